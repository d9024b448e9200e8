package com.valmebex.videogames.ui.news.list;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valmebex.videogames.R;
import com.valmebex.videogames.adapters.RssListAdapter;
import com.valmebex.videogames.adapters.SitesAdapter.FEED_TYPE;
import com.valmebex.videogames.model.RssItem;
import com.valmebex.videogames.parsers.SaxParserNoticias;
import com.valmebex.videogames.ui.home.MainActivity;
import com.valmebex.videogames.ui.news.details.DetailActivity;
import com.valmebex.videogames.utils.UtilsConnection;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * This {@link Fragment} show a {@link ListView} with the RSS data obtained from
 * a {@link SaxParserNoticias} response.<br>
 * On tablets the site data is taken from {@link MainActivity}, otherwise from
 * the hosting activity's intent extras.
 * <br>
 * If the layout contains an AdMob banner it is loaded on resume
 */
public class NewsFragment extends Fragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private ArrayList<RssItem> mRssNews;

	private TextView mTotalNews;

	private LoadResourcesTask mLoadResourcesTask;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_news_list, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is retained across configuration changes, so mRssNews survives rotation.
		// onActivityCreated still starts a new load each time the view is recreated.
		setRetainInstance(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mTotalNews = (TextView) getView().findViewById(R.id.news_total);

		((ListView) getView().findViewById(R.id.news_list))
				.setOnScrollListener(this);
		((ListView) getView().findViewById(R.id.news_list))
				.setOnItemClickListener(this);

		// setLayerType exists from API 11, so the list is only switched to software drawing on
		// those versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getView().findViewById(R.id.news_list).setLayerType(
					View.LAYER_TYPE_SOFTWARE, null);
		}
		// calls the loader for saxparser
		mLoadResourcesTask = (LoadResourcesTask) new LoadResourcesTask().execute();
	}

	/**
	 * When the listview is scrolled should show the position and total of news
	 */
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Shows the position of the last visible row. For example, first 5 plus 8 visible of 40
		// gives "13 of 40", because the integer sum is evaluated before the string is joined.
		mTotalNews.setText(firstVisibleItem + visibleItemCount + " of "
				+ totalItemCount);
	}

	/**
	 * When a {@link ListView} item is tapped should open the {@link Activity}
	 * {@link DetailActivity} with the RSS item passed by extra
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps are ignored while there is no connection.
		if(UtilsConnection.hasConnection(getActivity())) {
			// On tablets the site data comes from the hosting MainActivity, otherwise from this
			// activity's intent. Both paths send the same three extras.
			if(getResources().getBoolean(R.bool.isTablet)) {
				startActivity(new Intent(getActivity(), DetailActivity.class)
					.putExtra("SITE_LOGO", ((MainActivity) getActivity()).getSiteLogo()).putExtra("SITE_NAME", ((MainActivity) getActivity()).getSiteName())
					.putExtra("RSS_ITEM", (RssItem) parent.getItemAtPosition(position)));
			} else {
				startActivity(new Intent(getActivity(), DetailActivity.class)
					.putExtra("SITE_LOGO", getActivity().getIntent().getIntExtra("SITE_LOGO", R.drawable.ic_launcher)).putExtra("SITE_NAME", getActivity().getIntent().getStringExtra("SITE_NAME"))
					.putExtra("RSS_ITEM", (RssItem) parent.getItemAtPosition(position)));
			}
		}
	}

	/**
	 * {@link AsyncTask} which call {@link SaxParserNoticias} blocking
	 * methods.<br>
	 * This {@link AsyncTask} fill the {@link ListView} with the news.
	 */
	private class LoadResourcesTask extends AsyncTask<Void, Integer, Boolean> {
		private ProgressDialog aProgressDialog;
		/**
		 * Assigned on the background thread, so a cancel before then finds it null. The cancel
		 * listener swallows that exception.
		 */
		private SaxParserNoticias aSax;

		@Override
		protected void onPreExecute() {
			try {
				aProgressDialog = new ProgressDialog(getActivity());
				if (getResources().getBoolean(R.bool.isTablet)) {
					aProgressDialog.setMessage("Getting \"" + ((MainActivity) getActivity()).getSiteName() + "\" news");
				} else {
					aProgressDialog.setMessage("Getting \"" + getActivity().getIntent().getStringExtra("SITE_NAME") + "\" news");
				}
				aProgressDialog.setIndeterminate(true);
				aProgressDialog.setCancelable(true);
				aProgressDialog.show();
				aProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// On phones, cancelling closes the whole screen. On tablets the list stays
						// and only the parse is cancelled.
						if(!getResources().getBoolean(R.bool.isTablet)) {
							getActivity().finish();
						} else {
							try {
								aSax.cancel();
							} catch (Exception e) {
							}
						}
					}
				});
			} catch (Exception e) {
			}
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try {
				if (getResources().getBoolean(R.bool.isTablet)) {
					// If the host is not a MainActivity, the cast throws and the site data is
					// taken from intent extras instead.
					try{
						aSax = new SaxParserNoticias(getActivity(),
								((MainActivity) getActivity()).getSiteRss(), ((MainActivity) getActivity()).getSiteType());
					}catch (Exception e){
						aSax = new SaxParserNoticias(
								getActivity(), getActivity()
										.getIntent()
										.getStringExtra("SITE_RSS"),
								getActivity().getIntent().getIntExtra(
										"SITE_TYPE", FEED_TYPE.RSS));
					}
				} else {
					aSax = new SaxParserNoticias(
							getActivity(), getActivity()
									.getIntent().getStringExtra("SITE_RSS"),
							getActivity().getIntent().getIntExtra("SITE_TYPE",
									FEED_TYPE.RSS));
				}
				aSax.parse();

				// Written on the worker thread and read in onPostExecute, which runs only after
				// doInBackground returns.
				mRssNews = aSax.getDatos();
				return Boolean.TRUE;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return Boolean.FALSE;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			try {
				aProgressDialog.dismiss();
				TextView advice = (TextView) getActivity().findViewById(
						R.id.connection_advice);
				if (result && mRssNews != null) {
					try {
						// Walks backwards so removing an item does not shift the indexes still to
						// visit. Only blank non-null titles are dropped, and null titles stay.
						for (int i = mRssNews.size() - 1; i > -1; i--) {
							if (mRssNews.get(i).getTitle() != null && mRssNews.get(i).getTitle().trim().length() == 0) {
								mRssNews.remove(i);
							}
						}
						// The connection notice is hidden only after a successful load.
						advice.setVisibility(View.GONE);
					} catch (Exception e) {
					}

					// The first load creates the adapter. Later loads, such as updateNews(), reuse
					// it and scroll back to the top.
					if (((ListView) getView().findViewById(R.id.news_list))
							.getAdapter() == null) {
						((ListView) getView().findViewById(R.id.news_list))
								.setAdapter(new RssListAdapter(getActivity(),
										mRssNews));
					} else {
						((RssListAdapter) (((ListView) getView().findViewById(
								R.id.news_list)).getAdapter()))
								.updateContent(mRssNews);
						((ListView) getView().findViewById(R.id.news_list))
								.setSelection(0);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reloads the news list, showing a loading dialog while the RSS is parsed.
	 */
	public void updateNews() {
		mLoadResourcesTask = (LoadResourcesTask) new LoadResourcesTask().execute();
	}

	@Override
	public void onDestroyView() {
		// The retained fragment outlives the activity that the dialog belongs to. A load still
		// running is dropped with its dialog, and the recreated view loads the news again.
		if (mLoadResourcesTask != null) {
			mLoadResourcesTask.cancel(false);
			mLoadResourcesTask.aProgressDialog.dismiss();
		}
		super.onDestroyView();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// The banner is optional in the layout, and when it is absent no ad is requested. A fresh
		// request is made on every resume.
		AdView adView = (AdView) getView().findViewById(R.id.adView);
		if(adView != null) {
			AdRequest request = new AdRequest();
			adView.loadAd(request);
		}
	}
}
