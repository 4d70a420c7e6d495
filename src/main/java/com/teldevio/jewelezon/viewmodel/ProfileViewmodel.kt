/*
 * Backs the profile screen: profilePic opens an image chooser for result with request code 110,
 * and loadImage lets layouts load an image URL into an ImageView through Glide.
 */
package com.teldevio.jewelezon.viewmodel

import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.utils.OpengalleryIntent

class ProfileViewmodel : ViewModel() {

    var logo_profile = ""

    fun profilePic(view: View) {
        (view.context as AppCompatActivity).startActivityForResult(
            OpengalleryIntent.getPickImageChooserIntent(
                view.context
            ), 110
        )
    }

    /**
     * Glide shows the logo_white placeholder until the image at imageUrl has loaded.
     */
    @BindingAdapter("bind:imageUrl")
    fun loadImage(view: ImageView, imageUrl: String?) {
        Glide.with(view.context)
            .load(imageUrl)
            .placeholder(R.drawable.logo_white)
            .into(view)


    }
}
