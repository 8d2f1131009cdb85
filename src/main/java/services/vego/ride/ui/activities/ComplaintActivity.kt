/*
 * Lets a user send a complaint made of a title, a description and an optional photo taken with the
 * camera or picked from the gallery. The send button checks the form and passes the text to the
 * view model. The complaint observer then either uploads the chosen photo under the returned
 * feedback id or finishes at once. Picker results are not handled in onActivityResult. They are
 * stored in fields and processed from the permission callback, which also opens the picker after a
 * tap. isResultAct tells these two cases apart. success() clears the form and shows the
 * confirmation dialog.
 */
package services.vego.ride.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import okhttp3.MediaType.Companion.toMediaTypeOrNull;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.RequestBody.Companion.asRequestBody;
import okhttp3.RequestBody.Companion.toRequestBody;

import java.io.File;
import java.util.HashMap;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivityComplaintBinding;
import services.vego.ride.ui.dialogs.MessageDialogFragment;
import services.vego.ride.utils.AppPermissionsUtils;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.Listener.PermissionsListener;
import services.vego.ride.viewModels.MenuVM;

class ComplaintActivity : BaseActivity(), PermissionsListener {

    private lateinit var binding: ActivityComplaintBinding

    private lateinit var viewModel: MenuVM

    /**
     * These codes are passed to startActivityForResult, and onResultAct compares the stored
     * requestCode against them to choose between the camera branch and the gallery branch.
     */
    private val REQUEST_OPEN_GALLERY: Int = 1
    private val REQUEST_CAPTURE_IMAGE: Int = 0

    /**
     * An empty string means no photo is attached. The complaint observer uploads only when this is
     * non-empty, and success() sets it back to empty.
     */
    private var selectedImagePath = ""
    private var selectedImageBitmap: Bitmap? = null

    private var isPermissionsPermissionsGranted = false

    /**
     * These hold the arguments of the last onActivityResult until onAllPermissionsGranted consumes
     * them. isResultAct stays true until then.
     */
    private var requestCode: Int = -1
    private var resultCode: Int = -1
    private var data: Intent? = null
    private var isResultAct: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint)

        viewModel = ViewModelProviders.of(this).get(MenuVM::class.java)
        binding.viewModel = viewModel

        // When a path is set, the feedback id from the reply is used for the upload, and success
        // waits for the upload observer. For example, with "/p/a.jpg" uploadImage(id) runs, while
        // with "" loading is cleared and success runs at once.
        viewModel.getComplaintLiveData().observe(this, Observer {
            if (selectedImagePath != null && !selectedImagePath.isNullOrEmpty()) {
                uploadImage(it.feedback.id)
            } else {
                viewModel.setIsLoading(false)
                success()
            }
        })

        // This calls success whatever the upload reply holds, so with a photo the confirmation
        // shows only after this second request returns.
        viewModel.getUploadComplaintImageLiveData().observe(this, Observer {
            success()
        })


    }

    /**
     * Handles taps by view id. The upload area goes through the permission check before any picker
     * opens.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.backImageView -> finish()
            R.id.imageUploadLayout -> addPhoto()
            R.id.sendButton -> sendComplaint()
        }
    }

    // The result is kept and handled once the permissions check has passed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        this.requestCode = requestCode
        this.resultCode = resultCode
        this.data = data
        isResultAct = true

        AppPermissionsUtils.INSTANCE.requestCameraAndStoragePermissions(this, this)
    }

    /**
     * Does nothing unless the result is RESULT_OK with non-null data. Any other outcome, such as a
     * cancelled picker, leaves the form as it was.
     */
    private fun onResultAct() {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                selectedImageBitmap = null
                binding.uplaodImageTextView.visibility = View.GONE
                // A camera intent started without an output location returns a small thumbnail
                // bitmap in the "data" extra, and that thumbnail is what gets shown and saved
                // here.
                val extras: Bundle = data!!.extras!!
                selectedImageBitmap = extras["data"] as Bitmap?

                if (selectedImageBitmap != null) {
                    // A file path is taken from the bitmap's Uri because uploadImage reads the
                    // image as a File from selectedImagePath.
                    // A photo the media store could not keep has no path and is not taken.
                    selectedImagePath = getAbsolutePath(getImageUri(this, selectedImageBitmap!!)) ?: return CommonUtils.INSTANCE.showToast("Error")
                    binding.upladedImageView.setImageBitmap(selectedImageBitmap)
                    binding.upladedImageView.visibility = View.VISIBLE
                } else {
                    CommonUtils.INSTANCE.showToast("Error")
                }

            } else if (requestCode == REQUEST_OPEN_GALLERY) {
                selectedImageBitmap = null
                binding.uplaodImageTextView.visibility = View.GONE
                val selectedImageUri: Uri? = data!!.data
                // MediaStore.Images.Media.DATA is the column that holds the file path on disk,
                // which both BitmapFactory.decodeFile and uploadImage need.
                val filePathColumn: Array<String> = arrayOf(MediaStore.Images.Media.DATA)

                if (selectedImageUri != null) {
                    val cursor = contentResolver.query(selectedImageUri, filePathColumn, null, null, null)
                    if (cursor != null) {
                        // A query with no row or no path column picks no image.
                        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            val picturePath = cursor.getString(columnIndex)
                            selectedImageBitmap = BitmapFactory.decodeFile(picturePath)
                            selectedImagePath = picturePath
                            binding.upladedImageView.setImageBitmap(selectedImageBitmap)
                            binding.upladedImageView.visibility = View.VISIBLE
                        }
                        cursor.close()
                    }
                }
            }
        }
    }

    /**
     * The picker is not opened here. selectImage runs only after onAllPermissionsGranted, and only
     * while no stored result is waiting.
     */
    private fun addPhoto() {

        AppPermissionsUtils.INSTANCE.requestCameraAndStoragePermissions(this, this)
    }

    /**
     * Both a tap on the upload area and every returned picker result arrive here after the
     * permission check: a stored result is processed once, a tap opens the picker.
     */
    override fun onAllPermissionsGranted() {
        isPermissionsPermissionsGranted = true
        if (isResultAct) {
            isResultAct = false
            onResultAct()
        } else {
            selectImage()
        }
    }

    /**
     * On denial a toast is shown, and neither a stored result nor the picker is processed.
     */
    override fun onNotAllPermissionsGranted() {
        isPermissionsPermissionsGranted = false
        CommonUtils.INSTANCE.showToast("Don't Have Permissions")

    }

    private fun selectImage() {
        val options: Array<CharSequence> = arrayOf(getString(R.string.camera), getString(R.string.from_gallery))

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle(getString(R.string.select_image))
        // The chosen option is matched by its label text, and that decides which intent and which
        // request code are used.
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->


            if (options[item] == getString(R.string.camera)) {
                val intent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
            } else if (options[item] == getString(R.string.from_gallery)) {
                val pickPhoto: Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
                startActivityForResult(pickPhoto, REQUEST_OPEN_GALLERY)
            }


        })

        builder.show()

    }


    /**
     * The checks run in a fixed order: network, then title, then description. The first failure
     * shows its message and stops. Only the text is sent here, and the photo follows in a second
     * request.
     */
    private fun sendComplaint() {
        if (isNetworkConnected()) {
            if (binding.titleEditText.text.isEmpty()) {
                CommonUtils.INSTANCE.showToast(getString(R.string.enter_title))
            } else if (binding.descriptionEditText.text.isEmpty()) {
                CommonUtils.INSTANCE.showToast(getString(R.string.enter_description))
            } else {

                // Only the "title" and "description" keys are sent, each holding the raw field
                // text.
                val data = HashMap<String, String>()
                data["title"] = binding.titleEditText.text.toString()
                data["description"] = binding.descriptionEditText.text.toString()
                viewModel.sendFeedback(data)
            }
        } else {
            noNetworkMessage()
        }
    }

    /**
     * Clearing selectedImagePath means the next complaint is sent without a photo unless a new one
     * is picked.
     */
    private fun success() {
        binding.titleEditText.setText("")
        binding.descriptionEditText.setText("")
        selectedImagePath = ""
        binding.uplaodImageTextView.visibility = View.VISIBLE
        binding.upladedImageView.visibility = View.GONE

        val message: MessageDialogFragment = (MessageDialogFragment.Companion).newInstance(getString(R.string.success), getString(R.string.complaint_completed_successfully))
        message.show(supportFragmentManager, "")
    }
    /**
     * Builds a multipart part named "image" from the file at selectedImagePath, using the file's
     * own name. The complaint id is sent as a separate text part. Both parts use the
     * "multipart/form-data" media type.
     */
    private fun uploadImage(id: String) {

        val file = File(selectedImagePath)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val image = MultipartBody.Part.createFormData(
            "image",
            file.name,
            requestFile
        )

        val complaintID = id.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        viewModel.uploadComplaintImage(complaintID, image)

    }
}
