/*
 * Turns the phone's music volume up or down one step when a Wearable message arrives. The
 * direction travels in the message path: the word after the volume prefix is parsed as a boolean.
 * Paths without that prefix are logged and ignored.
 */
package com.jalvoria.wearvolume;

import android.media.AudioManager;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives messages from the watch and changes the volume
 */
public class MobileVolumeListenerService extends WearableListenerService {

    private final static String TAG = "MobileVolume";

    /**
     * find() is used, so the prefix may appear anywhere in the path; group 1 captures the
     * following word characters.
     */
    private final Pattern patternVolume = Pattern.compile(Paths.PATH_VOLUME + "(\\w+)");

    private AudioManager audio;

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {

        String path = messageEvent.getPath();
        Log.d(TAG, path);

        Matcher matcher = patternVolume.matcher(path);
        if(matcher.find()) {
            // parseBoolean accepts only "true" ignoring case, so "/volume/true" raises while
            // "/volume/up" lowers.
            boolean raise = Boolean.parseBoolean(matcher.group(1));
            Log.d(TAG, "Raising " + raise);
            // change the volume under this process's identity instead of the caller's
            final long identity = Binder.clearCallingIdentity();
            try {
                changeVolume(raise);
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }

    private void changeVolume(boolean raise) {
        // The AudioManager is fetched on first use and reused afterwards.
        if(audio == null)
            audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Adjusts by one step and plays the feedback sound.
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, raise ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
    }

}
