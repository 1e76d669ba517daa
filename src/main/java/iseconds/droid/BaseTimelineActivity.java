/*
 * Ties this activity class to its managed counterpart. The static block registers the class under
 * its managed type name with an empty method table. The constructor activates one managed peer,
 * but only for exact instances. refList holds whatever objects monodroidAddReference is handed
 * until monodroidClearReferences empties it.
 */
package iseconds.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Base of the timeline and range selection activities; it overrides no callback of its own.
 */
public class BaseTimelineActivity extends ISecondsActivity implements IGCUserPeer {
    static final String __md_methods;
    /**
     * Created on the first add and never reassigned, so a clear empties this same list rather than
     * dropping it.
     */
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // No entries: no callback is routed to managed code at this level.
        __md_methods = "";
        mono.android.Runtime.register("iSeconds.Droid.BaseTimelineActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                BaseTimelineActivity.class, __md_methods);
    }

    public BaseTimelineActivity() throws Throwable {
        // Only the exact class activates its managed peer; every subclass activates its own.
        if (getClass() == BaseTimelineActivity.class) {
            TypeManager.Activate("iSeconds.Droid.BaseTimelineActivity, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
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
        // The guard turns a clear that comes before any add into a no-op.
        if (refList != null) {
            refList.clear();
        }
    }
}
