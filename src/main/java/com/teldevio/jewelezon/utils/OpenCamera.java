/*
 * Shows a bottom-style dialog that lets the user either take a photo with the camera or pick one
 * from the gallery, then starts the matching intent on the host activity with request code 100 or
 * 200, so the activity's onActivityResult can tell them apart. For the camera path it builds a
 * timestamped JPEG file under the public Pictures folder's "jewelezon" subfolder, turns it into a
 * FileProvider content URI for the camera to write to, and hands the absolute path plus the image
 * type to the GetCameraPath callback before launching.
 */
package com.teldevio.jewelezon.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.teldevio.jewelezon.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenCamera {

    private AppCompatActivity context;
    private File photoFile;
    private Uri fileUri;
     Context context1;
    GetCameraPath getCameraPath;
    /**
     * Passed back unchanged to the callback and added as an extra on the gallery intent.
     */
    String imagetype;

    /**
     * getCameraPath may be null; takePicture checks it before calling.
     */
    public OpenCamera(AppCompatActivity context, GetCameraPath getCameraPath, String imagetype) {
        this.context = context;
        this.getCameraPath = getCameraPath;
        this.imagetype=imagetype;
    }

    public void showCameraGalaryPopup() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_camera_layout);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the existing attributes keeps every other window setting and only widens the
        // dialog to full screen width.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        TextView tvCamera = dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePhotoFromGallary();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Opens no camera when the folder for the photo cannot be made (see getOutputMediaFile). */
    public void takePicture() {
        Intent i_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = getOutputMediaFile();
        if (photoFile == null) {
            return;
        }
        // The authority is the package name plus ".provider"; FileProvider throws if no provider
        // with that authority is set up to cover this folder.
        fileUri = getOutputMediaFileUri(photoFile);
        if (fileUri != null) {
            i_camera.putExtra("FPath", photoFile.getAbsolutePath());
        }
        i_camera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        i_camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The path is reported before the camera runs, so the file does not exist yet at this
        // point.
        if (getCameraPath!=null){
            getCameraPath.getPath(photoFile.getAbsolutePath(),imagetype);
        }
        context.startActivityForResult(i_camera, 100);
    }

    /**
     * Returns null only when the folder is missing and cannot be created; names follow
     * IMG_yyyyMMdd_HHmmss.jpg, so two captures in the same second share a path.
     */
    private static File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "jewelezon");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" +
                timeStamp + ".jpg");

        return mediaFile;
    }

    private Uri getOutputMediaFileUri(File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                file);
    }

    private void choosePhotoFromGallary() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.putExtra("imagetype",imagetype);
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).startActivityForResult(galleryIntent, 200);
        }
    }

    /**
     * Receives the absolute path the camera will write to and the image type given to the
     * constructor.
     */
    public interface GetCameraPath {
        void getPath(String imagePath, String imageType);
    }

}
