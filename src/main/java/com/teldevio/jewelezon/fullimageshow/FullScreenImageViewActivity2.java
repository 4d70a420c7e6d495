/*
 * Shows one image full-screen in a NewZoomableImageView, picking the source from the intent's
 * "TYPE" extra. A "uri" type in any letter case sends the "URI" extra through Glide into the view;
 * any other type reads "PATH" as a local file and decodes it into a bitmap. The back icon finishes
 * the activity.
 */
package com.teldevio.jewelezon.fullimageshow;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.teldevio.jewelezon.R;

import java.io.File;

public class FullScreenImageViewActivity2  extends AppCompatActivity {

    private Bitmap myBitmap = null;
    private Thread thread = null;
    public String URI = "";
    public String PATH = "";
    public String TYPE ="uri";

    NewZoomableImageView touchImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Uses its own layout, which must hold a NewZoomableImageView under iv_content for the
        // cast below to succeed.
        setContentView(R.layout.activity_screen_touch_image_view2);

        touchImageView = (NewZoomableImageView) findViewById(R.id.iv_content);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TYPE  = getIntent().getStringExtra("TYPE");
        PATH = getIntent().getStringExtra("PATH");

        Log.e("TAG","URI "+URI);
        Log.e("TAG","TYPE "+TYPE);

        // Case-insensitive match, so "URI" also picks the Glide branch.
        if(TYPE.equalsIgnoreCase("uri")) {
            URI = getIntent().getStringExtra("URI");
            // Only exceptions raised while the Glide request is built reach this catch; load
            // failures arrive later through Glide callbacks.
            try {
                Glide.with(FullScreenImageViewActivity2.this)
                        .load(URI)
                        .into(touchImageView);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            File imgFile  = new File(PATH);
            if(imgFile.exists()){
                // decodeFile loads the whole image at full size; when the file cannot be decoded
                // it returns null and the view shows nothing.
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                touchImageView.setImageBitmap(myBitmap);

            }
        }


    }



}
