// Stand-in for Huawei Scan Kit's HmsScan (the HMS scan kit is not available): only the QR code type.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
