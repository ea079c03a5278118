package com.syvatix.newcallkisan.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvatix.newcallkisan.databinding.ActivityTransportpostBinding;

/**
 * The transport post that a TransportAdapter row opens; the rows carry no data, so it shows the
 * form of activity_transportpost.
 */
public class TransportPostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTransportpostBinding binding = ActivityTransportpostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> onBackPressed());
    }
}
