/*
 * Runs the app's start under Robolectric with no managed handlers set. It sends the Android log to
 * standard output, so whatever the app logs while starting shows in the test output.
 */
package iseconds.droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: opens the app as the launcher would, then unlocks the screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, intent).create().start().resume().visible();
        context.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // sendBroadcast only queues the delivery on the main looper; idling it runs the receivers
        // before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launched " + launcher.getName());
    }
}
