// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
}
