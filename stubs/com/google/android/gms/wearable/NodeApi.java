// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.List;

public class NodeApi {
    NodeApi() {
    }

    /** Lists the listener services created now; one that is destroyed later stays in the list. */
    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        client.checkConnected();
        final List<Node> nodes = new ArrayList<>();
        synchronized (WearableListenerService.NODES) {
            // Every created service counts, including the caller's own, whereas Play Services
            // lists only the other connected devices.
            for (final String id : WearableListenerService.NODES.keySet())
                nodes.add(() -> id);
        }
        return new PendingResult<GetConnectedNodesResult>(() -> nodes);
    }

    public interface GetConnectedNodesResult {
        List<Node> getNodes();
    }
}
