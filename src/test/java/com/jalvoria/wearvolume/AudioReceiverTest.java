/*
 * Sends the volume-changed broadcast through the application, idles the main looper so Robolectric
 * delivers it, and checks that the first entry logged under the AudioReceiver tag is exactly the
 * intent's string form.
 */
package com.jalvoria.wearvolume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J7: the manifest's receiver logs each volume change. */
@RunWith(RobolectricTestRunner.class)
public class AudioReceiverTest {
    @Test
    public void volumeChangeBroadcastIsLogged() {
        Intent intent = new Intent("android.media.VOLUME_CHANGED_ACTION");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(String.valueOf(intent), ShadowLog.getLogsForTag("AudioReceiver").get(0).msg);
    }
}
