/*
 * Covers the splash screen the launcher starts. launch resolves the package's launch intent,
 * checks that it names Animation and builds that screen through setup. The tests then advance the
 * main looper's clock to check three things: the delayed move to the level menu, that leaving the
 * splash cancels it, and that the two-frame logo animation is the same under two display
 * configurations.
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    private ActivityController<Animation> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brirovik.learnvegetables");
        assertEquals(Animation.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Animation.class, intent).setup();
    }

    @Test
    public void splashOpensLevelMenuAfterSixSeconds() {
        Animation splash = launch().get();
        // At 5.9 s nothing has been started yet and the splash is still alive; peek is used so
        // that the queue is left untouched.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 5900 + 200 = 6100 ms, past the 6 s mark, so the menu intent is now queued and the splash
        // is finishing.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Levels_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashOpensNothing() {
        ActivityController<Animation> controller = launch();
        Animation splash = controller.get();
        // Leaving alone must finish the splash. Idling 10 s afterwards, well past the 6 s delay,
        // checks that the pending start was cancelled and not just postponed.
        controller.userLeaving();
        assertTrue(splash.isFinishing());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void everyDisplayShowsBothLogosThenTheMenu() {
        // Both qualifier sets are checked so that each resource set the display selects carries
        // the same frames.
        for (String display : new String[] {"w800dp-h444dp-mdpi", "ldpi"}) {
            RuntimeEnvironment.setQualifiers(display);
            Animation splash = launch().get();
            assertEquals(2, splash.animation.getNumberOfFrames());
            int[] logos = {R.drawable.gg_logo_1, R.drawable.tigris_logo_1};
            for (int i = 0; i < 2; i++) {
                assertEquals(logos[i], shadowOf(splash.animation.getFrame(i)).getCreatedFromResId());
                // Two frames of 3000 ms each add up to the 6 s after which the menu opens.
                assertEquals(3000, splash.animation.getDuration(i));
            }
            shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // After 6 s each launch must have started the level menu, whatever the display.
            Screens.next(splash, Levels_Activity.class);
        }
    }
}
