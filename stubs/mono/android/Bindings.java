// Stand-in for the Mono for Android runtime's JNI binding of the app's peers, under Robolectric.
// robolectric.properties instruments iseconds.droid, which turns each native of a peer into a method
// that a shadow implements; each shadow below routes its class's natives to Runtime.invoke.
package mono.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import iseconds.droid.RangeSelectionActivity;
import iseconds.droid.ScreenUnlockReceiver;
import iseconds.droid.SettingsActivity;
import iseconds.droid.SingleShotVideoPlayerActivity;
import iseconds.droid.SplashActivity;
import iseconds.droid.TimelineActivity;
import iseconds.droid.TimelineOptionsActivity;
import iseconds.droid.TimelinesViewAdapter;
import iseconds.droid.VideoListAdapter;
import iseconds.droid.VideoPlayerActivity;
import iseconds.droid.VideoThumbnailsViewAdapter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBaseAdapter;
import org.robolectric.shadows.ShadowBroadcastReceiver;

/** Robolectric looks for a shadow's methods on that shadow class alone, so each declares its own. */
public final class Bindings {
    private Bindings() {
    }

    @Implements(SplashActivity.class)
    public static class ShadowSplashActivity extends ShadowActivity {
        @RealObject
        private SplashActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }
    }

    @Implements(TimelineActivity.class)
    public static class ShadowTimelineActivity extends ShadowActivity {
        @RealObject
        private TimelineActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }

        @Implementation
        protected void n_onStart() {
            Runtime.invoke(self, "n_onStart");
        }

        @Implementation
        protected void n_onStop() {
            Runtime.invoke(self, "n_onStop");
        }

        @Implementation
        protected void n_onResume() {
            Runtime.invoke(self, "n_onResume");
        }

        @Implementation
        protected void n_onDestroy() {
            Runtime.invoke(self, "n_onDestroy");
        }

        @Implementation
        protected void n_onSaveInstanceState(Bundle p0) {
            Runtime.invoke(self, "n_onSaveInstanceState", p0);
        }

        @Implementation
        protected boolean n_onCreateOptionsMenu(Menu p0) {
            return (boolean) Runtime.invoke(self, "n_onCreateOptionsMenu", p0);
        }
    }

    @Implements(TimelineOptionsActivity.class)
    public static class ShadowTimelineOptionsActivity extends ShadowActivity {
        @RealObject
        private TimelineOptionsActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }

        @Implementation
        protected void n_onStart() {
            Runtime.invoke(self, "n_onStart");
        }

        @Implementation
        protected void n_onStop() {
            Runtime.invoke(self, "n_onStop");
        }

        @Implementation
        protected void n_onDestroy() {
            Runtime.invoke(self, "n_onDestroy");
        }
    }

    @Implements(RangeSelectionActivity.class)
    public static class ShadowRangeSelectionActivity extends ShadowActivity {
        @RealObject
        private RangeSelectionActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }

        @Implementation
        protected void n_onStart() {
            Runtime.invoke(self, "n_onStart");
        }

        @Implementation
        protected void n_onStop() {
            Runtime.invoke(self, "n_onStop");
        }
    }

    @Implements(SettingsActivity.class)
    public static class ShadowSettingsActivity extends ShadowActivity {
        @RealObject
        private SettingsActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }
    }

    @Implements(VideoPlayerActivity.class)
    public static class ShadowVideoPlayerActivity extends ShadowActivity {
        @RealObject
        private VideoPlayerActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }

        @Implementation
        protected void n_onDestroy() {
            Runtime.invoke(self, "n_onDestroy");
        }

        @Implementation
        protected void n_onSaveInstanceState(Bundle p0) {
            Runtime.invoke(self, "n_onSaveInstanceState", p0);
        }

        @Implementation
        protected void n_onPause() {
            Runtime.invoke(self, "n_onPause");
        }
    }

    @Implements(SingleShotVideoPlayerActivity.class)
    public static class ShadowSingleShotVideoPlayerActivity extends ShadowActivity {
        @RealObject
        private SingleShotVideoPlayerActivity self;

        @Implementation
        protected void n_onCreate(Bundle p0) {
            Runtime.invoke(self, "n_onCreate", p0);
        }

        @Implementation
        protected void n_onSaveInstanceState(Bundle p0) {
            Runtime.invoke(self, "n_onSaveInstanceState", p0);
        }
    }

    @Implements(TimelinesViewAdapter.class)
    public static class ShadowTimelinesViewAdapter extends ShadowBaseAdapter {
        @RealObject
        private TimelinesViewAdapter self;

        @Implementation
        protected int n_getCount() {
            return (int) Runtime.invoke(self, "n_getCount");
        }

        @Implementation
        protected Object n_getItem(int p0) {
            return Runtime.invoke(self, "n_getItem", p0);
        }

        @Implementation
        protected long n_getItemId(int p0) {
            return (long) Runtime.invoke(self, "n_getItemId", p0);
        }

        @Implementation
        protected View n_getView(int p0, View p1, ViewGroup p2) {
            return (View) Runtime.invoke(self, "n_getView", p0, p1, p2);
        }
    }

    @Implements(VideoListAdapter.class)
    public static class ShadowVideoListAdapter extends ShadowBaseAdapter {
        @RealObject
        private VideoListAdapter self;

        @Implementation
        protected int n_getCount() {
            return (int) Runtime.invoke(self, "n_getCount");
        }

        @Implementation
        protected Object n_getItem(int p0) {
            return Runtime.invoke(self, "n_getItem", p0);
        }

        @Implementation
        protected long n_getItemId(int p0) {
            return (long) Runtime.invoke(self, "n_getItemId", p0);
        }

        @Implementation
        protected View n_getView(int p0, View p1, ViewGroup p2) {
            return (View) Runtime.invoke(self, "n_getView", p0, p1, p2);
        }
    }

    @Implements(VideoThumbnailsViewAdapter.class)
    public static class ShadowVideoThumbnailsViewAdapter extends ShadowBaseAdapter {
        @RealObject
        private VideoThumbnailsViewAdapter self;

        @Implementation
        protected int n_getCount() {
            return (int) Runtime.invoke(self, "n_getCount");
        }

        @Implementation
        protected Object n_getItem(int p0) {
            return Runtime.invoke(self, "n_getItem", p0);
        }

        @Implementation
        protected long n_getItemId(int p0) {
            return (long) Runtime.invoke(self, "n_getItemId", p0);
        }

        @Implementation
        protected View n_getView(int p0, View p1, ViewGroup p2) {
            return (View) Runtime.invoke(self, "n_getView", p0, p1, p2);
        }
    }

    @Implements(ScreenUnlockReceiver.class)
    public static class ShadowScreenUnlockReceiver extends ShadowBroadcastReceiver {
        @RealObject
        private ScreenUnlockReceiver self;

        @Implementation
        protected void n_onReceive(Context p0, Intent p1) {
            Runtime.invoke(self, "n_onReceive", p0, p1);
        }
    }
}
