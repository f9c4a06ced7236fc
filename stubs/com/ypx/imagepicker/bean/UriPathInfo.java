// Stand-in for the image picker library's UriPathInfo (the library is not available): a uri with its file path.
package com.ypx.imagepicker.bean;

import android.net.Uri;

public class UriPathInfo {
    public Uri uri;
    public String absolutePath;

    public UriPathInfo(Uri uri, String absolutePath) {
        this.uri = uri;
        this.absolutePath = absolutePath;
    }
}
