/*
 * Java peer for a managed activity whose behavior lives in the Mono runtime. Loading the class
 * registers three lifecycle callbacks. Constructing it activates the managed instance. onCreate,
 * onStart and onStop each pass straight to a native method that the runtime binds.
 */
package iseconds.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RangeSelectionActivity extends BaseTimelineActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // Each newline-ended entry reads java method:JNI signature:handler name, so
        // "n_onStart:()V:GetOnStartHandler" names a method that takes no arguments and returns
        // void.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onStop:()V:GetOnStopHandler\n";
        mono.android.Runtime.register("iSeconds.Droid.RangeSelectionActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                RangeSelectionActivity.class, __md_methods);
    }

    public RangeSelectionActivity() throws Throwable {
        // Only an instance of exactly this class activates its managed peer here; a subclass
        // instance skips the call.
        if (getClass() == RangeSelectionActivity.class) {
            TypeManager.Activate("iSeconds.Droid.RangeSelectionActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onStart() {
        n_onStart();
    }

    @Override
    public void onStop() {
        n_onStop();
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The list is created on first use, so an activity that never receives a reference
        // allocates none.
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

    private native void n_onStart();

    private native void n_onStop();
}
