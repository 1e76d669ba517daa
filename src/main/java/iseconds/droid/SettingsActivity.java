/*
 * Java peer for a managed settings activity. Only onCreate is overridden, and it hands the
 * saved-state bundle to a native method that the runtime binds when the class loads.
 */
package iseconds.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SettingsActivity extends ISecondsActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("iSeconds.Droid.SettingsActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                SettingsActivity.class, __md_methods);
    }

    public SettingsActivity() throws Throwable {
        // Activation runs only when the object's runtime class is exactly this one, with no
        // constructor arguments.
        if (getClass() == SettingsActivity.class) {
            TypeManager.Activate("iSeconds.Droid.SettingsActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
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
        // Clearing keeps the list object for later adds; with no earlier add, refList is null and
        // this does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle p0);
}
