/*
 * Shows one news item by loading the link of the RssItem passed in the "RSS_ITEM" extra into a
 * WebView. Each time the activity is created, a counter in its private preferences is incremented,
 * and on some creations an AdMob interstitial is requested and shown as soon as it arrives. The
 * action bar takes the site logo and name from the intent extras. The menu offers sharing the
 * title and link as plain text, opening the link in an external viewer, and going up.
 */
package com.valmebex.videogames.ui.news.details;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import com.valmebex.videogames.R;
import com.valmebex.videogames.model.RssItem;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * This activity shows the content of the RSS news item {@link RssItem} passed
 * by extra.
 * <br>
 * This activity shows an interstitial ad from AdMob every 10 news opens
 */
public class DetailActivity extends FragmentActivity {

	private InterstitialAd mInterstitial;
	
	/**
	 * True from the moment a received interstitial is shown until it is dismissed, and read
	 * through isShowingIntersitial.
	 */
	private boolean mIsShowingIntersitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every onCreate, including recreation after a configuration change, so each
		// recreation also advances the open counter.
		setupIntersitial();
		
		setContentView(R.layout.activity_rss_item);
		((WebView) findViewById(R.id.rss_item_webpage)).loadUrl(((RssItem) getIntent().getSerializableExtra("RSS_ITEM")).getLink());
		setupActionBar();
	}

	/**
	 * Build and show the interstitial ad from AdMob every 10 news opens
	 */
	private void setupIntersitial() {
		try {
			SharedPreferences pref = getPreferences(MODE_PRIVATE);
			// The stored value is read before it is incremented, so the first open reads 0 and
			// gets no ad. An open that reads 10 shows an ad and stores 11, which places ads on the
			// 11th, 21st, 31st and later opens.
			int noticiasLeidas = pref.getInt("NOTICIAS_LEIDAS", 0);
			// commit writes synchronously, so the new count is saved before any ad is requested.
			pref.edit().putInt("NOTICIAS_LEIDAS", noticiasLeidas + 1).commit();

			if (noticiasLeidas != 0 && noticiasLeidas % 10 == 0) {
				// Create the interstitial ad
				mInterstitial = new InterstitialAd(DetailActivity.this,
						getString(R.string.admob_intersitial_id));
				// Make the request
				AdRequest adRequest = new AdRequest();
				mInterstitial.loadAd(adRequest);
				mInterstitial.setAdListener(new AdListener() {
					@Override
					public void onReceiveAd(Ad ad) {
						mIsShowingIntersitial = true;
						// The ad is shown immediately after it loads, even if the page is already
						// visible.
						mInterstitial.show();
					}
					
					@Override
					public void onPresentScreen(Ad arg0) {
					}
					
					@Override
					public void onLeaveApplication(Ad arg0) {
					}
					
					@Override
					public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
					}
					
					@Override
					public void onDismissScreen(Ad arg0) {
						mIsShowingIntersitial = false;
					}
				});
			}
		} catch (Exception e) {
			// Any failure in the counter or ad setup is only logged, and the page still loads.
			e.printStackTrace();
		}
	}
	
	/**
	 * Build the action bar
	 */
	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(getIntent().getIntExtra("SITE_LOGO", R.drawable.ic_launcher));
		actionBar.setTitle(R.string.app_name);
		actionBar.setSubtitle("\""+getIntent().getStringExtra("SITE_NAME")+"\" RSS");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.rss_details_menu, menu);
		return true;
	}

	/**
	 * Build the share intent for the RSS news item
	 * @return Share Intent
	 */
	private Intent getDefaultShareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		// The shared text is the item title and its link on separate lines, re-read from the same
		// extra.
		intent.putExtra(Intent.EXTRA_TEXT, ((RssItem) getIntent()
				.getSerializableExtra("RSS_ITEM")).getTitle() + "\n"
				+ ((RssItem) getIntent().getSerializableExtra("RSS_ITEM"))
						.getLink());
		return intent;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.share) {
			startActivity(Intent.createChooser(getDefaultShareIntent(), "Share"));
		} else if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		} else if (item.getItemId() == R.id.go_web) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(((RssItem) getIntent().getSerializableExtra(
					"RSS_ITEM")).getLink()));
			startActivity(i);
		}
		// Every branch, handled or not, falls through to the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	public boolean isShowingIntersitial() {
		return mIsShowingIntersitial;
	}
	
	@Override
	protected void onDestroy() {
		try {
			// mInterstitial stays null on opens that requested no ad, so the resulting exception
			// is caught and ignored.
			mInterstitial.stopLoading();
		} catch (Exception e) {}
		
		super.onDestroy();
	}
}
