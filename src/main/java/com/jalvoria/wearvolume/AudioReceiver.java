/*
 * Logs every intent delivered to this receiver under its class name and takes no other action.
 */
package com.jalvoria.wearvolume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AudioReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(getClass().getSimpleName(), String.valueOf(intent));
    }
}
