/*
 * Stand-in for the image-slider library com.smarteist:autoimageslider, which no registry serves. Only the
 * members the app calls. A real view: it shows one page of its adapter at a time, with a row of dots for the
 * pages, and after startAutoCycle() moves to the next page every scrollTimeInSec seconds.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one adapter page at a time, draws a dot for each page, and after startAutoCycle() moves to
 * another page every scrollTimeInSec seconds. The indicator and slider animations it is given are
 * only stored and never used here, so pages swap and dots redraw at once, unlike the library,
 * which animates both.
 */
public class SliderView extends FrameLayout {
    private static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    private static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private SliderViewAdapter<?> adapter;
    // Pages already made, by position; dropped when the adapter's data changes.
    private final SparseArray<SliderViewAdapter.ViewHolder> pages = new SparseArray<>();
    private int currentPage;
    private int step = 1;
    private boolean autoCycle;
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.WORM;
    private SliderAnimations sliderAnimation = SliderAnimations.SIMPLETRANSFORMATION;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            pages.clear();
            showPage(currentPage);
        }
    };

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                    if (currentPage + step < 0 || currentPage + step >= count) {
                        step = -step;
                    }
                    showPage(currentPage + step);
                } else {
                    int delta = autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
                    showPage((currentPage + delta + count) % count);
                }
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) {
            adapter.unregisterObserver(observer);
        }
        adapter = sliderAdapter;
        adapter.registerObserver(observer);
        pages.clear();
        showPage(0);
    }

    private void showPage(int position) {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            currentPage = 0;
            invalidate();
            return;
        }
        currentPage = Math.max(0, Math.min(position, count - 1));
        SliderViewAdapter.ViewHolder page = pages.get(currentPage);
        if (page == null) {
            page = adapter.createPage(this, currentPage);
            pages.put(currentPage, page);
        }
        addView(page.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        invalidate();
    }

    public void startAutoCycle() {
        autoCycle = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    // The dots: one per page, centred near the bottom, the current one in the selected colour.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        float radius = 3 * density;
        float gap = 12 * density;
        float x = (getWidth() - (count - 1) * gap) / 2f;
        float y = getHeight() - 12 * density;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == currentPage ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, radius, dotPaint);
        }
    }

    public IndicatorAnimationType getIndicatorAnimation() {
        return indicatorAnimation;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        sliderAnimation = animation;
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }
}
