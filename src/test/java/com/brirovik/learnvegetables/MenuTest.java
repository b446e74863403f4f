/*
 * Checks both menus. The level menu's two buttons open the list and the matching game, and each of
 * the list's 15 buttons opens the card for its own vegetable. A fresh screen is built for every
 * click because each click finishes the screen it was made on.
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void levelMenuOpensBothLevels() {
        Levels_Activity menu = Robolectric.buildActivity(Levels_Activity.class).setup().get();
        menu.findViewById(R.id.learn).performClick();
        Screens.next(menu, LearnVegetables.class);

        menu = Robolectric.buildActivity(Levels_Activity.class).setup().get();
        menu.findViewById(R.id.recognize).performClick();
        Screens.next(menu, Recognize_image.class);
    }

    @Test
    public void eachVegetableOpensItsOwnCard() {
        for (int i = 0; i < 15; i++) {
            LearnVegetables list = Robolectric.buildActivity(LearnVegetables.class).setup().get();
            // Buttons are collected depth-first in layout order, so index i must line up with the
            // value i+1 the click sends.
            List<Button> buttons =
                    Screens.buttons(list.getWindow().getDecorView(), new ArrayList<Button>());
            assertEquals(15, buttons.size());
            buttons.get(i).performClick();
            assertTrue(list.isFinishing());
            Intent intent = Screens.next(list, Images_Activity.class);
            // The card number is 1-based: the first button sends 1, the fifteenth 15.
            assertEquals(i + 1, intent.getIntExtra("value", 0));

            Images_Activity card = Robolectric.buildActivity(Images_Activity.class, intent).setup().get();
            ImageView picture = card.findViewById(R.id.imageView);
            String shown = card.getResources().getResourceEntryName(
                    shadowOf(picture.getDrawable()).getCreatedFromResId());
            // The label, with spaces removed and in lower case, must equal the entry name of the
            // card's picture, so a two-word label has to match a one-word resource name.
            assertEquals(buttons.get(i).getText().toString().replace(" ", "").toLowerCase(), shown);
        }
    }
}
