/*
 * Java peer for a managed activity that extends Activity directly, not a shared base activity.
 * Class loading registers onCreate alone, and construction activates the managed instance. Any
 * further behavior is handled by the managed onCreate.
 */
package iseconds.droid;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SplashActivity extends Activity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("iSeconds.Droid.SplashActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                SplashActivity.class, __md_methods);
    }

    public SplashActivity() throws Throwable {
        if (getClass() == SplashActivity.class) {
            // Activation is skipped for subclasses, whose runtime class differs from this one.
            TypeManager.Activate("iSeconds.Droid.SplashActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is null on a fresh launch and non-null when Android recreates the activity
        // from saved state.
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
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle p0);
}
