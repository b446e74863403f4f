package com.brirovik.learnvegetables;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImagesActivityTest {

    @Test
    public void factsAreStillSpokenAfterLeavingAndComingBack() {
        ActivityController<Images_Activity> controller = Robolectric.buildActivity(
                Images_Activity.class, new Intent().putExtra("value", 1)).setup();
        controller.userLeaving().pause().stop().restart().start().resume();
        Images_Activity card = controller.get();
        card.findViewById(R.id.moreinfo).performClick();
        String spoken = shadowOf(card.tts).getLastSpokenText();
        assertTrue(spoken, spoken != null && spoken.contains("tomato"));
    }
}
