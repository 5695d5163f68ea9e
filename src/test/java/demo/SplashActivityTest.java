/*
 * Robolectric tests drive SplashActivity through its lifecycle against the stub ad SDK. They check
 * what it logs, which activity it starts and which keys it consumes. JUnit makes a new instance
 * per test method, so each test gets a fresh controller and activity. Ad lifetime is simulated by
 * advancing the main looper, where the stub schedules the ad's dismissal five seconds after it
 * appears.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import demo.privacyview.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ActivityController<SplashActivity> controller = buildActivity(SplashActivity.class);
    /**
     * get returns the activity before any lifecycle call, which is all the key test needs, since
     * it never calls setup.
     */
    private final SplashActivity activity = controller.get();

    private static boolean logged(String msg) {
        // Matches the whole message exactly, and only among entries logged under the tag zzz.
        return ShadowLog.getLogsForTag("zzz").stream().anyMatch(item -> item.msg.equals(msg));
    }

    private static void endAd() {
        // Five seconds of looper time reaches the stub's 5000 ms delayed task, which removes the
        // ad view and calls onADDismissed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private void assertOpensMain() {
        // Returns null if nothing was started, so the next line then fails with an exception
        // rather than an assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Setting up MainActivity from the captured intent checks that the hand-off intent can
        // actually launch it.
        buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void adShowsAndIsTapped() {
        controller.setup();
        assertTrue(logged("onADPresent"));
        // The first message under this tag must parse as a long, or the test fails with
        // NumberFormatException, and it must be below 60000.
        assertTrue(Long.parseLong(ShadowLog.getLogsForTag("adkakdkad").get(0).msg) < 60000);
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(logged("onADClicked"));
    }

    @Test
    public void adEndWhileResumedOpensMain() {
        controller.setup();
        endAd();
        assertOpensMain();
    }

    @Test
    public void adEndWhilePausedOpensMainOnResume() {
        controller.setup().pause();
        endAd();
        // The ad has already been dismissed here, yet nothing may start while the activity is
        // paused.
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.resume();
        assertOpensMain();
    }

    @Test
    public void noNetworkOpensMainAtOnce() {
        // With no active network the stub reports onNoAD instead of showing a view, so no
        // dismissal is ever scheduled.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller.setup();
        assertOpensMain();
        // Advancing time after the hand-off proves that no late ad callback fires.
        endAd();
        assertFalse(logged("onADDismissed"));
    }

    @Test
    public void backAndHomeAreConsumed() {
        // A null event is passed, so handling of these key codes must not read the event.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, null));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, null));
    }
}
