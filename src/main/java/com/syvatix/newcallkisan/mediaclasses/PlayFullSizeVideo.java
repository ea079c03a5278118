/*
 * A full-screen activity that plays the video at the "url" intent extra in a VideoView driven by a
 * custom MediaController. The thumbnail covers the view until the player reports it is prepared.
 * onResume sets the path and starts playback, and onStop stops it. Every back route leads to
 * onBackPressed: the toolbar arrow, the system back key, and back pressed while the controller has
 * focus. onBackPressed stops playback, drops the VideoView reference and finishes, so a later
 * onResume or onStop skips the player.
 */
package com.syvatix.newcallkisan.mediaclasses;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.R;

public class PlayFullSizeVideo extends AppCompatActivity{

    private VideoView exo;
    private MediaController mediaController;
    private AdView mAdView;
    ImageView imageViewThumbnail;

    Allsharedpreference mAllSharedPreference;



    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Hides the action bar and the status bar so the video uses the whole screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.playfulsizevideoplayer);

        // setStatusBarColor exists from API 21 and only applies while the window draws the system
        // bar backgrounds, hence the flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }

        mAdView = findViewById(R.id.adView);
        findViewById(com.callkisan.android.R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayFullSizeVideo.this.onBackPressed();
            }
        });
        imageViewThumbnail = findViewById(R.id.imageViewThumbnail);
        exo = findViewById(R.id.videoview);
        mAllSharedPreference=new Allsharedpreference(getApplicationContext());
        // The controller is an inner class, so back keys it receives reach this activity's
        // onBackPressed.
        exo.setMediaController(new ExtendedMediaController(PlayFullSizeVideo.this));
        exo.canPause();
        exo.canSeekBackward();
        exo.canSeekForward();

        exo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            // Hide the thumbnail once the video is ready
            @Override
            public void onPrepared(MediaPlayer mp) {
                imageViewThumbnail.setVisibility(View.GONE);
            }
        });

    }
    @Override
    public void onBackPressed() {
        if(exo != null) {
            if(exo.isPlaying()) {
                exo.stopPlayback();
            }
            // Clearing the reference makes onResume and onStop skip the player while the activity
            // finishes.
            exo = null;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (exo != null) {
            // Each resume sets the path again and starts from the beginning, so a player
            // stopped in onStop plays again on return.
            exo.setVideoPath(getIntent().getStringExtra("url"));
            exo.start();
        }

        Log.e("url",getIntent().getStringExtra("url"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(exo != null) {
            if(exo.isPlaying()) {
                exo.stopPlayback();
            }
        }
    }


    /**
     * Inner (non-static) so it can reach the enclosing activity; mParentActivity always refers to
     * it.
     */
    public class ExtendedMediaController extends MediaController {
        private Activity mParentActivity = PlayFullSizeVideo.this;

        public ExtendedMediaController(Context context) {
            super(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Forward back key presses the controller leaves unhandled to the activity.
                addOnUnhandledKeyEventListener(new OnUnhandledKeyEventListener() {
                    @Override
                    public boolean onUnhandledKeyEvent(View v, KeyEvent event) {
                        int keyCode = event.getKeyCode();
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Consuming the down event lets the matching up event alone trigger
                            // back, once per press.
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                return true;
                            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                                if (mParentActivity != null) {
                                    mParentActivity.onBackPressed();
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                });
            }
        }

        /**
         * When media controller is running in fullscreen it closes entire activity on back of key
         * instead of destroying the media controller only
         */
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            boolean handled = false;
            // handle Back Key
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    handled = true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // MediaController has no onBackPressed, so this resolves to the enclosing
                    // activity's, which stops playback and finishes.
                    onBackPressed();
                    handled = true;
                }

        }
            if(!handled){
                // Keys other than back get the controller's default handling.
                handled = super.dispatchKeyEvent(event);
        }
            return handled;
    }
    }
}
