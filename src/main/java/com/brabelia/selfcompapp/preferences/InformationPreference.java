/*
 * Wraps a managed object as an Android Preference whose row binding is handled on the managed
 * side. The static block binds onBindView's native half before any instance exists. The
 * constructors create the Android base and then the matching managed instance, and binding calls
 * are passed straight through. refList keeps objects the runtime hands over reachable from Java
 * for as long as this peer lives.
 */
package com.brabelia.selfcompapp.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed InformationPreference; overridden methods forward to native code.
public class InformationPreference extends Preference implements IGCUserPeer {
    public static final String __md_methods;
    /**
     * Null until the first monodroidAddReference call.
     */
    private ArrayList refList;

    static {
        __md_methods = "n_onBindView:(Landroid/view/View;)V:GetOnBindView_Landroid_view_View_Handler\n";
        mono.android.Runtime.register("com.brabelia.selfcompapp.preferences.InformationPreference, SelfCompApp.Android",
                InformationPreference.class, __md_methods);
    }

    public InformationPreference(Context context) {
        super(context);
        if (getClass() == InformationPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.InformationPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public InformationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == InformationPreference.class) {
            // The second argument lists managed parameter types joined by colons, in the same
            // order as the values in the Object array.
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.InformationPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public InformationPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getClass() == InformationPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.InformationPreference, SelfCompApp.Android",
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
        // Created lazily, so a peer that never gets a reference allocates no list. The same object
        // can be added more than once.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences() {
        // Skipped when nothing was ever added; clearing keeps the list for later reuse.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onBindView(View view);
}
