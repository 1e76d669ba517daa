/*
 * Java peer for a managed timeline options activity. Class loading registers onCreate, onStart,
 * onStop and onDestroy. Construction activates the managed instance. Each lifecycle call forwards
 * to a native method without invoking the superclass method in Java.
 */
package iseconds.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TimelineOptionsActivity extends ISecondsActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // Four entries, each returning void; only onCreate takes an argument, its Bundle.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onStop:()V:GetOnStopHandler\nn_onDestroy:()V:GetOnDestroyHandler\n";
        mono.android.Runtime.register("iSeconds.Droid.TimelineOptionsActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                TimelineOptionsActivity.class, __md_methods);
    }

    public TimelineOptionsActivity() throws Throwable {
        if (getClass() == TimelineOptionsActivity.class) {
            TypeManager.Activate("iSeconds.Droid.TimelineOptionsActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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

    /**
     * This is the last lifecycle callback forwarded here, so any teardown happens in the managed
     * n_onDestroy.
     */
    @Override
    public void onDestroy() {
        n_onDestroy();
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
            // Emptying the list drops Java's hold on every object added since creation or the last
            // clear.
            refList.clear();
        }
    }

    private native void n_onCreate(Bundle p0);

    private native void n_onDestroy();

    private native void n_onStart();

    private native void n_onStop();
}
