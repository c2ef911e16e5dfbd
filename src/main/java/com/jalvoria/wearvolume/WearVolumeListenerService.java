/*
 * Logs the path of each incoming wearable message and opens the volume activity in a new task when
 * the path starts with the launch prefix.
 */
package com.jalvoria.wearvolume;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

public class WearVolumeListenerService extends WearableListenerService {
    private static final String TAG = "WearVolume";

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        Log.d(TAG, path);
        if (path.startsWith(Paths.PATH_LAUNCH)) {
            // Clears the caller's Binder identity so the launch runs as this app, and the finally
            // block restores it even if startActivity throws.
            final long identityToken = Binder.clearCallingIdentity();
            try {
                // A service context needs NEW_TASK to start an activity.
                Intent intent = new Intent(this, VolumeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } finally {
                Binder.restoreCallingIdentity(identityToken);
            }
        }
    }
}
