package com.jalvoria.wearvolume;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Service to connect to the Wear Google Api and dispatch a Wearable message
 */
public class NotificationClickService extends IntentService {

    public NotificationClickService() {
        super("NotificationClickService");
    }

    /**
     * Runs on the IntentService worker thread, where the blocking connect and send are allowed. It
     * connects, sends the launch path to every node, then disconnects. Nothing is sent when the
     * connection fails.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        final GoogleApiClient mGoogleApiClient = Api.getWearApiClient(this);
        if (mGoogleApiClient.blockingConnect().isSuccess()) {
            try {
                Api.sendMessageSync(mGoogleApiClient, Paths.PATH_LAUNCH);
            } finally {
                mGoogleApiClient.disconnect();
            }
        }
    }
}
