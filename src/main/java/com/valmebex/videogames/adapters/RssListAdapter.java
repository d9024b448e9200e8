/*
 * Binds a list of RssItem objects to card rows that show a title, a publication time relative to
 * now, and an image fetched asynchronously through the shared ImageLoader singleton. The adapter
 * keeps the very list it hands to ArrayAdapter, so updateContent refills that list in place and
 * then notifies observers. Each image uses placeholders, memory and disc caching and rounded
 * corners. The nested listener fades an image in only the first time its URI is shown, tracking
 * URIs in one static list shared by every adapter instance.
 */
package com.valmebex.videogames.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmebex.videogames.R;
import com.valmebex.videogames.model.RssItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class RssListAdapter extends ArrayAdapter<RssItem> {

	/**
	 * The same list object passed to super; getCount and getItem read it directly, and
	 * updateContent mutates it rather than replacing it.
	 */
	private ArrayList<RssItem> mRssNews;
	
	private LayoutInflater mInflater;
	
    private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;
	private ImageLoadingListener mAnimateFirstListener;

	public RssListAdapter(Context context, ArrayList<RssItem> objects) {
		super(context, R.layout.list_item_rss, objects);
		mInflater = LayoutInflater.from(context);
		mRssNews = objects;
		
		mImageLoader = ImageLoader.getInstance();
		// The loader is process-wide, so only the first adapter to get here configures it and
		// later adapters reuse that setup.
		if (!mImageLoader.isInited()) {
			mImageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
		mAnimateFirstListener = new AnimateFirstDisplayListener();
        // The launcher icon stands in while loading, for a null URI and on failure; RGB_565 stores
        // 2 bytes per pixel instead of 4, and corners are rounded with radius 6.
        mOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_launcher)
                .showImageForEmptyUri(R.drawable.ic_launcher)
                .showImageOnFail(R.drawable.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(6))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
	}
	
	@Override
	public int getCount() {
		return mRssNews.size();
	}

	@Override
	public RssItem getItem(int position) {
		return mRssNews.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		// Views are looked up once per inflated row and cached in the tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_noticia_card, null);
			
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.rss_item_title);
            holder.date = (TextView) convertView.findViewById(R.id.rss_item_date);
            holder.image = (ImageView) convertView.findViewById(R.id.rss_item_image);
            
            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		try {
			final RssItem item = getItem(position);
			holder.title.setText(item.getTitle());
            if(item.getPubDate() != null) {
            	holder.date.setVisibility(View.VISIBLE);
            	// The span is measured against the current time at minute resolution, so a pubDate
            	// five minutes old yields a string like "5 minutes ago".
            	Calendar c = Calendar.getInstance(Locale.ENGLISH);
            	holder.date.setText(DateUtils.getRelativeTimeSpanString(item.getPubDate().getTime(), c.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS));
            } else {
            	// GONE rather than leaving it, so a recycled row does not keep the date of the
            	// item it showed before.
            	holder.date.setVisibility(View.GONE);
            }
            if(item.getImageLink() != null) {
            	// displayImage returns at once; the placeholder shows until the bitmap arrives and
            	// the listener runs.
            	mImageLoader.displayImage(item.getImageLink(), holder.image, mOptions, mAnimateFirstListener);
                holder.image.setVisibility(View.VISIBLE);
            } else {
                holder.image.setVisibility(View.GONE);
                if(item.getPubDate() != null)
                	holder.date.setVisibility(View.VISIBLE);
            }
		} catch (Exception e) { }
		
		return convertView;
	}

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so URIs seen by any adapter count as already displayed; nothing in this class
         * removes entries.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // A linear scan of every URI recorded so far.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 200);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
	
	public void updateContent(ArrayList<RssItem> newItems) {
		// clear runs before addAll, so newItems must be a different list object from the one held
		// here.
		mRssNews.clear();
		mRssNews.addAll(newItems);
		notifyDataSetChanged();
	}
	
	static class ViewHolder {
		TextView title;
		TextView date;
		ImageView image;
	}
}
