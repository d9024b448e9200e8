/*
 * Shows a screen with the activity_more_rss layout under an action bar with fixed title and
 * subtitle strings. The up arrow is enabled, and tapping it behaves exactly like the back button.
 */
package com.valmebex.videogames.ui.morerss;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.valmebex.videogames.R;

/**
 * {@link Activity} to show a list of other RSS from other sites
 * 
 */
public class MoreRssActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_more_rss);
		setupActionBar();
	}
	
	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		actionBar.setTitle("VideoGames News");
		actionBar.setSubtitle("More RSS");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Up is handled as back, so the user returns to whichever screen opened this one rather
		// than to a fixed parent.
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
