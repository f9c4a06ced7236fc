// Stand-in for the image preview library's item type (the library is not available).
package com.previewlibrary;

public interface PreviewItem {
    String getUrl();
}
