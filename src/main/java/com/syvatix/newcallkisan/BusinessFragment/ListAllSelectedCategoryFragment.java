/*
 * Switches the selected-category screen between a business tab and a posts tab, each drawn as a
 * pair of active and inactive views whose visibilities are flipped together with the two content
 * layouts. Picking the posts tab also builds a fresh BusinessPostsAdapter and attaches it to
 * sub_recycler, while picking the business tab changes only visibilities.
 */
package com.syvatix.newcallkisan.BusinessFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatix.newcallkisan.Adapters.BusinessAdpater;
import com.syvatix.newcallkisan.Adapters.BusinessPostsAdapter;
import com.syvatix.newcallkisan.R;

public class ListAllSelectedCategoryFragment extends Fragment {
    LinearLayout business_active, Business_inactive, post_inactive, post_active, businesslayout, post_layout;
    RecyclerView sub_recycler;
    BusinessAdpater businessAdpater;
    BusinessPostsAdapter businessPostsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_listselectedacategory, container, false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sub_recycler = view.findViewById(com.callkisan.android.R.id.sub_recycler);
        post_inactive=view.findViewById(R.id.post_inactive);
        post_active=view.findViewById(R.id.post_active);
        business_active=view.findViewById(R.id.business_active);
        Business_inactive=view.findViewById(R.id.Business_inactive);
        businesslayout=view.findViewById(R.id.businesslayout);
        post_layout=view.findViewById(R.id.post_layout);

        // Listeners are set only on the inactive views, so tapping the tab that is already active
        // does nothing.
        onclicks();
    }

    private void onclicks() {
        // Business tab: shows businesslayout and hides post_layout; sub_recycler keeps whatever
        // adapter it had, which is none until the posts tab has been picked once.
        Business_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                business_active.setVisibility(View.VISIBLE);
                Business_inactive.setVisibility(View.GONE);
                post_inactive.setVisibility(View.VISIBLE);
                post_active.setVisibility(View.GONE);
                businesslayout.setVisibility(View.VISIBLE);
                post_layout.setVisibility(View.GONE);
            }
        });

        post_inactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                business_active.setVisibility(View.GONE);
                Business_inactive.setVisibility(View.VISIBLE);
                post_inactive.setVisibility(View.GONE);
                post_active.setVisibility(View.VISIBLE);
                businesslayout.setVisibility(View.GONE);
                post_layout.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are set on every switch to posts, so the list
                // starts again from the top each time.
                businessPostsAdapter = new BusinessPostsAdapter(getContext());
                sub_recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                sub_recycler.setItemAnimator(new DefaultItemAnimator());
                sub_recycler.setAdapter(businessPostsAdapter);
            }
        });
    }
}
