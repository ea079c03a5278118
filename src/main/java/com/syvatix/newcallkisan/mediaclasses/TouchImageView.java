/*
 * Keeps its own Matrix and a running scale shared by both gesture paths. The ScaleGestureDetector
 * listener multiplies scale by each pinch factor and scales the matrix around the fingers' focus.
 * onTouchEvent feeds every event to that detector first, then, while zoomed, moves the matrix by
 * the finger's travel since the previous event. Zooming back to 1x hands drawing back to
 * FIT_CENTER.
 */
package com.syvatix.newcallkisan.mediaclasses;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms with a pinch (1x to 4x) and pans with a drag while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Upper bound for scale; onScale enforces the lower bound of 1.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Holds zoom and pan together, and only draws while the scale type is MATRIX.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Finger position from the previous event; each pan moves by the difference from it.
     */
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // At the first pinch from 1x, copy the matrix FIT_CENTER computed, so zoom starts
                // from the image as shown rather than from identity, then switch to MATRIX so
                // setImageMatrix takes effect.
                if (scale == 1f) {
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Caps the factor so scale lands at 4 at most: at scale 3 a factor of 1.5 becomes
                // 4/3, giving exactly 4.
                float factor = Math.min(detector.getScaleFactor(), MAX_SCALE / scale);
                scale *= factor;
                // Pinching below 1x snaps back to fit; the stale matrix is recopied at the next
                // pinch because scale is 1 again.
                if (scale <= 1f) {
                    scale = 1f;
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scale > 1f) {
            // No panning during a pinch, so two-finger motion is not also applied as a drag.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
                matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                setImageMatrix(matrix);
            }
            // While zoomed, a scrolling parent must not take the drag as its own swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, track the one that stays, so the next move does not
            // jump by the gap between them.
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            last.set(event.getX(remaining), event.getY(remaining));
        } else {
            last.set(event.getX(), event.getY());
        }
        return true;
    }
}
