/*
 * Runs the phone's click service against an in-process watch node and checks that VolumeActivity
 * is started as a new task. It then checks the path where the node leaves before a send's callback
 * runs. Both tests create the WearableListenerService first, because the stub data layer counts
 * only services created so far as nodes.
 */
package com.jalvoria.wearvolume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** J3 and J4: the phone's click service opens the watch screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clickServiceOpensTheWatchScreen() {
        // Created before the click service, so the watch is already in the stub's node map when
        // the message goes out.
        ServiceController<WearVolumeListenerService> watch = Robolectric.buildService(WearVolumeListenerService.class).create();
        Robolectric.buildService(NotificationClickService.class).create().startCommand(0, 1);
        // onHandleIntent runs on the IntentService's own looper
        for (Looper looper : ShadowLooper.getAllLoopers())
            shadowOf(looper).idle();
        // The watch is destroyed only after the loopers ran, so it was still a node during the
        // send.
        watch.destroy();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VolumeActivity.class.getName(), started.getComponent().getClassName());
        // The mask keeps only the NEW_TASK bit, so other flags don't fail the check. Android
        // requires NEW_TASK when an activity is started from a service rather than an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void sendToANodeThatLeftIsLogged() {
        ServiceController<WearVolumeListenerService> watch = Robolectric.buildService(WearVolumeListenerService.class).create();
        GoogleApiClient client = Api.getWearApiClient(app);
        // The stub's connect is synchronous, so the client is connected before the send checks it.
        client.connect();
        Api.sendMessageAsync(client, Paths.PATH_LAUNCH);
        watch.destroy();
        // The stub's PendingResult runs callbacks only when the main looper idles, which here is
        // after watch.destroy(). So nothing is delivered, and code 1 is the stub's
        // NODE_NOT_CONNECTED for a node id no longer registered.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedActivity());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Api.class.getSimpleName());
        assertEquals("Status{statusCode=1}", logs.get(logs.size() - 1).msg);
    }
}
