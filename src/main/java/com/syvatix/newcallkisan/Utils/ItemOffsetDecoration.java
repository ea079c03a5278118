/*
 * The pixel offset is resolved once in the constructor, and getItemOffsets applies it to all four
 * sides of every item whatever its position. Neighbouring items therefore sit two offsets apart:
 * 4dp at density 3 gives 12 px per side and 24 px between items.
 */
package com.syvatix.newcallkisan.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The same offset, read from a dimension resource, on every side of every item. */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int offsetId) {
        offset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(offset, offset, offset, offset);
    }
}
