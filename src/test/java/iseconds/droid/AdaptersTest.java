/*
 * Checks that a ListView backed by each managed adapter shows what the managed handlers answer for
 * count, item, item id and row view. It also checks that a recycled row view passes through
 * managed code unchanged. One helper sets the handlers, lays the list out, invalidates it, lays it
 * out again, and then inspects both the rows and the recorded getView calls.
 */
package iseconds.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private static final String GET_VIEW = "GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler";

    @Rule
    public final ManagedSide managed = new ManagedSide();

    @Test
    public void timelinesViewAdapterShowsManagedRows() throws Exception {
        assertListShowsManagedRows(TimelinesViewAdapter.class);
    }

    @Test
    public void videoListAdapterShowsManagedRows() throws Exception {
        assertListShowsManagedRows(VideoListAdapter.class);
    }

    @Test
    public void videoThumbnailsViewAdapterShowsManagedRows() throws Exception {
        assertListShowsManagedRows(VideoThumbnailsViewAdapter.class);
    }

    private void assertListShowsManagedRows(Class<? extends BaseAdapter> adapterClass) throws Exception {
        managed.on(adapterClass, "GetGetCountHandler", (peer, args) -> 2);
        managed.on(adapterClass, "GetGetItem_IHandler", (peer, args) -> "row " + args[0]);
        // Item ids are 100 plus the position, so position 1 gives 101; the boxed Long is cast back
        // to long on its way out of the native.
        managed.on(adapterClass, "GetGetItemId_IHandler", (peer, args) -> 100L + (int) args[0]);
        managed.on(adapterClass, GET_VIEW, (peer, args) -> {
            // Reuses the convertView in args[1] when the list offers one; otherwise it builds a
            // TextView from the parent's context in args[2].
            TextView row = args[1] != null ? (TextView) args[1] : new TextView(((View) args[2]).getContext());
            row.setText("row " + args[0]);
            return row;
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        BaseAdapter adapter = adapterClass.getDeclaredConstructor().newInstance();
        list.setAdapter(adapter);

        layOut(list);
        // Kept so the test can check that, after notifyDataSetChanged, the list hands this view
        // back to getView and keeps it as row 0.
        View firstRow = list.getChildAt(0);
        adapter.notifyDataSetChanged();
        layOut(list);

        assertEquals(2, list.getChildCount());
        assertEquals("row 1", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("row 1", list.getItemAtPosition(1));
        assertEquals(101L, list.getItemIdAtPosition(1));
        // Picks the last getView call for position 0, which is the one made during the second
        // layout.
        ManagedSide.Call lastRow = managed.calls.stream().filter(c -> c.handler().equals(GET_VIEW))
                .filter(c -> c.args()[0].equals(0)).reduce((a, b) -> b).orElseThrow();
        assertSame(firstRow, lastRow.args()[1]);
        assertSame(list, lastRow.args()[2]);
        assertSame(firstRow, list.getChildAt(0));
    }

    private static void layOut(ListView list) {
        // Exact 480 by 800 bounds give the list room for both rows; without a layout pass a
        // ListView creates no children at all.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }
}
