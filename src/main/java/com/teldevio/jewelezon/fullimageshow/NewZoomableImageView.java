package com.teldevio.jewelezon.fullimageshow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-screen image view of its activity's layout (iv_content).
 */
public class NewZoomableImageView extends AppCompatImageView {

    public NewZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
