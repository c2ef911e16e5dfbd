// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.wearable;

/** The Wearable data layer, kept inside this process: the nodes are the created WearableListenerServices. */
public class Wearable {
    public static final Object API = new Object();
    public static final NodeApi NodeApi = new NodeApi();
    public static final MessageApi MessageApi = new MessageApi();
}
