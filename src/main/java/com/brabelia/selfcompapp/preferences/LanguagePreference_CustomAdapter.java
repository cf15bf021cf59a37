/*
 * Supplies the rows of an ArrayAdapter from a managed object, with getView answered entirely on
 * the managed side. The constructor passes the context, layout resource and list to ArrayAdapter,
 * then activates the managed CustomAdapter nested in LanguagePreference with the same three
 * values. Other adapter behaviour, such as the item count, stays with ArrayAdapter and the list it
 * was given.
 */
package com.brabelia.selfcompapp.preferences;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer of the managed LanguagePreference.CustomAdapter; getView forwards to native code.
public class LanguagePreference_CustomAdapter extends ArrayAdapter implements IGCUserPeer {
    public static final String __md_methods;
    private ArrayList refList;

    static {
        __md_methods = "n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        // The plus sign marks a nested type in the managed name, while the Java class uses an
        // underscore.
        mono.android.Runtime.register("com.brabelia.selfcompapp.preferences.LanguagePreference+CustomAdapter, SelfCompApp.Android",
                LanguagePreference_CustomAdapter.class, __md_methods);
    }

    public LanguagePreference_CustomAdapter(Context context, int resource, List languages) {
        super(context, resource, languages);
        if (getClass() == LanguagePreference_CustomAdapter.class) {
            TypeManager.Activate("com.brabelia.selfcompapp.preferences.LanguagePreference+CustomAdapter, SelfCompApp.Android",
                    "Android.Content.Context, Mono.Android:System.Int32, mscorlib:System.Collections.IList, mscorlib",
                    this, new Object[]{context, resource, languages});
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The returned view goes straight to the caller; position indexes the list given to the
        // constructor.
        return n_getView(position, convertView, parent);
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

    private native View n_getView(int position, View convertView, ViewGroup parent);
}
