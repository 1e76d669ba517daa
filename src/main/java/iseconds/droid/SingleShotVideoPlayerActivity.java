/*
 * Java peer for a managed video player activity. Class loading registers two callbacks.
 * Construction activates the managed instance. onCreate and onSaveInstanceState both forward their
 * Bundle to native handlers, so the managed side both restores and writes this activity's saved
 * state.
 */
package iseconds.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SingleShotVideoPlayerActivity extends ISecondsActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // Two entries, both taking a Bundle and returning void; their order here need not match
        // the order of the native declarations below.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("iSeconds.Droid.SingleShotVideoPlayerActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                SingleShotVideoPlayerActivity.class, __md_methods);
    }

    public SingleShotVideoPlayerActivity() throws Throwable {
        if (getClass() == SingleShotVideoPlayerActivity.class) {
            TypeManager.Activate("iSeconds.Droid.SingleShotVideoPlayerActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The same Bundle Android passes in is handed on, so whatever the managed handler puts
        // into it is what gets saved.
        n_onSaveInstanceState(bundle);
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

    private native void n_onSaveInstanceState(Bundle p0);
}
