/*
 * Shows a list of comment hint strings as tappable text and passes the tapped position and hint
 * text to an OnClickListener. The constructor takes a CommentsActivity as the initial listener, so
 * that class has to implement OnClickListener, and setOnClickListener can replace it later.
 */
package com.syvatix.newcallkisan.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.CommentsActivity;
import com.syvatix.newcallkisan.R;

import java.util.ArrayList;

public class CommentHintsAdapter extends RecyclerView.Adapter<CommentHintsAdapter.ViewHolder> {
    ArrayList<String> hintList;
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CommentHintsAdapter(ArrayList<String> hintList, CommentsActivity onClickListener) {
        this.hintList = hintList;
        this.onClickListener = onClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_hint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.hintTv.setText(hintList.get(position));
        holder.hintTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, and the hint text is read from the list
                // again when the tap happens.
                onClickListener.onClick(position, hintList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return hintList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView hintTv;

        public ViewHolder(View itemView) {
            super(itemView);
            hintTv = itemView.findViewById(R.id.hint_tv);
        }
    }

    public interface OnClickListener {
        void onClick(int position, String item);
    }
}
