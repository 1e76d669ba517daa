/*
 * Grid or list adapter for video thumbnails, implemented in managed code. Class loading registers
 * the four BaseAdapter queries. Construction activates the managed instance. Each query forwards
 * its arguments to a native method and returns the result unchanged, so the managed side supplies
 * the item count, the items, their ids and every thumbnail view.
 */
package iseconds.droid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class VideoThumbnailsViewAdapter extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Binds the native methods to their managed handlers in the Mono runtime
    static {
        // The entries are the same four adapter methods with the same JNI signatures as the other
        // adapters; only the registered type name differs.
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\nn_getCount:()I:GetGetCountHandler\n";
        mono.android.Runtime.register("iSeconds.Droid.VideoThumbnailsViewAdapter, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                VideoThumbnailsViewAdapter.class, __md_methods);
    }

    public VideoThumbnailsViewAdapter() throws Throwable {
        if (getClass() == VideoThumbnailsViewAdapter.class) {
            TypeManager.Activate("iSeconds.Droid.VideoThumbnailsViewAdapter, Yester.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public Object getItem(int position) {
        return n_getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return n_getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The returned View is shown as the cell at that position, whether it is the recycled
        // convertView or a new one.
        return n_getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        // A count of zero leaves the view empty, and then none of the other queries are made for
        // items.
        return n_getCount();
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
        // A null refList means nothing was ever added, so there is nothing to clear.
        if (refList != null) {
            refList.clear();
        }
    }

    private native int n_getCount();

    private native Object n_getItem(int p0);

    private native long n_getItemId(int p0);

    private native View n_getView(int p0, View p1, ViewGroup p2);
}
