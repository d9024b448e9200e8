/*
 * Starts the More RSS screen under Robolectric and checks the action bar's title and subtitle, the
 * explanatory text, and that the home button closes the screen.
 */
package com.valmebex.videogames.ui.morerss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmebex.videogames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreRssActivityTest {

    @Test
    public void showsHowToSendMoreFeedsAndUpGoesBack() {
        // setup() runs create, start, resume and visible in turn, so the action bar and views
        // exist before the asserts.
        MoreRssActivity activity = Robolectric.buildActivity(MoreRssActivity.class).setup().get();

        ActionBar bar = activity.getActionBar();
        assertEquals(activity.getString(R.string.app_name), bar.getTitle());
        assertEquals("More RSS", bar.getSubtitle());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the first child of the first view under the content frame, so the check relies on
        // the text being the first view in the screen's layout.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.more_rss_text), text.getText().toString());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
