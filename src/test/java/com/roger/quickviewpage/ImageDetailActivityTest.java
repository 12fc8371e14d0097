/*
 * Robolectric tests drive ImageDetailActivity with the intent the grid screen starts, optionally
 * swapping in their own URL list served from a local HTTP server. They check page count and start
 * index, the error image for a bad URL, that a second open of a URL reads the disk cache, the
 * clear-cache menu, and how URLs map to cache file names.
 */
package com.roger.quickviewpage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.roger.quickviewpage.imagecache.DiskCache;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {
	/**
	 * Counts hits on the served photo, so a test can show that a cached image was not fetched
	 * again.
	 */
	private int requests;

	private String serve() throws Exception {
		byte[] photo = getClass().getResourceAsStream("/photo.png").readAllBytes();
		// Port 0 lets the OS pick a free port, which is read back into the returned URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/photo.png", exchange -> {
			requests++;
			exchange.sendResponseHeaders(200, photo.length);
			exchange.getResponseBody().write(photo);
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/photo.png";
	}

	private ViewPager open(String imageList, int selectIndex) {
		// Setting up the grid activity starts the detail screen; its intent is reused as is when
		// imageList is null, which tests the launcher path.
		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class).setup().get();
		Intent intent = shadowOf(grid).getNextStartedActivity();
		if (imageList != null)
			intent.putExtra("imageList", imageList).putExtra("selectIndex", selectIndex);
		return (ViewPager) Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get()
				.findViewById(R.id.pager);
	}

	private Drawable loaded(ViewPager pager, int child) throws InterruptedException {
		View page = pager.getChildAt(child);
		// Polls for at most 200 × 25 ms, running queued main-thread work each time so
		// onPostExecute can hide the progress bar.
		for (int i = 0; i < 200 && page.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((ImageView) page.findViewById(R.id.imageView)).getDrawable();
	}

	@Test
	public void startFromLauncher() throws Exception {
		ViewPager pager = open(null, 0);
		assertEquals(6, pager.getAdapter().getCount());
		assertEquals(R.drawable.error, shadowOf(loaded(pager, 0)).getCreatedFromResId());
	}

	@Test
	public void pageShowsImageAndReusesTheCache() throws Exception {
		String url = serve();
		// The list splits to ["x", url], and page 1 is selected.
		ViewPager pager = open("x;" + url + ";", 1);
		assertEquals(1, pager.getCurrentItem());
		assertTrue(loaded(pager, 1) instanceof BitmapDrawable);
		assertNotNull(DiskCache.openCache().get(url));
		assertTrue(loaded(open(url + ";", 0), 0) instanceof BitmapDrawable);
		// The second activity decoded from the cache file, so the server saw only one request.
		assertEquals(1, requests);
	}

	@Test
	public void clearCacheMenuEmptiesCache() throws Exception {
		ViewPager pager = open(serve() + ";", 0);
		loaded(pager, 0);
		shadowOf((ImageDetailActivity) pager.getContext()).clickMenuItem(R.id.clear_cache);
		assertEquals(0, DiskCache.getDiskCacheDir(DiskCache.DISK_CACHE_DIR).list().length);
		assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cacheFileNamesAreFlatAndIgnoreAsterisks() throws Exception {
		// Asterisks are dropped after URL-encoding, so "h/a*b" and "h/ab" share one cache file, as
		// the lookup below checks.
		assertEquals("http%3A%2F%2Fh%2Fab", DiskCache.getFilePath("http://h/a*b"));
		DiskCache cache = DiskCache.openCache();
		assertNull(cache.get("http://h/ab"));
		new File(cache.createFilePath("http://h/ab")).createNewFile();
		assertNotNull(cache.get("http://h/a*b"));
	}
}
