/*
 * Sends a screen-off broadcast and then a user-present broadcast to the application. It checks
 * that only the second reaches ScreenUnlockReceiver's managed onReceive, with a
 * ScreenUnlockReceiver instance as peer, a context of this application and the unlock intent as
 * arguments.
 */
package iseconds.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenUnlockReceiverTest {
    @Rule
    public final ManagedSide managed = new ManagedSide();

    @Test
    public void onlyTheUnlockBroadcastReachesTheManagedHandler() {
        managed.record(ScreenUnlockReceiver.class,
                "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler");
        Context context = RuntimeEnvironment.getApplication();

        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        context.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Both broadcasts stay queued until the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, managed.calls.size());
        assertSame(ScreenUnlockReceiver.class, managed.calls.get(0).peer().getClass());
        // Compared through getApplicationContext, since the receiver may be handed a context other
        // than the application object itself.
        assertSame(context, ((Context) managed.calls.get(0).args()[0]).getApplicationContext());
        assertEquals(Intent.ACTION_USER_PRESENT, ((Intent) managed.calls.get(0).args()[1]).getAction());
    }
}
