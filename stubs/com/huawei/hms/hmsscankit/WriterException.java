// Stand-in for Huawei Scan Kit's WriterException (the HMS scan kit is not available).
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
