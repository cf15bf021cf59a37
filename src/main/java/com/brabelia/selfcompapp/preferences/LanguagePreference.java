/*
 * Backs a ListPreference with a managed object that handles both row binding and preparation of
 * the selection dialog. Loading the class registers two native methods in one call, and each
 * constructor activates the managed peer after the ListPreference base is built. Both overrides
 * hand their argument across unchanged, and references the runtime passes in are held in refList
 * until it asks for them to be cleared.
 */
package com.brabelia.selfcompapp.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed LanguagePreference; overridden methods forward to native code.
public class LanguagePreference extends ListPreference implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        // Holds two newline-ended entries. Any further forwarded override needs both an entry here
        // and a native declaration with the same name and signature.
        __md_methods = "n_onBindView:(Landroid/view/View;)V:GetOnBindView_Landroid_view_View_Handler\nn_onPrepareDialogBuilder:(Landroid/app/AlertDialog$Builder;)V:GetOnPrepareDialogBuilder_Landroid_app_AlertDialog_Builder_Handler\n";
        mono.android.Runtime.register("com.brabelia.selfcompapp.preferences.LanguagePreference, SelfCompApp.Android",
                LanguagePreference.class, __md_methods);
    }

    public LanguagePreference(Context context) {
        super(context);
        if (getClass() == LanguagePreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.LanguagePreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android", this, new Object[]{context});
        }
    }

    public LanguagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getClass() == LanguagePreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.LanguagePreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this,
                    new Object[]{context, attrs});
        }
    }

    public LanguagePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is boxed into the argument array and described to the runtime as System.Int32.
        if (getClass() == LanguagePreference.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.LanguagePreference, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib",
                    this, new Object[]{context, attrs, defStyle});
        }
    }

    @Override
    public void onBindView(View view) {
        n_onBindView(view);
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        n_onPrepareDialogBuilder(builder);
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

    private native void n_onPrepareDialogBuilder(AlertDialog.Builder builder);
}
