/*
 * Lets the user pick a site for a home-screen widget. onCreate shows a grid and starts a
 * background task that loads the site list from the bundled JSON through UtilsJson.loadSites, then
 * fills the grid with a Sites2Adapter. Tapping a site stores its details in the "WIDGET"
 * preferences, under keys that end in the widget id. VideoGamesWidgetProvider.buildRemoteViews
 * reads those keys back. The activity then returns RESULT_OK with the id, redraws the widget and
 * finishes.
 */
package com.valmebex.videogames.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.valmebex.videogames.adapters.Sites2Adapter;
import com.valmebex.videogames.model.Site;
import com.valmebex.videogames.utils.UtilsJson;

import java.util.ArrayList;

/**
 * The Class VideoGamesWidgetConfigureActivity.
 */
public class VideoGamesWidgetConfigureActivity extends FragmentActivity implements AdapterView.OnItemClickListener{

	/** The m sites grid view. */
	private GridView mSitesGridView;

	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
	 */
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(com.valmebex.videogames.R.layout.widget_configuration);

		mSitesGridView = (GridView) findViewById(com.valmebex.videogames.R.id.news_gv);
		mSitesGridView.setOnItemClickListener(this);
		// Sites load off the main thread, and the grid stays empty until onPostExecute sets its
		// adapter.
		new LoadSitesTask().execute();
		
		Toast.makeText(this, "Select your prefered site", Toast.LENGTH_LONG).show();
	} 

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
	    super.onBackPressed();
	    setResult(RESULT_CANCELED);
	}
	
	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// INVALID_APPWIDGET_ID when the launching intent names no widget.
		int AppWidgetID = getAppWidgetID();
		Site site = (Site) mSitesGridView.getItemAtPosition(position);

		SharedPreferences.Editor prefs = getApplication().getSharedPreferences("WIDGET", MODE_WORLD_READABLE).edit();
		// Each key ends in the widget id, so id 7 gives "SITE_NAME_7". Several widgets can then
		// keep separate choices, and buildRemoteViews builds the same keys to read them.
		prefs.putString("SITE_NAME_" +AppWidgetID, site.getName());
		prefs.putString("SITE_ENCODE_" +AppWidgetID, site.getEncode());
		prefs.putString("SITE_LOGO_" +AppWidgetID, site.getLogo());
		// Only the site's first feed, taken with getFeed(0), is stored as the widget's feed URL.
		prefs.putString("SITE_RSS_" +AppWidgetID, site.getFeed(0).getFeed());
		prefs.putInt("SITE_TYPE_" +AppWidgetID, site.getType());
		// commit writes synchronously, so the values are saved before buildRemoteViews reads them
		// a few lines below.
		prefs.commit();
		
		// Nos devolvemos el id del widget
		Intent resultValue = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// The result intent carries the widget id back to the host that launched this activity.
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetID);
		setResult(RESULT_OK, resultValue);
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		// Redraws the widget right away instead of waiting for the provider's next onUpdate.
		appWidgetManager.updateAppWidget(AppWidgetID, VideoGamesWidgetProvider.buildRemoteViews(getApplicationContext(), AppWidgetID));
		finish();
	}

	/**
	 * Obtenemos el id del widget
	 *
	 * @return the app widget id
	 */
	private int getAppWidgetID() {
		Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
       		return extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        return AppWidgetManager.INVALID_APPWIDGET_ID;
	}

	/**
	 * The Class LoadSitesTask.
	 */
	private class LoadSitesTask extends AsyncTask<Void, Integer, Boolean> {

		/** The m sites. */
		private ArrayList<Site> mSites;
        
        /* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Boolean doInBackground(Void... urls) {
			mSites = UtilsJson.loadSites(getBaseContext());
			// The shown loadSites returns an empty list rather than null when parsing fails, so
			// this is true in that case too.
			return mSites!=null? true : false;
        }

        /* (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(Boolean result) {
        	// Any exception while setting the adapter is swallowed and leaves the grid empty.
        	try {
	        	if (result) {
	    			mSitesGridView.setAdapter(new Sites2Adapter(getBaseContext(), com.valmebex.videogames.R.layout.list_item_rss, mSites));
	        	}
        	} catch (Exception e) {
        		// VACIO
        	}
        }
    }

}
