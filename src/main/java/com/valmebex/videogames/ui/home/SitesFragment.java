package com.valmebex.videogames.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.valmebex.videogames.R;
import com.valmebex.videogames.adapters.Sites2Adapter;
import com.valmebex.videogames.model.Site;
import com.valmebex.videogames.ui.news.list.NewsActivity;
import com.valmebex.videogames.utils.UtilsConnection;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * Grid of sites. Tapping a site opens its news in the side pane on tablets, or in NewsActivity on
 * phones.
 */
public class SitesFragment extends Fragment implements AdapterView.OnItemClickListener, TextWatcher {

    private GridView mSitesGridView;

    // On tablets, the position in the activity's list of all sites of the site whose news the
    // pane shows: the first site until another is tapped or forwarded. A search moves or hides
    // its tile, so the grid's check cannot tell it. It is kept across a rotation.
    private int mSitePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mSitePosition = savedInstanceState.getInt("SITE_POSITION");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SITE_POSITION", mSitePosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grid_sites, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            mSitesGridView = (GridView) getView().findViewById(R.id.news_gv);
            mSitesGridView.setSelector(R.drawable.grid_selector);
            mSitesGridView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            // The adapter is set here only if the activity already has sites, as after a restore.
            // Otherwise setupGridView fills the grid once loading ends.
            if (((MainActivity) getActivity()).sitesLoaded()) {
                setupGridView(((MainActivity) getActivity()).getSites());
            }
            mSitesGridView.setDrawSelectorOnTop(true);
            mSitesGridView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupGridView(ArrayList<Site> sites) {
        // Does nothing if called before onActivityCreated has found the grid.
        if (mSitesGridView != null) {
            mSitesGridView.setAdapter(new Sites2Adapter(getActivity(), R.layout.list_item_rss, sites));
            // A new adapter clears the check and a search moves the tiles, so tablets check the
            // pane's site again each time.
            if (getResources().getBoolean(R.bool.isTablet)) {
                checkSite();
                mSitesGridView.getAdapter().registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        checkSite();
                    }
                });
            }
        }
    }

    /**
     * Checks the tile of the pane's site, or no tile while the search hides it.
     */
    private void checkSite() {
        int pos = ((Sites2Adapter) mSitesGridView.getAdapter()).getPosition(((MainActivity) getActivity()).getSites().get(mSitePosition).getName());
        if (pos == -1) {
            mSitesGridView.clearChoices();
        } else {
            mSitesGridView.setItemChecked(pos, true);
        }
    }

    public void setFirstSite(String name) {
        if (mSitesGridView != null) {
            int pos = ((Sites2Adapter) mSitesGridView.getAdapter()).getPosition(name);
            // getPosition returns -1 when no site has that name.
            if (pos != -1) {
                // Goes through onItemClick, the same path as a tap, including the connection
                // check.
                mSitesGridView.performItemClick(mSitesGridView.getAdapter().getView(pos, null, null), pos, mSitesGridView.getAdapter().getItemId(pos));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Without a connection only a toast is shown.
            if (UtilsConnection.hasConnection(getActivity())) {
                final Site site = ((Sites2Adapter) mSitesGridView.getAdapter()).getItem(position);
                if (getResources().getBoolean(R.bool.isTablet)) {
                    // Tablets check the item and refresh the news pane in place.
                    mSitesGridView.setItemChecked(position, true);
                    mSitePosition = ((MainActivity) getActivity()).getSites().indexOf(site);
                    ((MainActivity) getActivity()).updateNews(getActivity().getResources().getIdentifier(site.getLogo(), "drawable", getActivity().getPackageName()), site.getName(), site.getFeed(0).getFeed());
                } else {
                    try {
                        // Phones zoom the logo first. The animation's end, which a cancel also
                        // reaches, launches the news, and if the animation cannot be built the
                        // news launches at once.
                        AnimatorSet set = ((Sites2Adapter) mSitesGridView.getAdapter()).zoomImageFromThumb(view, getActivity().getResources().getIdentifier(site.getLogo(), "drawable", getActivity().getPackageName()));
                        set.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                launchNews(site);
                            }
                        });
                        set.start();
                    } catch (Exception e) {
                        launchNews(site);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "No connection, try again", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchNews(Site site) {
        // Only the first feed's URL is passed on.
        startActivity(new Intent(getActivity(), NewsActivity.class)
                .putExtra("SITE_LOGO", getActivity().getResources().getIdentifier(site.getLogo(), "drawable", getActivity().getPackageName()))
                .putExtra("SITE_NAME", site.getName())
                .putExtra("SITE_RSS", site.getFeed(0).getFeed())
                .putExtra("SITE_ENCODE", site.getEncode())
                .putExtra("SITE_TYPE", site.getType()));
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Hides the zoomed image so the grid shows on return. Errors are ignored if the view
            // is gone.
            getView().findViewById(R.id.expanded_image).setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A restored search box sets its text before a grid whose sites are loading again has
        // its adapter.
        if (mSitesGridView.getAdapter() != null) {
            ((Sites2Adapter) mSitesGridView.getAdapter()).getFilter().filter(s.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Banner
        AdView adView = (AdView) getView().findViewById(R.id.adView);
        if (adView != null) {
            // Initiate a generic request to load it with an ad
            AdRequest request = new AdRequest();
            adView.loadAd(request);
        }

    }

    public int getCheckedItemPosition() {
        // The pane's site's position in the activity's list of all sites, which a search leaves
        // whole, whether or not the search shows its tile.
        return mSitePosition;
    }

}
