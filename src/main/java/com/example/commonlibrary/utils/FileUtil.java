/*
 * Lists the absolute paths of the plain files directly inside a folder, skipping subfolders. A
 * missing or unreadable folder gives an empty list, because listFiles returns null then.
 */
package com.example.commonlibrary.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    public static List<String> getAllDataFileName(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }
}
