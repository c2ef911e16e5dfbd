/*
 * Connects the watch's VolumeActivity to the phone's MobileVolumeListenerService through the
 * in-process data layer, and checks the phone's music volume while the watch buttons are touched.
 * Each test starts the stream at 5, so one step up gives 6 and one step down gives 4. volumeAfter
 * advances the main looper's clock to run timed repeats. A tap sends one step on release, while a
 * hold sends its first step at 500 ms and one every 500 ms after that, and its release adds none.
 */
package com.jalvoria.wearvolume;

import static android.media.AudioManager.STREAM_MUSIC;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** J1 and J2: the watch's buttons step the phone's music volume. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {
    private ServiceController<MobileVolumeListenerService> phone;
    private AudioManager audio;
    private ActivityController<VolumeActivity> watch;

    @Before
    public void setUp() {
        // The phone service is created first, so it is already a node when the activity is set up.
        phone = Robolectric.buildService(MobileVolumeListenerService.class).create();
        audio = (AudioManager) phone.get().getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 asks for no volume UI or sound.
        audio.setStreamVolume(STREAM_MUSIC, 5, 0);
        // setup() runs create through resume, so the buttons exist and onStopCancelsRepeats can
        // later pause and stop the activity.
        watch = Robolectric.buildActivity(VolumeActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Destroying the phone removes it from the stub's static NODES map, so a later test in the
        // same sandbox does not send to it.
        phone.destroy();
    }

    private static void touch(View button, int action) {
        // Event times are 0 and the position is (0, 0). Only the action matters to these tests.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private int volumeAfter(long millis) {
        // idleFor advances the looper clock and runs every task due by then. Time adds up across
        // calls within a test, so 499 ms and then 1 ms reach the 500 ms repeat.
        shadowOf(Looper.getMainLooper()).idleFor(millis, MILLISECONDS);
        return audio.getStreamVolume(STREAM_MUSIC);
    }

    @Test
    public void tapOnPlusRaisesPhoneVolumeByOneStep() {
        touch(watch.get().mImageButtonPlus, MotionEvent.ACTION_DOWN);
        touch(watch.get().mImageButtonPlus, MotionEvent.ACTION_UP);
        assertEquals(6, volumeAfter(0));
    }

    @Test
    public void holdingRepeatsEvery500msAndTheReleaseSendsNoMore() {
        touch(watch.get().mImageButtonMinus, MotionEvent.ACTION_DOWN);
        assertEquals(5, volumeAfter(499));
        assertEquals(4, volumeAfter(1));
        // 1000 ms after touch down the second repeat has fired: 5 - 2 = 3.
        assertEquals(3, volumeAfter(500));
        touch(watch.get().mImageButtonMinus, MotionEvent.ACTION_UP);
        assertEquals(3, volumeAfter(1000));
    }

    @Test
    public void onStopCancelsRepeats() {
        touch(watch.get().mImageButtonPlus, MotionEvent.ACTION_DOWN);
        assertEquals(6, volumeAfter(500));
        // pause() comes before stop(), the order Android follows.
        watch.pause().stop();
        assertEquals(6, volumeAfter(1000));
    }

    @Test
    public void aCancelledHoldStopsRepeating() {
        touch(watch.get().mImageButtonMinus, MotionEvent.ACTION_DOWN);
        assertEquals(4, volumeAfter(500));
        // ACTION_CANCEL, as when the system takes the gesture away, must stop repeats just as a
        // release does.
        touch(watch.get().mImageButtonMinus, MotionEvent.ACTION_CANCEL);
        assertEquals(4, volumeAfter(1000));
    }

    @Test
    public void falseLowersByOneStepAndOtherPathsChangeNothing() {
        GoogleApiClient client = Api.getWearApiClient(phone.get());
        client.blockingConnect();
        // The stub's MessageApi calls the node's onMessageReceived on this thread, so no idling is
        // needed. false after /volume/ lowers 5 to 4, and PATH_LAUNCH sent to the phone must leave
        // it at 4.
        Api.sendMessageSync(client, "/volume/false");
        assertEquals(4, audio.getStreamVolume(STREAM_MUSIC));
        Api.sendMessageSync(client, Paths.PATH_LAUNCH);
        assertEquals(4, audio.getStreamVolume(STREAM_MUSIC));
    }
}
