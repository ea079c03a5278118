/*
 * Offers a fixed choice of two country dialling codes, India and the United States, from four
 * parallel arrays in which the same index describes one country. A tap reports that index's flag
 * code, dialling code and flag drawable id to the caller.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.R;

public class ListAllCountryCodesAdapter extends RecyclerView.Adapter<ListAllCountryCodesAdapter.ViewHolder> {

    Context context;
    /**
     * Index i of all four arrays belongs to one country, so an entry added to one array must be
     * added at the same index in the others.
     */
    String[] countryCodes = {"+91", "+1"};
    String[] countryFlagCodes = {"IN", "US"};
    String[] countryNames = {"India (IN)", "United States (US)"};
    int[] countryFlags = {R.drawable.india_flag, R.drawable.united_states};
    OnClickListener onClickListener;

    public ListAllCountryCodesAdapter(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_country_codes_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Indexes all three display arrays by the adapter position, which ranges over the length
        // of countryCodes.
        holder.txtCountryName.setText(countryNames[position]);
        holder.imageViewCountry.setImageResource(countryFlags[position]);
        holder.txtCountryCode.setText(countryCodes[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping position 1 reports "US", "+1" and R.drawable.united_states.
                onClickListener.onClick(countryFlagCodes[position], countryCodes[position], countryFlags[position]);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from countryCodes alone, so a shorter sibling array would throw
        // ArrayIndexOutOfBoundsException on bind or tap.
        return countryCodes.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCountryName, txtCountryCode;
        ImageView imageViewCountry;


        public ViewHolder(View itemView) {
            super(itemView);

            txtCountryName = itemView.findViewById(R.id.txtCountryName);
            txtCountryCode = itemView.findViewById(R.id.txtCountryCode);
            imageViewCountry = itemView.findViewById(R.id.imageViewCountry);

        }
    }

    public interface OnClickListener {
        void onClick(String countryFlagCode, String countryCode, int flagResId);
    }
}
