package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the daimajia slider's slide (the served 1.1.5 can't be used): an image, from a URL
 * (loaded with Glide) or a drawable, with a description, a scale type, a click listener and a
 * bundle of extras. Subclasses build the slide's view.
 */
public abstract class BaseSliderView {
    public enum ScaleType {
        Fit, CenterInside
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    private String description;
    private String url;
    private int res;
    private ScaleType scaleType = ScaleType.Fit;
    private OnSliderClickListener listener;
    private Bundle bundle;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    protected String getDescription() {
        return description;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView image(int res) {
        this.res = res;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** The slide's page. */
    public abstract View getView();

    /** Shows the slide's image in the view and makes a click on the page reach the listener. */
    protected void bindImage(View page, ImageView target) {
        target.setScaleType(scaleType == ScaleType.Fit ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE);
        if (url != null) {
            Glide.with(context).load(url).into(target);
        } else if (res != 0) {
            target.setImageResource(res);
        }
        page.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSliderClick(this);
            }
        });
    }
}
