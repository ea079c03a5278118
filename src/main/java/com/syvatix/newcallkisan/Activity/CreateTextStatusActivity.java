/*
 * Shows a text status on a coloured background and lets the user cycle its font and background
 * colour. Two index fields, fontPosition and colorPosition, walk the fonts and colors lists built
 * in onCreate, wrapping to 0 after the last entry, and each tap applies the new entry through
 * setTypeFace or setBackgroundColor. The starting text, colour and font come from the intent: a
 * ListAllPostData under "PostData", or, when that is absent, a "title" string plus an
 * AdditionalInformation under "addData". Those stored positions are applied through Utility rather
 * than through the local lists.
 */
package com.syvatix.newcallkisan.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Pojo.AdditionalInformation;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class CreateTextStatusActivity extends AppCompatActivity {
    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;

    TextView txtTextStatus,next;
    /**
     * Both indexes start at 0 and are not set from the intent data, so the first tap on either
     * icon always moves to index 1 of its list, whatever look Utility applied at startup.
     */
    int fontPosition=0,colorPosition=0;
    FloatingActionButton layoutFab;
    RelativeLayout textBackgroundLayout;
    ImageView imgChangeTextFont,imgChangeBackgroundColor,imgBack;
    List<Integer> fonts=new ArrayList<>();
    List<String> colors=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_text_status);
        allsharedpreference=new Allsharedpreference(CreateTextStatusActivity.this);
        commonMethods=new CommonMethods(CreateTextStatusActivity.this);
        imgBack=findViewById(R.id.imgBack);
        txtTextStatus=findViewById(R.id.txtTextStatus);
        // Seven colours in "#rrggbb" form, the format Color.parseColor accepts; colorPosition must
        // stay within 0 to 6.
        colors.add("#e7eecc");
        colors.add("#b5f9ff");
        colors.add("#bfceff");
        colors.add("#ffd3f8");
        colors.add("#dfd8ff");
        colors.add("#b8f7e3");
        colors.add("#ffafaf");

        // Font resource ids, seven entries, indexed by fontPosition in the same way as the
        // colours.
        fonts.add(R.font.abril_fatface);
        fonts.add(R.font.aclonica);
        fonts.add(R.font.acme);
        fonts.add(R.font.aguafina_script);
        fonts.add(R.font.akronim);
        fonts.add(R.font.aladin);
        fonts.add(R.font.atomic_age);

        next=findViewById(R.id.next);
        imgChangeTextFont=findViewById(R.id.imgChangeTextFont);
        layoutFab=findViewById(R.id.layoutFab);
        textBackgroundLayout=findViewById(R.id.textBackgroundLayout);
        imgChangeBackgroundColor=findViewById(R.id.imgChangeBackgroundColor);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(txtTextStatus.getText().toString().trim().length()>0)
                {
                }
            }
        });

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgChangeTextFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps at the end: with seven fonts, position 6 goes to 0 and any lower position
                // goes up by one, so taps cycle 0, 1, ..., 6, 0.
                if(fonts.size()-1==fontPosition)
                    fontPosition=0;
                else
                    fontPosition++;
                setTypeFace();
            }
        });
        imgChangeBackgroundColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same wrap rule as the font cycle, applied to the seven colours.
                if(colors.size()-1==colorPosition)
                    colorPosition=0;
                else
                    colorPosition++;
                setBackgroundColor();
            }
        });

        Bundle b=getIntent().getExtras();
        if(b!=null)
        {
            // getSerializable returns null when the "PostData" key is absent, which selects the
            // branch that reads "title" and "addData" instead.
            ListAllPostData data=(ListAllPostData) b.getSerializable("PostData");
            if(data==null)
            {
                txtTextStatus.setText(b.getString("title"));
                // In this branch "addData" must be present, since its positions are read on the
                // next line without a null check.
                AdditionalInformation datau= (AdditionalInformation) b.getSerializable("addData");
                Utility.setBackgroundColor(datau.getColorPosition(),textBackgroundLayout);
                Utility.setTypeFace(getApplicationContext(),datau.getFontPosition(),txtTextStatus);
            }
            else
            {
                txtTextStatus.setText(data.getTitle());
                Utility.setBackgroundColor(data.getAdditionalInformation().getColorPosition(),textBackgroundLayout);
                Utility.setTypeFace(getApplicationContext(),data.getAdditionalInformation().getFontPosition(),txtTextStatus);
            }
        }
    }
    private void setBackgroundColor() {
        textBackgroundLayout.setBackgroundColor(Color.parseColor(colors.get(colorPosition)));
    }
    private void setTypeFace(){
        // Loads the font resource synchronously each time; fonts.get(fontPosition) relies on the
        // wrap logic keeping the index in range.
        Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), fonts.get(fontPosition));
        txtTextStatus.setTypeface(typeface);
    }
}
