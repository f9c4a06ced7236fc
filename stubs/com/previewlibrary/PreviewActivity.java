// Stand-in for the image preview library's preview screen (the library is not available):
// one image at the chosen index, a "n/total" indicator, and tap-to-close.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class PreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(GPreviewBuilder.EXTRA_URLS);
        if (urls == null) urls = new ArrayList<>();
        int index = getIntent().getIntExtra(GPreviewBuilder.EXTRA_INDEX, 0);
        index = Math.max(0, Math.min(index, urls.size() - 1));
        String type = getIntent().getStringExtra(GPreviewBuilder.EXTRA_TYPE);
        if (GPreviewBuilder.IndicatorType.Number.name().equals(type) && !urls.isEmpty()) {
            indicator.setText((index + 1) + "/" + urls.size());
        } else {
            indicator.setVisibility(View.GONE);
        }
        MediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null && !urls.isEmpty()) loader.displayImage(this, urls.get(index), imageView);
        if (getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_FLING, false)) {
            imageView.setOnClickListener(v -> finish());
        }
    }
}
