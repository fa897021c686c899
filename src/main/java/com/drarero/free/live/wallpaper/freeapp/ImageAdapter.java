/*
 * Supplies the launcher grid with one square picture per entry of mThumbIds, keyed by position.
 * The grid asks getCount for the number of tiles and getView for each visible one, passing back a
 * recycled ImageView when it has one, so a tile is built once and only its picture changes
 * afterwards.
 */
package com.drarero.free.live.wallpaper.freeapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The launcher grid's tiles: one picture for each entry of More.apps_package, in the same order,
 * since a tile's position picks the package that it opens.
 */
public class ImageAdapter extends BaseAdapter
{
	private Context mContext;
	private Integer[] mThumbIds = {R.drawable.ad_allah, R.drawable.ad_islamic, R.drawable.ad_kabba,
								   R.drawable.ad_muhammad, R.drawable.ad_ramadan};

	public ImageAdapter(Context c)
	{
		mContext = c;
	}

	public int getCount()
	{
		return mThumbIds.length;
	}

	public Object getItem(int position)
	{
		return mThumbIds[position];
	}

	public long getItemId(int position)
	{
		// The position doubles as the row id, so a click's id and position always agree.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView imageView;
		if (convertView == null)
		{
			// A 96 dp square converted to pixels: density 2.0 gives 192, and the cast truncates,
			// so 1.33 gives 127 rather than 128.
			int size = (int) (96 * mContext.getResources().getDisplayMetrics().density);
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		else
		{
			// A recycled view already carries its size and scale type from the branch above, so
			// only the picture is reset below.
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(mThumbIds[position]);
		return imageView;
	}
}
