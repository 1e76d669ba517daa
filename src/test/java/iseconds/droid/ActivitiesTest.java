/*
 * Drives each activity through a Robolectric lifecycle and checks which of its callbacks reach
 * managed code, in what order and with which arguments. Each test first records, through the
 * ManagedSide rule, the handlers it cares about, sometimes including ones the activity is not
 * expected to forward. Only handlers that were given code are recorded. So the asserted list shows
 * the forwarded callbacks in order, and it also shows that the other recorded handlers were never
 * reached.
 */
package iseconds.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private static final String ON_CREATE = "GetOnCreate_Landroid_os_Bundle_Handler";
    private static final String ON_SAVE = "GetOnSaveInstanceState_Landroid_os_Bundle_Handler";

    @Rule
    public final ManagedSide managed = new ManagedSide();

    @Test
    public void launcherOpensSplashActivityAndReachesItsOnCreate() throws Exception {
        managed.record(SplashActivity.class, ON_CREATE);
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the launch intent declared for this package;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();

        assertSame(SplashActivity.class, launcher);
        // The first recorded call must carry, as its peer, the very activity object that setup
        // returned.
        assertSame(activity, managed.calls.get(0).peer());
        assertEquals(List.of(ON_CREATE), managed.handlers());
    }

    @Test
    public void timelineActivityForwardsItsLifecycleAndMenuAnswer() {
        managed.record(TimelineActivity.class, ON_CREATE, "GetOnStartHandler", "GetOnResumeHandler", ON_SAVE,
                "GetOnStopHandler", "GetOnDestroyHandler");
        ActivityController<TimelineActivity> controller = Robolectric.buildActivity(TimelineActivity.class);

        // pause runs but has no recorded handler, so it leaves no entry; saveInstanceState is
        // driven before stop, which fixes where ON_SAVE falls in the expected list.
        controller.setup().pause().saveInstanceState(new Bundle()).stop().destroy();
        // Set only after the lifecycle, so any menu creation during setup leaves no entry in the
        // list checked below.
        managed.on(TimelineActivity.class, "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler", (peer, args) -> false);

        assertEquals(List.of(ON_CREATE, "GetOnStartHandler", "GetOnResumeHandler", ON_SAVE, "GetOnStopHandler",
                "GetOnDestroyHandler"), managed.handlers());
        // The base Activity answers true: false comes from the managed handler.
        assertFalse(controller.get().onCreateOptionsMenu(new RoboMenu(controller.get())));
    }

    @Test
    public void timelineOptionsActivityForwardsCreateStartStopDestroy() {
        managed.record(TimelineOptionsActivity.class, ON_CREATE, "GetOnStartHandler", "GetOnStopHandler",
                "GetOnDestroyHandler");

        Robolectric.buildActivity(TimelineOptionsActivity.class).setup().pause().stop().destroy();

        assertEquals(List.of(ON_CREATE, "GetOnStartHandler", "GetOnStopHandler", "GetOnDestroyHandler"),
                managed.handlers());
    }

    @Test
    public void rangeSelectionActivityForwardsCreateStartStop() {
        managed.record(RangeSelectionActivity.class, ON_CREATE, "GetOnStartHandler", "GetOnStopHandler");

        Robolectric.buildActivity(RangeSelectionActivity.class).setup().pause().stop().destroy();

        assertEquals(List.of(ON_CREATE, "GetOnStartHandler", "GetOnStopHandler"), managed.handlers());
    }

    @Test
    public void settingsActivityForwardsOnlyCreate() {
        // GetOnStartHandler is recorded yet absent from the expected list; start does run, so this
        // proves SettingsActivity does not forward it.
        managed.record(SettingsActivity.class, ON_CREATE, "GetOnStartHandler");

        Robolectric.buildActivity(SettingsActivity.class).setup().pause().stop().destroy();

        assertEquals(List.of(ON_CREATE), managed.handlers());
    }

    @Test
    public void videoPlayerActivityForwardsCreatePauseSaveDestroy() {
        managed.record(VideoPlayerActivity.class, ON_CREATE, "GetOnPauseHandler", ON_SAVE, "GetOnDestroyHandler");

        Robolectric.buildActivity(VideoPlayerActivity.class).setup().pause().saveInstanceState(new Bundle()).stop()
                .destroy();

        assertEquals(List.of(ON_CREATE, "GetOnPauseHandler", ON_SAVE, "GetOnDestroyHandler"), managed.handlers());
    }

    @Test
    public void singleShotVideoPlayerActivityGetsItsSavedStateBackWhenRecreated() {
        managed.record(SingleShotVideoPlayerActivity.class, ON_CREATE);
        // Writes 42 under position into the outgoing state, which recreate must hand to the new
        // instance's onCreate.
        managed.on(SingleShotVideoPlayerActivity.class, ON_SAVE, (peer, args) -> {
            ((Bundle) args[0]).putInt("position", 42);
            return null;
        });
        ActivityController<SingleShotVideoPlayerActivity> controller =
                Robolectric.buildActivity(SingleShotVideoPlayerActivity.class).setup();

        // recreate saves state, destroys this activity and builds a new one from the saved Bundle,
        // so the handlers run create, save, create.
        controller.recreate();

        assertEquals(List.of(ON_CREATE, ON_SAVE, ON_CREATE), managed.handlers());
        // controller.get() now returns the new instance; the third call must have it as peer, and
        // its Bundle must carry the 42 written on save.
        assertSame(controller.get(), managed.calls.get(2).peer());
        assertEquals(42, ((Bundle) managed.calls.get(2).args()[0]).getInt("position"));
    }
}
