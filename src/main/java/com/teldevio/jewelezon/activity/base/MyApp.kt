/*
 * Sets up Prefrences once per process, before Android creates any activity.
 */
package com.teldevio.jewelezon.activity.base

import android.app.Application

import com.teldevio.jewelezon.utils.Prefrences

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Prefrences.with(this)

    }
}
