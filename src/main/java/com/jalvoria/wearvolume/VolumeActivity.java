/*
 * Shows a plus and a minus button that send volume messages through a Wearable API client,
 * connected in onCreate and disconnected in onDestroy. Each button has its own touch delegate. A
 * tap sends one message on release, while a held button sends one every 500 ms until release, all
 * through send. onStop cancels any pending repeat.
 */
package com.jalvoria.wearvolume;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.android.gms.common.api.GoogleApiClient;

public class VolumeActivity extends Activity {
    private static final String TAG = "WearVolume";

    @InjectView(R.id.imageButtonPlus) ImageButton mImageButtonPlus;
    @InjectView(R.id.imageButtonMinus) ImageButton mImageButtonMinus;
    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);

        // Must follow setContentView, because the lookups search the inflated layout, and precede
        // the listener setup that uses the fields.
        ButterKnife.inject(this);

        plusDelegate = new ButtonDelegate(true);
        mImageButtonPlus.setOnTouchListener(plusDelegate);
        minusDelegate = new ButtonDelegate(false);
        mImageButtonMinus.setOnTouchListener(minusDelegate);

        mGoogleApiClient = Api.getWearApiClient(this);
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancels a pending repeat so no further messages are sent once the activity is stopped.
        if (plusDelegate.mHandler != null) {
            log("Removing callback");
            plusDelegate.mHandler.removeCallbacks(plusDelegate.mAction);
        }
        if (minusDelegate.mHandler != null) {
            log("Removing callback");
            minusDelegate.mHandler.removeCallbacks(minusDelegate.mAction);
        }
    }

    @Override
    protected void onDestroy() {
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    private void send(boolean plus) {
        log("Attempting to send " + plus);
        // The path is the volume prefix followed by "true" for plus or "false" for minus.
        Api.sendMessageAsync(mGoogleApiClient, Paths.PATH_VOLUME + Boolean.toString(plus));
    }

    private ButtonDelegate plusDelegate;
    private ButtonDelegate minusDelegate;
    /**
     * Per-button press state: mHandler is non-null only while a press is tracked, and
     * handlerCalled records whether the repeat fired during it.
     */
    private class ButtonDelegate implements View.OnTouchListener {
        private Handler mHandler;
        private boolean handlerCalled;
        private Runnable mAction = new Runnable() {
            @Override
            public void run() {
                handlerCalled = true;
                // Reposts before sending, so a held button repeats every 500 ms. Held for 1.2 s,
                // it sends at 500 ms and 1000 ms, which is two messages.
                mHandler.postDelayed(this, 500);
                send(plus);
            }
        };
        private boolean plus;

        private ButtonDelegate(boolean plus) {
            this.plus = plus;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // A further DOWN while a press is already tracked is consumed without
                    // restarting the timer.
                    if (mHandler == null) {
                        handlerCalled = false;
                        mHandler = new Handler();
                        mHandler.postDelayed(mAction, 500);
                    } else return true;
                } break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                        // Only a release before the first repeat sends here, so a long press sends
                        // no extra message on release, and a cancelled gesture sends none.
                        if (!handlerCalled && event.getAction() == MotionEvent.ACTION_UP) {
                            send(plus);
                        }
                    } else return true;
                } break;
            }
            // Returning false lets the button's own touch handling also process the event.
            return false;
        }
    }

    protected void log(@Nullable Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
