package com.valmebex.videogames.ui.news.list;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.valmebex.videogames.R;
import com.valmebex.videogames.ui.home.MainActivity;

/**
 * {@link Activity} which works as a container for the {@link Fragment} which
 * shows the list of RSS news of the tapped web site.
 * <br><br>
 * On tablets, when opened with the "FROM" extra, it forwards to
 * {@link MainActivity} and finishes.
 */
public class NewsActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// On tablets the news list is hosted by MainActivity instead. The FROM extra is forwarded
		// with an empty value, and only SITE_NAME is passed along.
		if(getIntent().hasExtra("FROM") && getResources().getBoolean(R.bool.isTablet)){
			startActivity(new Intent(this, MainActivity.class).putExtra("FROM", "").putExtra("SITE_NAME", getIntent().getStringExtra("SITE_NAME")));
			finish();
		}

		// finish() does not leave onCreate, so the layout and action bar are still set up on the
		// forwarding path.
		setContentView(R.layout.activity_news);
		setupActionBar();
	}
	
	/**
	 * Build the action bar
	 */
	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(getIntent().getIntExtra("SITE_LOGO", R.drawable.ic_launcher));
		actionBar.setTitle(getString(R.string.app_name));
		actionBar.setSubtitle("\""+getIntent().getStringExtra("SITE_NAME")+"\" RSS");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
