/*
 * Java peer for a managed video player activity. Class loading registers onCreate, onDestroy,
 * onSaveInstanceState and onPause. Construction activates the managed instance. Each override
 * forwards to a native method, so the managed side handles playback across creation, saving state,
 * pausing and destruction.
 */
package iseconds.droid;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class VideoPlayerActivity extends ISecondsActivity implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // Four entries; the two that take a Bundle carry (Landroid/os/Bundle;)V and the two
        // lifecycle calls without arguments carry ()V.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onSaveInstanceState:(Landroid/os/Bundle;)V:GetOnSaveInstanceState_Landroid_os_Bundle_Handler\nn_onPause:()V:GetOnPauseHandler\n";
        mono.android.Runtime.register("iSeconds.Droid.VideoPlayerActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                VideoPlayerActivity.class, __md_methods);
    }

    public VideoPlayerActivity() throws Throwable {
        if (getClass() == VideoPlayerActivity.class) {
            // An instance of a subclass of this activity is not activated here under this type's
            // managed name.
            TypeManager.Activate("iSeconds.Droid.VideoPlayerActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        n_onCreate(bundle);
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
    public void onPause() {
        // onPause is forwarded, but onResume is not overridden, so no native code runs when the
        // activity resumes.
        n_onPause();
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

    private native void n_onDestroy();

    private native void n_onPause();

    private native void n_onSaveInstanceState(Bundle p0);
}
