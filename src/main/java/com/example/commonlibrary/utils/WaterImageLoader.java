/*
 * Lets the preview library load images through Glide, which fetches each path asynchronously into
 * the given view.
 */
package com.example.commonlibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.MediaLoader;

public class WaterImageLoader implements MediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
