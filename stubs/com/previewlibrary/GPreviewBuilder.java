// Stand-in for the image preview library's builder (the library is not available): starts PreviewActivity.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    static final String EXTRA_URLS = "preview.urls";
    static final String EXTRA_INDEX = "preview.index";
    static final String EXTRA_SINGLE_FLING = "preview.singleFling";
    static final String EXTRA_TYPE = "preview.type";

    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int index;
    private boolean singleFling;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends PreviewItem> items) {
        urls.clear();
        if (items != null) {
            for (PreviewItem item : items) urls.add(item.getUrl());
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        this.index = index;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    // Dragging the image back is not part of this stand-in.
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_SINGLE_FLING, singleFling);
        intent.putExtra(EXTRA_TYPE, type == null ? null : type.name());
        activity.startActivity(intent);
    }
}
