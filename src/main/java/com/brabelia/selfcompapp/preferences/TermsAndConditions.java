/*
 * Pairs an Android Preference with a managed object that binds its row. The static block registers
 * the native onBindView under the managed type named there, which differs from this Java class's
 * name. The constructors then build the Preference and activate that managed type with matching
 * arguments. Bind calls cross over unchanged, and refList holds objects the runtime wants kept
 * alive alongside this peer.
 */
package com.brabelia.selfcompapp.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed TermsAndConditionsPreference; overridden methods forward to native code.
public class TermsAndConditions extends Preference implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "n_onBindView:(Landroid/view/View;)V:GetOnBindView_Landroid_view_View_Handler\n";
        // The assembly-qualified name here, not the Java class name, picks the managed type, and
        // the constructors pass the same string to TypeManager.Activate.
        mono.android.Runtime.register("com.brabelia.selfcompapp.preferences.TermsAndConditionsPreference, SelfCompApp.Android",
                TermsAndConditions.class, __md_methods);
    }

    public TermsAndConditions(Context context) {
        super(context);
        if (getClass() == TermsAndConditions.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.TermsAndConditionsPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public TermsAndConditions(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == TermsAndConditions.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.TermsAndConditionsPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public TermsAndConditions(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getClass() == TermsAndConditions.class) {
            // The three managed parameter types, colon-separated, line up one-to-one with the
            // values in the argument array.
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.TermsAndConditionsPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyle});
        }
    }

    @Override
    public void onBindView(View view) {
        n_onBindView(view);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // Created on first use. Entries are never removed one by one, only all at once by
        // monodroidClearReferences.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onBindView(View view);
}
