/*
 * Exercises MainActivity on a default screen: the site load and its progress dialog, the menu's
 * share and mail choosers, search-box filtering with taps and rotation, a rotation during the
 * load, and the rating prompt. Search text is typed into the EditText that find() locates in the
 * action bar. Filtering runs on a real worker thread, so those tests poll with Launch.until.
 */
package com.valmebex.videogames.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.sbstrm.appirater.Appirater;
import com.valmebex.videogames.Launch;
import com.valmebex.videogames.R;
import com.valmebex.videogames.model.Site;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsEverySiteSortedByNameAndShowsTheirLogos() {
        MainActivity activity = Launch.main();

        ProgressDialog loading = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.init_loading), shadowOf(loading).getMessage());
        // The progress dialog is still the latest dialog, but it is dismissed once loading ends.
        assertFalse(loading.isShowing());
        GridView grid = activity.findViewById(R.id.news_gv);
        assertEquals(60, grid.getCount());
        for (int i = 1; i < grid.getCount(); i++) {
            String previous = ((Site) grid.getItemAtPosition(i - 1)).getName();
            // Names must rise strictly, ignoring case, so two names that differ only in case would
            // fail.
            assertTrue(previous.compareToIgnoreCase(((Site) grid.getItemAtPosition(i)).getName()) < 0);
        }
        assertEquals("1Up", ((Site) grid.getItemAtPosition(0)).getName());
        // A null convertView makes the adapter inflate a fresh cell.
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        // Shows that the first site's logo name resolved to the ic_up drawable.
        assertEquals(R.drawable.ic_up, shadowOf(cell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mainMenuSharesTheAppAndMailsForMoreRssAndTips() {
        MainActivity main = Launch.main();

        shadowOf(main).clickMenuItem(R.id.share);
        // The shared text is share_text, then a newline, the app's store page address and two more
        // newlines.
        assertEquals(main.getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=com.valmebex.videogames\n\n",
                chosen(main).getStringExtra(Intent.EXTRA_TEXT));
        // Each click starts one chooser, and getNextStartedActivity takes them in order, so each
        // check reads the chooser just started.
        shadowOf(main).clickMenuItem(R.id.more_rss);
        assertEquals("[VideoGames News] More RSS", chosen(main).getStringExtra(Intent.EXTRA_SUBJECT));
        shadowOf(main).clickMenuItem(R.id.tips);
        Intent tips = chosen(main);
        assertEquals("[VideoGames News] Tips", tips.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Intent.ACTION_SEND, tips.getAction());
    }

    @Test
    public void typingASiteNameFiltersTheGridAndATapOpensThatSiteAndClearingItAfterARotationShowsAll() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Launch.idle();
        MainActivity main = controller.get();
        GridView grid = main.findViewById(R.id.news_gv);

        find(main.getWindow().getDecorView(), EditText.class).setText("nintendo");
        Launch.until(() -> grid.getCount() == 4);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // Advances the main clock by a second, so any work the tap posted with a delay runs before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 1 of the narrowed grid is the site named here, which shows that taps map
        // filtered positions back to their site.
        assertEquals("Nintendo Life", shadowOf(main).getNextStartedActivity().getStringExtra("SITE_NAME"));

        // recreate() stands in for a rotation: the activity is destroyed and a new one is built.
        MainActivity rotated = controller.recreate().get();
        Launch.idle();
        GridView rotatedGrid = rotated.findViewById(R.id.news_gv);
        find(rotated.getWindow().getDecorView(), EditText.class).setText("");
        // The new activity's adapter still filters over all 60 sites.
        Launch.until(() -> rotatedGrid.getCount() == 60);
    }

    @Test
    public void aRotationWhileTheSitesLoadDropsThatLoadAndItsDialogAndLoadsThemAgain() {
        ArrayList<Runnable> loads = new ArrayList<>();
        // Queues AsyncTask work instead of running it, so both loads stay pending until they are
        // run by hand.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ProgressDialog first = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();

        MainActivity rotated = controller.recreate().get();
        // The first activity's dialog is gone after the recreate.
        assertFalse(first.isShowing());
        assertEquals(0, rotated.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // There is one queued load per activity; once both have run, the grid shows 60 sites.
        assertEquals(2, loads.size());
        loads.forEach(Runnable::run);
        Launch.idle();
        assertEquals(60, ((GridView) rotated.findViewById(R.id.news_gv)).getCount());
    }

    /** The first view of that class in the tree, as the action bar holds the search box. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Searches depth first with children in order; a view that is not a group has no children
        // to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The intent inside the chooser that the activity started last. */
    private static Intent chosen(MainActivity main) {
        // Share and mail go through a chooser, which carries the real intent in EXTRA_INTENT.
        return shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void ratingPromptComesAtItsLaunchCount() {
        for (int launch = 1; launch <= Appirater.LAUNCHES_UNTIL_PROMPT; launch++) {
            // Each pass builds a fresh activity, and launches count up across them within this
            // test.
            Robolectric.buildActivity(MainActivity.class).create().start();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            // The load's progress dialog does not count as the prompt.
            boolean prompted = !(latest instanceof ProgressDialog) && latest.isShowing();
            // The prompt shows on exactly the LAUNCHES_UNTIL_PROMPT-th launch and on no earlier
            // one.
            assertEquals("launch " + launch, launch == Appirater.LAUNCHES_UNTIL_PROMPT, prompted);
        }
    }
}
