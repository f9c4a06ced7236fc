// Stand-in for the image preview library's image loader hook (the library is not available).
package com.previewlibrary;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
