package com.smarteist.autoimageslider;

/**
 * Stand-in for autoimageslider's page transitions (not served): SIMPLETRANSFORMATION is the plain
 * slide of the pager, which SliderView's stand-in always uses.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
