/*
 * Checks that creating each of three screens logs one select_content event named for that screen.
 * It builds the screens in a fixed order, then reads back the lines the analytics class writes
 * under the FirebaseAnalytics tag.
 */
package com.brirovik.learnvegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void screensLogSelectContentOnEachCreate() {
        Robolectric.buildActivity(Images_Activity.class, new Intent().putExtra("value", 1)).setup();
        Robolectric.buildActivity(Animation_level.class, new Intent().putExtra("value1", 1)).setup();
        Robolectric.buildActivity(Recognize_image.class).setup();
        // A second Images_Activity with another value shows that the event is logged on every
        // create, not once per class, so four events are expected.
        Robolectric.buildActivity(Images_Activity.class, new Intent().putExtra("value", 2)).setup();

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        String[] names = {"Images", "AnimationMain", "RecognizeImage", "Images"};
        // The exact count rules out extra events under the tag, and the names follow the order in
        // which the screens were built.
        assertEquals(names.length, events.size());
        for (int i = 0; i < names.length; i++) {
            String event = events.get(i).msg;
            // Each log line is the event name followed by space-separated key=value pairs, so
            // item_name=Images matches the parameter. The line itself is the failure message.
            assertTrue(event, event.startsWith("select_content")
                    && event.contains("item_name=" + names[i]));
        }
    }
}
