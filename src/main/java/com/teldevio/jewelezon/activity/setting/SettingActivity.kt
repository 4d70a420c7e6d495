/*
 * Shows the settings screen inside the inherited frame, and opens ContactUsActivity when the
 * contact row is tapped.
 */
package com.teldevio.jewelezon.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity

class SettingActivity : BackPressActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layoutInflater.inflate(R.layout.activity_setting,frameLayout )
        tvTitle.text = "Settings"

        // The Intent is built with this activity as its context, so ContactUsActivity is pushed on
        // top and back returns here.
        findViewById<View>(R.id.viewContactUs).setOnClickListener {
            startActivity(Intent(this,ContactUsActivity::class.java))
        }
    }
}
