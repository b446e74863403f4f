/*
 * Helpers shared by the tests for following navigation and answering dialogs. next takes the last
 * started intent and checks its target. press clicks a dialog button and drains the main looper so
 * the click's effects land. exitDialog walks the back-button dialog twice, first No and then Yes.
 * buttons collects every button in a view tree.
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** What the tests share: following a screen's next intent and answering its dialogs. */
final class Screens {

    /**
     * Only static helpers, so no instances are made.
     */
    private Screens() {
    }

    /** The intent the screen started last, checked to open the given screen. */
    static Intent next(Activity screen, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent is returned once; peekNextStartedActivity leaves it in place.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work posted by the click before the caller checks the
        // results.
        shadowOf(dialog.getContext().getMainLooper()).idle();
    }

    /** Back on the screen: No keeps it as it was, Yes leaves; returns the intent Yes started. */
    static Intent exitDialog(Activity screen, Class<? extends Activity> yesOpens) {
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // No must close the dialog and leave the screen running with nothing started.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A second back press builds a new dialog, which is fetched again as the latest one.
        screen.onBackPressed();
        press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        return next(screen, yesOpens);
    }

    static List<Button> buttons(View view, List<Button> found) {
        // Depth-first in child order, so the list follows the layout. A Button is added without
        // looking inside it, and a view that is neither Button nor ViewGroup is skipped.
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
