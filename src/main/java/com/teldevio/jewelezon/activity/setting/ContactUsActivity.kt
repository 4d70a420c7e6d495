/*
 * Shows the contact screen inside the frame inherited from BackPressActivity, and sets up two text
 * views that each open an external app through an ACTION_VIEW intent.
 */
package com.teldevio.jewelezon.activity.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity

class ContactUsActivity : BackPressActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The findViewById lookups below can only find these views after this layout has been
        // inflated into frameLayout.
        layoutInflater.inflate(R.layout.activity_contact_us,frameLayout )
        tvTitle.text = "Contact us"

        findViewById<TextView>(R.id.tvWhatsAppNo).setOnClickListener {
            // startActivity throws when no installed app can handle the URL, and the catch turns
            // that into a toast instead of a crash.
            try {
                val taskintent = Intent(Intent.ACTION_VIEW)
                taskintent.data = Uri.parse("https://api.whatsapp.com/send?phone=+10000000000")
                startActivity(taskintent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this,"Please install whatsapp", Toast.LENGTH_SHORT).show()
            }
        }


        findViewById<TextView>(R.id.tvMail).setOnClickListener {
            // A mailto URI needs an app that can handle mail, and any failure here shows a generic
            // toast.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:info@contact.example"))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this,"Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
