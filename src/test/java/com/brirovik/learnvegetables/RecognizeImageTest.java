/*
 * Plays the picture-matching game through its fields. Each round shows a main picture and four
 * choices, exactly one of which matches. checkRound verifies a round's invariants and finds the
 * right slot, and answerRight clicks that slot and waits out the 2 s pause. The tests cover right
 * and wrong answers, leaving during the pause, the end-of-game dialog after 21 rounds, the back
 * dialog and a wide display. start builds a fresh game before each test and gives every sound a
 * 400 ms duration.
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecognizeImageTest {

    private ActivityController<Recognize_image> controller;
    private Recognize_image game;
    private ImageView[] choices;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        controller = Robolectric.buildActivity(Recognize_image.class).setup();
        game = controller.get();
        // Slot order matches clickflag1 to clickflag4, which checkRound relies on when pairing
        // flags with views.
        choices = new ImageView[] {game.iv1, game.iv2, game.iv3, game.iv4};
    }

    private static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private String soundName() {
        assertTrue(game.player.isPlaying());
        // Resolves the source of the single player to its resource name, after checking that it is
        // playing.
        return game.getResources().getResourceEntryName(shadowOf(game.player).getSourceResId());
    }

    /** Checks the round on screen and returns the slot that holds the right picture. */
    private int checkRound() {
        assertEquals(View.VISIBLE, game.iv.getVisibility());
        assertEquals(View.INVISIBLE, game.tv.getVisibility());
        // main_image, str and total_images are all indexed by the round's r1, and the main
        // picture's resource name must equal the word in lower case.
        assertEquals(game.main_image[game.r1], resId(game.iv));
        assertEquals(game.str[game.r1], game.tv.getText().toString());
        assertEquals(game.getResources().getResourceEntryName(resId(game.iv)),
                game.str[game.r1].toLowerCase());
        boolean[] flags = {game.clickflag1, game.clickflag2, game.clickflag3, game.clickflag4};
        Set<Integer> shown = new HashSet<>();
        int right = -1;
        for (int i = 0; i < 4; i++) {
            assertTrue(choices[i].isClickable());
            shown.add(resId(choices[i]));
            // A slot's clickflag is true exactly when its background is total_images[r1]; the last
            // such slot is returned as the right one.
            assertEquals(resId(choices[i]) == game.total_images[game.r1], flags[i]);
            if (flags[i]) {
                right = i;
            }
        }
        // Four distinct backgrounds means no picture repeats among the choices.
        assertEquals(4, shown.size());
        assertTrue(right >= 0);
        return right;
    }

    private void answerRight() {
        choices[checkRound()].performClick();
        // 2 s lets the delayed step to the next round run.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void rightChoiceShowsTheWordAndStartsTheNextRound() {
        game.play.performClick();
        int right = checkRound();
        choices[right].performClick();
        // A right answer reveals the word, locks all four choices, plays a correctanswer sound and
        // shows a toast.
        assertEquals(View.VISIBLE, game.tv.getVisibility());
        for (ImageView choice : choices) {
            assertFalse(choice.isClickable());
        }
        assertTrue(soundName().startsWith("correctanswer"));
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // At 1.9 s the counter is still 1; at 2.0 s it becomes 2 and a new round satisfying
        // checkRound is on screen.
        shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(1, game.count);
        shadowOf(game.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, game.count);
        checkRound();
    }

    @Test
    public void wrongChoiceDisablesOnlyItself() {
        game.play.performClick();
        // One slot after the right one is always wrong; for example, right slot 3 gives (3 + 1) %
        // 4 = 0.
        int wrong = (checkRound() + 1) % 4;
        choices[wrong].performClick();
        for (int i = 0; i < 4; i++) {
            // Only the clicked wrong slot is locked, and the word stays hidden.
            assertEquals(i != wrong, choices[i].isClickable());
        }
        assertEquals(View.INVISIBLE, game.tv.getVisibility());
        assertTrue(soundName().startsWith("wronganswer"));
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // A second wrong click must release the previous player before starting another; destroy
        // then releases the last one.
        MediaPlayer first = game.player;
        choices[(wrong + 1) % 4].performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.player).getState());
    }

    @Test
    public void leavingDuringThePauseStillStartsTheNextRound() {
        game.play.performClick();
        choices[checkRound()].performClick();
        // The 2 s pause runs out while the screen is stopped. After resuming, 2 s more must still
        // bring the counter to 2, so the scheduled step is not lost.
        controller.userLeaving().pause().stop();
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.restart().start().resume();
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, game.count);
        checkRound();
    }

    private AlertDialog playWholeGame() {
        game.play.performClick();
        // 21 right answers in a row, with no dialog before the last one, end the game.
        for (int round = 0; round < 21; round++) {
            assertNull(ShadowDialog.getLatestDialog());
            answerRight();
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("CONGRATULATIONS", shadowOf(dialog).getTitle().toString());
        // Not cancelable, so only its buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void after21RoundsReplayOrExit() {
        // Positive restarts the game screen; negative goes to the level menu.
        Screens.press(playWholeGame(), DialogInterface.BUTTON_POSITIVE);
        Screens.next(game, Recognize_image.class);
        assertTrue(game.isFinishing());

        // A fresh game and a cleared dialog record, so playWholeGame's check that no dialog exists
        // yet holds again.
        start();
        ShadowDialog.reset();
        Screens.press(playWholeGame(), DialogInterface.BUTTON_NEGATIVE);
        Screens.next(game, Levels_Activity.class);
    }

    @Test
    public void backAsksForAnAdAndOffersToLeave() throws Exception {
        game.play.performClick();
        // interstitial is private, so it is read by reflection; after the back dialog it must have
        // been created, and Yes must lead to the level menu.
        Field ad = Recognize_image.class.getDeclaredField("interstitial");
        ad.setAccessible(true);
        Screens.exitDialog(game, Levels_Activity.class);
        assertNotNull(ad.get(game));
    }

    @Test
    @Config(qualifiers = "w800dp-h444dp-mdpi")
    public void funbookDisplayPlaysToo() {
        // Pixels equal dp at mdpi, so 800x444 confirms the wide qualifier; one full round must
        // still work there.
        assertEquals(800, game.displayMetrics.widthPixels);
        assertEquals(444, game.displayMetrics.heightPixels);
        game.play.performClick();
        answerRight();
        checkRound();
    }
}
