/*
 * Java peer for a managed broadcast receiver. Class loading registers a single callback,
 * construction activates the managed instance, and each broadcast's context and intent go
 * unchanged to a native onReceive handler.
 */
package iseconds.droid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ScreenUnlockReceiver extends BroadcastReceiver implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // One entry: n_onReceive takes a Context and an Intent and returns void (V), bound to the
        // named handler getter.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("iSeconds.Droid.ScreenUnlockReceiver, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ScreenUnlockReceiver.class, __md_methods);
    }

    public ScreenUnlockReceiver() throws Throwable {
        // The exact-class test keeps a subclass instance from being activated under this
        // receiver's managed type name.
        if (getClass() == ScreenUnlockReceiver.class) {
            TypeManager.Activate("iSeconds.Droid.ScreenUnlockReceiver, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object o) {
        // refList holds added objects so they stay reachable from Java for as long as this
        // receiver is.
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

    private native void n_onReceive(Context p0, Intent p1);
}
