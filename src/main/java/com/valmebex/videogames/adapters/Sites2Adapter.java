/*
 * Backs a grid of site logos from a shown list that the count, item and position lookups all read.
 * Each cell is bound by turning the site's logo name into a drawable id in the app's package.
 * Searching goes through getFilter: its worker step picks matches from the full list, and its
 * main-thread step swaps them into the shown list and tells the grid to redraw.
 */
package com.valmebex.videogames.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;

import com.valmebex.videogames.model.Site;

import java.util.ArrayList;

/**
 * Grid of the loaded sites, one logo each, drawn in the given cell layout. The zoom comes from
 * SitesAdapter. The filter narrows a copy and leaves the list that was handed in whole, so that
 * list still holds all sites after a search.
 */
public class Sites2Adapter extends SitesAdapter {

	private final int mLayout;
	private final ArrayList<Site> mSites;
	/**
	 * The caller's own list, not a copy, so every filter pass starts from whatever that list holds
	 * at the time.
	 */
	private final ArrayList<Site> mAllSites;

	public Sites2Adapter(Context context, int layout, ArrayList<Site> sites) {
		super(context);
		mLayout = layout;
		// Taken once here; until the first filter publishes, the grid shows this list even if the
		// caller's list changes later.
		mSites = new ArrayList<Site>(sites);
		mAllSites = sites;
	}

	@Override
	public int getCount() {
		return mSites.size();
	}

	@Override
	public Site getItem(int position) {
		return mSites.get(position);
	}

	/**
	 * The position of the site with that name, or -1 when no shown site has it.
	 */
	public int getPosition(String name) {
		// Indexes point into the shown list, so after a search this is the site's place in the
		// narrowed grid; the name must match exactly, case included.
		for (int i = 0; i < mSites.size(); i++) {
			if (mSites.get(i).getName().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is and only a new one is inflated; the cast below needs
		// the layout's root to be an ImageView.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(mLayout, parent, false);
		}
		((ImageView) convertView).setImageResource(mContext.getResources().getIdentifier(
				getItem(position).getLogo(), "drawable", mContext.getPackageName()));
		return convertView;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				ArrayList<Site> matching = new ArrayList<Site>();
				for (Site site : mAllSites) {
					// A null constraint keeps every site; otherwise SitesAdapter's matchesName
					// decides.
					if (constraint == null || matchesName(site.getName(), constraint)) {
						matching.add(site);
					}
				}
				FilterResults results = new FilterResults();
				results.values = matching;
				results.count = matching.size();
				return results;
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Cleared and refilled in place, so mSites stays the same list object that the
				// getters read.
				mSites.clear();
				mSites.addAll((ArrayList<Site>) results.values);
				notifyDataSetChanged();
			}
		};
	}
}
