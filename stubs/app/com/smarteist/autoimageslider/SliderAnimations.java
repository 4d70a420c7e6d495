/*
 * Stand-in for the image-slider library com.smarteist:autoimageslider, which no registry serves. Only the
 * value the app uses: SIMPLETRANSFORMATION, a plain change from one page to the next.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
