/*
 * Exercises the vegetable card screen through its fields: which pictures and labels it shows for a
 * number, which views are visible in card and fact modes, the two voice players, spoken facts and
 * the back paths. assertOnlyShown checks all eight views at once, so a change in any one view's
 * visibility fails the test.
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagesActivityTest {

    @Before
    public void sounds() {
        // Every sound source gets a 400 ms duration and no preparation delay, so players can start
        // as soon as they are clicked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    private static Images_Activity open(Intent intent) {
        return Robolectric.buildActivity(Images_Activity.class, intent).setup().get();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void assertOnlyShown(Images_Activity card, View... shown) {
        View[] all = {card.iv, card.ivText, card.ivText1, card.tv2, card.anim, card.info, card.back1,
                card.back2};
        for (View view : all) {
            boolean visible = Arrays.asList(shown).contains(view);
            // Views not listed must be INVISIBLE, not GONE, so the check also pins the kind of
            // hiding.
            assertEquals(visible ? View.VISIBLE : View.INVISIBLE, view.getVisibility());
        }
    }

    private static void assertCard(Images_Activity card) {
        // Card mode shows the picture, both labels, anim, info and back1, hides tv2 and back2, and
        // info must accept clicks.
        assertOnlyShown(card, card.iv, card.ivText, card.ivText1, card.anim, card.info, card.back1);
        assertTrue(card.info.isClickable());
    }

    @Test
    public void cardShowsTheVegetable() {
        Images_Activity card = open(new Intent().putExtra("value", 1));
        assertEquals(R.drawable.tomato, resId(card.iv.getDrawable()));
        assertEquals(R.drawable.tomato_hindi, resId(card.ivText.getDrawable()));
        assertEquals(R.drawable.tomato_eng, resId(card.ivText1.getDrawable()));
        assertCard(card);
    }

    @Test
    public void cardWithNoIdShowsOnlyBack1() {
        // An empty extras bundle carries neither value nor value1, so only back1 remains and info
        // does not accept clicks.
        Images_Activity card = open(new Intent().putExtras(new Bundle()));
        assertOnlyShown(card, card.back1);
        assertFalse(card.info.isClickable());
    }

    @Test
    @Config(qualifiers = "w800dp-h444dp-mdpi")
    public void funbookDisplayShowsTheCardNamedByValue1() {
        // At 800x444 mdpi the card is expected to read value1 instead of value; 2 gives potato.
        // Pixels equal dp at mdpi, which confirms the qualifier took effect.
        Images_Activity card = open(new Intent().putExtra("value1", 2));
        assertEquals(800, card.displayMetrics.widthPixels);
        assertEquals(444, card.displayMetrics.heightPixels);
        assertEquals(R.drawable.potato, resId(card.iv.getDrawable()));
        assertCard(card);
    }

    @Test
    public void labelsPlayTheirVoices() {
        ActivityController<Images_Activity> controller = Robolectric.buildActivity(
                Images_Activity.class, new Intent().putExtra("value", 11)).setup();
        Images_Activity card = controller.get();
        // The English label drives player1 and the Hindi label drives player2, each playing the
        // vegetable's own voice (11, mushroom).
        card.ivText1.performClick();
        assertEquals(R.raw.mushroom_engvoice, shadowOf(card.player1).getSourceResId());
        assertTrue(card.player1.isPlaying());
        card.ivText.performClick();
        assertEquals(R.raw.mushroom_hinvoice, shadowOf(card.player2).getSourceResId());
        assertTrue(card.player2.isPlaying());

        // Clicking the same label again must release the earlier player (state END) and start a
        // new one in player1; destroying the screen releases both.
        MediaPlayer first = card.player1;
        card.ivText1.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(card.player1.isPlaying());
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(card.player1).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(card.player2).getState());
    }

    @Test
    public void infoSpeaksTheFactAndBack2RestoresTheCard() {
        Images_Activity card = open(new Intent().putExtra("value", 1));
        card.ivText1.performClick();
        card.info.performClick();
        // Fact mode swaps r1's background to the vegetable's info drawable, speaks exactly the
        // text in tv2 and leaves only back2 visible.
        assertEquals(R.drawable.tomato_info, resId(card.r1.getBackground()));
        String spoken = shadowOf(card.tts).getLastSpokenText();
        assertEquals(card.tv2.getText().toString(), spoken);
        assertTrue(spoken.contains("tomato"));
        assertOnlyShown(card, card.back2);

        // back2 restores bg2 and card mode and stops the speech. Because ivText1 was clicked
        // first, it must also have stopped the English voice.
        card.back2.performClick();
        assertEquals(R.drawable.bg2, resId(card.r1.getBackground()));
        assertCard(card);
        assertTrue(shadowOf(card.tts).isStopped());
        assertFalse(card.player1.isPlaying());
    }

    @Test
    public void factsAreStillSpokenAfterLeavingAndComingBack() {
        ActivityController<Images_Activity> controller = Robolectric.buildActivity(
                Images_Activity.class, new Intent().putExtra("value", 1)).setup();
        // Going through pause, stop, restart and resume checks that speech still works once the
        // screen comes back. spoken is the failure message, so a null is reported readably.
        controller.userLeaving().pause().stop().restart().start().resume();
        Images_Activity card = controller.get();
        card.info.performClick();
        String spoken = shadowOf(card.tts).getLastSpokenText();
        assertTrue(spoken, spoken != null && spoken.contains("tomato"));
    }

    @Test
    public void back1OpensTheListAndBackOffersToLeave() throws Exception {
        Images_Activity card = open(new Intent().putExtra("value", 1));
        // back1 finishes the card and opens the list.
        card.back1.performClick();
        assertTrue(card.isFinishing());
        Screens.next(card, LearnVegetables.class);

        card = open(new Intent().putExtra("value", 1));
        // interstitial is private, so it is read by reflection; after the back dialog it must have
        // been created, and Yes must lead to the level menu.
        Field ad = Images_Activity.class.getDeclaredField("interstitial");
        ad.setAccessible(true);
        Screens.exitDialog(card, Levels_Activity.class);
        assertNotNull(ad.get(card));
    }
}
