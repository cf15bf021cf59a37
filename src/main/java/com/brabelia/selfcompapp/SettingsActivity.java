/*
 * Inflates the preference hierarchy from R.xml.preferences, after the base onCreate, to fill the
 * screen with its rows.
 */
package com.brabelia.selfcompapp;

import android.os.Bundle;
import android.preference.PreferenceActivity;

// Launcher activity: the settings screen that shows the custom preferences.
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
