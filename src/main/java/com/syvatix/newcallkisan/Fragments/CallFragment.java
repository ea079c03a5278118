package com.syvatix.newcallkisan.Fragments;

import androidx.fragment.app.Fragment;

/**
 * The calls screen whose search text CallsFragment listens to through onTextChangedListener.
 */
public class CallFragment extends Fragment {

    public interface onTextChangedListener {
        void onTextChange(String newText);
    }
}
