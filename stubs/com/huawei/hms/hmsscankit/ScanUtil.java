// Stand-in for Huawei Scan Kit's ScanUtil (the HMS scan kit is not available): QR codes are encoded with ZXing.
package com.huawei.hms.hmsscankit;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.EnumMap;
import java.util.Map;

public class ScanUtil {
    public static Bitmap buildBitmap(String content, int type, int width, int height,
                                     HmsBuildBitmapOption option) throws WriterException {
        if (content == null || content.isEmpty()) throw new WriterException("content is empty");
        // Only QR codes are drawn, always black on white; Scan Kit's buildBitmap also makes other
        // code types and takes colours from the option.
        if (type != HmsScan.QRCODE_SCAN_TYPE) throw new WriterException("unsupported type " + type);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        if (option != null) hints.put(EncodeHintType.MARGIN, option.getMargin());
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(String.valueOf(e.getMessage()));
        }
        int w = m.getWidth(), h = m.getHeight();
        int[] px = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                px[y * width + x] = m.get(x * w / width, y * h / height) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(px, 0, width, 0, 0, width, height);
        return bmp;
    }
}
