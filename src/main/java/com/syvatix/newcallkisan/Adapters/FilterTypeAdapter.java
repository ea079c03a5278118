/*
 * Lists the options of one filter category with a checkbox per row and reports each newly checked
 * option to a listener. The title string picks which of the three lists supplies the row count and
 * text: Type, Price or Tags. Check state is kept per position in checkedRows and restored on every
 * bind, so it survives view recycling. The listener gets the chosen option in the argument slot
 * that matches the title, nulls in the others, the stored indicator as the index and the title as
 * the last argument.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder> {
    List<Fetch_all_Categories.AllAvailableTransactionType> Types;
    List<Integer> Prices;
    List<String> Tags;
    String title;
    /**
     * Passed back unchanged as the index argument of every listener call.
     */
    int indicator;
    FilterTypeListener filterTypeListener;
    /**
     * Positions never put here read as false, so every row starts unchecked.
     */
    SparseBooleanArray checkedRows = new SparseBooleanArray();


    Context context;

    public interface FilterTypeListener {
        public void OnFilterTypeSelected(Fetch_all_Categories.AllAvailableTransactionType productType, Integer integer, String tag, int index, String typedata);
    }

    public FilterTypeAdapter(Context context, List<Fetch_all_Categories.AllAvailableTransactionType> Types, List<Integer> Prices, List<String> Tags, int indicator, FilterTypeListener filterTypeListener, String title) {
        this.context = context;
        this.Types = Types;
        this.Prices = Prices;
        this.Tags = Tags;
        this.indicator = indicator;
        this.title = title;
        this.filterTypeListener = filterTypeListener;
    }

    @NonNull
    @Override
    public FilterTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_type_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterTypeAdapter.ViewHolder holder, int position) {

        // Any other title sets no text here.
        switch (title) {
            case "Type":
                holder.txtName.setText(Types.get(position).getTransactionTypeName());
                break;
            case "Price":
                holder.txtName.setText(String.valueOf(Prices.get(position)));
                break;
            case "Tags":
                holder.txtName.setText(Tags.get(position));
                break;
        }


        // The old listener is removed first; otherwise setChecked on a recycled view would fire
        // the listener of the row it last showed, writing that row's position into checkedRows and
        // possibly reporting it.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedRows.get(position));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both checks and unchecks are recorded, but only a check reaches the listener
                // below; unchecking sends nothing.
                checkedRows.put(position, isChecked);

                if (isChecked) {
                    switch (title) {
                        case "Type":
                            filterTypeListener.OnFilterTypeSelected(Types.get(position), null, null, indicator, "Type");
                            break;
                        case "Price":
                            filterTypeListener.OnFilterTypeSelected(null, Prices.get(position), null, indicator, "Price");

                            break;
                        case "Tags":
                            filterTypeListener.OnFilterTypeSelected(null, null, Tags.get(position), indicator, "Tags");
                            break;

                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Any title other than Type or Price falls through to the size of the Tags list.
        if (title.equals("Type"))
            return Types.size();
        else if (title.equals("Price"))
            return Prices.size();
        else
            return Tags.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkBox);
            txtName = itemView.findViewById(R.id.txtNameNav);

        }
    }


}
