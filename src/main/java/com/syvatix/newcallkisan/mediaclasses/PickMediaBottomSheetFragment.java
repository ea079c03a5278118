/*
 * A bottom sheet for starting a contest entry as either a post or a status. setupDialog inflates
 * the layout and paints the dialog window. When arguments carry a ContestData under "Data", the
 * contest type shows only the post option (1) or only the status option (2). Each option dismisses
 * the sheet and opens CreatePostActivity or CreateStatusActivity. With arguments present, it also
 * passes "indicator" 1 and a list holding the contest tag under "Data".
 */
package com.syvatix.newcallkisan.mediaclasses;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syvatix.newcallkisan.Activity.CreatePostActivity;
import com.syvatix.newcallkisan.Activity.CreateStatusActivity;
import com.syvatix.newcallkisan.Pojo.ContestData;
import com.syvatix.newcallkisan.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PickMediaBottomSheetFragment extends BottomSheetDialogFragment {


    /**
     * Set only in setupDialog when arguments exist; the click handlers read it only behind the
     * same null check.
     */
    ContestData album = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it runs in
        // onCreate. The host activity's window is also painted white here.
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);

    }
    /**
     * Paints the dialog window with an empty layer under a white one.
     */
    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();

        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            // The white layer is inset by the full display height, so it lies below the visible
            // screen and only fills the strip beyond that edge, such as the navigation bar.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final Bundle bundle = getArguments();
        final View contentView = View.inflate(getContext(), R.layout.fragment_pickmedia_bottom_sheet, null);

        setWhiteNavigationBar(dialog);
        dialog.setContentView(contentView);

        if(null!=bundle){
            album = (ContestData) bundle.getSerializable("Data");

            // Contest types other than 1 and 2 leave both options as the layout defines them.
            if (album.getContestPostType()== 1) {
                contentView.findViewById(R.id.post).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.status).setVisibility(View.GONE);
            } else if (album.getContestPostType()== 2) {
                contentView.findViewById(R.id.post).setVisibility(View.GONE);
                contentView.findViewById(R.id.status).setVisibility(View.VISIBLE);
            }
        }
       contentView.findViewById(R.id.post).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

dismiss();
               dialog.dismiss();
               Intent intent = new Intent(getActivity(), CreatePostActivity.class);
               if(null!=bundle){
                   // The single tag is wrapped in an ArrayList so it can travel as a Serializable
                   // extra. "indicator" 1 goes with it, and both target activities receive the
                   // same pair.
                   List<String> isContestString=new ArrayList<>();
                   Bundle bundleData = new Bundle();
                   isContestString.add(album.getTag());
                   bundleData.putInt("indicator",1);
                   bundleData.putSerializable("Data", (Serializable) isContestString);
                   intent.putExtras(bundleData);
               }
               getActivity().startActivity(intent);
           }
       });
       contentView.findViewById(R.id.status).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dismiss();
               dialog.dismiss();
               Intent intent = new Intent(getActivity(), CreateStatusActivity.class);
               if(null!=bundle){
                   // Same extras as the post branch, sent to the status screen instead.
                   List<String> isContestString=new ArrayList<>();
                   Bundle bundleData = new Bundle();
                   isContestString.add(album.getTag());
                   bundleData.putInt("indicator",1);
                   bundleData.putSerializable("Data",(Serializable) isContestString);
                   intent.putExtras(bundleData);
               }
               getActivity().startActivity(intent);
           }
       });

    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();

    }
}
