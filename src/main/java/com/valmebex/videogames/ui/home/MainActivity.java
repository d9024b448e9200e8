/*
 * Home screen: loads the list of sites once, in a background task behind a progress dialog, and
 * hands it to the SitesFragment grid. The list goes into saved state so that a recreated activity
 * skips the load. On tablets it forwards a site named in the launch intent to the grid, and
 * getters that look up the site SitesFragment reports as checked describe the site the news pane
 * shows. The options menu shares the app or opens an email chooser for feed requests and tips, and
 * the search box feeds the grid's filter.
 */
package com.valmebex.videogames.ui.home;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.valmebex.videogames.R;
import com.valmebex.videogames.model.Site;
import com.valmebex.videogames.ui.news.list.NewsFragment;
import com.valmebex.videogames.utils.UtilsJson;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.sbstrm.appirater.Appirater;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    /**
     * Null until loaded. It is written on the background thread in doInBackground and read on the
     * main thread afterwards, and it is saved under "SITES".
     */
    private ArrayList<Site> mSites;
    /**
     * Set only when a load starts, and never cleared after it ends.
     */
    private LoadSitesTask mLoadSitesTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_main);
        setupActionBar();

        if (savedInstanceState != null) {
            try {
                // If the saved list is missing or unreadable, as after a rotation during the load,
                // mSites stays null and the sites are loaded again.
                mSites = (ArrayList) savedInstanceState.getSerializable("SITES");
            } catch (Exception e) {

            }
        }
        // Si no hay datos guardados
        if (mSites == null) {
            // execute returns the task itself, so the cast keeps a handle for onDestroy.
            mLoadSitesTask = (LoadSitesTask) new LoadSitesTask().execute();
        }
    }

    @Override
    protected void onDestroy() {
        // A load still running belongs to this instance: it is dropped with its dialog, and a
        // recreated activity loads the sites again.
        if (mLoadSitesTask != null) {
            // cancel(false) lets doInBackground finish but makes AsyncTask call onCancelled
            // instead of onPostExecute, so the fragment of a destroyed activity is never touched.
            mLoadSitesTask.cancel(false);
            mLoadSitesTask.aProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Any exception from the rating prompt is swallowed so that onStart goes on.
            Appirater.appLaunched(this.getApplication());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Banner
        AdView adView = (AdView) findViewById(R.id.adView);
        // Layouts without a banner view give null here.
        if (adView != null) {
            // Initiate a generic request to load it with an ad
            AdRequest request = new AdRequest();
            adView.loadAd(request);
        }

    }

    private class LoadSitesTask extends AsyncTask<Void, Integer, Boolean> {

        /**
         * Not cancelable, so only onPostExecute or onDestroy closes it.
         */
        private ProgressDialog aProgressDialog;

        @Override
        protected void onPreExecute() {
            aProgressDialog = new ProgressDialog(MainActivity.this);
            aProgressDialog.setMessage(getString(R.string.init_loading));
            aProgressDialog.setIndeterminate(true);
            aProgressDialog.setCancelable(false);
            aProgressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... urls) {
            // Runs off the main thread; a null list counts as a failed load.
            mSites = UtilsJson.loadSites(getBaseContext());
            return (mSites != null) ? Boolean.TRUE : Boolean.FALSE;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Guarded and wrapped because the dialog's window may already be gone.
                if (aProgressDialog != null && aProgressDialog.isShowing())
                    aProgressDialog.dismiss();
            } catch (Exception e) {

            }
            // On a failed load the grid gets no adapter and stays empty.
            if (result) {
                ((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites)).setupGridView(mSites);
                // setFirstSite performs a click on the named tile, and SitesFragment's tablet
                // click path records that site and refreshes the news pane.
                if (getIntent().hasExtra("FROM") && getResources().getBoolean(R.bool.isTablet)) {
                    // Obtenemos el indice
                    ((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites)).setFirstSite(getIntent().getStringExtra("SITE_NAME"));
                }
            }
        }
    }

    /**
     * Set up the {@link android.app.ActionBar}.
     */
    private void setupActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        ((EditText) menu.findItem(R.id.menu_search).getActionView()).addTextChangedListener((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites));
        return true;
    }

    /**
     * Define el intent predeterminado para compartir la app
     */
    private Intent getDefaultShareIntent() {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The store link is built from the share_package string and followed by two blank lines.
        i.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\n" + Uri.parse("https://play.google.com/store/apps/details?id=" + getString(R.string.share_package) + "\n\n"));
        return i;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            startActivity(Intent.createChooser(getDefaultShareIntent(), "Share"));
        } else if (item.getItemId() == R.id.more_rss) {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "[VideoGames News] More RSS");
            startActivity(Intent.createChooser(emailIntent, "Select app for send"));
        } else if (item.getItemId() == R.id.tips) {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "[VideoGames News] Tips");
            startActivity(Intent.createChooser(emailIntent, "Select app for send"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * SitesFragment calls this on tablets after recording the tapped site's position, so the
     * getters below already return the new site when the pane refreshes.
     */
    public void updateNews(Integer siteLogo, String siteName, String siteRss) {
        NewsFragment news = (NewsFragment) getSupportFragmentManager().findFragmentById(R.id.fr_news);
        news.updateNews();
    }

    public String getSiteName() {
        // These getters index mSites at the checked site, so a site must be checked.
        return mSites.get(((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites)).getCheckedItemPosition()).getName();
    }

    public String getSiteRss() {
        // Feed 0 is the "Last News" feed that Site's constructor adds.
        return mSites.get(((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites)).getCheckedItemPosition()).getFeed(0).getFeed();
    }

    public int getSiteLogo() {
        // The logo name is resolved to a drawable resource id; getIdentifier returns 0 when no
        // drawable has that name.
        return getResources().getIdentifier(mSites.get(((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites)).getCheckedItemPosition()).getLogo(), "drawable", getPackageName());
    }

    public int getSiteType() {
        return mSites.get(((SitesFragment) getSupportFragmentManager().findFragmentById(R.id.fr_sites)).getCheckedItemPosition()).getType();
    }

    public ArrayList<Site> getSites() {
        return mSites;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Before the load ends this saves null, and onCreate then starts the load again.
        outState.putSerializable("SITES", mSites);
        super.onSaveInstanceState(outState);
    }

    /**
     * SitesFragment checks this before filling the grid, because onActivityCreated can run before
     * the load ends.
     */
    public boolean sitesLoaded() {
        return mSites != null;
    }

}
