/*
 * Shows subcategories in one RecyclerView and lets the user switch it between a grid and a list
 * presentation. Four toggle views work as two pairs of markers, and each click hides one view of
 * each pair and shows the other, so one marker per mode is visible at a time. The grid handler
 * restores the layout manager that the RecyclerView had at creation, captured once in onCreate.
 * The list handler builds a fresh vertical LinearLayoutManager and a new
 * ListViewSubcategoryAdapter on every switch.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter;
import com.syvatix.newcallkisan.Adapters.ListViewSubcategoryAdapter;
import com.syvatix.newcallkisan.R;

public class SelectCategory extends AppCompatActivity {
    ImageView back;
    LinearLayout grid_active;
    LinearLayout gridinactive;
    LinearLayout list_active;
    LinearLayout list_inactive;
    ListViewSubcategoryAdapter listViewSubcategoryAdapter;
    RecyclerView sub_recycler ;
    BrowseSubcategoryAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectactegory);
        grid_active = findViewById(R.id.grid_active);
        gridinactive = findViewById(com.callkisan.android.R.id.gridinactive);
        list_active = findViewById(R.id.list_active);
        sub_recycler = findViewById(com.callkisan.android.R.id.sub_recycler);
        list_inactive = findViewById(com.callkisan.android.R.id.list_inactive);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        grid_active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the grid-active and list-inactive markers and hides the other two. Unlike
                // the gridinactive handler, it leaves the layout manager and adapter as they are.
                grid_active.setVisibility(View.VISIBLE);
                gridinactive.setVisibility(View.GONE);
                list_active.setVisibility(View.GONE);
                list_inactive.setVisibility(View.VISIBLE);
            }
        });
        // Read before any list switch can replace it, so the grid handler can put back the layout
        // manager that came with the inflated RecyclerView. Reading it inside the click handler
        // after a list switch would return the LinearLayoutManager instead.
        final RecyclerView.LayoutManager gridLayoutManager = sub_recycler.getLayoutManager();
        gridinactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_active.setVisibility(View.VISIBLE);
                gridinactive.setVisibility(View.GONE);
                list_active.setVisibility(View.GONE);
                list_inactive.setVisibility(View.VISIBLE);
                // Restores the captured manager and then reattaches the grid adapter, because the
                // list handler swapped in both a different manager and a different adapter.
                sub_recycler.setLayoutManager(gridLayoutManager);
                sub_recycler.setAdapter(adapter);
            }
        });


        sub_recycler.setAdapter(adapter);

        list_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grid_active.setVisibility(View.GONE);
                gridinactive.setVisibility(View.VISIBLE);
                list_active.setVisibility(View.VISIBLE);
                list_inactive.setVisibility(View.GONE);
                // A new list adapter is created on each click, so no list state carries over from
                // one switch to the next.
                listViewSubcategoryAdapter = new ListViewSubcategoryAdapter(getApplicationContext());
                sub_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                sub_recycler.setItemAnimator(new DefaultItemAnimator());
                sub_recycler.setAdapter(listViewSubcategoryAdapter);

            }
        });


    }

}
