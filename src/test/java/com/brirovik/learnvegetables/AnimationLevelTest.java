/*
 * Drives the video screen from the card and back. The card's anim button finishes the card and
 * passes its vegetable number as value1. The video screen plays the matching raw resource and, on
 * completion, reopens the card for the same number. play builds a video screen from a number, and
 * picture reads back which drawable a card shows, tying numbers to vegetables (6 carrot, 3
 * beetroot).
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AnimationLevelTest {

    private static Animation_level play(int value1) {
        return Robolectric.buildActivity(Animation_level.class,
                new Intent().putExtra("value1", value1)).setup().get();
    }

    private static int picture(Intent intent) {
        Images_Activity card = Robolectric.buildActivity(Images_Activity.class, intent).setup().get();
        return shadowOf(card.iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void animPlaysTheVideoThenReturnsToTheCard() throws Exception {
        Images_Activity card = Robolectric.buildActivity(Images_Activity.class,
                new Intent().putExtra("value", 6)).setup().get();
        card.anim.performClick();
        assertTrue(card.isFinishing());
        Intent intent = Screens.next(card, Animation_level.class);
        assertEquals(6, intent.getIntExtra("value1", 0));

        Animation_level video = Robolectric.buildActivity(Animation_level.class, intent).setup().get();
        ShadowVideoView shown = shadowOf(video.view);
        assertEquals("android.resource://com.brirovik.learnvegetables/raw/carrot",
                shown.getVideoURIString());
        Uri uri = Uri.parse(shown.getVideoURIString());
        // Resolving the URI's last segment as a raw resource of the app and opening it proves the
        // file exists, not only that the string is well formed; an id of 0 would make
        // openRawResource throw.
        video.getResources().openRawResource(video.getResources().getIdentifier(
                uri.getLastPathSegment(), "raw", uri.getAuthority())).close();
        assertEquals(ShadowVideoView.START, shown.getCurrentVideoState());

        // Calling the completion listener directly simulates the video ending, after which the
        // video screen must finish and start the card again.
        shown.getOnCompletionListener().onCompletion(null);
        assertTrue(video.isFinishing());
        assertEquals(R.drawable.carrot, picture(Screens.next(video, Images_Activity.class)));
    }

    @Test
    public void valueOutsideTheRangePlaysNothing() {
        // 16 is one past the last vegetable (15), so no URI is set and no completion listener is
        // registered.
        ShadowVideoView shown = shadowOf(play(16).view);
        assertNull(shown.getVideoURIString());
        assertNull(shown.getOnCompletionListener());
    }

    @Test
    public void backOffersToReturnToTheSameVegetable() {
        Animation_level video = play(3);
        // No leaves the video open; Yes reopens a card, and picture checks it is card 3, beetroot.
        Intent back = Screens.exitDialog(video, Images_Activity.class);
        assertEquals(R.drawable.beetroot, picture(back));
    }
}
