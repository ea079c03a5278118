/*
 * Shows the featured-post offer with three actions. Skip opens HomeNavigation without finishing
 * this activity, so it stays on the back stack. Buying only swaps panels on this screen, hiding
 * the bottom bar and details and showing the done layout. Back calls onBackPressed.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvatix.newcallkisan.R;

public class FeatuedPostActivity extends AppCompatActivity {


    ImageView back;
    LinearLayout skip,postdetails,btmlayout,lineardonelayout,buyfeaturedpost;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_featuredpost);
        skip = findViewById(R.id.skip);
        postdetails = findViewById(R.id.postdetails);
        btmlayout = findViewById(R.id.btmlayout);
        back = findViewById(R.id.back);
        lineardonelayout = findViewById(R.id.lineardonelayout);
        buyfeaturedpost = findViewById(R.id.buyfeaturedpost);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so pressing back on the home screen returns
                // to this offer.
                Intent in=new Intent(getApplicationContext(), HomeNavigation.class);
                startActivity(in);
            }
        });

        buyfeaturedpost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // None of these handlers makes the hidden panels visible again, so the done state
                // lasts until the activity is left.
                btmlayout.setVisibility(View.GONE);
                postdetails.setVisibility(View.GONE);
                lineardonelayout.setVisibility(View.VISIBLE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
