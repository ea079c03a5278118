/*
 * Shows a sub-category list in a RecyclerView that the user can switch between a two-column grid
 * and a single vertical list, plus a button that opens the transport screen. onCreateView inflates
 * the layout, sets up grid mode as the starting state and wires every click listener. Each switch
 * toggles two pairs of indicator views, with one of each pair shown and the other gone, removes
 * all item decorations, and installs a new layout manager and a newly created adapter. The adapter
 * field is reassigned on every switch to grid mode, and the list-mode adapter is created on every
 * switch to list mode.
 */
package com.syvatix.newcallkisan.BusinessFragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Activity.TransportACtivity;
import com.syvatix.newcallkisan.Adapters.ListViewSubcategoryAdapter;
import com.syvatix.newcallkisan.Adapters.Sub_SubCategoryadapter;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.Utils.SpacesItemDecoration;

public class Sub_subFragment extends Fragment {
    RecyclerView sub_recycler;
    LinearLayout grid_active,gridinactive;
    LinearLayout linear_location;
    /**
     * Reassigned in onCreateView before the recycler is first given an adapter, and again on each
     * grid switch, so this first instance is never attached.
     */
    Sub_SubCategoryadapter adapter = new Sub_SubCategoryadapter(getContext());
    LinearLayout list_active,list_inactive;
    /**
     * List-mode adapter, created anew each time list_inactive is clicked.
     */
    ListViewSubcategoryAdapter listViewSubcategoryAdapter;
    BoldFont selecttransport;
    RelativeLayout seach_home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sub_sub_category, container, false);
        grid_active =  view.findViewById(R.id.grid_active);
        gridinactive =  view.findViewById(com.callkisan.android.R.id.gridinactive);
        list_active =  view.findViewById(R.id.list_active);
        sub_recycler =  view.findViewById(com.callkisan.android.R.id.sub_recycler);
        list_inactive =  view.findViewById(com.callkisan.android.R.id.list_inactive);
        selecttransport = view.findViewById(R.id.selecttransport);
        // Opens TransportACtivity from the host activity; nothing is passed in the intent.
        selecttransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),TransportACtivity.class);
                getActivity().startActivity(intent);
            }
        });
        // Grid mode shows grid_active and list_inactive and hides gridinactive and list_active, so
        // exactly one view of each pair is visible.
        grid_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_active.setVisibility(View.VISIBLE);
                gridinactive.setVisibility(View.GONE);

                list_active.setVisibility(View.GONE);
                list_inactive.setVisibility(View.VISIBLE);
                adapter =new Sub_SubCategoryadapter(getContext());
                // The span count handed to SpacesItemDecoration matches the two columns of the
                // GridLayoutManager below, so spacing is worked out for the same column count.
                int spanCount = 2;
                int spacing = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
                while (sub_recycler.getItemDecorationCount() > 0) sub_recycler.removeItemDecorationAt(0);
                sub_recycler.addItemDecoration(new SpacesItemDecoration(spacing, spanCount));
                sub_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                sub_recycler.setItemAnimator(new DefaultItemAnimator());
                sub_recycler.setAdapter(adapter);
            }
        });

        // Initial grid setup. There is no removal loop here because the RecyclerView was just
        // inflated and has no decorations yet.
        adapter =new Sub_SubCategoryadapter(getContext());
        int spanCount = 2;
        int spacing = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
        sub_recycler.addItemDecoration(new SpacesItemDecoration(spacing, spanCount));
        sub_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        sub_recycler.setItemAnimator(new DefaultItemAnimator());
        sub_recycler.setAdapter(adapter);
        // Has the same effect as the grid_active listener: the same visibility changes, decoration
        // reset, two-column layout and new adapter.
        gridinactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_active.setVisibility(View.VISIBLE);
                gridinactive.setVisibility(View.GONE);

                list_active.setVisibility(View.GONE);
                list_inactive.setVisibility(View.VISIBLE);

                int spanCount = 2;
                int spacing = getResources().getDimensionPixelSize(R.dimen.gallery_spacing);
                while (sub_recycler.getItemDecorationCount() > 0) sub_recycler.removeItemDecorationAt(0);
                sub_recycler.addItemDecoration(new SpacesItemDecoration(spacing, spanCount));

                adapter =new Sub_SubCategoryadapter(getContext());
                sub_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                sub_recycler.setItemAnimator(new DefaultItemAnimator());
                sub_recycler.setAdapter(adapter);
            }
        });

        // List mode reverses both pairs and removes every decoration without adding one, so rows
        // get no spacing. The layout is vertical and not reversed.
        list_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_active.setVisibility(View.GONE);
                gridinactive.setVisibility(View.VISIBLE);

                list_active.setVisibility(View.VISIBLE);
                list_inactive.setVisibility(View.GONE);

                listViewSubcategoryAdapter   =new ListViewSubcategoryAdapter(getContext());
                while (sub_recycler.getItemDecorationCount() > 0) sub_recycler.removeItemDecorationAt(0);
                sub_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                sub_recycler.setItemAnimator(new DefaultItemAnimator());
                sub_recycler.setAdapter(listViewSubcategoryAdapter);
            }
        });

        return  view;
    }

}
