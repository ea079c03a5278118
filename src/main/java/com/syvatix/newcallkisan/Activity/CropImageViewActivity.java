/*
 * Lets the user crop an image to a square and returns the crop as a saved JPEG path. onCreate
 * loads the image named by the "Uri" extra as a full-screen thumbnail into the CropImageView,
 * fixed at a 1:1 ratio. Tapping next starts an asynchronous crop, and the completion listener
 * writes the bitmap through getImageUri, which gets a uniquely named file from createImageFile in
 * a subfolder of the app's external Pictures directory. The caller reads the path from "resultUri"
 * when the result is RESULT_OK.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvatix.newcallkisan.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CropImageViewActivity extends AppCompatActivity {
      CropImageView cropImageView;
      ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image_view);
        cropImageView=findViewById(R.id.cropImageView);
        imageView=findViewById(R.id.imageView);


        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // setAspectRatio also switches the crop window to a fixed ratio, so the user can resize it
        // but it always stays square.
        cropImageView.setAspectRatio(1, 1);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The value is used as a filesystem path, because the String overload of
            // createImageThumbnail takes a file path rather than a content URI.
            String resulturi=b.getString("Uri");
            createBitmapAndUpload(resulturi);

        }
        // Fires once getCroppedImageAsync finishes; the "resultUri" extra holds a file path, and
        // the activity closes with RESULT_OK, or with RESULT_CANCELED when the file was not saved.
        cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                String path = getImageUri(result.getBitmap());
                if (path == null) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                    return;
                }
                Intent returnIntent = new Intent();
                returnIntent.putExtra("resultUri",path);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.getCroppedImageAsync();
            }
        });


    }


    // Saves the bitmap as a JPEG file and returns its path, or null when it cannot be saved
    public String getImageUri(Bitmap inImage) {
        // The whole JPEG, at quality 100, is built in memory before any file is created, so the
        // file write is a single byte-array write.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] byteArray = bytes.toByteArray();
        File file = null;
        try {
            file = createImageFile();
            if (file == null) {
                return null;
            }
            // The finally block closes the stream even if the write fails; an IOException from
            // either write or close reaches the catch, which deletes the partly written file and
            // returns null.
            FileOutputStream fos = new FileOutputStream(file.getPath());
            try {
                fos.write(byteArray);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            return null;
        }
        return file.getPath();
    }
    /**
     * If the thumbnail cannot be decoded the result is null and the crop view is left empty; any
     * exception is only logged.
     */
    private void createBitmapAndUpload(String resultUri) {
        try {
            Bitmap bitmap=null;
            bitmap = ThumbnailUtils.createImageThumbnail(resultUri,  MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
            if (bitmap != null) {
                cropImageView.setImageBitmap(bitmap);
            }
        }
        catch (Exception e) {
           e.printStackTrace();
        }
    }
    /**
     * Decodes the whole stream at full size; BitmapFactory returns null when the data is not a
     * decodable image, and the method returns that null.
     */
    public Bitmap getBitmap(ContentResolver contentResolver, Uri fileUri)
            throws FileNotFoundException, IOException {
        Bitmap bitmap = null;
        InputStream inputStream = contentResolver.openInputStream(fileUri);
        bitmap = BitmapFactory.decodeStream(inputStream);
        inputStream.close();
        return bitmap;
    }

    private java.io.File createImageFile() {
        // The timestamp has one-second resolution, but createTempFile adds its own random part to
        // the prefix, so two saves in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CallKisan");
        File file = null;
        // The directory is created only when missing; if it neither exists nor can be made, or
        // createTempFile fails, null is returned and getImageUri gives up.
        if (dir.exists() || dir.mkdirs()) {
            try {
                file = java.io.File.createTempFile(imageFileName, ".jpg", dir);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

}
