/*
 * Installs two packages in the shadow PackageManager before building SettingsActivity, because
 * onCreate reads the installed list only once. The tests check that labels and stored package
 * names line up. They also check that choosing an app that already has a notification posts the
 * launch notification through a live NotificationListener, and that the first two rows open
 * notification access and start NotificationClickService.
 */
package com.jalvoria.wearvolume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.MultiSelectListPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J6: the phone's settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingsActivity settings;
    private MultiSelectListPreference watched;

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // loadLabel returns nonLocalizedLabel when it is set, so this becomes the entry shown for
        // the package.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Before
    public void setUp() {
        install("com.example.mail", "Mail");
        install("com.example.chat", "Chat");
        // setup() takes the activity through create, start and resume, so the preference list view
        // exists for the click test.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        watched = (MultiSelectListPreference) settings.findPreference(app.getString(R.string.pref_key_select_watched));
    }

    @Test
    public void watchedListOffersTheInstalledApps() {
        // Install order is not assumed. Each label is found by index, and the value at the same
        // index must be its package.
        List<CharSequence> labels = Arrays.asList(watched.getEntries());
        assertEquals("com.example.mail", watched.getEntryValues()[labels.indexOf("Mail")]);
        assertEquals("com.example.chat", watched.getEntryValues()[labels.indexOf("Chat")]);
    }

    @Test
    public void choosingAWatchedAppWithANotificationPostsTheLaunchNotification() {
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        // The chat notification is active before the selection changes, so only the selection
        // change can post the launch notification.
        shadowOf(listener).addActiveNotification("com.example.chat", 7, new Notification());

        int chat = Arrays.asList(watched.getEntries()).indexOf("Chat");
        // setValues persists the set to shared preferences, and that write alone must reach the
        // listener. No row is clicked.
        watched.setValues(Collections.singleton(watched.getEntryValues()[chat].toString()));

        assertEquals(1, shadowOf((NotificationManager) listener.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void rowsOpenNotificationAccessAndLaunchTheApp() {
        // Rows are addressed by position: 0 must open notification access and 1 must be the launch
        // row, so reordering prefs.xml breaks this test.
        settings.getListView().performItemClick(null, 0, 0);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        settings.getListView().performItemClick(null, 1, 1);
        assertEquals(NotificationClickService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
