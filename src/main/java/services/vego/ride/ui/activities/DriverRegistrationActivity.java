/*
 * Runs the driver sign-up screen: it pre-fills the name and phone from shared preferences, lets
 * the driver take or pick a profile photo, uploads that photo, and then sends the profile form
 * through DriverRegistrationVM. The photo flow goes through the permissions listener twice. A tap
 * on the upload link requests permissions and, once they are granted, opens the source dialog. The
 * activity result is stored in fields, permissions are requested again, and the grant callback
 * then hands the stored result to onResultAct. View-model LiveData observers end each stage:
 * upload done, profile saved (which opens CarRegisterActivity), or user switched.
 */
package services.vego.ride.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivityDriverRegistrationBinding;
import services.vego.ride.utils.AppPermissionsUtils;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.ImageUtil;
import services.vego.ride.utils.Listener.PermissionsListener;
import services.vego.ride.viewModels.DriverRegistrationVM;

public final class DriverRegistrationActivity  extends BaseActivity  implements PermissionsListener {

    private ActivityDriverRegistrationBinding binding;

    private DriverRegistrationVM viewModel;

    /**
     * These three fields hold the last onActivityResult arguments until the permission callback
     * calls onResultAct, which reads them later without parameters. They stay -1 and null until
     * the first result arrives.
     */
    private int requestCode = -1;
    private int resultCode = -1;
    private Intent data;
    /**
     * Tells onAllPermissionsGranted whether a grant should process a stored activity result (true)
     * or open the image source dialog (false).
     */
    private boolean isResultAct = false;
    private boolean isPermissionsPermissionsGranted = false;
    private Bitmap selectedImageBitmap;

    /**
     * Only the upload observer sets this to true, and register refuses to submit the form until it
     * is set.
     */
    private boolean isImageUploaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_registration);
        viewModel = ViewModelProviders.of(this).get(DriverRegistrationVM.class);
        binding.setViewModel(viewModel);


        initialize();
    }

    private void initialize() {
        setUnderLineTextView();
        // The "name" and "phone" preference keys fall back to an empty string, so the fields are
        // blank when nothing is stored.
        binding.nameEditText.setText(getSharedPreferenceHelper().getStringData("name", ""));
        binding.phoneNumberTextView.setText(getSharedPreferenceHelper().getStringData("phone", ""));



        // The upload response content is not read. Any emission hides the spinner, shows the
        // uploaded label and unlocks registration.
        viewModel.getUploadImageLiveData().observe(this, model -> {
            binding.loadingImageView.setVisibility(View.GONE);
            binding.uploadedTitleTextView.setText(getString(R.string.uploaded));
            isImageUploaded = true;
        });


        // The flow continues only when the response carries a user. Its name is saved under
        // "name", CarRegisterActivity opens, and finish() keeps Back from returning to this form.
        viewModel.getUpdateProfileLiveData().observe(this, model -> {
            if (model.getUser() != null){
                getSharedPreferenceHelper().setStringData("name", model.getUser().getName());
                startActivity(new Intent(this, CarRegisterActivity.class));
                finish();
            }
        });

        viewModel.getSwitchUserLiveData().observe(this, model -> {
            userStatus(model);

        });


    }

    private void setUnderLineTextView() {

        SpannableString termsText = new SpannableString(getString(R.string.agree_terms_condition));
        // The span runs from index 0 to length, so the whole label is underlined. The same pattern
        // is applied to the upload-photo label below.
        termsText.setSpan(new UnderlineSpan(), 0, termsText.length(), 0);
        binding.termsConditionTextView.setText(termsText);

        SpannableString uploadPhotoText = new SpannableString(getString(R.string.upload_photo));
        uploadPhotoText.setSpan(new UnderlineSpan(), 0, uploadPhotoText.length(), 0);
        binding.uploadPhotoTextView.setText(uploadPhotoText);





    }


    /**
     * Dispatches clicks by view id; any id not listed here does nothing.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.termsConditionTextView:
                startActivity(new Intent(this,PagesActivity.class).putExtra("pageType","pageTerms"));
                break;

            case R.id.uploadPhotoTextView:
               addPhoto();
                break;

            case R.id.registerButton:
                register();
                break;

            case R.id.backArrowImageView:
                finish();
                break;

            case R.id.switchRiderTextView:
                // Switching to rider mode needs a network; without one, only the no-network
                // message is shown.
                if (isNetworkConnected())
                    viewModel.switchUser();
                else
                    noNetworkMessage();

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The arguments are copied into fields because the permission grant arrives through a
        // separate callback that has no access to them.
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        isResultAct = true;

        // Permissions are requested again before the result is handled; the handling continues in
        // onAllPermissionsGranted because isResultAct is now true.
        AppPermissionsUtils.INSTANCE.requestCameraAndStoragePermissions(this, this);

    }

    @Override
    public void onAllPermissionsGranted() {
        isPermissionsPermissionsGranted = true;

        // For example, a first tap on the upload link leaves isResultAct false, so a grant opens
        // the dialog; after a camera return it is true, so the stored result is processed instead.
        if (isResultAct)
            onResultAct();
        else
            selectImage();

    }

    @Override
    public void onNotAllPermissionsGranted() {
        // Clearing the flag also makes selectImage do nothing until a later grant sets it again.
        isPermissionsPermissionsGranted = false;
        CommonUtils.INSTANCE.showToast("Don't Have Permissions");


    }


    private void addPhoto() {

        AppPermissionsUtils.INSTANCE.requestCameraAndStoragePermissions(this, this);

    }


    private void selectImage(){


        if (isPermissionsPermissionsGranted) {

            final CharSequence[] items = {getString(R.string.camera), getString(R.string.from_gallery)};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.select_image));
            // request code 0: camera capture, 1: gallery pick
            builder.setItems(items, (dialog, item) -> {

                    Intent intent;

                    // The tapped item is matched by comparing its label with the same string
                    // resources used to build the list.
                    if (items[item].equals(getString(R.string.camera))) {
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 0);
                    } else if (items[item].equals(getString(R.string.from_gallery))) {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
                        startActivityForResult(intent, 1);
                    }
            });
            builder.show();

        }

    }



    /**
     * The stored result is handled after a 200 ms delay on the main thread; the flag is cleared so
     * the next tap on the photo link opens the image source dialog again.
     */
    private void onResultAct() {
       isResultAct = false;

       new Handler(getMainLooper()).postDelayed(() -> {

            // A cancelled result or a null intent falls through both branches, so the current
            // photo and upload state stay as they are.
            if ((this.resultCode == Activity.RESULT_OK) && (this.data != null)) {

                if ((this.requestCode == 0) && (this.resultCode == Activity.RESULT_OK)) {

                    selectedImageBitmap = null;
                    binding.driverImageView.setVisibility(View.GONE);
                    // The camera branch reads the Bitmap stored under the "data" extra of the
                    // returned intent.
                    selectedImageBitmap = (Bitmap) this.data.getExtras().get("data");

                    // A photo the media store could not keep has no path and is neither sent nor shown.
                    String path = selectedImageBitmap == null ? null : getAbsolutePath(this.getImageUri(DriverRegistrationActivity.this, selectedImageBitmap));
                    if (path != null) {
                        uploadImage(path);
                        binding.driverImageView.setImageBitmap(selectedImageBitmap);
                        binding.driverImageView.setVisibility(View.VISIBLE);
                    }else {
                        CommonUtils.INSTANCE.showToast("Error");
                    }
                }

                if ((this.requestCode == 1) && (this.resultCode == Activity.RESULT_OK)) {

                    selectedImageBitmap = null;
                    binding.driverImageView.setVisibility(View.GONE);

                    Uri selectedImageUri = this.data.getData();
                    String[] projection = new String[]{MediaStore.MediaColumns.DATA};

                    if (selectedImageUri != null) {
                        Cursor cursor = getContentResolver().query(selectedImageUri, projection, null, null, null);
                        if (cursor != null) {
                            // Only the first row is read. A path is used only when the DATA column
                            // is a non-empty string; otherwise the image view stays hidden,
                            // nothing is uploaded, and the cursor is still closed.
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            int picType = cursor.getType(columnIndex);
                            if (picType == Cursor.FIELD_TYPE_STRING) {
                                String picturePath = cursor.getString(columnIndex);
                                if (picturePath.length() > 0) {
                                    selectedImageBitmap = BitmapFactory.decodeFile(picturePath);
                                    binding.driverImageView.setImageBitmap(selectedImageBitmap);
                                    binding.driverImageView.setVisibility(View.VISIBLE);
                                    uploadImage(picturePath);
                                }
                            }
                            cursor.close();
                        }
                    }
                }

            }
        }, 200);
    }

    private void uploadImage(String path){
        File file = new File(path);
        // When checkFileSize returns false, nothing further happens here: no request is sent and
        // no spinner is shown.
        if (CommonUtils.INSTANCE.checkFileSize(file, this)) {
            RequestBody requestFile = RequestBody.Companion.create(file,
                    MediaType.Companion.parse("multipart/form-data"));
            // The file goes in the multipart part "image" under its own file name, alongside a
            // text body "Profile" sent as the description.
            MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("image", file.getName(), requestFile);
            RequestBody description = RequestBody.Companion.create("Profile",
                    MediaType.Companion.parse("multipart/form-data"));
            // The loading GIF is shown before the request, and it is hidden only by the upload
            // observer.
            ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, binding.loadingImageView);
            binding.loadingImageView.setVisibility(View.VISIBLE);
            viewModel.uploadImage(description,body);
        }
    }



    public void register() {

        // The checks run in order (name, home address, terms box, uploaded photo), and only the
        // first one that fails shows its toast.
        if (isNetworkConnected()) {

            if (binding.nameEditText.getText().length() == 0) {
                CommonUtils.INSTANCE.showToast(getString(R.string.enter_name));
            } else if (binding.homeAddressEditText.getText().length() == 0) {
                CommonUtils.INSTANCE.showToast(getString(R.string.enter_home_address));
            } else if (!binding.agreeCheckbox.isChecked()) {
                CommonUtils.INSTANCE.showToast(getString(R.string.please_agree_terms_condition));
            } else if (!isImageUploaded){
                CommonUtils.INSTANCE.showToast(getString(R.string.upload_profile_photo));

            } else {



                HashMap<String, String> params = new HashMap<>();
                params.put("name", binding.nameEditText.getText().toString());
                // The phone number comes from shared preferences, not from the on-screen text
                // view.
                params.put("phone", getSharedPreferenceHelper().getStringData("phone", ""));
                params.put("address", binding.homeAddressEditText.getText().toString());
                // Gender is "0" only when the male button is checked; any other state, including
                // neither button checked, sends "1".
                params.put("gender", binding.maleRadioButton.isChecked() ? "0" : "1");
                // referral_id is added only when the field is non-empty, so an empty referral is
                // left out of the request.
                if (binding.referralEditText.getText().length() > 0) {
                    params.put("referral_id", binding.referralEditText.getText().toString());
                }

                viewModel.updateProfile(params);

            }
        } else {
            noNetworkMessage();
        }


    }



}
