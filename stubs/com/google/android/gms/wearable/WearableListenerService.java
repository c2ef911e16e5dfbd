// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for a paired device's listener: a created service is a connected node, as Play Services
 * binds the listener services of the paired device, and it leaves when destroyed.
 */
public abstract class WearableListenerService extends Service {
    static final Map<String, WearableListenerService> NODES = new LinkedHashMap<>();

    private final String nodeId = Integer.toHexString(System.identityHashCode(this));

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (NODES) {
            NODES.put(nodeId, this);
        }
    }

    @Override
    public void onDestroy() {
        synchronized (NODES) {
            NODES.remove(nodeId);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so nothing can bind. Play Services' WearableListenerService returns its
        // own binder for the data layer to call.
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
