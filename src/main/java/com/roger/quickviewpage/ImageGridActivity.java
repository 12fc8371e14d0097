/*
 * Opens the image viewer as soon as it is created. It packs a fixed list of image addresses into
 * one string, then starts ImageDetailActivity with that string and a start index of 0. It sets no
 * layout and does not call finish(), so it stays on the back stack beneath the viewer.
 */
package com.roger.quickviewpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ImageGridActivity extends FragmentActivity {
	private static final String TAG = "ImageGridFragment";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Six addresses are joined into one string, each ending with ';', including the last.
		String imageList = "http://c.hiphotos.baidu.com/image/pic/item/bf096b63f6246b604e848391e9f81a4c500fa248.jpg;"
				+ "http://i1.17173cdn.com/s2jl7e/YWxqaGBf/2013/07/cj2013/20140718180547.jpg;"
				+ "http://c.hiphotos.baidu.com/image/w%3D310/sign=d9785435a38b87d65042ad1e37092860/08f790529822720e669704fe79cb0a46f21fab5d.jpg;"
				+ "http://h.hiphotos.baidu.com/image/pic/item/a71ea8d3fd1f413438bb3376271f95cad1c85e2d.jpg;"
				+ "http://a.hiphotos.baidu.com/image/pic/item/fc1f4134970a304e95fb91ccd3c8a786c9175c2e.jpg;"
				+ "http://h.hiphotos.baidu.com/image/pic/item/91ef76c6a7efce1b1ae9f92fad51f3deb58f6510.jpg;";
		Intent intent = new Intent(this, ImageDetailActivity.class);
		intent.putExtra("imageList", imageList);
		intent.putExtra("selectIndex", 0);
		startActivity(intent);
	}
}
