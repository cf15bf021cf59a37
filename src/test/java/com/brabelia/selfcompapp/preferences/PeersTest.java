/*
 * Robolectric tests of the Java peer classes: the language adapter's row binding and view reuse,
 * construction of each preference through both public constructors with title binding, and the
 * reference add and clear contract, checked by reading each peer's private refList field.
 */
package com.brabelia.selfcompapp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    private static final List<Class<? extends Preference>> PREFERENCES = Arrays.asList(ForceLegacyGpsPreference.class,
            InformationPreference.class, LanguagePreference.class, PrivacyPolicyPreference.class, TermsAndConditions.class);

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only gives getView a parent to inflate against. It is never attached to a window.
     */
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void languageAdapterGivesAndRecyclesRows() {
        LanguagePreference_CustomAdapter adapter = new LanguagePreference_CustomAdapter(context,
                android.R.layout.simple_list_item_1, Arrays.asList("English", "Deutsch"));

        TextView first = (TextView) adapter.getView(0, null, parent);
        assertEquals("English", first.getText().toString());
        View second = adapter.getView(1, first, parent);
        // getView must reuse the passed convertView instead of inflating a new row, rebinding it
        // to the item at position 1.
        assertSame(first, second);
        assertEquals("Deutsch", first.getText().toString());
    }

    @Test
    public void peersMadeInCodeActivateAndBindTheirTitle() throws Exception {
        for (Class<? extends Preference> type : PREFERENCES) {
            // Both constructors are called reflectively, the three-argument one with null
            // attributes and style 0, so each type must declare them publicly or getConstructor
            // throws NoSuchMethodException.
            Preference[] made = {
                    type.getConstructor(Context.class).newInstance(context),
                    type.getConstructor(Context.class, AttributeSet.class, int.class).newInstance(context, null, 0)};
            for (Preference preference : made) {
                preference.setTitle(type.getSimpleName());
                // With no convertView, the preference inflates a fresh row whose title view must
                // show the title set just above.
                View row = preference.getView(null, parent);
                TextView title = row.findViewById(android.R.id.title);
                assertEquals(type.getSimpleName(), title.getText().toString());
            }
        }
    }

    @Test
    public void gcBridgeKeepsAndClearsReferences() throws Exception {
        List<IGCUserPeer> peers = Arrays.asList(new ForceLegacyGpsPreference(context), new InformationPreference(context),
                new LanguagePreference(context), new PrivacyPolicyPreference(context), new TermsAndConditions(context),
                new LanguagePreference_CustomAdapter(context, android.R.layout.simple_list_item_1, Arrays.asList("en")));
        for (IGCUserPeer peer : peers) {
            // The check depends on the private field name refList. Renaming it makes
            // getDeclaredField throw NoSuchFieldException.
            Field field = peer.getClass().getDeclaredField("refList");
            field.setAccessible(true);
            peer.monodroidClearReferences();
            // Clearing a peer that never held a reference must leave refList null.
            assertNull(field.get(peer));

            Object kept = new Object();
            peer.monodroidAddReference(kept);
            assertEquals(Arrays.asList(kept), field.get(peer));
            peer.monodroidClearReferences();
            // After a reference was added, clearing must empty the list rather than set it back to
            // null.
            assertEquals(Arrays.asList(), field.get(peer));
        }
    }
}
