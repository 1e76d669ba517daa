/*
 * Java peer for the managed main timeline activity. Class loading registers seven callbacks:
 * onCreate, onStart, onStop, onResume, onDestroy, onSaveInstanceState and onCreateOptionsMenu.
 * Construction activates the managed instance. Each override forwards to its native twin, so
 * lifecycle order is exactly Android's and all state lives on the managed side.
 */
package iseconds.droid;

import android.os.Bundle;
import android.view.Menu;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TimelineActivity extends BaseTimelineActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // The last entry's signature (Landroid/view/Menu;)Z takes a Menu and returns a boolean,
        // which becomes onCreateOptionsMenu's result.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onStart:()V:GetOnStartHandler\nn_onStop:()V:GetOnStopHandler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n";
        mono.android.Runtime.register("iSeconds.Droid.TimelineActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                TimelineActivity.class, __md_methods);
    }

    public TimelineActivity() throws Throwable {
        if (getClass() == TimelineActivity.class) {
            TypeManager.Activate("iSeconds.Droid.TimelineActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        n_onSaveInstanceState(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Android shows the options menu only when this returns true, so the managed handler alone
        // decides whether it appears.
        return n_onCreateOptionsMenu(menu);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // Lazy creation means refList is null until the runtime first adds a reference.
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

    private native boolean n_onCreateOptionsMenu(Menu p0);

    private native void n_onDestroy();

    private native void n_onResume();

    private native void n_onSaveInstanceState(Bundle p0);

    private native void n_onStart();

    private native void n_onStop();
}
