/*
 * Checks two things for every peer class. First, its reference list survives clears as one and the
 * same list object. Second, loading the classes binds their method tables without dispatching
 * anything, while creating a TimelineActivity reaches managed code exactly once, under its own
 * managed type.
 */
package iseconds.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PeersTest {
    private static final List<Class<?>> PEERS = List.of(ISecondsActivity.class, BaseTimelineActivity.class,
            SplashActivity.class, TimelineActivity.class, TimelineOptionsActivity.class,
            RangeSelectionActivity.class, SettingsActivity.class, VideoPlayerActivity.class,
            SingleShotVideoPlayerActivity.class, TimelinesViewAdapter.class, VideoListAdapter.class,
            VideoThumbnailsViewAdapter.class, ScreenUnlockReceiver.class);

    @Test
    public void eachPeerKeepsItsGcReferencesUntilCleared() throws Exception {
        for (Class<?> peerClass : PEERS) {
            IGCUserPeer peer = (IGCUserPeer) peerClass.getDeclaredConstructor().newInstance();
            Field refList = peerClass.getDeclaredField("refList");
            // Clearing first exercises the null guard, since a fresh peer has no list yet.
            peer.monodroidClearReferences();
            Object first = new Object();
            Object second = new Object();

            peer.monodroidAddReference(first);
            peer.monodroidAddReference(second);
            List<?> kept = (List<?>) refList.get(peer);
            peer.monodroidClearReferences();

            // kept was read before the clear, so an empty kept that is still the field's value
            // shows the list was emptied in place rather than replaced; the next add then lands in
            // it.
            assertEquals(peerClass.getName(), 0, kept.size());
            assertSame(peerClass.getName(), kept, refList.get(peer));
            peer.monodroidAddReference(first);
            assertEquals(List.of(first), kept);
        }
    }

    @Test
    public void eachPeerBindsItsTableAndActivatesOneManagedPeerOfItsOwnType() throws Exception {
        for (Class<?> peerClass : PEERS) {
            // Forces each static block to run, so every register call happens before any dispatch
            // is counted.
            Class.forName(peerClass.getName(), true, peerClass.getClassLoader());
        }

        Robolectric.buildActivity(TimelineActivity.class).create();

        List<ShadowLog.LogItem> dispatched = ShadowLog.getLogsForTag("monodroid");
        assertEquals(1, dispatched.size());
        // The log names the short managed type, so TimelineActivity here, rather than a base type,
        // shows that only the exact class's constructor activated a peer.
        assertEquals("TimelineActivity GetOnCreate_Landroid_os_Bundle_Handler", dispatched.get(0).msg);
    }
}
