/*
 * Lets a driver pick a photo for each document row, by camera or from the gallery, and uploads it
 * as a multipart form through DriverRegistrationVM. Each row turns green and is counted once the
 * server confirms it. A tap in onClick stores the row's label in field and whether it is a car row
 * in carDocument. selectImage then opens the chooser, onActivityResult turns the result into a
 * file path, and uploadImage sends it; the LiveData observers set up in onCreate read field again
 * to decide which row to mark. The loading flag rejects taps while an upload is in flight, so
 * field cannot change before its result returns, and the next button starts a check chain: driver
 * documents, then car documents, then user status.
 */
package services.vego.ride.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Objects;

import services.vego.ride.R;
import services.vego.ride.base.BaseActivity;
import services.vego.ride.databinding.ActivityUploadDocumentsBinding;
import services.vego.ride.models.documents.Document;
import services.vego.ride.utils.AppPermissionsUtils;
import services.vego.ride.utils.CommonUtils;
import services.vego.ride.utils.ImageUtil;
import services.vego.ride.utils.Listener.PermissionsListener;
import services.vego.ride.viewModels.DriverRegistrationVM;

/**
 * Screen for uploading the driver's three documents and four car documents. Each document is keyed
 * by one label string, which is used for the click, the upload form part and the server column;
 * "Licence Back" names both the driver's and the car's, told apart by carDocument.
 */
public final class UploadDocumentsActivity extends BaseActivity implements PermissionsListener {
    /**
     * Assigned in onCreate; every view access below relies on that having run first.
     */
    private ActivityUploadDocumentsBinding binding;


    /**
     * Label of the row last tapped; the upload observers read it when the response arrives, so it
     * must still name the same row then. It starts empty, which matches no case in any switch.
     */
    private String field = "";

    /**
     * Whether field is a car document, uploaded to the car instead of the driver.
     */
    private boolean carDocument;

    /**
     * Last image taken or picked; on the camera path it is the source the upload file is made
     * from.
     */
    private Bitmap selectedImageBitmap;

    /**
     * Stays false until the permission request made in onCreate reports all granted, so
     * selectImage refuses until then.
     */
    private boolean isPermissionsPermissionsGranted;

    /**
     * Counts documents known to be uploaded, from both the initial fetch and each successful
     * upload. Seven or more shows the next button.
     */
    private int uploadedCount;

    /**
     * True from the start of a send until an upload observer runs or the send is abandoned; while
     * it is true, onClick rejects every tap, the back arrow included.
     */
    private boolean loading;


    /**
     * Shared by every fetch, upload and status call; its LiveData feeds the observers registered
     * in onCreate.
     */
    private DriverRegistrationVM viewModel;

    /**
     * The threshold 7 matches the seven document rows handled below.
     */
    private void checkNextVisibility() {
        // For example, if the initial fetches report three driver and two car documents,
        // uploadedCount is 5 and the button stays hidden; two confirmed uploads bring it to 7 and
        // show it.
        if (uploadedCount >= 7) {
            binding.nextButton.setVisibility(View.VISIBLE);
        } else {
            binding.nextButton.setVisibility(View.GONE);
        }
    }

    /**
     * Offers camera or gallery in a dialog; the request code chosen here, 0 for camera and 1 for
     * gallery, is what onActivityResult switches on. Without permissions it only shows a toast.
     */
    private void selectImage() {
        if (isPermissionsPermissionsGranted) {

            final CharSequence[] options = {getString(R.string.camera), getString(R.string.from_gallery)};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(getString(R.string.select_image));
            builder.setItems(options, (dialog, item) -> {

                Intent intent = null;
                int requestCode = 0;

                // The tapped option is matched by its text against the same string resources used
                // to build the list, so the two must stay in step.
                if (options[item].equals(getString(R.string.camera))) {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    requestCode = 0;
                } else if (options[item].equals(getString(R.string.from_gallery))) {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");

                    requestCode = 1;
                } else {
                    // An option matching neither string starts nothing.
                    return;
                }

                startActivityForResult(intent, requestCode);
            });
            builder.show();
        } else {
            CommonUtils.INSTANCE.showToast(getString(R.string.dont_have_gps_permission));
        }
    }

    /**
     * Sends the file at path for the row named by field. checkFileSize gates the send: if it
     * fails, nothing is shown or sent and loading ends up false. Otherwise the row's loader
     * animation is shown and the file goes to the car or the driver upload, depending on
     * carDocument.
     */
    private void uploadImage(String path) {
        File file = new File(path);

        if (CommonUtils.INSTANCE.checkFileSize(file, this)) {
            switch (field) {
                case "Criminal":
                    ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, binding.loaderNoCriminalRecordImageView);

                    binding.loaderNoCriminalRecordImageView.setVisibility(View.VISIBLE);
                    break;

                case "Licence Front":
                    ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, binding.loaderLicenceFrontImageView);

                    binding.loaderLicenceFrontImageView.setVisibility(View.VISIBLE);
                    break;

                case "Car Licence Front":
                    ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, binding.loaderCarLicenceFrontImageView);

                    binding.loaderCarLicenceFrontImageView.setVisibility(View.VISIBLE);
                    break;

                case "Car Front":
                    ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, binding.loaderCarFrontImageView);

                    binding.loaderCarFrontImageView.setVisibility(View.VISIBLE);
                    break;

                case "Car Back":
                    ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, binding.loaderCarBackImageView);

                    binding.loaderCarBackImageView.setVisibility(View.VISIBLE);
                    break;

                case "Licence Back":
                    // The shared "Licence Back" label needs carDocument to choose between the car
                    // row's loader and the driver row's loader.
                    ImageUtil.INSTANCE.setImageInt(this, R.drawable.gif_loading, carDocument ? binding.loaderCarLicenceBackImageView : binding.loaderLicenceBackImageView);

                    (carDocument ? binding.loaderCarLicenceBackImageView : binding.loaderLicenceBackImageView).setVisibility(View.VISIBLE);
                    break;
            }

            // Set before the connectivity check, so taps are blocked from this point on; with no
            // network it is cleared again.
            loading = true;

            // The image bytes are read from the file and sent as the part named "image", under the
            // file's own name.
            RequestBody requestFile = RequestBody.Companion.create(file, MediaType.Companion.get("multipart/form-data"));

            MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("image", file.getName(), requestFile);
            // The row label travels as a second part, which tells the server which document this
            // file is.
            RequestBody typeId = RequestBody.Companion.create(field, MediaType.Companion.get("multipart/form-data"));

            // Car rows go to the car upload and their result comes back through the car upload
            // observer; driver rows come back through the driver upload observer.
            if (isNetworkConnected() && carDocument) {
                viewModel.uploadCarImage(typeId, body);
            } else if (isNetworkConnected()) {
                viewModel.uploadImage(typeId, body);
            } else {
                loading = false;
                noNetworkMessage();
            }
        } else {
            loading = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture or pick changes nothing; field keeps its label until the next tap.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    if (resultCode == RESULT_OK && data != null) {

                        selectedImageBitmap = null;

                        // The camera returns its image as a bitmap in the "data" extra;
                        // requireNonNull throws if the result carries no extras at all.
                        selectedImageBitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");

                        if (selectedImageBitmap != null) {
                            // The bitmap is turned into a Uri and then into a file path, because
                            // uploadImage works from a path.
                            Uri tempUri = getImageUri(this, selectedImageBitmap);
                            String path = getAbsolutePath(tempUri);

                            // A photo the media store could not keep has no path and is not sent.
                            if (path != null) uploadImage(path); else CommonUtils.INSTANCE.showToast("Error");
                        } else {
                            CommonUtils.INSTANCE.showToast("Error");
                        }
                    }
                    break;

                case 1:
                    if (resultCode == RESULT_OK && data != null) {

                        selectedImageBitmap = null;

                        // The gallery returns a content Uri, and the file path is read from the
                        // media store's DATA column.
                        Uri selectedImage = data.getData();

                        String[] filePath = {MediaStore.Images.Media.DATA};

                        if (selectedImage != null) {
                            Cursor cursor = getContentResolver().query(selectedImage, filePath, null, null, null);

                            if (cursor != null) {
                                cursor.moveToFirst();

                                int columnIndex = cursor.getColumnIndex(filePath[0]);
                                // Only a string column holds a usable file path
                                if (cursor.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {
                                    String picturePath = cursor.getString(columnIndex);

                                    selectedImageBitmap = BitmapFactory.decodeFile(picturePath);

                                    // The picked file itself is uploaded, not the decoded bitmap.
                                    uploadImage(picturePath);
                                }

                                // Closed whether or not the column held a usable path.
                                cursor.close();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called back after the request made in onCreate; this is what enables selectImage.
     */
    @Override
    public void onAllPermissionsGranted() {
        isPermissionsPermissionsGranted = true;
    }

    @Override
    public void onNotAllPermissionsGranted() {
        isPermissionsPermissionsGranted = false;
    }

    /**
     * Handles every tappable view on the screen. carDocument is worked out first for any id: only
     * the three driver upload rows give false, so the car rows, and also next, switch and back,
     * give true.
     */
    public void onClick(View view) {
        if (!loading) {
            carDocument = view.getId() != R.id.uploadNoCriminalRecordTextView && view.getId() != R.id.uploadLicenceFrontTextView && view.getId() != R.id.uploadLicenceBackTextView;
            switch (view.getId()) {
                case R.id.uploadNoCriminalRecordTextView:
                    field = "Criminal";

                    selectImage();
                    break;

                case R.id.uploadLicenceFrontTextView:
                    field = "Licence Front";

                    selectImage();
                    break;

                case R.id.uploadCarLicenceFrontTextView:
                    field = "Car Licence Front";

                    selectImage();
                    break;

                case R.id.uploadCarFrontTextView:
                    field = "Car Front";

                    selectImage();
                    break;

                case R.id.uploadCarBackTextView:
                    field = "Car Back";

                    selectImage();
                    break;

                // Both licence back rows share one label; from here on, only carDocument, set
                // above, tells them apart.
                case R.id.uploadLicenceBackTextView:
                case R.id.uploadCarLicenceBackTextView:
                    field = "Licence Back";

                    selectImage();
                    break;

                // Starts the completeness check; the result arrives in the driver list observer,
                // which may go on to the car list and then to the user status.
                case R.id.nextButton:
                    if (isNetworkConnected()) {
                        viewModel.driverDocumentsList();
                    } else {
                        noNetworkMessage();
                    }
                    break;

                case R.id.switchRiderTextView:
                    if (isNetworkConnected()) {
                        // Its result is handled by userStatus, as is the status check at the end
                        // of the chain.
                        viewModel.switchUser();
                    } else {
                        noNetworkMessage();
                    }
                    break;

                case R.id.backArrowImageView:
                    finish();
                    break;
            }
        } else {
            // Shown for any tap while an upload is in flight.
            CommonUtils.INSTANCE.showToast("Please Wait");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and keeps the binding that every other method uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_documents);

        viewModel = ViewModelProviders.of(this).get(DriverRegistrationVM.class);

        // Passes this as the listener, so the grant result lands in onAllPermissionsGranted or
        // onNotAllPermissionsGranted.
        AppPermissionsUtils.INSTANCE.requestCameraAndStoragePermissions(this, this);

        binding.setViewModel(viewModel);

        // Both fetches feed the two observers below, which together set the starting value of
        // uploadedCount.
        if (isNetworkConnected()) {
            viewModel.getDocuments();
            viewModel.getCarDocuments();
        } else {
            noNetworkMessage();
        }

        viewModel.getCarDocumentsLiveData().observe(this, model -> {

            // Each known column marks its car row done and counts it once; unknown columns are
            // skipped. "Licence Back" in this list is the car's, so it marks the car licence back
            // row.
            for (Document document : model.getDocuments()) {
                switch (document.getColumn()) {
                    case "Car Licence Front":
                        binding.uploadCarLicenceFrontTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                        binding.uploadCarLicenceFrontTextView.setClickable(false);
                        uploadedCount++;
                        break;

                    case "Car Front":
                        binding.uploadCarFrontTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                        binding.uploadCarFrontTextView.setClickable(false);
                        uploadedCount++;
                        break;

                    case "Car Back":
                        binding.uploadCarBackTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                        binding.uploadCarBackTextView.setClickable(false);
                        uploadedCount++;
                        break;

                    case "Licence Back":
                        binding.uploadCarLicenceBackTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                        binding.uploadCarLicenceBackTextView.setClickable(false);
                        uploadedCount++;
                        break;
                }
            }

            checkNextVisibility();
        });

        // The driver's own documents, likewise; the profile photo was taken at registration.
        viewModel.getDocumentsLiveData().observe(this, model -> {
            // Here the rows are marked through markUploaded, which also raises the count.
            for (Document document : model.getDocuments()) {
                switch (document.getColumn()) {
                    case "Criminal":
                        markUploaded(binding.uploadNoCriminalRecordTextView);
                        break;

                    case "Licence Front":
                        markUploaded(binding.uploadLicenceFrontTextView);
                        break;

                    case "Licence Back":
                        markUploaded(binding.uploadLicenceBackTextView);
                        break;
                }
            }

            checkNextVisibility();
        });

        // Result of a car upload; field picks the row that turns green, is locked and has its
        // loader hidden.
        viewModel.getUploadCarImageLiveData().observe(this, model -> {
            loading = false;

            switch (field) {
                case "Car Licence Front":
                    binding.uploadCarLicenceFrontTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                    binding.uploadCarLicenceFrontTextView.setClickable(false);

                    binding.loaderCarLicenceFrontImageView.setVisibility(View.GONE);
                    break;

                case "Car Front":
                    binding.uploadCarFrontTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                    binding.uploadCarFrontTextView.setClickable(false);

                    binding.loaderCarFrontImageView.setVisibility(View.GONE);
                    break;

                case "Car Back":
                    binding.uploadCarBackTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                    binding.uploadCarBackTextView.setClickable(false);

                    binding.loaderCarBackImageView.setVisibility(View.GONE);
                    break;

                case "Licence Back":
                    binding.uploadCarLicenceBackTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
                    binding.uploadCarLicenceBackTextView.setClickable(false);

                    binding.loaderCarLicenceBackImageView.setVisibility(View.GONE);
                    break;

                default:
                    // A non-car label leaves the count and the next button untouched, so only car
                    // rows are counted here.
                    return;
            }

            // Counted once per confirmed upload; for example, Car Front confirmed after a fetched
            // total of 6 makes 7 and shows the next button.
            uploadedCount++;

            checkNextVisibility();
        });

        viewModel.getUploadImageLiveData().observe(this, model -> {
            loading = false;
            // All three driver loaders are hidden whatever field is, so whichever one uploadImage
            // showed is cleared.
            binding.loaderNoCriminalRecordImageView.setVisibility(View.GONE);
            binding.loaderLicenceFrontImageView.setVisibility(View.GONE);
            binding.loaderLicenceBackImageView.setVisibility(View.GONE);

            // A label that matches no driver row marks nothing, but the next button is still
            // rechecked.
            switch (field) {
                case "Criminal":
                    markUploaded(binding.uploadNoCriminalRecordTextView);
                    break;

                case "Licence Front":
                    markUploaded(binding.uploadLicenceFrontTextView);
                    break;

                case "Licence Back":
                    markUploaded(binding.uploadLicenceBackTextView);
                    break;
            }

            checkNextVisibility();
        });

        // The driver's documents are checked first, like the car's below; when none is missing the
        // car's are checked.
        viewModel.getDriverDocumentsListLiveData().observe(this, list -> {
            // Only the first missing driver document is turned blue and made clickable again, in
            // the order criminal record, licence front, licence back. The car list is requested
            // only when all three are present.
            if (!list.getCriminal()) {
                markMissing(binding.uploadNoCriminalRecordTextView);
            } else if (!list.getLicenceFront()) {
                markMissing(binding.uploadLicenceFrontTextView);
            } else if (!list.getLicenceBack()) {
                markMissing(binding.uploadLicenceBackTextView);
            } else {
                viewModel.carDocumentsList();
            }
        });

        // Same pattern for the car, in the order car front, car back, car licence back, car
        // licence front; each branch also hides that row's loader. When all four are present, the
        // user status is fetched.
        viewModel.getCarDocumentsListLiveData().observe(this, list -> {
            if (!list.getCarFront()) {
                binding.uploadCarFrontTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXBlue));

                binding.loaderCarFrontImageView.setVisibility(View.GONE);

                binding.uploadCarFrontTextView.setClickable(true);
            } else if (!list.getCarBack()) {
                binding.uploadCarBackTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXBlue));

                binding.loaderCarBackImageView.setVisibility(View.GONE);

                binding.uploadCarBackTextView.setClickable(true);
            } else if (!list.getLicenceBack()) {
                binding.uploadCarLicenceBackTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXBlue));

                binding.loaderCarLicenceBackImageView.setVisibility(View.GONE);

                binding.uploadCarLicenceBackTextView.setClickable(true);
            } else if (!list.getCarLicenceFront()) {
                binding.uploadCarLicenceFrontTextView.setTextColor(ContextCompat.getColor(this, R.color.tripXBlue));

                binding.loaderCarLicenceFrontImageView.setVisibility(View.GONE);

                binding.uploadCarLicenceFrontTextView.setClickable(true);
            } else {
                viewModel.getUserStatus();
            }
        });

        // Switching role and the status check both end in userStatus.
        viewModel.getSwitchUserLiveData().observe(this, model -> userStatus(model));

        viewModel.getUserStatusLiveData().observe(this, model -> userStatus(model));
    }

    /**
     * Marks a row done: green, no longer clickable, and counted toward the seven.
     */
    private void markUploaded(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.tripXGreen));
        textView.setClickable(false);
        uploadedCount++;
    }

    /**
     * Reopens a row for upload in blue; it does not lower uploadedCount, so the next button is
     * left as it was.
     */
    private void markMissing(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.tripXBlue));
        textView.setClickable(true);
    }
}
