/*
 * Holds the app's entry screen until three runtime permissions are granted, then goes to the login
 * or home screen after a fixed pause. onCreate checks the permissions in REQUEST_PERMISSION. If
 * any is missing, it requests all of them with request code 210, and onRequestPermissionsResult
 * continues only when that request returns three grants. callSplash then waits SPLASH_TIME_OUT
 * milliseconds, picks the next screen from the stored "is_login" flag and finishes the splash.
 */
package com.teldevio.jewelezon.activity.logreg

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.teldevio.jewelezon.activity.home.HomeActivity
import com.teldevio.jewelezon.utils.Prefrences

class SplashActivity : AppCompatActivity() {

    /**
     * Delay in milliseconds before leaving the splash: 3000 gives three seconds, converted to Long
     * for postDelayed.
     */
    var SPLASH_TIME_OUT = 3000
    var REQUEST_PERMISSION = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (checkPermission()) {
            callSplash()
        } else {
            requestPermission()
        }
    }

    /**
     * Stops at the first permission not granted, so the result is true only when all three are
     * granted. For example, a denied camera permission ends the loop on the second item with
     * false.
     */
    fun checkPermission(): Boolean {
        var result = true
        for (item in REQUEST_PERMISSION) {
            result = ActivityCompat.checkSelfPermission(
                this,
                item
            ) == PackageManager.PERMISSION_GRANTED
            if (!result) {
                break
            }
        }
        return result
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The three index checks follow the order of REQUEST_PERMISSION, and the size check keeps
        // an empty or short result array from being indexed.
        if (requestCode == 210 && grantResults.size == 3
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED
            && grantResults[2] == PackageManager.PERMISSION_GRANTED
        ) {
            callSplash()
        } else {
            // Any other outcome, including a single denial, closes the splash instead of asking
            // again.
            Toast.makeText(this, "Please Grant permissions", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    fun requestPermission() {
        ActivityCompat.requestPermissions(this, REQUEST_PERMISSION, 210)
    }

    private fun callSplash() {
        Handler().postDelayed(object : Runnable {
            override fun run() {

                // When "is_login" is not true, the user goes to LoginActivity; otherwise
                // HomeActivity opens directly.
                if (!Prefrences.getBooleans("is_login")) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                }
                finish()
            }
        }, SPLASH_TIME_OUT.toLong())
    }
}
