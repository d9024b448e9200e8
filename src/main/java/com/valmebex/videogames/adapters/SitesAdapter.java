/*
 * Shows site logos as plain ImageView tiles, backed by four arrays the code reads as parallel:
 * logo ids, names, feed URLs and feed types, where entry i of each describes one site. A Filter
 * narrows the shown logos to sites whose names contain the typed text, ignoring case. Because the
 * filtered array holds only logo ids, each getSite accessor turns a shown position back into a
 * master index by searching mAllSitesLogos for that id. zoomImageFromThumb builds, but does not
 * start, an animation that grows the expanded image view from a thumbnail's bounds to the
 * container's bounds, cancelling any earlier one first.
 */
package com.valmebex.videogames.adapters;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.valmebex.videogames.R;

import java.util.ArrayList;

public class SitesAdapter extends BaseAdapter implements Filterable {

	protected Context mContext;

	/**
	 * Logo ids double as each site's key: indexOfSite matches by equals, so a duplicated id would
	 * send every lookup to its first occurrence.
	 */
	private final Integer[] mAllSitesLogos = { R.drawable.ic_actiontrip, R.drawable.ic_analog_addiction, R.drawable.ic_bluesnews,
												R.drawable.ic_den_of_geek, R.drawable.ic_dsogaming, R.drawable.ic_edge, R.drawable.ic_egmnow,
												R.drawable.ic_epicslash, R.drawable.ic_eurogamer, R.drawable.ic_fraggednation, R.drawable.ic_gamasutra,
												R.drawable.ic_gamenewshq, R.drawable.ic_gamerant, R.drawable.ic_gamesindustry, R.drawable.ic_gamespot,
												R.drawable.ic_gamesradar, R.drawable.ic_gengame, R.drawable.ic_giantbomb, R.drawable.ic_gta, 
												R.drawable.ic_ign, R.drawable.ic_indiegamereviewer, R.drawable.ic_joystiq, R.drawable.ic_kotaku,
												R.drawable.ic_majornelson, R.drawable.ic_masonicgamer, R.drawable.ic_massively, R.drawable.ic_metacritic,
												R.drawable.ic_mmoreporter, R.drawable.ic_mmorpg, R.drawable.ic_mognation, R.drawable.ic_mynintendonews,
												R.drawable.ic_n4g, R.drawable.ic_nintendo, R.drawable.ic_nintendolife, R.drawable.ic_nintendoofficialmagazine, 
												R.drawable.ic_operationsports, R.drawable.ic_oxm, R.drawable.ic_pcgamer, R.drawable.ic_playerattack,
												R.drawable.ic_playstation_magazine, R.drawable.ic_playstationblog, R.drawable.ic_playstationlifestyle,
												R.drawable.ic_ps3hax, R.drawable.ic_psxextreme, R.drawable.ic_rev3games, R.drawable.ic_rockpapershotgun,
												R.drawable.ic_rpggamer, R.drawable.ic_shacknews, R.drawable.ic_siliconera, R.drawable.ic_slashgear, 
												R.drawable.ic_strategy_informer, R.drawable.ic_thisismyjoystick, R.drawable.ic_toucharcade,
												R.drawable.ic_truearchievements, R.drawable.ic_up, R.drawable.ic_vg247, R.drawable.ic_vgchartz,
												R.drawable.ic_vgleaks, R.drawable.ic_videogamer, R.drawable.ic_xbox360archievements };
	
	/**
	 * Searched by the filter and returned by getSiteName; order must match mAllSitesLogos.
	 */
	private final String[] mAllSitesNames = { "ActionTrip", "Analog Addiction", "Blues News", "Den Of Geek", "Dark Side Of Gaming", "Edge Online",
												"EGMNow", "Epic Slash", "EuroGamer","Fraggednation", "GamaSutra", "Game News HQ", 
												"Game Rant", "GamesIndustry", "GameSpot", "GamesRadar", "GenGAME", "Giant Bomb", "Grand Theef Auto",
												"IGN", "Indie Gamer Reviewer", "Joystiq", "Kotaku", "Major Nelson", "Masonic Gamer",
												"Massively", "Metacritic", "MMO Reporter", "MMORPG", "MOG Nation", "My Nintendo News", "N4G", "Nintendo USA",
												"Nintendo Life", "Nintendo Official Magazine", "Operation Sports", "Official Xbox Magazine", "Pc Gamer",
												"Player Attack", "PlayStation Magazine", "PlayStation Blog", "PlayStation Lifestyle", "PS3 Hax", "PSX Extreme", 
												"Revision3 Games", "Rock Paper Shotgun", "RPGamer", "Shacknews", "Siliconera", "Slash Gear",
												"Strategy Informer", "This Is My Joystick!", "Touch Arcade", "TrueArchievements", "1Up", "VG24/7", "VGChartz", 
												"VGLeaks", "VideoGamer", "Xbox360Archievements" };
	
	/**
	 * Returned by getSiteRss through the same index as the logos.
	 */
	private final String[] mAllSitesUrl = { "http://www.actiontrip.com/index/releasedates.xml", "http://analogaddiction.org/feed/",
											"http://www.bluesnews.com/news/atom.xml", "http://www.denofgeek.us/feeds/news",
											"http://www.dsogaming.com/feed/", "http://www.edge-online.com/feed/",
											"http://feeds.feedburner.com/egmnow/mheh", "http://www.epicslash.com/feed/",
											"http://www.eurogamer.net/?format=rss", "http://www.fraggednation.com/rss/articles",
											"http://feeds.feedburner.com/GamasutraNews/", "http://www.gamenewshq.com/rss/news",
											"http://feeds.feedburner.com/GameRant", "http://www.gamesindustry.biz/rss/gamesindustry_news_feed.rss",
											"http://www.gamespot.com/rss/game_updates.php?type=3", "http://www.gamesradar.com/all-platforms/news/rss/",
											"http://gengame.net/feed/", "http://feeds.feedburner.com/GiantbombAll", "http://www.rockstargames.com/newswire/tag/grand-theft-auto.rss",
											"http://feeds.ign.com/ign/all", "http://feeds.feedburner.com/IndieGameReviewer", "http://www.joystiq.com/rss.xml",
											"http://feeds.gawker.com/kotaku/full", "http://feeds.feedburner.com/MajorNelson",
											"http://masonicgamer.com/feed/", "http://i.massively.joystiq.com/rss.xml", "http://www.metacritic.com/rss/games/all",
											"http://feeds.feedburner.com/mmo_reporter", "http://feeds2.feedburner.com/mmorpg/news", "http://www.mognation.com/feed/",
											"http://feeds.feedburner.com/MyNintendoNews", "http://n4g.com/rss/news?channel=&sort=latest",
											"http://www.nintendo.com/feed", "http://www.nintendolife.com/feeds/news",
											"http://www.officialnintendomagazine.co.uk/rss/feed.php?limit=40&channel=all", "http://www.operationsports.com/rss.xml",
											"http://www.oxmonline.com/articles/all/feed", "http://www.pcgamer.com/feed/", "http://www.playerattack.com/feed/",
											"http://feeds.feedburner.com/OfficialPlaystationMagazine", "http://feeds.feedburner.com/psblog", "http://www.playstationlifestyle.net/feed/",
											"http://www.ps3hax.net/feed/", "http://www.psxextreme.com/rss/", "http://revision3.com/feed/channel/games/mp4-large",
											"http://feeds.feedburner.com/RockPaperShotgun", "http://www.rpgamer.com/index.xml", "http://www.shacknews.com/rss?recent_articles=1",
											"http://feeds.feedburner.com/siliconera/MkOc", "http://feeds.slashgear.com/slashgear", "http://www.strategyinformer.com/rss.xml",
											"http://thisismyjoystick.com/feed/", "http://toucharcade.com/feed/", "http://www.trueachievements.com/newsrss.aspx", 
											"http://www.1up.com/rss?x=1", "http://www.vg247.com/feed/", "http://feeds.feedburner.com/VGChartz",
											"http://feeds.feedburner.com/vgleaks", "http://feeds.videogamer.com/rss/allupdates.xml", "http://www.xbox360achievements.org/RSS/RSSNews20.xml" };
	
	/**
	 * Values come from FEED_TYPE; only the third entry is ATOM, all the rest are RSS.
	 */
	private final int[] mAllSitesRssType = { FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.ATOM, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS,
												FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, 
												FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS,
												FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS,
												FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS,
												FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS, FEED_TYPE.RSS };

	/**
	 * Starts as the full logo array, so an unfiltered adapter shows every site; only
	 * publishResults replaces it.
	 */
	private Integer[] mSitesFiltered = mAllSitesLogos;
	
	/**
	 * Kept so a new zoom can cancel one still running.
	 */
	private Animator mCurrentAnimator;
	private int mShortAnimationDuration;

	public SitesAdapter(Context context) {
		mContext = context;
		// The platform's short animation time in milliseconds, used as the zoom duration.
		mShortAnimationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
	}

	@Override
	public int getCount() {
		// Follows the filtered array, so the tile count shrinks as the filter narrows.
		return mSitesFiltered.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {             
            // FIT_XY stretches each logo to fill its tile, with a 1 px border of padding.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(1, 1, 1, 1);
            convertView = imageView;
            holder = new ViewHolder();
            holder.site = imageView;
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call because a recycled tile may still show another site's logo.
        holder.site.setImageResource(mSitesFiltered[position]);
        
		return convertView;
	}

	/**
	 * Returns an unstarted AnimatorSet that the caller must start, or null if anything throws,
	 * such as mContext not being an Activity or the expanded_image or container views being
	 * absent.
	 */
	public AnimatorSet zoomImageFromThumb(final View thumbView, int imageResId) {
		
		AnimatorSet set = null;
		try {
			if (mCurrentAnimator != null) {
				mCurrentAnimator.cancel();
			}

			final ImageView expandedImageView = (ImageView) ((Activity) mContext).findViewById(R.id.expanded_image);
			expandedImageView.setImageResource(imageResId);
			final Rect startBounds = new Rect();
			final Rect finalBounds = new Rect();
			final Point globalOffset = new Point();
			

			thumbView.getGlobalVisibleRect(startBounds);
			((Activity) mContext).findViewById(R.id.container).getGlobalVisibleRect(finalBounds, globalOffset);
			// Subtracting the container's global offset makes both rectangles relative to the
			// container, the frame the X and Y animations use.
			startBounds.offset(-globalOffset.x, -globalOffset.y);
			finalBounds.offset(-globalOffset.x, -globalOffset.y);

			float startScale;
			// Matches the thumbnail on its tighter side and widens the other. Example: final
			// 1000x500 (ratio 2) versus start 100x100 (ratio 1) takes this branch: startScale =
			// 100/500 = 0.2, startWidth = 200, deltaWidth = 50, so the start rect grows to 200x100
			// around the same centre.
			if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
				startScale = (float) startBounds.height() / finalBounds.height();
				float startWidth = startScale * finalBounds.width();
				float deltaWidth = (startWidth - startBounds.width()) / 2;
				startBounds.left -= deltaWidth;
				startBounds.right += deltaWidth;
			} else {
				// Here the thumbnail is relatively wider, so widths are matched and the start
				// rect's height is extended evenly above and below.
				startScale = (float) startBounds.width() / finalBounds.width();
				float startHeight = startScale * finalBounds.height();
				float deltaHeight = (startHeight - startBounds.height()) / 2;
				startBounds.top -= deltaHeight;
				startBounds.bottom += deltaHeight;
			}

			expandedImageView.setVisibility(View.VISIBLE);
			// A top-left pivot makes scaling keep the top-left corner fixed, so the X and Y
			// animations alone place the image.
			expandedImageView.setPivotX(0f);
			expandedImageView.setPivotY(0f);
			set = new AnimatorSet();
			// All four run together: position moves from the start rect to the final rect while
			// both scales grow from startScale to 1.
			set.play(ObjectAnimator.ofFloat(expandedImageView, View.X, startBounds.left, finalBounds.left))
					.with(ObjectAnimator.ofFloat(expandedImageView, View.Y, startBounds.top, finalBounds.top))
					.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_X, startScale, 1f))
					.with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_Y, startScale, 1f));
			set.setDuration(mShortAnimationDuration);
			set.setInterpolator(new DecelerateInterpolator());
			// Recorded before the caller starts it, so the next call can cancel it.
			mCurrentAnimator = set;
		} catch (Exception e) {
			set = null;
		}
		
		return set;
	}

	@Override
	public Filter getFilter() {
		
		return new Filter() {

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Runs on the UI thread and swaps in the logo array built by performFiltering.
				mSitesFiltered = (Integer[]) results.values;
				notifyDataSetChanged();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				// Runs on a worker thread, so it leaves mSitesFiltered to publishResults.
				FilterResults results = new FilterResults();
				
				// A null constraint, or one equal to the empty String, restores the full logo
				// array.
				if(constraint != null && !constraint.equals("")) {
					ArrayList<Integer> aux = new ArrayList<Integer>();
					// Iterating by index keeps names and logos aligned; for constraint "ab", a
					// name "XAbY" matches because both sides are lowercased.
					for(int i=0; i<mAllSitesNames.length; i++) {
						if(matchesName(mAllSitesNames[i], constraint))
							aux.add(mAllSitesLogos[i]);
					}
					// Sized to match so toArray fills it, giving the Integer[] that publishResults
					// casts to.
					Integer[] integerArray = new Integer[aux.size()];
					results.values = aux.toArray(integerArray);
				} else {
					results.values = mAllSitesLogos;
				}
				return results;
			}
		};
	}
	
	/**
	 * Case-insensitive substring match of a site name, using the default locale.
	 */
	protected static boolean matchesName(String name, CharSequence constraint) {
		return name.toLowerCase().contains((constraint.toString()).toLowerCase());
	}

	/**
	 * Position -1 falls back to the first site's name; any other position is mapped through its
	 * logo id to the master index.
	 */
	public String getSiteName(int pos) {
		String s;
		if(pos != -1) {
			Integer auxLogo = mSitesFiltered[pos];
			int indexSite = indexOfSite(auxLogo);
			s = mAllSitesNames[indexSite];
		} else {
			s = mAllSitesNames[0];
		}
		return s;
	}
	
	/**
	 * Looks up the master entry by the filtered id, so the result equals mSitesFiltered[pos].
	 */
	public Integer getSiteLogo(int pos) {
		Integer auxLogo = mSitesFiltered[pos];
		int indexSite = indexOfSite(auxLogo);
		return mAllSitesLogos[indexSite];
	}
	
	public String getSiteRss(int pos) {
		Integer auxLogo = mSitesFiltered[pos];
		int indexSite = indexOfSite(auxLogo);
		return mAllSitesUrl[indexSite];
	}
	
	public int getSiteType(int pos) {
		Integer auxLogo = mSitesFiltered[pos];
		int indexSite = indexOfSite(auxLogo);
		return mAllSitesRssType[indexSite];
	}
	
	/**
	 * Linear search by equals, so boxed ids compare by value; returns -1 when the id is not in the
	 * master array.
	 */
	public int indexOfSite(Integer needle) {
		for(int i=0; i<mAllSitesLogos.length; i++) {
			if(mAllSitesLogos[i].equals(needle)) {
				return i;
			}
		}
		return -1;
	}
	
	static class ViewHolder {
		ImageView site;
	}
	
	/**
	 * The int codes stored in mAllSitesRssType and returned by getSiteType.
	 */
	public interface FEED_TYPE {

	    int RSS = 1;
	    int ATOM = 2;
	}
}
