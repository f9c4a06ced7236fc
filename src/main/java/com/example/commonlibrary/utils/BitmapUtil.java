/*
 * Static helpers for camera photos: draw a view into a bitmap, stamp a watermark or a centred
 * logo, save JPEGs to app storage and copy files into the public DCIM folder. The drawing methods
 * paint onto a mutable ARGB_8888 copy rather than onto the bitmap passed in.
 */
package com.example.commonlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.UriPathInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class BitmapUtil {

    public static Bitmap createViewBitmap(View view) {
        // A view that has not been laid out has zero size, and createBitmap throws for a zero
        // dimension, so null comes back instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // type: margin in dp between the mark and the photo's left and bottom edges.
    public static Bitmap createWaterMaskBitmap(int type, Context context, Bitmap src, Bitmap watermark) {
        if (src == null) return null;
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark == null) return result;
        // Example: type 16 on a density-3 screen gives a 48 px margin, and the mark's bottom edge
        // sits 48 px above the photo's bottom.
        float margin = type * context.getResources().getDisplayMetrics().density;
        new Canvas(result).drawBitmap(watermark, margin, result.getHeight() - watermark.getHeight() - margin, null);
        return result;
    }

    public static Bitmap createLogoQrCode(Bitmap qr, Bitmap logo) {
        if (qr == null) return null;
        // Without a logo, the input bitmap itself comes back rather than a copy.
        if (logo == null) return qr;
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        // The logo is scaled to a fifth of the QR width and keeps its aspect ratio. Example: a
        // 500x500 QR and a 200x100 logo give a 100x50 box with its corner at (200, 225).
        float w = qr.getWidth() / 5f, h = w * logo.getHeight() / logo.getWidth();
        float left = (qr.getWidth() - w) / 2, top = (qr.getHeight() - h) / 2;
        new Canvas(result).drawBitmap(logo, null, new RectF(left, top, left + w, top + h), null);
        return result;
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        // An empty string means failure, both here and on a write error, so callers test the
        // result with TextUtils.isEmpty.
        if (bitmap == null) return "";
        // Files go into the app's private files folder, named by the current millisecond.
        File file = new File(context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static UriPathInfo copyFileToDCIM(Context context, String path, String dir, String name, MimeType mimeType) throws IOException {
        File dcim = getDCIMDirectory();
        // Null when DCIM cannot be found or created; IO errors from the copy reach the caller.
        if (dcim == null) return null;
        File folder = new File(dcim, dir);
        folder.mkdirs();
        // The copy always gets a .jpg name and replaces any file of that name.
        File copy = new File(folder, name + ".jpg");
        Files.copy(new File(path).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new UriPathInfo(Uri.fromFile(copy), copy.getAbsolutePath());
    }

    public static Bitmap makeBitmapSquare(Bitmap bitmap, int size) {
        // Centre-crops to a square, then scales it. Example: a 400x300 image with size 100 crops x
        // from 50 to 350 and scales that 300x300 square to 100x100.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }

    public static File getDCIMForObj(String dir) {
        File dcim = getDCIMDirectory();
        if (dcim == null) return null;
        File file = new File(dcim, dir);
        // Unlike getDCIMDirectory, this never creates the folder; a missing subfolder gives null.
        return file.isDirectory() ? file : null;
    }

    public static File getDCIMDirectory() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Returns DCIM only if it already exists or mkdirs manages to create it.
        return dcim != null && (dcim.isDirectory() || dcim.mkdirs()) ? dcim : null;
    }
}
