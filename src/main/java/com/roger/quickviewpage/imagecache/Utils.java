/*
 * Reports the bytes this process may use on the volume holding a given path.
 */
package com.roger.quickviewpage.imagecache;

import java.io.File;

public class Utils {

	public static long getUsableSpace(File path) {
		return path.getUsableSpace();
	}
}
