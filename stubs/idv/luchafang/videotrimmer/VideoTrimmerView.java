/*
 * show() captures the file and frame count when called, reads them on a new thread and hands the
 * frames and length back through post(), so the range fields change on the UI thread; until a
 * length arrives, touches are refused. Frame i is taken at the middle of the i-th of count equal
 * slices, in microseconds: 8000 ms with 8 frames gives 500000 for the first. A press within 24
 * pixels plus extraDragSpace of an edge grabs it, the left edge first, and a drag turns pixels
 * into milliseconds by the view's width: 54 pixels on 1080 over 8000 ms is 400 ms.
 */
package idv.luchafang.videotrimmer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

/**
 * Stand-in for VideoTrimmer's VideoTrimmerView (idv.luchafang.videotrimmer, not served): show()
 * reads the video's length and a strip of frames from it, spread over the view's width; the
 * selected range starts at the beginning, as long as the maximum allows. The user drags its left
 * or right edge, or the range itself, keeping its length between the minimum and maximum; the
 * listener hears when a drag starts, each change while dragging, and the range when it ends.
 */
public class VideoTrimmerView extends View {
    public interface OnSelectedRangeChangedListener {
        void onSelectRangeStart();

        void onSelectRange(long startMillis, long endMillis);

        void onSelectRangeEnd(long startMillis, long endMillis);
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;
    private static final int DRAG_RANGE = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File video;
    private long maxDuration = Long.MAX_VALUE;
    private long minDuration;
    private int frameCount = 8;
    private float extraDragSpace;
    private OnSelectedRangeChangedListener listener;
    private Bitmap[] frames = new Bitmap[0];
    private long duration;
    private long start;
    private long end;
    private int drag = DRAG_NONE;
    private float lastX;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoTrimmerView setVideo(File video) {
        this.video = video;
        return this;
    }

    public VideoTrimmerView setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public VideoTrimmerView setMinDuration(long minDuration) {
        this.minDuration = minDuration;
        return this;
    }

    public VideoTrimmerView setFrameCountInWindow(int frameCount) {
        this.frameCount = Math.max(1, frameCount);
        return this;
    }

    public VideoTrimmerView setExtraDragSpace(float extraDragSpace) {
        this.extraDragSpace = extraDragSpace;
        return this;
    }

    public VideoTrimmerView setOnSelectedRangeChangedListener(OnSelectedRangeChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final File file = video;
        final int count = frameCount;
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            long length = 0;
            Bitmap[] strip = new Bitmap[count];
            try {
                retriever.setDataSource(file.getPath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                length = value == null ? 0 : Long.parseLong(value);
                for (int i = 0; i < count; i++) {
                    Bitmap frame = retriever.getFrameAtTime((2 * i + 1) * length * 1000 / (2L * count));
                    strip[i] = frame == null ? null : Bitmap.createScaledBitmap(frame, 96, 96 * frame.getHeight() / Math.max(1, frame.getWidth()), true);
                }
            } catch (RuntimeException e) {
                // not a readable video: an empty strip with no length
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing left to free
                }
            }
            final long videoLength = length;
            post(() -> {
                frames = strip;
                duration = videoLength;
                start = 0;
                end = Math.min(duration, maxDuration);
                invalidate();
            });
        }).start();
    }

    private float toX(long millis) {
        return duration == 0 ? 0 : getWidth() * (float) millis / duration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / frames.length;
        for (int i = 0; i < frames.length; i++) {
            if (frames[i] != null) {
                canvas.drawBitmap(frames[i], null, new RectF(i * cell, 0, (i + 1) * cell, getHeight()), null);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, toX(start), getHeight(), paint);
        canvas.drawRect(toX(end), 0, getWidth(), getHeight(), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
        canvas.drawRect(toX(start), 3, toX(end), getHeight() - 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration == 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 + extraDragSpace;
                if (Math.abs(x - toX(start)) <= reach) {
                    drag = DRAG_START;
                } else if (Math.abs(x - toX(end)) <= reach) {
                    drag = DRAG_END;
                } else if (x > toX(start) && x < toX(end)) {
                    drag = DRAG_RANGE;
                } else {
                    return false;
                }
                lastX = x;
                if (listener != null) {
                    listener.onSelectRangeStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                long delta = (long) ((x - lastX) / getWidth() * duration);
                lastX = x;
                if (drag == DRAG_START) {
                    start = clamp(start + delta, Math.max(0, end - maxDuration), end - minDuration);
                } else if (drag == DRAG_END) {
                    end = Math.min(Math.min(duration, start + maxDuration), Math.max(start + minDuration, end + delta));
                } else {
                    long shift = clamp(delta, -start, duration - end);
                    start += shift;
                    end += shift;
                }
                invalidate();
                if (listener != null) {
                    listener.onSelectRange(start, end);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drag = DRAG_NONE;
                if (listener != null) {
                    listener.onSelectRangeEnd(start, end);
                }
                return true;
            default:
                return true;
        }
    }

    private static long clamp(long value, long low, long high) {
        return Math.max(low, Math.min(high, value));
    }
}
