/*
 * Robolectric tests that start SettingsActivity and check the order and classes of the five
 * preferences on its screen, that each list row shows its preference's title, and that picking a
 * language both sets the ListPreference and persists the value.
 */
package com.brabelia.selfcompapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelia.selfcompapp.preferences.ForceLegacyGpsPreference;
import com.brabelia.selfcompapp.preferences.InformationPreference;
import com.brabelia.selfcompapp.preferences.LanguagePreference;
import com.brabelia.selfcompapp.preferences.PrivacyPolicyPreference;
import com.brabelia.selfcompapp.preferences.TermsAndConditions;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity
     * created by setupActivity, and screen is read only after that.
     */
    private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
    private final PreferenceScreen screen = activity.getPreferenceScreen();

    @Test
    public void opensWithTheFivePeers() {
        List<Class<?>> expected = Arrays.asList(LanguagePreference.class, ForceLegacyGpsPreference.class,
                InformationPreference.class, PrivacyPolicyPreference.class, TermsAndConditions.class);
        assertEquals(expected.size(), screen.getPreferenceCount());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i), screen.getPreference(i).getClass());
        }
    }

    @Test
    public void eachRowShowsItsTitle() {
        ListView list = activity.getListView();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference preference = screen.getPreference(i);
            TextView title = list.getAdapter().getView(i, null, list).findViewById(android.R.id.title);
            assertEquals(preference.getTitle(), title.getText().toString());
        }
    }

    @Test
    public void choosingALanguageStoresItsValue() {
        // Position 0 is the LanguagePreference, first in the order opensWithTheFivePeers checks,
        // so this opens its list dialog. The parent and view arguments are passed as null.
        screen.onItemClick(null, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.getListView();
        assertEquals("English", languages.getAdapter().getItem(0).toString());
        assertEquals("Español", languages.getAdapter().getItem(2).toString());

        // Clicking row 1, between English at 0 and Español at 2, is expected to select the value
        // "de".
        shadowOf(languages).performItemClick(1);
        dialog.dismiss();
        // Idling the main looper runs the callbacks queued by the click and the dismissal before
        // the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", ((ListPreference) screen.findPreference("language")).getValue());
        // The value is read from the default shared preferences too, so it must be persisted and
        // not only held by the preference object.
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(activity).getString("language", null));
    }
}
