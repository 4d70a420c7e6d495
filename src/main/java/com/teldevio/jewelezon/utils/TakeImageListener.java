/*
 * Callback that passes a View to whoever implements it.
 */
package com.teldevio.jewelezon.utils;

import android.view.View;

public interface TakeImageListener {
   void setImageListener(View view);
}
