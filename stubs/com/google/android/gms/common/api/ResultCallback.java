// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
