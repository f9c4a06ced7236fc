// Stand-in for the image picker library's PSingleMediaScanner (the library is not available):
// hands the file to MediaScannerConnection.
package com.ypx.imagepicker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class PSingleMediaScanner {
    public interface ScanListener {
        void onScanFinish();
    }

    public static void refresh(Context context, String path, ScanListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, (p, uri) -> {
            if (listener != null) listener.onScanFinish();
        });
    }
}
