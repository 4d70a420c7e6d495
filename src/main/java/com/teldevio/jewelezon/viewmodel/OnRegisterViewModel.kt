/*
 * Collects a business registration form through data binding, checks which documents are required
 * and posts everything as one multipart request to registerUser. The upload buttons open a
 * camera-or-gallery dialog and start an activity for result with a request code for each document;
 * the resulting file paths are expected in fileList under the form-field keys that isInputValidate
 * and createFileBody read. submit first stores the calling view's context and validates. It then
 * builds the text parts and subscribes to a deferred request that compresses the images on the io
 * scheduler and handles the reply on the main thread. On success it saves profile values and opens
 * HomeActivity; on failure it shows a toast.
 */
package com.teldevio.jewelezon.viewmodel

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.home.HomeActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.error.ErrorModel
import com.teldevio.jewelezon.model.verifyotpres.LoginResponse
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.Utils

import id.zelory.compressor.Compressor

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OnRegisterViewModel : ViewModel() {

    /**
     * Bound form fields, each sent as a text/plain part; isInputValidate requires only userName,
     * email, address and businessType among them to be non-empty.
     */
    var userName: String = ""
    var companyName: String = ""
    var email: String = ""
    var companyGstORPan: String = ""
    var personAadharORPan: String = ""
    var address: String = ""
    var additionalInfo: String = ""
    var businessType: String = ""

    /**
     * Set in submit(), and by RegisterActivity each time it is created, so the response callbacks
     * reach the screen that shows now; createFileBody() and the callbacks read it, so calling them
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    // The registration request in flight, disposed when the screen is closed for good.
    private var disposable: Disposable? = null

    /**
     * Carries the first failed check as a field key and a message for the screen to observe; it is
     * assigned with value, so isInputValidate must run on the main thread.
     */
    var businessError = MutableLiveData<ErrorModel>()
    /**
     * Together with the is_national preference, doNotHaveGst, isCompanyGst and isPersonAahar
     * decide which uploads isInputValidate demands.
     */
    var doNotHaveGst = ObservableBoolean()
    var isNational = ObservableBoolean()
    var isCompanyGst = ObservableBoolean()
    var isPersonAahar = ObservableBoolean()
    /**
     * Maps a multipart field name such as gst_upload to a local image path; a key's presence is
     * what validation tests, and its path is what gets compressed and sent.
     */
    var fileList = HashMap<String, String>()
    /**
     * Required by validation; the screen sets it directly.
     */
    var categoryOfJewellery = ""
    /**
     * Set to the camera's target file by captureImage and cleared by browseImage, so after a
     * result it tells a camera capture from a gallery pick.
     */
    var fileUri: Uri? = null


    /**
     * Nothing is sent unless isInputValidate passes, and the progress bar is hidden on every exit
     * path (onNext, onError or the outer catch).
     */
    fun submit(view: View) {
        context = view.context
        if (isInputValidate()) {
            val handler = ProgressBarHandler(view.context)
            handler.show()

            val textParts = HashMap<String, RequestBody>()
            try {
                // The user id comes from Prefrences, not from the form, so it must have been saved
                // earlier.
                textParts.put("user_id", createRequestBody(Prefrences.getSavedString("user_id")))
                textParts.put("userName", createRequestBody(userName))
                textParts.put("companyName", createRequestBody(companyName))
                textParts.put("emailId", createRequestBody(email))
                textParts.put("address", createRequestBody(address))
                textParts.put("additional_info", createRequestBody(additionalInfo))
                textParts.put("business_type", createRequestBody(businessType))
                textParts.put("category_of_jewellery", createRequestBody(categoryOfJewellery))
            } catch (ex: Exception) {
                print(ex)
            }

            // Every upload is compressed on the io scheduler when the request is subscribed, so a
            // failure there reaches onError.
            try {
                Observable.defer {
                    val gstLogoRequest = createFileBody("gst_upload")
                    val gstPanCardRequest = createFileBody("company_pan_uploads")
                    val userAaharFront = createFileBody("user_aadhar_upload")
                    val userAaharBack = createFileBody("user_aadhar_upload_back")
                    val userPanCard = createFileBody("user_pan_upload")
                    val companyCertificate = createFileBody("certificate_upload")
                    val companyOwnerId = createFileBody("contact_upload")

                    // The Retrofit client is created inside defer, so it too is built on the io
                    // thread at subscription time.
                    val api = ApiClient.getRetrofitClient(view.context).create(ApiInterface::class.java)
                    api.registerUser(
                        textParts, gstLogoRequest, gstPanCardRequest,
                        userAaharFront, userAaharBack, userPanCard, companyCertificate, companyOwnerId
                    )
                }.
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).subscribe(object : Observer<LoginResponse> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Kept so onCleared can cancel the request if the ViewModel goes away
                            // before a reply.
                            disposable = d
                        }

                        override fun onNext(response: LoginResponse) {
                            // Hidden before branching, so both the success and the server-error
                            // paths clear the progress bar.
                            handler.hide()
                            if (response.status) {

                                val data = response.data

                                // Only the exact string "0" saves false; "1", an empty string or
                                // any other value saves true.
                                if (data.isregistered == "0") {
                                    Prefrences.saveBoolean(false, "isRegistered")
                                } else {
                                    Prefrences.saveBoolean(true, "isRegistered")
                                }

                                Prefrences.saveString("countryId", data.countryId)

                                Prefrences.saveString("countryName", data.countryName)

                                Prefrences.saveString("userName", Utils.checkIsValidData(data.userName))
                                Prefrences.saveString("email", Utils.checkIsValidData(data.emailId))

                                // Uses the context field rather than view.context, so a recreated
                                // RegisterActivity receives the navigation; finishAffinity then
                                // closes the registration task's activities.
                                val intent = Intent(context, HomeActivity::class.java)
                                context.startActivity(intent)
                                (context as Activity).finishAffinity()
                            } else {
                                // A false status is a server refusal, shown with the server's
                                // message instead of onError.
                                Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                            }
                        }

                        override

                        fun onError(e: Throwable) {
                            handler.hide()
                            // Covers network and HTTP failures and exceptions thrown by
                            // compression inside defer.
                            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                        }
                    })

            } catch (e: Exception) {
                // Failures before subscribe hide the progress bar and show their message.
                print(e)
                handler.hide()
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCleared() {
        // Disposing stops the callbacks from touching a finished screen's context.
        disposable?.dispose()
    }

    /**
     * Only String values become bodies; a null or non-String value leaves requestBody null and the
     * !! throws NullPointerException.
     */
    private fun createRequestBody(value: Any?): RequestBody {
        var requestBody: RequestBody? = null
        if (value is String) {
            val mediaType = "text/plain".toMediaTypeOrNull()
            requestBody = value.toRequestBody(mediaType)
        }
        return requestBody!!
    }

    /**
     * Returns null when the key is missing or maps to null, so Retrofit omits that part; otherwise
     * the file is compressed synchronously and sent under the key as its field name and the
     * compressed file's name.
     */
    private fun createFileBody(key: String): MultipartBody.Part? {
        var part: MultipartBody.Part? = null

        if (fileList.containsKey(key)) {
            val path = fileList[key]

            if (path != null) {
                val file = File(path)
                val compressedImageFile = Compressor.getDefault(context).compressToFile(file)
                val requestFile = compressedImageFile.asRequestBody("image/*".toMediaTypeOrNull())
                part = MultipartBody.Part.createFormData(key, compressedImageFile.name, requestFile)
            }
        } else {

            return null
        }

        return part
    }

    /**
     * Checks the text fields in a fixed order and reports only the first empty one. It then
     * branches on the is_national preference to decide which documents are required.
     */
    private fun isInputValidate(): Boolean {
        return if (userName.isEmpty()) {
            businessError.value = ErrorModel("userName", "Enter User Name")
            false
        } else if (email.isEmpty()) {
            businessError.value = ErrorModel("email", "Enter email id")
            false
        } else if (address.isEmpty()) {
            businessError.value = ErrorModel("address", "Enter Address")
            false
        } else if (businessType.isEmpty()) {
            businessError.value = ErrorModel("businessType", "Select Business Type")
            false
        } else if (categoryOfJewellery.isEmpty()) {
            businessError.value = ErrorModel("categoryOfJewellery", "Select Category Of Jewellery")
            false
        } else
            if (Prefrences.getBooleans("is_national")) {
                // Example: GST present and isCompanyGst true requires gst_upload; with
                // isCompanyGst false it requires company_pan_uploads instead.
                if (!doNotHaveGst.get()) {
                    if (isCompanyGst.get()) {
                        if (!fileList.containsKey("gst_upload")) {
                            businessError.value = ErrorModel("gst_upload", "Please Upload company GST details")
                            return false
                        }
                    } else {
                        if (!fileList.containsKey("company_pan_uploads")) {
                            businessError.value = ErrorModel("company_pan_uploads", "Please Upload company PAN details")
                            return false
                        }
                    }
                } else if (isPersonAahar.get()) {
                    if (!fileList.containsKey("user_aadhar_upload")) {
                        businessError.value = ErrorModel("gst_upload", "Please Upload addhar front")
                        return false
                    }

                    if (!fileList.containsKey("user_aadhar_upload_back")) {
                        businessError.value = ErrorModel("gst_upload", "Please Upload addhar back")
                        return false
                    }
                } else {
                    if (!fileList.containsKey("user_pan_upload")) {
                        businessError.value = ErrorModel("user_pan_upload", "Please Upload PAN")
                        return false
                    }
                }
                return true
            } else {
                // When is_national is false, both the company certificate and the owner id are
                // required, regardless of the GST flags.
                if (!fileList.containsKey("certificate_upload")) {
                    businessError.value = ErrorModel("gst_upload", "Please Upload company certificate")
                    return false
                }

                if (!fileList.containsKey("contact_upload")) {
                    businessError.value = ErrorModel("gst_upload", "Please Upload company owner id")
                    return false
                }
                return true
            }

    }

    /**
     * The request code follows isCompanyGst, so the returned image can be stored under the
     * document currently selected (105 versus 109).
     */
    fun onUploadCompany(view: View) {
        if (isCompanyGst.get())
            openImageSelectDialog(view.context, 105)
        else
            openImageSelectDialog(view.context, 109)
    }

    /**
     * Each upload button passes its own request code so the activity's result handler can tell the
     * documents apart.
     */
    fun onUploadDirPan(view: View) {
        openImageSelectDialog(view.context, 112)
    }

    fun onUploadCompanyCertificate(view: View) {
        openImageSelectDialog(view.context, 111)
    }

    fun onUploadAadharFront(view: View) {
        openImageSelectDialog(view.context, 107)
    }

    fun onUploadAadharBack(view: View) {
        openImageSelectDialog(view.context, 106)
    }

    fun onUploadUserPan(view: View) {
        openImageSelectDialog(view.context, 108)
    }

    /**
     * button_ok starts the camera and button_ok1 the gallery; each dismisses the dialog first, and
     * both reuse the same request code.
     */
    private fun openImageSelectDialog(context: Context, code: Int) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.customediologe)
        dialog.setCanceledOnTouchOutside(true)
        val params = WindowManager.LayoutParams()
        // Widens the dialog to the full screen width while keeping its height to its content.
        if (dialog.window != null) {

            params.copyFrom(dialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            dialog.window!!.attributes = params

        }
        val cameraButton = dialog.findViewById(R.id.button_ok) as Button
        cameraButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                captureImage(context, code)
            }
        })


        val galleryButton = dialog.findViewById(R.id.button_ok1) as Button

        galleryButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                browseImage(context, code)
            }
        })

        val cancelButton = dialog.findViewById(R.id.button_cancel) as Button

        cancelButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })

        dialog.show()

    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. The target
     * URI is kept in fileUri because the camera writes to that file rather than returning a path.
     */
    private fun captureImage(activity: Context, code: Int) {

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        fileUri = getOutputMediaFileUri(activity)
        if (Build.VERSION.SDK_INT < 24) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        } else {
            val mediafile = File(fileUri?.path!!)
            val photoURI = FileProvider.getUriForFile(
                activity, "com.teldevio.jewelezon.provider",
                mediafile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        (activity as AppCompatActivity).startActivityForResult(takePictureIntent, code)

    }

    /**
     * Builds a file under the app's external Pictures/images directory; mkdir creates only that
     * last folder.
     */
    private fun getOutputMediaFileUri(activity: Context): Uri {
        val mediaStorageDir = File(
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "images"
        )
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (mediaStorageDir.mkdir())
                Log.e("Create Directory", "Main Directory Created : $mediaStorageDir")
        }

        // The name has one-second resolution, so two captures in the same second target the same
        // file.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        return Uri.fromFile(
            File(
                mediaStorageDir.path + File.separator
                        + "IMG_" + timeStamp + ".jpg"
            )
        )
    }

    /**
     * Clears fileUri so a gallery result is not mistaken for the previous camera file; the chooser
     * reuses the caller's request code.
     */
    private fun browseImage(activity: Context?, code: Int) {
        fileUri = null
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        (activity as AppCompatActivity).startActivityForResult(
            Intent.createChooser(intent, "Select Image"),
            code
        )
    }
}
