/*
 * Displays one image in a pager page, loading it off the main thread while a progress bar shows.
 * The URL travels in the fragment's arguments. When a disk cache opens, LoadTask first writes a
 * cache miss to a cache file and then decodes that file; otherwise it decodes straight from the
 * network. Any IO failure yields a null bitmap, which shows the error drawable.
 */
package com.roger.quickviewpage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.roger.quickviewpage.imagecache.DiskCache;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageDetailFragment extends Fragment {
	private static final String IMAGE_URL = "imageUrl";

	private ImageView mImageView;
	private ProgressBar mProgressBar;

	/**
	 * Arguments, unlike constructor fields, are restored when the system recreates the fragment.
	 */
	public static ImageDetailFragment newInstance(String imageUrl) {
		ImageDetailFragment fragment = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putString(IMAGE_URL, imageUrl);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.image_detail_fragment, container, false);
		mImageView = (ImageView) view.findViewById(R.id.imageView);
		mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		new LoadTask().execute(getArguments().getString(IMAGE_URL));
		return view;
	}

	private class LoadTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {
			String url = params[0];
			try {
				DiskCache cache = DiskCache.openCache();
				if (cache == null)
					return BitmapFactory.decodeStream(new URL(url).openStream());
				String path = cache.get(url);
				// On a miss the response is streamed to the cache path in 8 KB chunks before
				// decoding, so later opens of the same URL skip the network.
				if (path == null) {
					InputStream in = new URL(url).openStream();
					path = cache.createFilePath(url);
					OutputStream out = new FileOutputStream(path);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;)
						out.write(buffer, 0, n);
					out.close();
					in.close();
				}
				return BitmapFactory.decodeFile(path);
			} catch (IOException e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			mProgressBar.setVisibility(View.GONE);
			if (bitmap == null)
				mImageView.setImageResource(R.drawable.error);
			else
				mImageView.setImageBitmap(bitmap);
		}
	}
}
