/*
 * Maps image keys to files in a fixed directory on external storage. openCache creates the
 * directory and returns an instance only when it can be written and has more than 10 MB free.
 * Lookups turn each key into a URL-encoded file name, and clearing deletes the directory's direct
 * entries.
 */
package com.roger.quickviewpage.imagecache;

import android.os.Environment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DiskCache {

	private final File mCacheDir;

	public static final String DISK_CACHE_DIR = "gaotu/image/temp";

	private static final int DISK_CACHE_SIZE = 1024 * 1024 * 10;

	private DiskCache(File cacheDir) {
		mCacheDir = cacheDir;
	}

	public static DiskCache openCache() {
		File cacheDir = getDiskCacheDir(DISK_CACHE_DIR);
		// Returns null instead of throwing when the directory is missing, read-only or has at most
		// 10,485,760 bytes usable.
		if (!cacheDir.isDirectory() || !cacheDir.canWrite()
				|| Utils.getUsableSpace(cacheDir) <= DISK_CACHE_SIZE) {
			return null;
		}
		return new DiskCache(cacheDir);
	}

	public static File getDiskCacheDir(String uniqueName) {
		String cachePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File diskCacheDir = new File(cachePath + File.separator + uniqueName);

		if (!diskCacheDir.exists()) {
			diskCacheDir.mkdirs();
		}

		return diskCacheDir;
	}

	/**
	 * 清除指定缓存的文件
	 */
	private static void clearCache(final File cacheDir) {
		final File[] files = cacheDir.listFiles();
		// listFiles() returns null when the directory is missing or unreadable
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++)
			files[i].delete();
	}

	public static String getFilePath(String urlStr) {
		try {
			// Removing asterisks first makes keys that differ only by '*' share a file: "a*b" and
			// "ab" both map to "ab".
			urlStr = urlStr.replace("*", "");
			// Encoding turns '/' into %2F and ':' into %3A, so a whole URL becomes one flat file
			// name.
			return URLEncoder.encode(urlStr, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String createFilePath(final File cacheDir, final String key) {
		return cacheDir.getAbsolutePath() + File.separator
				+ getFilePath(key);
	}

	public String createFilePath(final String key) {
		return createFilePath(mCacheDir, key);
	}

	/** 获取指定缓存的文件 */
	public String get(final String key) {
		String path = createFilePath(mCacheDir, key);
		if (!new File(path).exists())
			path = null;
		return path;
	}

	public boolean containsKey(final String key) {
		String path = createFilePath(mCacheDir, key);
		return new File(path).exists();
	}

	/** 清除默认缓存的文件 */
	public void clearCache() {
		clearCache(mCacheDir);
	}

	/** 清除指定缓存的文件 */
	public void clearCache(final String cacheFileDir) {
		final File cacheDir = getDiskCacheDir(cacheFileDir);
		clearCache(cacheDir);
	}
}
