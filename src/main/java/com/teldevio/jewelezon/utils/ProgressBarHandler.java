package com.teldevio.jewelezon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinning progress bar over the whole screen of the activity behind the given context. While
 * it shows, the overlay takes the touches, so the screen beneath cannot be used. hide() may be
 * called more than once, and both methods may be called from any thread.
 */
public class ProgressBarHandler {
    private final Activity activity;
    private FrameLayout overlay;

    public ProgressBarHandler(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = context instanceof Activity ? (Activity) context : null;
    }

    public void show() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            if (overlay == null) {
                overlay = new FrameLayout(activity);
                overlay.setBackgroundColor(Color.parseColor("#66000000"));
                overlay.setClickable(true);
                overlay.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
            }
            if (overlay.getParent() == null) {
                content.addView(overlay, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void hide() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (overlay != null && overlay.getParent() != null) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
        });
    }
}
