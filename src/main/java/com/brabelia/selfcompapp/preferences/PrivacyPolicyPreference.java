/*
 * Connects an Android Preference to a managed object that takes over its view binding. Class
 * loading registers the native onBindView, and each of the three constructors runs the Preference
 * base first and then creates the managed peer with the same arguments. Every bind is forwarded,
 * while monodroidAddReference and monodroidClearReferences let the runtime pin Java objects to
 * this peer and later release them.
 */
package com.brabelia.selfcompapp.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed PrivacyPolicyPreference; overridden methods forward to native code.
public class PrivacyPolicyPreference extends Preference implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "n_onBindView:(Landroid/view/View;)V:GetOnBindView_Landroid_view_View_Handler\n";
        // Executes once when the class loads, so the native method is bound before any constructor
        // runs.
        mono.android.Runtime.register("com.brabelia.selfcompapp.preferences.PrivacyPolicyPreference, SelfCompApp.Android",
                PrivacyPolicyPreference.class, __md_methods);
    }

    public PrivacyPolicyPreference(Context context) {
        super(context);
        if (getClass() == PrivacyPolicyPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.PrivacyPolicyPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public PrivacyPolicyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped for subclasses, whose own constructors activate their own managed types, so no
        // Java object gets two managed peers.
        if (getClass() == PrivacyPolicyPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.PrivacyPolicyPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public PrivacyPolicyPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getClass() == PrivacyPolicyPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.PrivacyPolicyPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyle});
        }
    }

    @Override
    public void onBindView(View view) {
        // Nothing here calls super.onBindView, so any default binding of the title and summary
        // must be done through the forwarded call.
        n_onBindView(view);
    }

    @Override
    public void monodroidAddReference(Object o) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // Empties the list without dropping it; a no-op if nothing was added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onBindView(View view);
}
