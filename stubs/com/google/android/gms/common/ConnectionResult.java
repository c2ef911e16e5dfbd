// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.common;

/** The stand-in's connections always succeed. */
public class ConnectionResult {
    /**
     * Fixed true here. Play Services' ConnectionResult reports success only for a SUCCESS error
     * code.
     */
    public boolean isSuccess() {
        return true;
    }
}
