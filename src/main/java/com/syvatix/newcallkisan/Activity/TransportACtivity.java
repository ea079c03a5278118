/*
 * Lists transport entries from TransportAdapter in a vertical RecyclerView, built with the
 * application context and using default item animations; the screen makes no network calls.
 */
package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Adapters.TransportAdapter;
import com.syvatix.newcallkisan.R;

public class TransportACtivity extends AppCompatActivity {

    RecyclerView sub_recycler;
    TransportAdapter transportAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport);
        sub_recycler = findViewById(com.callkisan.android.R.id.sub_recycler);
        transportAdapter = new TransportAdapter(getApplicationContext());
        // A reverseLayout value of false lists the items from top to bottom.
        sub_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        sub_recycler.setItemAnimator(new DefaultItemAnimator());
        sub_recycler.setAdapter(transportAdapter);
    }
}
