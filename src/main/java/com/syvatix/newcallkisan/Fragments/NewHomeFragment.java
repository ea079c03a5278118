package com.syvatix.newcallkisan.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvatix.newcallkisan.databinding.FragmentNewHomeBinding;

/**
 * The parent of the home feeds (MarketFragment, HomeStatusFragment, MHomeFragment), which call
 * showToolbar when they scroll back to the top.
 */
public class NewHomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentNewHomeBinding.inflate(inflater, container, false).getRoot();
    }

    /** Shows the screen's action bar again. */
    public void showToolbar() {
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) actionBar.show();
    }
}
