package com.daimajia.slider.library.Animations;

import android.view.View;

import com.daimajia.slider.library.SliderTypes.TextSliderView;

/**
 * Stand-in for the daimajia slider's description animation (the served 1.1.5 can't be used):
 * when a slide is shown, its description band slides up into view.
 */
public class DescriptionAnimation {
    /** Called by SliderLayout with the page just shown. */
    public void onShown(View page) {
        View description = page.findViewWithTag(TextSliderView.DESCRIPTION);
        if (description != null) {
            description.setTranslationY(description.getHeight());
            description.animate().translationY(0).setDuration(400).start();
        }
    }
}
