/*
 * Draws the text as one line and rolls a column only when a strategy has been set and a char order
 * added; the library's view starts with a normal rolling strategy by default, so there a view
 * whose strategy was never set still animates.
 */
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.Strategy;

/**
 * Stand-in for RollingTextView (com.yy.mobile.rollingtextview, not served): a one-line text whose
 * characters roll, column by column along the added char order and as the strategy says, from the
 * old text to the new one whenever the text is set. Without a strategy or char order the text
 * just changes. Reads its attributes from the hand-written R's RollingTextView styleable.
 */
public class RollingTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder charOrder = new StringBuilder();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private CharSequence text = "";
    private CharSequence previous = "";
    private Strategy strategy;
    private float progress = 1f;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView);
        paint.setTextSize(a.getDimension(R.styleable.RollingTextView_android_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics())));
        paint.setColor(a.getColor(R.styleable.RollingTextView_android_textColor, Color.BLACK));
        paint.setTypeface(Typeface.defaultFromStyle(a.getInt(R.styleable.RollingTextView_android_textStyle, Typeface.NORMAL)));
        paint.setShadowLayer(a.getFloat(R.styleable.RollingTextView_android_shadowRadius, 0),
                a.getFloat(R.styleable.RollingTextView_android_shadowDx, 0),
                a.getFloat(R.styleable.RollingTextView_android_shadowDy, 0),
                a.getColor(R.styleable.RollingTextView_android_shadowColor, 0));
        gravity = a.getInt(R.styleable.RollingTextView_android_gravity, gravity);
        animator.setDuration(a.getInt(R.styleable.RollingTextView_duration, 750));
        CharSequence initial = a.getText(R.styleable.RollingTextView_android_text);
        a.recycle();
        text = initial == null ? "" : initial;
        previous = text;
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setCharStrategy(Strategy strategy) {
        this.strategy = strategy;
    }

    public void addCharOrder(CharSequence order) {
        charOrder.append(order);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence newText) {
        animator.cancel();
        previous = text;
        text = newText == null ? "" : newText;
        progress = 0f;
        requestLayout();
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text.toString())) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float textWidth = paint.measureText(text.toString());
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float room = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float x = getPaddingLeft() + (horizontal == Gravity.RIGHT ? room : horizontal == Gravity.CENTER_HORIZONTAL ? room / 2 : 0);
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float roomY = getHeight() - getPaddingTop() - getPaddingBottom() - lineHeight;
        float baseline = getPaddingTop() - fm.ascent + (vertical == Gravity.BOTTOM ? roomY : vertical == Gravity.TOP ? 0 : roomY / 2);
        String order = charOrder.toString();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int i = 0; i < text.length(); i++) {
            String target = String.valueOf(text.charAt(i));
            float width = paint.measureText(target);
            long[] roll = strategy == null || order.isEmpty() || progress >= 1f ? null
                    : strategy.roll(previous, text, text.length() - 1 - i, order);
            if (roll == null) {
                canvas.drawText(target, x, baseline, paint);
            } else {
                double position = roll[0] + progress * roll[1];
                long step = (long) Math.floor(position);
                float offset = (float) (position - step) * lineHeight;
                int n = order.length();
                int index = (int) (((step % n) + n) % n);
                canvas.drawText(String.valueOf(order.charAt(index)), x, baseline - offset, paint);
                canvas.drawText(String.valueOf(order.charAt((index + 1) % n)), x, baseline - offset + lineHeight, paint);
            }
            x += width;
        }
        canvas.restore();
    }
}
