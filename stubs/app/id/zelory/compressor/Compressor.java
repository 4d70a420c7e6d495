/*
 * Stand-in for the image-compression library id.zelory:compressor, 1.x API (Compressor.getDefault(context)
 * .compressToFile(file)), which no registry serves in that form. Only the members the app calls. It does the
 * real work: a smaller JPEG copy of the image in the app's cache; the original file is left as it is.
 */
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Compressor {
    // The copy is at most this many pixels wide and high, in JPEG at this quality.
    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;
    private static Compressor instance;
    private final Context context;

    private Compressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Compressor getDefault(Context context) {
        if (instance == null) {
            instance = new Compressor(context);
        }
        return instance;
    }

    /**
     * Writes cache/compressed/&lt;name of file&gt; and returns it. Throws IllegalArgumentException if the file
     * is not an image that can be read.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Not a readable image: " + file);
        }
        File dir = new File(context.getCacheDir(), "compressed");
        dir.mkdirs();
        File out = new File(dir, file.getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
