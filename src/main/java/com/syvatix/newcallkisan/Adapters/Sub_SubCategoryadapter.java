package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.databinding.SubsubcategoryAdapterBinding;

/**
 * The grid of Sub_subFragment. Like TransportAdapter beside it, it is built from a context alone
 * and shows a fixed four rows with no backing data.
 */
public class Sub_SubCategoryadapter extends RecyclerView.Adapter<Sub_SubCategoryadapter.ViewHolder> {

    Context context;

    public Sub_SubCategoryadapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SubsubcategoryAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(SubsubcategoryAdapterBinding binding) {
            super(binding.getRoot());
        }
    }
}
