/*
 * Message path constants shared by the message senders and MobileVolumeListenerService's volume
 * pattern.
 */
package com.jalvoria.wearvolume;

/**
 * Shared Wearable message paths
 */
public class Paths {

    private Paths() {}

    public static final String PATH_VOLUME = "/volume/";

    public static final String PATH_LAUNCH = "/launch/";
}
