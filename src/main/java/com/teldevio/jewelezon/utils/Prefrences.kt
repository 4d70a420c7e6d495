package com.teldevio.jewelezon.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved session and profile values, in one SharedPreferences file. MyApp calls with()
 * before any other call. The token lives in the same file, so getSavedString("token") and
 * getToken("token") read the same value. Missing strings read as "", missing booleans as false.
 */
object Prefrences {
    private const val FILE_NAME = "jewelezon_prefs"
    private lateinit var prefs: SharedPreferences

    fun with(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun saveString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getSavedString(key: String): String = prefs.getString(key, "") ?: ""

    fun saveToken(key: String, value: String?) = saveString(key, value)

    fun getToken(key: String): String = getSavedString(key)

    fun saveBoolean(value: Boolean, key: String) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBooleans(key: String): Boolean = prefs.getBoolean(key, false)

    fun clerPref(context: Context) {
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            .edit().clear().apply()
    }
}
