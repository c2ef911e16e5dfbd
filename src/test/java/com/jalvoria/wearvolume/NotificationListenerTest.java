/*
 * Drives NotificationListener directly and checks the launch notification it posts under id 1,
 * through a shadow of the listener's NotificationManager. The watched set is stored under the
 * app's real preference key before the service is built, so it already holds WATCHED when the
 * service is created. The tests cover posting for watched and unwatched packages, cancelling on
 * removal, reposting after a dismissal or a reboot, and rescanning when the preference changes.
 */
package com.jalvoria.wearvolume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

/** J5: a watched app's notification brings the launch notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    private static final String WATCHED = "com.example.watched";

    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final String keyWatched = app.getString(R.string.pref_key_select_watched);
    private NotificationListener listener;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // commit() stores the set before the listener is built in the next line.
        prefs.edit().putStringSet(keyWatched, Collections.singleton(WATCHED)).commit();
        listener = Robolectric.buildService(NotificationListener.class).create().get();
        manager = (NotificationManager) listener.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    /** Makes a notification of the package active, as Android shows it to the listener. */
    private StatusBarNotification active(String packageName) {
        // The shadow registers the notification under id 7 and returns its key. Looking that key
        // up through getActiveNotifications gives the StatusBarNotification the listener itself
        // would see.
        String key = shadowOf(listener).addActiveNotification(packageName, 7, new Notification());
        return listener.getActiveNotifications(new String[] {key})[0];
    }

    @Test
    public void watchedAppPostsTheLaunchNotificationAndOthersNothing() {
        listener.onNotificationPosted(active("com.example.other"));
        assertEquals(0, notifications.size());

        listener.onNotificationPosted(active(WATCHED));
        Notification launch = notifications.getNotification(1);
        assertEquals(app.getString(R.string.notif_launch_title), launch.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notif_launch_content), launch.extras.getString(Notification.EXTRA_TEXT));
        // The tap target must be a PendingIntent for NotificationClickService, the same service
        // the settings launch row starts.
        assertEquals(NotificationClickService.class.getName(), shadowOf(launch.contentIntent).getSavedIntent().getComponent().getClassName());
        // Exactly one action is attached through WearableExtender, and actions added that way show
        // on the watch only.
        assertEquals(1, new NotificationCompat.WearableExtender(launch).getActions().size());
    }

    @Test
    public void removingTheWatchedAppsNotificationCancelsIt() {
        StatusBarNotification watched = active(WATCHED);
        listener.onNotificationPosted(watched);
        // Removing the watched app's notification must take the launch notification, id 1, away
        // with it.
        listener.onNotificationRemoved(watched);
        assertNull(notifications.getNotification(1));
    }

    @Test
    public void launchNotificationComesBackAfterTheUserDismissesItOrAReboot() {
        listener.onNotificationPosted(active(WATCHED));
        // Stands for the listener's own launch notification. After manager.cancel(1) imitates the
        // user's swipe, removing it must let the next watched post show the launch notification
        // again, leaving exactly one.
        StatusBarNotification launch = active(app.getPackageName());
        manager.cancel(1);
        listener.onNotificationRemoved(launch);
        listener.onNotificationPosted(active(WATCHED));
        assertEquals(1, notifications.size());

        // After a reboot the flag is still set, but no notification is shown.
        manager.cancelAll();
        // No new watched post arrives here, so reconnecting alone must repost the launch
        // notification, taking the shadow from zero back to one.
        listener.onListenerConnected();
        assertEquals(1, notifications.size());
    }

    @Test
    public void changedSelectionRescansActiveNotifications() {
        // With an empty selection nothing is posted. active() only registers the notification and
        // never calls onNotificationPosted.
        prefs.edit().putStringSet(keyWatched, Collections.<String>emptySet()).commit();
        active(WATCHED);
        assertNull(notifications.getNotification(1));

        // Only the preference write happens here. The listener must react to the change itself,
        // scan its active notifications and post the launch notification.
        prefs.edit().putStringSet(keyWatched, Collections.singleton(WATCHED)).commit();
        assertEquals(1, notifications.size());
        // The new selection has no active notification, so the launch notification must be
        // cancelled again.
        prefs.edit().putStringSet(keyWatched, Collections.singleton("com.example.other")).commit();
        assertNull(notifications.getNotification(1));
    }
}
