/*
 * Uploads image files from an Android service. Each start reads a map of form keys to file paths
 * from the intent, compresses each file and posts it as a multipart request with the saved user
 * id. Requests run on the io scheduler and report back on the main thread, where each finished or
 * failed file raises count. inputCount and count are shared across starts, and once count reaches
 * inputCount the service leaves the foreground. Both branches in onStartCommand build the same
 * request to the same endpoint.
 */
package com.teldevio.jewelezon.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.google.gson.JsonObject
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.logreg.SplashActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.utils.Prefrences

import id.zelory.compressor.Compressor

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Suppress("UNCHECKED_CAST")
class UploadService : Service() {


    /**
     * The notification channel and the foreground notification both use this id, so the two must
     * match.
     */
    private val CHANNEL_ID = "UploadFile"
    lateinit var manager: NotificationManager
    /**
     * The total number of files queued across all starts; it is only ever increased.
     */
    var inputCount = 0
    /**
     * The number of files that have succeeded or failed across all starts; it is never reset.
     */
    var count = 0
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The "file" extra must be a HashMap from form key to local path; a null intent, a missing
        // extra or another type throws here.
        val files = intent!!.extras?.get("file") as HashMap<String, String>
        // Any tag other than "national" takes the uploadDocumentInternational path.
        val tag = intent.extras?.get("activity") as String
        // A later start adds its files to those still counted, so the foreground ends when every
        // batch has finished.
        inputCount += files.size
        // On Android O and up, the channel must exist before the notification is built and shown.
        createNotificationChannel()
        val notificationIntent = Intent(this, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, notificationIntent, 0
        )
        val mNotification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("Uploading File")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .build()

        // With an empty map no upload starts, so the service never enters the foreground.
        if (files.isNotEmpty()) {
            startForeground(1, mNotification)
        }
        if (tag == "national") {
            for ((key, path) in files) {
                uploadDocument(key, path)
            }
        } else {
            for ((key, path) in files) {
                uploadDocumentInternational(key, path)
            }
        }


        // If the system kills the process, the service is not restarted, so unfinished uploads are
        // not resumed.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun uploadDocument(key: String, path: String) {
        // Compression runs synchronously on the main thread, since onStartCommand calls this
        // method, and it happens before the request is built.
        val file = Compressor.getDefault(this).compressToFile(File(path))
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // The map key is the form field name for the file, and it is also sent as file_key.
        val fileToUpload = MultipartBody.Part.createFormData(key, file.name, requestFile)
        val fileKey = createRequestBody(key)

        val hashMap = HashMap<String, RequestBody>()
        hashMap["user_id"] = createRequestBody(Prefrences.getSavedString("user_id"))
        hashMap["file_key"] = fileKey
        var apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
        apiInterface.uploadDocument(hashMap, fileToUpload)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<JsonObject> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: JsonObject) {
                    // For example, two starts with 3 and 2 files give inputCount 5, so
                    // stopForeground runs when the fifth file finishes.
                    count++
                    // All queued uploads have finished
                    if (count >= inputCount) {
                        // On Lollipop and later the notification stays after the service leaves
                        // the foreground; on older versions it is removed. The service itself is
                        // not stopped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) stopForeground(
                            false
                        ) else stopForeground(
                            true
                        )
                    }
                }

                override fun onError(e: Throwable) {

                    // The request was sent again twice (retry above) and failed each time: the
                    // file is given up and counts as finished, like one the server refused, so the
                    // service can leave the foreground.
                    onNext(JsonObject())
                }

            })

    }

    /**
     * Follows the same steps and calls the same uploadDocument endpoint as uploadDocument.
     */
    fun uploadDocumentInternational(key: String, path: String) {
        val file = Compressor.getDefault(this).compressToFile(File(path))
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val fileToUpload = MultipartBody.Part.createFormData(key, file.name, requestFile)
        val fileKey = createRequestBody(key)

        val hashMap = HashMap<String, RequestBody>()
        hashMap["user_id"] = createRequestBody(Prefrences.getSavedString("user_id"))
        hashMap["file_key"] = fileKey
        var apiInterface = ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
        apiInterface.uploadDocument(hashMap, fileToUpload)
            .retry(2)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<JsonObject> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: JsonObject) {
                    count++
                    // All queued uploads have finished
                    if (count >= inputCount) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) stopForeground(
                            false
                        ) else stopForeground(
                            true
                        )
                    }
                }

                override fun onError(e: Throwable) {

                    // A failed file counts as finished, as in uploadDocument.
                    onNext(JsonObject())
                }

            })

    }

    /**
     * Wraps a plain string as a text/plain request part.
     */
    private fun createRequestBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }

    /**
     * Below Android O no channel is created, and manager stays uninitialized.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }
    }
}
