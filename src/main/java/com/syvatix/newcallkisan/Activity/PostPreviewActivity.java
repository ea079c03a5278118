/*
 * Previews a post as an auto-cycling image slider above a bottom bar. Back and edit both return to
 * the previous screen, while publish opens FeatuedPostActivity. The slider is filled in onCreate
 * from a fixed map of captions to a drawable, and its auto-cycling runs only between onStart and
 * onStop.
 */
package com.syvatix.newcallkisan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.syvatix.newcallkisan.R;

import java.util.HashMap;

public class PostPreviewActivity extends AppCompatActivity implements
        BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener{
    LinearLayout edit,publish,bottomlayout,postdetilslayout;
    ImageView back;
    private SliderLayout mDemoSlider;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpreview);

        edit=findViewById(R.id.edit);
        bottomlayout=findViewById(R.id.bottomlayout);
        publish=findViewById(R.id.publish);
        back=findViewById(R.id.back);
        mDemoSlider=findViewById(R.id.sliderLyaout);
        postdetilslayout=findViewById(R.id.postdetilslayout);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(getApplicationContext(),FeatuedPostActivity.class);
                startActivity(intent);

            }
        });

        // HashMap iteration order does not follow insertion order, so the slides may appear in a
        // different order from these puts. All four entries use the same drawable.
        HashMap<String,Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("Hannibal",R.drawable.hen);
        file_maps.put("Big Bang Theory",R.drawable.hen);
        file_maps.put("House of Cards", R.drawable.hen);
        file_maps.put("Game of Thrones", R.drawable.hen);

        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            // extra information passed with the slide
            textSliderView.bundle(new Bundle());
            // Each slide's caption is also stored in its bundle under "extra", so a click listener
            // receiving the slide can read it back.
            textSliderView.getBundle()
                    .putString("extra",name);

            mDemoSlider.addSlider(textSliderView);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Sets 4000 ms between automatic slide changes.
        mDemoSlider.setDuration(4000);
        mDemoSlider.addOnPageChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDemoSlider.startAutoCycle();
    }

    @Override
    protected void onStop() {
        // Stopping the cycle before super.onStop keeps the slider from advancing while the
        // activity is not visible, and onStart resumes it.
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Slide clicks and page changes are delivered here but ignored; the empty bodies satisfy the
     * two listener interfaces this activity implements.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
