package com.jalvoria.wearvolume;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import java.util.Set;

/**
 * A {@link android.service.notification.NotificationListenerService} to track the posting and removal of
 * Notifications based on the "watched" preference.
 */
public class NotificationListener extends NotificationListenerService implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Persisted flag for whether the launch notification is posted. It lets posting and cancelling
     * happen once each, and the state survives service restarts.
     */
    private static final String PREF_NOTIFICATION_POSTED = "notificationPosted";

    private SharedPreferences prefs;

    /**
     * Package names of watched apps. Null until the preference is set, and then nothing is posted
     * or cancelled.
     */
    private Set<String> watchedApps;

    private NotificationManager notifManager;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Read once here; later edits arrive through onSharedPreferenceChanged.
        watchedApps = prefs.getStringSet(getString(R.string.pref_key_select_watched), null);
    }

    @Override
    public void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        // After a reboot the persisted flag may still be set with nothing shown, so rescan.
        check();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String keyWatched = getString(R.string.pref_key_select_watched);
        if(key.equals(keyWatched)) {
            watchedApps = prefs.getStringSet(keyWatched, null);
            // A changed selection rescans active notifications, so the launch notification follows
            // the new set at once.
            check();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Posts only when not already posted, so repeated watched notifications do not rebuild it.
        if(!prefs.getBoolean(PREF_NOTIFICATION_POSTED, false) && watchedApps != null && watchedApps.contains(sbn.getPackageName()))
            setNotification(true);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // The launch notification itself was removed, by the user or by a cancel here.
        if(sbn.getPackageName().equals(getPackageName()))
            prefs.edit().putBoolean(PREF_NOTIFICATION_POSTED, false).apply();
        // Cancels on the first removal from any watched app, even if another watched app still
        // shows a notification.
        if(prefs.getBoolean(PREF_NOTIFICATION_POSTED, false) && watchedApps != null && watchedApps.contains(sbn.getPackageName()))
            setNotification(false);
    }

    /**
     * Checks the current notifications against the "watched" {@link Set<String>} of applications
     */
    private void check() {
        // With no selection, the current posted state is left unchanged.
        if(watchedApps != null) {
            boolean found = false;
            for(StatusBarNotification notification : getActiveNotifications()) {
                if(watchedApps.contains(notification.getPackageName())) {
                    found = true;
                    break;
                }
            }
            // Always posts or cancels, even when the state already matches.
            setNotification(found);
        }
    }

    /**
     * Build a relatively simple notification for clicking into launching the wearable apk
     * @return {@link android.app.Notification}
     */
    private Notification getNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationListener.this);
        Intent intent = new Intent(NotificationListener.this, NotificationClickService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for the service on
        // every build.
        PendingIntent pIntent = PendingIntent.getService(NotificationListener.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Action action = new NotificationCompat.Action.Builder(R.drawable.ic_action_device_access_volume_on, getString(R.string.notif_launch_title),
                pIntent).build();
        // The same PendingIntent backs both the phone tap and the wear action.
        builder.setContentTitle(getString(R.string.notif_launch_title))
                .setContentText(getString(R.string.notif_launch_content))
                .setSmallIcon(R.drawable.ic_notif_volume)
                .setContentIntent(pIntent)
                .extend(new NotificationCompat.WearableExtender()
                        .addAction(action)
                        .setContentAction(0)
                        .setHintHideIcon(true)
                        .setBackground(((BitmapDrawable) getResources().getDrawable(R.drawable.background)).getBitmap())); // Set the first action on the wear side.
        return builder.build();
    }

    /**
     * Removes or adds the notification
     * @param set whether or not to post or cancel
     */
    private void setNotification(boolean set) {
        // Fixed id 1, so posting again replaces the existing notification instead of adding
        // another.
        if(set)
            notifManager.notify(1, getNotification());
        else
            notifManager.cancel(1);
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so the
        // next callback sees it.
        prefs.edit().putBoolean(PREF_NOTIFICATION_POSTED, set).apply();
    }
}
