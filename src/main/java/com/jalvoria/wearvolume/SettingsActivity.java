/*
 * Builds the phone's settings screen from the prefs XML, then fills the watched-apps multi-select
 * with every installed app and makes the launch row start NotificationClickService. Both entry
 * arrays are filled index by index from one list, so entry i's label and stored package name
 * always describe the same app. The lookups below need addPreferencesFromResource to run first,
 * because findPreference only searches the inflated hierarchy.
 */
package com.jalvoria.wearvolume;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.util.List;

/**
 * The phone's start: notification access, launching the app on the watch, and the watched apps
 * that {@link NotificationListener} reads.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);

        // Every installed app can be watched: its label is shown and its package name stored.
        PackageManager pm = getPackageManager();
        // Flag 0 asks for no extra metadata, only the basic ApplicationInfo fields read below.
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        CharSequence[] labels = new CharSequence[apps.size()];
        CharSequence[] packages = new CharSequence[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            labels[i] = apps.get(i).loadLabel(pm);
            packages[i] = apps.get(i).packageName;
        }
        // findPreference returns null for an unknown key, so this key must match one in prefs.xml.
        MultiSelectListPreference watched = (MultiSelectListPreference) findPreference(getString(R.string.pref_key_select_watched));
        watched.setEntries(labels);
        watched.setEntryValues(packages);

        findPreference(getString(R.string.pref_key_launch_app)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startService(new Intent(SettingsActivity.this, NotificationClickService.class));
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
