/*
 * Saves a bitmap as a full-quality JPEG into a hidden directory on external storage, chosen by
 * photo type. getAgPpDirectoryName maps the type to a directory suffix. createDirectoryAndSaveFile
 * creates that directory if it is missing, replaces any same-named file and returns the absolute
 * path, or null when writing fails.
 */
package com.eltevel.location.app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoUtils {

    public static final String AG_PP_DIRECTORY_NAME = "/.agppphotos";

    public enum PhotoTypes {
        AG_PP_PHOTO_TYPE,
    }

    private String getAgPpDirectoryName(PhotoTypes fileType) {
        String strDirName = "";
        switch (fileType) {
            case AG_PP_PHOTO_TYPE:
                strDirName = AG_PP_DIRECTORY_NAME;
                break;
            default:
                break;
        }
        return strDirName;
    }

    private String createDirectoryAndSaveFile(Bitmap imageToSave, String fileName, PhotoTypes fileType) {

        if (!new File(Environment.getExternalStorageDirectory() + getAgPpDirectoryName(fileType)).exists()) {
            new File("/sdcard" + getAgPpDirectoryName(fileType) + "/").mkdirs();
        }

        File direct = new File("/sdcard" + getAgPpDirectoryName(fileType) + "/");

        File file = new File(direct, fileName);
        // Deleting first makes the new image replace an older file of the same name rather than
        // fail on it.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting; the stream is closed by
            // try-with-resources after the flush.
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to open or write the file returns null instead of a path, so callers must
            // check for null.
            return null;
        }

        return file.getAbsolutePath();
    }

}
