package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AnimationLevelTest {

    @Test
    public void yesOnBackReturnsToTheSameVegetable() {
        Animation_level video = Robolectric.buildActivity(Animation_level.class,
                new Intent().putExtra("value1", 3)).setup().get();
        video.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(video.getMainLooper()).idle();
        assertTrue(video.isFinishing());

        Intent back = shadowOf(video).getNextStartedActivity();
        assertEquals(Images_Activity.class.getName(), back.getComponent().getClassName());
        Images_Activity card = Robolectric.buildActivity(Images_Activity.class, back).setup().get();
        ImageView picture = card.findViewById(R.id.imageView);
        assertEquals(R.drawable.beetroot, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
