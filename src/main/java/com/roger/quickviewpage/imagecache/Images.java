/*
 * Holds one shared static array of image addresses, initially empty.
 */
package com.roger.quickviewpage.imagecache;

public class Images {

	public static String[] imageUrls = new String[0];

}
