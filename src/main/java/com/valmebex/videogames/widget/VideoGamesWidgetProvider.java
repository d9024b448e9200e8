package com.valmebex.videogames.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import com.valmebex.videogames.R;
import com.valmebex.videogames.adapters.SitesAdapter.FEED_TYPE;
import com.valmebex.videogames.ui.news.list.NewsActivity;

/**
 * The Class VideoGamesWidgetProvider.
 */
public class VideoGamesWidgetProvider extends AppWidgetProvider {

	/**
	 * Build remote views.
	 *
	 * @param context the context
	 * @param appWidgetId the app widget id
	 * @return the remote views
	 */
	public static RemoteViews buildRemoteViews(Context context, int appWidgetId) {
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_direct_link);
		
		// Reads the file and keys written by VideoGamesWidgetConfigureActivity.onItemClick.
		SharedPreferences prefs = context.getSharedPreferences("WIDGET", Context.MODE_WORLD_READABLE);
		
		// The logo is stored as a drawable name and resolved to a resource ID here; an unknown or
		// empty name gives 0.
		views.setImageViewResource(R.id.widget_img, context.getResources().getIdentifier(prefs.getString("SITE_LOGO_" + appWidgetId, ""), "drawable", context.getPackageName()));

		Intent intent = new Intent(context, NewsActivity.class);
		intent.putExtra("FROM", "");
		intent.putExtra("SITE_NAME", prefs.getString("SITE_NAME_" + appWidgetId, ""));
		intent.putExtra("SITE_ENCODE", prefs.getString("SITE_ENCODE_" + appWidgetId, ""));
	    // NewsActivity receives the resolved resource ID, not the name.
	    intent.putExtra("SITE_LOGO", context.getResources().getIdentifier(prefs.getString("SITE_LOGO_" + appWidgetId, ""), "drawable", context.getPackageName()));
	    intent.putExtra("SITE_RSS", prefs.getString("SITE_RSS_" + appWidgetId, ""));
	    // The default type, RSS, matches the default applied in UtilsJson.loadSites.
	    intent.putExtra("SITE_TYPE", prefs.getInt("SITE_TYPE_" + appWidgetId, FEED_TYPE.RSS));
	    // Unique data per widget so each PendingIntent keeps its own extras
	    intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
	    // Every widget uses request code 0, so only the data URI set above keeps their
	    // PendingIntents apart; FLAG_UPDATE_CURRENT replaces the extras of a matching one.
	    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 , intent,PendingIntent.FLAG_UPDATE_CURRENT); 
		views.setOnClickPendingIntent(R.id.widget_img, pendingIntent);
		
		return views;
	}

	/**
	 * Update app widget.
	 *
	 * @param context the context
	 * @param appWidgetManager the app widget manager
	 * @param appWidgetId the app widget id
	 */
	public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
		RemoteViews views = buildRemoteViews(context, appWidgetId);
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

	/* (non-Javadoc)
	 * @see android.appwidget.AppWidgetProvider#onUpdate(android.content.Context, android.appwidget.AppWidgetManager, int[])
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		for (int appWidgetId : appWidgetIds) {
			// A widget with no stored keys gets empty strings, type 1 and image resource 0.
			RemoteViews rv = buildRemoteViews(context, appWidgetId);
			appWidgetManager.updateAppWidget(appWidgetId, rv);
		}
	}
}
