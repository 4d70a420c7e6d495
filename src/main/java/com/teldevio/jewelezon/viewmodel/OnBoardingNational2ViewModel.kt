/*
 * Gathers a second onboarding form's business details, checks them, and uploads them with a
 * compressed logo image as one multipart request. The form fields are set from outside. profilePic
 * opens an image chooser, and the hosting activity must put the picked file's path into
 * logo_profile before submitForm is called. submitForm posts the first empty field to error, or
 * sends the request. On a true status it saves a login flag and token and opens HomeActivity.
 * visitToWebsites only opens a web page.
 */
package com.teldevio.jewelezon.viewmodel

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.teldevio.jewelezon.activity.home.HomeActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.model.error.ErrorModel
import com.teldevio.jewelezon.utils.OpengalleryIntent
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.Utils
import id.zelory.compressor.Compressor
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class OnBoardingNational2ViewModel : ViewModel() {
    var user_id = ""
    var no_of_year = ""

    var additional_info = ""
    var employee_count = ""
    var usual_order_time = ""
    var business_type = ""
    var category_of_jewellery = ""
    var selection_plan = ""

    var logo_profile = ""
    /**
     * Observers receive a field key and a message for the first empty field found; assigning value
     * requires the main thread.
     */
    var error: MutableLiveData<ErrorModel> = MutableLiveData()


    /**
     * The picked image comes back to the activity's result callback, not here; the view's context
     * must be an AppCompatActivity or the cast throws.
     */
    fun profilePic(view: View) {
        // 110 is the request code for the picked logo image
        (view.context as AppCompatActivity).startActivityForResult(
            OpengalleryIntent.getPickImageChooserIntent(view.context),
            110
        )
    }


    fun submitForm(view: View) {
        // Checks run in the order shown and stop at the first empty value, so with no_of_year "3"
        // and additional_info "" only the additional_info error is posted.
        if (no_of_year.isEmpty()) {
            error.value = ErrorModel(
                "no_of_year",
                "Enter No. of year"
            )
            return
        } else if (additional_info.isEmpty()) {
            error.value = ErrorModel(
                "additional_info",
                "Enter Additional information"
            )
            return
        } else if (employee_count.isEmpty()) {
            error.value = ErrorModel(
                "employee_count",
                "Enter Employee count"
            )
            return
        } else if (usual_order_time.isEmpty()) {
            error.value = ErrorModel(
                "usual_order_time",
                "Enter Usual order time"
            )
            return
        } else if (business_type.isEmpty()) {
            error.value = ErrorModel(
                "business_type",
                "Enter Buisness type"
            )
            return
        } else if (category_of_jewellery.isEmpty()) {
            error.value = ErrorModel(
                "category_of_jewellery",
                "Select category of jewellery"
            )
            return
        } else if(logo_profile.isEmpty()) {
            Toast.makeText(view.context, "Please Upload Profile Logo", Toast.LENGTH_SHORT).show();
            return
        } else if (selection_plan.isEmpty()) {
            error.value = ErrorModel(
                "selection_plan",
                "Select Plan"
            )
            return
        }
        // The progress indicator shown here is hidden again in onNext or onError.
        val progressBarHandler = ProgressBarHandler(view.context)
        progressBarHandler.show()
        val map: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
        // user_id is read from saved preferences, not from this class's user_id field.
        map.put("user_id", createRequestBody(Prefrences.getSavedString("user_id")))
        map.put("no_of_year", createRequestBody(no_of_year))
        map.put("additional_info", createRequestBody(additional_info))
        map.put("employee_count", createRequestBody(employee_count))
        map.put("usual_order_time", createRequestBody(usual_order_time))
        map.put("business_type", createRequestBody(business_type))
        // The key ends in [], but the whole category string still goes as one text part.
        map.put("category_of_jewellery[]", createRequestBody(category_of_jewellery))
        map.put("selection_plan", createRequestBody(selection_plan))
        map.put("device_token", createRequestBody(Prefrences.getSavedString("device_token")))

        // The media type comes from the original path; one Utils.getMimeType does not recognise is
        // sent as image/*.
        val file = File(logo_profile)
        val fileType = Utils.getMimeType(logo_profile)
        Log.e("TAG", "fileType : $fileType")

        // Compression runs on the calling thread before the request is subscribed, and the
        // uploaded part takes the compressed file's name.
        val compressedImageFile =
            Compressor.getDefault(view.context).compressToFile(file)
        val requestBody =
            compressedImageFile.asRequestBody((fileType ?: "image/*").toMediaTypeOrNull())

        val fileToUpload = MultipartBody.Part.createFormData(
            "logo_profile",
            compressedImageFile.name,
            requestBody
        )
        val apiInterface = ApiClient.getRetrofitClient(view.context)
            .create(ApiInterface::class.java)

        // The request runs on the io scheduler while callbacks return on the main thread, where
        // showing toasts and starting activities is allowed.
        apiInterface.nationalOnBoard2(map, fileToUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // A false status only hides the progress indicator and shows nothing; a true one
                // stores is_login, saves data.token and starts HomeActivity.
                override fun onNext(response: JsonObject) {
                    val isSuccess = response.get("status")?.asBoolean
                    progressBarHandler.hide()
                    if (isSuccess!!) {
                        Prefrences.saveBoolean(true, "is_login")
                        val data = response.getAsJsonObject("data")
                        Prefrences.saveToken("token", data.get("token").asString)
                        val intent = Intent(view.context, HomeActivity::class.java)
                        view.context.startActivity(intent);
                        return;
                    } else {
                        return;
                    }
                }

                // Network or parsing failures hide the indicator and show the throwable's message
                // as a short toast.
                override fun onError(error: Throwable) {
                    error.printStackTrace()
                    progressBarHandler.hide()
                    Toast.makeText(view.context, error.message, Toast.LENGTH_SHORT).show()
                }
            })

    }

    // Only String values are turned into a plain-text body
    fun createRequestBody(value: Any): RequestBody {
        // For a String such as "5" the when branch builds a text/plain body containing "5".
        var body: RequestBody? = null
        when (value) {
            is String -> body = RequestBody.create("text/plain".toMediaTypeOrNull(), value)
        }
        return body!!
    }

    /**
     * The fixed address opens in whichever installed app handles ACTION_VIEW for it.
     */
    fun visitToWebsites(view: View) {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse("http://shop.example")
        view.context.startActivity(openURL)
    }
}
