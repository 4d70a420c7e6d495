package com.teldevio.jewelezon.utils;

import android.content.Context;

import java.io.File;

import id.zelory.compressor.Compressor;

public class CommonMethod {
    /**
     * A smaller JPEG copy of the image file, written to the app's cache; the original is kept.
     */
    public static File saveBitmapToFile(Context context, File file) {
        return Compressor.getDefault(context).compressToFile(file);
    }
}
