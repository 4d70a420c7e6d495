/*
 * Stand-in for the image-slider library com.smarteist:autoimageslider, which no registry serves. Only the
 * value the app uses: WORM, the page dots of a SliderView.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
