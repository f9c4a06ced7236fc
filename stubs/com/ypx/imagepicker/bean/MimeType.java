// Stand-in for the image picker library's MimeType (the library is not available): JPEG only.
package com.ypx.imagepicker.bean;

public enum MimeType {
    JPEG
}
