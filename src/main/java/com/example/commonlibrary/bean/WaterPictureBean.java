/*
 * Wraps a photo path for the preview library and gives each photo a time to sort by.
 */
package com.example.commonlibrary.bean;

import com.previewlibrary.PreviewItem;

import java.io.File;

public class WaterPictureBean implements PreviewItem {

    private final String path;

    public WaterPictureBean(String path) {
        this.path = path;
    }

    @Override
    public String getUrl() {
        return path;
    }

    // Newest first needs the shot time: the millis in Img_waterPicture_<millis>.jpg, else the file's date.
    public long getTime() {
        // Example: Img_waterPicture_1234.jpg gives 1234. Another name, or a suffix that is not a
        // number, falls back to lastModified, which is 0 for a missing file.
        String name = new File(path).getName().replaceFirst("\\.jpg$", "");
        if (name.startsWith("Img_waterPicture_")) {
            try {
                return Long.parseLong(name.substring("Img_waterPicture_".length()));
            } catch (NumberFormatException ignored) {
            }
        }
        return new File(path).lastModified();
    }
}
