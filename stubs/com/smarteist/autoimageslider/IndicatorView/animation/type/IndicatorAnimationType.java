package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Stand-in for autoimageslider's indicator animation types (not served). SliderView's stand-in
 * moves its dots at once, whatever the type.
 */
public enum IndicatorAnimationType {
    WORM
}
