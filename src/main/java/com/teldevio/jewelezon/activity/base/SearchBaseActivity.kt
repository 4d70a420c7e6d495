/*
 * Gives search screens a layout with a container and a back button, both assigned in onCreate.
 * Subclasses must therefore call super.onCreate before using frameLayout or imgBack.
 */
package com.teldevio.jewelezon.activity.base

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.teldevio.jewelezon.R

abstract class SearchBaseActivity : AppCompatActivity() {
    lateinit var frameLayout: FrameLayout
    lateinit var imgBack: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_base)
        frameLayout = findViewById(R.id.container)
        imgBack = findViewById(R.id.imgBackPress)


        imgBack.setOnClickListener {
            // The lambda's super points at AppCompatActivity, so any subclass override of
            // onBackPressed is skipped.
            super.onBackPressed()
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }
}
