/*
 * Gives screens a shared frame of a title bar with back and edit buttons above a container view.
 * Subclasses call super.onCreate first, after which frameLayout and tvTitle are ready to use.
 */
package com.teldevio.jewelezon.activity.base

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.message.MessageUserListActivity
import com.teldevio.jewelezon.databinding.ActivityBackPressBinding

abstract class BackPressActivity : AppCompatActivity() {
    /**
     * Container view from the layout. It is lateinit, so reading it before onCreate has run
     * throws.
     */
    lateinit var frameLayout: FrameLayout
    private lateinit var binding: ActivityBackPressBinding
    lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_back_press
            )
        frameLayout = binding.container
        tvTitle = binding.tvTitle

        binding.imgBackPress.setOnClickListener {
            // The lambda's super points at AppCompatActivity, so an onBackPressed override in a
            // subclass is not run.
            super.onBackPressed()
        }

        binding.imgEdit.setOnClickListener {
            startActivity(Intent(this, MessageUserListActivity::class.java))
        }


        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)




    }
}
