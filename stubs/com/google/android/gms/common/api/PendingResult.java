// Stand-in for Google Play Services, which can't be had here: only the members this app calls.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** A result the stand-in has already worked out; callbacks get it on the main thread, as from Play Services. */
public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Returns at once, whereas Play Services' await blocks until the result is ready.
     */
    public R await() {
        return result;
    }

    public void setResultCallback(final ResultCallback<R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
