/*
 * Keeps the image drawn inside a hexagon by rebuilding one path whenever the view's size changes,
 * then clipping the canvas to that path around the normal image drawing in onDraw.
 */
package com.teldevio.jewelezon.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image inside a hexagon (flat sides left and right) that fills the
 * view's width and height.
 */
public class HexagonMaskView extends AppCompatImageView {
    private final Path hexagon = new Path();

    public HexagonMaskView(Context context) {
        super(context);
    }

    public HexagonMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HexagonMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        hexagon.reset();
        // Vertices run clockwise from the top point; for w=100, h=200 they are (50,0), (100,50),
        // (100,150), (50,200), (0,150), (0,50).
        hexagon.moveTo(w / 2f, 0);
        hexagon.lineTo(w, h / 4f);
        hexagon.lineTo(w, h * 3 / 4f);
        hexagon.lineTo(w / 2f, h);
        hexagon.lineTo(0, h * 3 / 4f);
        hexagon.lineTo(0, h / 4f);
        hexagon.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring to this count keeps the hexagon clip from spreading to anything
        // drawn on this canvas afterwards.
        int saved = canvas.save();
        canvas.clipPath(hexagon);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
