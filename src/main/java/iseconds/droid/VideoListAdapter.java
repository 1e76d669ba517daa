/*
 * List adapter for videos with the same structure as the timelines adapter. Class loading
 * registers getItem, getItemId, getView and getCount. Construction activates the managed instance.
 * Every adapter query then returns the result of a native call, so this class holds no list data
 * itself, only refList.
 */
package iseconds.droid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class VideoListAdapter extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // Entries for getItem ((I)Ljava/lang/Object;) and getView return object types; getCount
        // (()I) takes nothing and returns an int.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\nn_getCount:()I:GetGetCountHandler\n";
        mono.android.Runtime.register("iSeconds.Droid.VideoListAdapter, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                VideoListAdapter.class, __md_methods);
    }

    public VideoListAdapter() throws Throwable {
        if (getClass() == VideoListAdapter.class) {
            TypeManager.Activate("iSeconds.Droid.VideoListAdapter, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Object getItem(int position) {
        return n_getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The long id returned here is whatever the managed side assigns for that position.
        return n_getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // parent is the list view, passed so the managed code can build a row sized for it.
        return n_getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return n_getCount();
    }

    @Override
    public void monodroidAddReference(Object o) {
        // The first add creates the list, and later adds append, so the same object added twice is
        // held twice.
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

    private native int n_getCount();

    private native Object n_getItem(int p0);

    private native long n_getItemId(int p0);

    private native View n_getView(int p0, View p1, ViewGroup p2);
}
