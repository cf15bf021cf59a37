/*
 * Lets a managed .NET object act as an Android Preference. Loading the class registers its native
 * onBindView with the Mono runtime, and each constructor builds the Android base and then has
 * TypeManager create the paired managed instance. After that, view binding crosses into that
 * instance, and the two reference methods hold Java objects the runtime asks this peer to keep
 * reachable.
 */
package com.brabelia.selfcompapp.preferences;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed ForceLegacyGpsPreference; overridden methods forward to native code.
public class ForceLegacyGpsPreference extends Preference implements IGCUserPeer {
    /**
     * Newline-terminated entries, each giving the Java method name, its JNI signature and the
     * managed handler getter that implements it.
     */
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "n_onBindView:(Landroid/view/View;)V:GetOnBindView_Landroid_view_View_Handler\n";
        // Runs once at class load, so the native method is bound before any instance can call it.
        mono.android.Runtime.register("com.brabelia.selfcompapp.preferences.ForceLegacyGpsPreference, SelfCompApp.Android",
                ForceLegacyGpsPreference.class, __md_methods);
    }

    public ForceLegacyGpsPreference(Context context) {
        super(context);
        // Only an exact instance activates here. A subclass skips this step so its own constructor
        // can activate its own managed type, which leaves one managed object per Java object.
        if (getClass() == ForceLegacyGpsPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.ForceLegacyGpsPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public ForceLegacyGpsPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == ForceLegacyGpsPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.ForceLegacyGpsPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public ForceLegacyGpsPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getClass() == ForceLegacyGpsPreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.ForceLegacyGpsPreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyle});
        }
    }

    @Override
    public void onBindView(View view) {
        // No super.onBindView call is made here, so any default binding of the row's views has to
        // come from the forwarded call.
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
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onBindView(View view);
}
