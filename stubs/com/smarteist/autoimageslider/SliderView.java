package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Stand-in for autoimageslider's SliderView (com.smarteist, not served): pages through its
 * adapter's views, shows one dot a page (the current one in the selected colour; drawn by the
 * daimajia PagerIndicator stand-in), and once startAutoCycle is called moves on every scroll
 * time: forward (direction 0, wrapping), backward (1, wrapping) or back and forth (2).
 */
public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private final PagerIndicator dots;
    private final Runnable cycle = this::advance;
    private SliderViewAdapter<?> adapter;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    private boolean backwards;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;

    public SliderView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's SliderView, which reads its slider settings from XML attributes (such
     * as auto-cycle direction, scroll time, start auto-cycle and indicator colours), this stub
     * passes attrs only to FrameLayout, so those layout attributes have no effect and only the
     * setter calls count.
     */
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new PagerIndicator(context);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        dots.setViewPager(pager);
    }

    /** The dots move at once, whatever the type. */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    /** Pages always slide plainly. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        dots.setColors(selectedColor, unselectedColor);
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        dots.setColors(selectedColor, unselectedColor);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void advance() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int current = pager.getCurrentItem();
            int next;
            if (autoCycleDirection == 2) {
                if (current == 0 || current == count - 1) {
                    backwards = current == count - 1;
                }
                next = backwards ? current - 1 : current + 1;
            } else {
                next = (current + (autoCycleDirection == 1 ? count - 1 : 1)) % count;
            }
            pager.setCurrentItem(next, true);
        }
        if (cycling) {
            postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
