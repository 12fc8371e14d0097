/*
 * Shows a swipeable full-screen pager of images whose URLs arrive as one semicolon-joined intent
 * extra. onCreate splits that string into the shared static Images.imageUrls, and the adapter
 * reads that array for its page count and for the URL given to each page fragment, so the array
 * must be set before the adapter is attached. The options menu offers a disk cache wipe.
 */
package com.roger.quickviewpage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.roger.quickviewpage.imagecache.DiskCache;
import com.roger.quickviewpage.imagecache.Images;

public class ImageDetailActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);
		// String.split drops trailing empty strings, so "x;url;" yields two entries, not three.
		Images.imageUrls = getIntent().getStringExtra("imageList").split(";");
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
		// Without a selectIndex extra the first page is shown.
		pager.setCurrentItem(getIntent().getIntExtra("selectIndex", 0));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.clear_cache) {
			DiskCache cache = DiskCache.openCache();
			if (cache != null)
				cache.clearCache();
			// The toast is shown even when no cache could be opened.
			Toast.makeText(this, R.string.clear_cache_complete, Toast.LENGTH_SHORT).show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private static class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ImagePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return Images.imageUrls.length;
		}

		@Override
		public Fragment getItem(int position) {
			return ImageDetailFragment.newInstance(Images.imageUrls[position]);
		}
	}
}
