package com.teldevio.jewelezon.utils

import android.content.Context
import android.webkit.MimeTypeMap

import com.bumptech.glide.request.RequestOptions
import com.teldevio.jewelezon.BuildConfig

object Utils {

    /**
     * The text with its first letter in upper case; null gives "".
     */
    fun getFirstCapLatter(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return text.substring(0, 1).uppercase() + text.substring(1)
    }

    /**
     * A value from the server as it may be saved and shown: null or the text "null" gives "".
     */
    fun checkIsValidData(text: String?): String {
        return if (text == null || text == "null") "" else text
    }

    /**
     * Glide options for the app's remote images: cropped to fill their view.
     */
    fun getOptionType(context: Context): RequestOptions {
        return RequestOptions().centerCrop()
    }

    /**
     * The MIME type for the file's extension, e.g. "image/jpeg" for ".jpg"; null if unknown.
     */
    fun getMimeType(path: String): String? {
        val extension = path.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * The version shown in the drawer, e.g. "1.10".
     */
    fun getVersionName(context: Context): String {
        return BuildConfig.VERSION_NAME
    }
}
