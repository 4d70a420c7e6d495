package com.teldevio.jewelezon.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Image picking with a choice of camera or gallery. A gallery pick comes back with the image's
 * URI in the result data; a camera shot comes back without data and is in photoFile.
 */
object OpengalleryIntent {
    /**
     * The file the camera writes to, made by the last getPickImageChooserIntent call.
     */
    @JvmField
    var photoFile: File? = null

    fun getPhotoFile(): File? = photoFile

    /**
     * A chooser between the gallery and a camera that saves to a new
     * Pictures/images/IMG_yyyyMMdd_HHmmss.jpg in the app's external files.
     */
    fun getPickImageChooserIntent(context: Context): Intent {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images")
        dir.mkdirs()
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val file = File(dir, "IMG_$timeStamp.jpg")
        photoFile = file
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        camera.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(file, context))
        camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val chooser = Intent.createChooser(gallery, "Select Image")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        return chooser
    }

    /**
     * The FileProvider (authority <package>.provider) URI of a file under the app's Pictures/images.
     */
    fun getOutputMediaFileUri(file: File, context: Context): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
}
