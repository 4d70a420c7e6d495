/*
 * Collects an international business onboarding form, made of text fields plus three document
 * images (certificate, director ID and contact ID), and submits it. Tapping a document button
 * checks camera and storage permissions, then opens an OpenCamera chooser tagged with that slot.
 * The chosen path comes back through getPath or onActivityResult and is stored in the matching
 * path field and shown in a label. imagetype remembers the last opened slot so results land in the
 * right place. Next runs checkValidation and only then callInternationalApi, which posts the text
 * parts and, on success, hands the stored paths to UploadService.
 */
package com.teldevio.jewelezon.activity.onboarding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.teldevio.jewelezon.R
import com.teldevio.jewelezon.activity.base.BackPressActivity
import com.teldevio.jewelezon.apis.ApiClient
import com.teldevio.jewelezon.apis.ApiInterface
import com.teldevio.jewelezon.databinding.ActivityOnBoardingInternationalBinding
import com.teldevio.jewelezon.model.Onboarding2Response
import com.teldevio.jewelezon.services.UploadService
import com.teldevio.jewelezon.utils.GetRealPathUtil
import com.teldevio.jewelezon.utils.OpenCamera
import com.teldevio.jewelezon.utils.Prefrences
import com.teldevio.jewelezon.utils.ProgressBarHandler
import com.teldevio.jewelezon.utils.TakeImageListener
import com.teldevio.jewelezon.utils.Universal
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.HashMap
import java.util.Stack

/**
 * Acts as its own click listener, image listener and camera-path callback, so OpenCamera reports
 * picked files straight back into this activity.
 */
class OnBoardingInternationalActivity : BackPressActivity(), View.OnClickListener, TakeImageListener,
    OpenCamera.GetCameraPath {

    lateinit var edtBusinessName: EditText
    lateinit var edtcertiNo: EditText
    lateinit var btnUploadCerti: Button
    lateinit var btnContactId: Button
    lateinit var btnUploadId: Button
    lateinit var edtName: EditText
    lateinit var edtEmail: EditText
    lateinit var edtAddress: EditText
    lateinit var edtNumber: EditText
    lateinit var edtRef1: EditText
    lateinit var edtRef2: EditText
    private var takeImageListener: TakeImageListener? = null
    var s1 = Stack<Int>()
    var s2 = Stack<Int>()
    /**
     * Holds "certificate", "id" or "contactid" for the slot whose chooser was opened last;
     * onActivityResult branches on it because request codes alone do not say which slot a result
     * belongs to.
     */
    private var imagetype: String? = null
    /**
     * Null means no file chosen for that slot; checkValidation requires all three to be non-null
     * before submission is allowed.
     */
    private var uploadIdPath: String? = null
    private var certificatePath: String? = null
    private var contactIdPath: String? = null
    private var realPath: String? = null
    val PERMISSION_REQUEST_CODE = 200
    /**
     * Maps upload field names to local file paths; it is filled only just before the request and
     * passed to UploadService after success.
     */
    var fileList: HashMap<String, String> = HashMap()
    private lateinit var binding: ActivityOnBoardingInternationalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // The form layout is inflated into the base activity's frameLayout and attached, so
         // findViewById below can locate its views from the activity.
         binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_on_boarding_international,frameLayout,true)
        tvTitle.text = resources.getString(R.string.on_boarding_international)
        edtBusinessName = findViewById(R.id.edtBusinessName)
        edtcertiNo = findViewById(R.id.edtcertiNo)
        btnUploadCerti = findViewById(R.id.btnUploadCerti)
        btnUploadId = findViewById(R.id.btnUploadId)
        btnContactId = findViewById(R.id.btnContactId)
        edtRef1 = findViewById(R.id.edtRef1)
        edtRef2 = findViewById(R.id.edtRef2)
        edtName = findViewById(R.id.edtName)
        edtEmail = findViewById(R.id.edtEmail)
        edtAddress = findViewById(R.id.edtAddress)
        edtNumber = findViewById(R.id.edtNumber)
        btnUploadCerti.setOnClickListener(this)
        btnContactId.setOnClickListener(this)
        btnUploadId.setOnClickListener(this)
        val btnNext:RelativeLayout = findViewById(R.id.btnNext)
        // The API call is reached only through a passed validation, which is what makes the later
        // non-null assertions on the three paths hold.
        btnNext.setOnClickListener {
            if(!checkValidation()){
                Toast.makeText(this,"Please validate all fields",Toast.LENGTH_LONG).show()
            }else{
                callInternationalApi()
            }
        }
    }


    /**
     * Returns true only when every text field is non-empty, the email is a valid address and all
     * three documents have a path. equals("", true) treats only an empty string as missing, so a field holding just spaces
     * counts as filled.
     */
    fun checkValidation():Boolean{
        if(!edtName.text.toString().equals("",true)) {
            if (!edtcertiNo.text.toString().equals("",true)){
                if (!edtAddress.text.toString().equals("",true)){
                    if (!edtRef1.text.toString().equals("",true)){
                        if (!edtRef2.text.toString().equals("",true)){
                            if (!edtNumber.text.toString().equals("",true)){
                                if (!edtBusinessName.text.toString().equals("",true)){
                                    if (certificatePath!=null){
                                        if (uploadIdPath!=null){
                                            if (contactIdPath!=null){
                                                if(edtEmail.text.toString().equals("",true)) {
                                                    return false
                                                }
                                                if(Universal.isValidEmail(edtEmail.text.toString())){
                                                    return true
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }
    fun callInternationalApi(){
        val userId = Prefrences.getSavedString("user_id")
        val user_id: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), userId)
        val company_no: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtcertiNo.text.toString())
        val business_name: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtBusinessName.text.toString())
        // The contact name is read through the binding and is not one of the fields
        // checkValidation looks at, so it can be sent empty.
        val contact_person: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.edtContactName.text.toString())
        val director_name: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtName.text.toString())
        val trade_reference: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtRef1.text.toString())
        val trade_reference_two : RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtRef2.text.toString())
        val company_email_id :RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtEmail.text.toString())
        val address: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtAddress.text.toString())
        val phone_number :RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), edtNumber.text.toString())
        // The onboarding type is fixed here, so this screen always submits as "International".
        val boarding_type :RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "International")
        val param = HashMap<String, RequestBody>()
        param.put("user_id",user_id)
        param.put("boarding_type",boarding_type)
        param.put("business_name",business_name)
        param.put("company_no",company_no)
        param.put("director_name",director_name)
        param.put("contact_person",contact_person)
        param.put("trade_reference",trade_reference)
        param.put("trade_reference_two",trade_reference_two)
        param.put("company_email_id",company_email_id)
        param.put("address",address)
        param.put("phone_number",phone_number)

        // The three paths are non-null at this point because checkValidation returned true; the
        // request itself carries only text parts, and the files travel separately through
        // UploadService.
        fileList["certificate_upload"] = certificatePath!!
        fileList["director_upload"] = uploadIdPath!!
        fileList["contact_upload"] = contactIdPath!!

        val progressBarHandler = ProgressBarHandler(this)
        progressBarHandler.show()
        // The request runs on a new background thread and its callbacks are delivered on the main
        // thread, so the toast, activity start and finish below touch the UI safely.
        ApiClient.getRetrofitClient(this).create(ApiInterface::class.java)
            .onboarding1Submit(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Onboarding2Response> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: Onboarding2Response) {
                    progressBarHandler.hide()
                    // status must be non-null here; when it is false the user stays on this screen
                    // and the server message is only logged.
                    if (response.status!!) {
                        Log.d("Tag@123",response.message)
                        val uploadService = Intent(this@OnBoardingInternationalActivity, UploadService::class.java)
                        // HashMap is Serializable, so the whole path map travels in one extra;
                        // "activity" tells the service which onboarding flow the files belong to.
                        uploadService.putExtra("file", fileList)
                        uploadService.putExtra("activity", "international")
                        startService(uploadService)
                        startActivity(Intent(this@OnBoardingInternationalActivity,OnBoardingInternational2Activity::class.java))
                        finish()
                    }else{
                        Log.d("Tag@123",response.message)
                    }
                }

                // Hiding the progress bar in onNext, onError and onComplete ensures it is
                // dismissed whichever way the stream ends.
                override fun onError(e: Throwable) {
                    progressBarHandler.hide()
                    Toast.makeText(this@OnBoardingInternationalActivity, e.message, Toast.LENGTH_LONG).show()
                }

                // After a successful onNext this hides the bar a second time.
                override fun onComplete() {
                    progressBarHandler.hide()
                }
            })
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUploadCerti, R.id.btnUploadId,R.id.btnContactId-> {
                // Below API 23 none of this branch runs, so tapping a document button does nothing
                // on those devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        takeImageListener = this
                        setImageListener(v)
                    } else {
                        // Requesting permissions does not open the chooser in this click; the user
                        // has to tap the button again once access is granted.
                        requestPermission()
                    }
                }

            }
        }
    }


    /**
     * Each check matches at most one button, so exactly one chooser opens per call, and imagetype
     * is set for the slot that was tapped.
     */
    override fun setImageListener(view: View?) {
        if (view != null) {
            if (view.id == R.id.btnUploadCerti) {
                OpenCamera(this, this,"certificate").showCameraGalaryPopup()
                imagetype = "certificate"
            }
        }
        if (view != null) {
            if (view.id == R.id.btnUploadId) {
                OpenCamera(this, this,"id").showCameraGalaryPopup()
                imagetype = "id"
            }
        }
        if (view != null) {
            if (view.id == R.id.btnContactId) {
                OpenCamera(this, this,"contactid").showCameraGalaryPopup()
                imagetype = "contactid"
            }
        }
    }

    /**
     * The type string is the same tag given to OpenCamera in setImageListener; a null path leaves
     * the previous choice and its label unchanged.
     */
    override fun getPath(path: String?, type: String) {
        when(type){
            "certificate"->{
                if (path != null) {
                    certificatePath = path
                    val tvCertificate = findViewById<TextView>(R.id.tv_certif_location)
                    tvCertificate.text = certificatePath
                }
            }
            "id"->{
                if (path != null) {
                    uploadIdPath = path
                    val tvUploadId = findViewById<TextView>(R.id.tv_UploadId)
                    tvUploadId.text = uploadIdPath
                }
            }
            "contactid"->{
                if (path != null) {
                    contactIdPath = path
                    val tvContact = findViewById<TextView>(R.id.tv_ContactId)
                    tvContact.text = contactIdPath
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a camera result the path is expected to be in the field already through getPath, so
        // this branch only refreshes the label for the current slot.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            when (imagetype) {
                "certificate" -> {
                    val tvCertificate = findViewById<TextView>(R.id.tv_certif_location)
                    tvCertificate.text = certificatePath
                }
                "id" -> {
                    val tvUploadId = findViewById<TextView>(R.id.tv_UploadId)
                    tvUploadId.text = uploadIdPath
                }
                "contactid" -> {
                    val tvContact = findViewById<TextView>(R.id.tv_ContactId)
                    tvContact.text = contactIdPath

                }
            }
        }
        else if (requestCode == 200) {
            // For request 200 the result code is not checked; any result carrying a URI is turned
            // into a file path with GetRealPathUtil.
            try {

                // A null Intent makes data!! throw NullPointerException, which the catch below
                // logs instead of crashing.
                if (data!!.data != null) {
                    when (imagetype) {
                        "certificate" -> {
                            certificatePath = GetRealPathUtil.getPath(this, data.data)
                            val tvCertificate = findViewById<TextView>(R.id.tv_certif_location)
                            tvCertificate.text = certificatePath
                        }
                        "id" -> {
                            uploadIdPath = GetRealPathUtil.getPath(this, data.data)
                            val tvUploadId = findViewById<TextView>(R.id.tv_UploadId)
                            tvUploadId.text = uploadIdPath
                        }
                        "contactid" -> {
                            contactIdPath = GetRealPathUtil.getPath(this, data.data)
                            val tvContact = findViewById<TextView>(R.id.tv_ContactId)
                            tvContact.text = contactIdPath
                        }
                    }
                } else {
                    Log.e("data", "dats null")
                }
            } catch (e: NullPointerException) {
                // When this catch runs, the stored path and label for the slot stay as they were.
                Log.d("TAG@123", "null pointer exception")
            }
        }
        else {
            // Any other result clears the current slot. For example, if the user opens the
            // certificate camera and cancels (request 100, not RESULT_OK), certificatePath becomes
            // null and its label blank, so validation fails until a new file is chosen.
            when (imagetype) {
                "certificate" -> {
                    certificatePath = null
                    val tvCertificate = findViewById<TextView>(R.id.tv_certif_location)
                    tvCertificate.text = ""
                }
                "id" -> {
                    uploadIdPath = null
                    val tvUploadId = findViewById<TextView>(R.id.tv_UploadId)
                    tvUploadId.text = ""
                }
                "contactid" -> {
                    contactIdPath = null
                    val tvContact = findViewById<TextView>(R.id.tv_ContactId)
                    tvContact.text = ""
                }
            }
        }

    }

    private fun checkPermission(): Boolean {
        val camera: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.CAMERA
        )
        val readStorage: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writeStorage: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Returns true only if all three permissions are granted; if any one is missing, a new
        // request is made.
        return camera == PackageManager.PERMISSION_GRANTED &&
                readStorage == PackageManager.PERMISSION_GRANTED &&
                writeStorage == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        // The request also includes fine location, which checkPermission does not test. The code
        // sent with it is PERMISSION_REQUEST_CODE (200).
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), PERMISSION_REQUEST_CODE
        )
    }

}
