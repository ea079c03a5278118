/*
 * Shows report titles as a single-choice list, one radio button per row, with at most one row
 * checked. The selection lives in lastSelectedPosition. A tap stores the row's current adapter
 * position, rebinds every row so each one recomputes its checked state, and then hands the report
 * to the listener. Callers read the chosen row through getPosition.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.ReportData;
import com.syvatix.newcallkisan.R;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.MyViewHolder> {
    ReportData album;


    OnClickListener onClickListener;
    private Allsharedpreference mAllsharedpreference;
    private CommonMethods mCommonMethods;
    /**
     * -1 means nothing is selected. A tap on a row or its radio button sets it to that row, and
     * getPosition returns it.
     */
    private int lastSelectedPosition = -1;
    private Context mContext;
    private List<ReportData> albumList;
    /**
     * Overwritten with each bound holder's adapter position, so it holds whichever row was bound
     * most recently.
     */
    private int position;
    private int indicator;


    public ReportListAdapter(Context mContext, List<ReportData> albumList, OnClickListener onClickListener) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.onClickListener = onClickListener;

    }

    /**
     * Called after the selection is stored and the list is refreshed.
     */
    public interface OnClickListener {
        void OnClickReport(ReportData reportData);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDate;
        public RadioButton radioButton;


        public MyViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txtDate);
            radioButton = view.findViewById(R.id.radioButton);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_report_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        this.position = holder.getAdapterPosition();
        // A new Allsharedpreference is created on every bind and replaces the one kept from the
        // previous bind.
        mAllsharedpreference = new Allsharedpreference(mContext);
        final ReportData album = albumList.get(position);
        holder.txtDate.setText(album.getReportTitle());
        // Recomputed on every bind because holders are recycled. With selection 2, row 2 binds as
        // checked and every other row as unchecked, so no reused holder keeps a stale check.
        holder.radioButton.setChecked(position == lastSelectedPosition);


        // The radio button and the whole row report the same item, so tapping either one selects
        // this report and unchecks the one selected before.
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind parameter. For
                // a holder no longer bound this returns RecyclerView.NO_POSITION (-1), which
                // leaves nothing selected.
                lastSelectedPosition = holder.getAdapterPosition();
                // A full refresh is needed so the previously checked row rebinds and clears its
                // radio button.
                notifyDataSetChanged();
                onClickListener.OnClickReport(album);


            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastSelectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                onClickListener.OnClickReport(album);

            }
        });

    }


    @Override
    public int getItemCount() {
        return albumList.size();
    }

    /**
     * Returns -1 until a row is tapped, otherwise the position of the last tapped row.
     */
    public int getPosition() {
        return lastSelectedPosition;
    }

}
