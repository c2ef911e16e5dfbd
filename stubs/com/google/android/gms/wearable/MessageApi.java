// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class MessageApi {
    /** The stand-in's status for a send to a node that is not connected: any code but SUCCESS. */
    private static final int NODE_NOT_CONNECTED = 1;

    MessageApi() {
    }

    /** Hands the path to the node's onMessageReceived on the calling thread. */
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, final String path, byte[] data) {
        client.checkConnected();
        WearableListenerService node;
        synchronized (WearableListenerService.NODES) {
            node = WearableListenerService.NODES.get(nodeId);
        }
        // The data bytes are dropped: the event carries only the path, while a Play Services
        // MessageEvent also gives the data and the source node.
        if (node != null)
            node.onMessageReceived(() -> path);
        final Status status = new Status(node != null ? CommonStatusCodes.SUCCESS : NODE_NOT_CONNECTED);
        return new PendingResult<SendMessageResult>(() -> status);
    }

    public interface SendMessageResult {
        Status getStatus();
    }
}
