/*
 * Shows the gallery items passed in the launching Intent under "GalleryData" in a full-screen
 * window with no title bar. If the list holds exactly one item whose mediType is 1, it sends that
 * list on to NewHorizontalViewPagerGalleryActivity at position 0, fades across and closes itself.
 * Otherwise it lists every item vertically in a RecyclerView through
 * NewListAllGalleryItemsAdapter. The back arrow in the layout acts like the system back key.
 */
package com.syvatix.newcallkisan.Activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.master.exoplayer.MasterExoPlayer
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.NewListAllGalleryItemsAdapter
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.R
import java.io.Serializable

class ViewGalleryPreviewActivity : AppCompatActivity() {
   var simpleExoPlayer: SimpleExoPlayer? = null
   var videoview: MasterExoPlayer? = null
   // Renamed getter so it does not clash with Activity.getMediaController()
   @get:JvmName("getMediaController_2")
   var mediaController: MediaController? = null
   var mediaPlayer: MediaPlayer? = null

    //Custom class
    lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonmethods: CommonMethods

    lateinit var recyclerView: RecyclerView
    lateinit var imageViewBack: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_view_gallery_preview)
        // init runs after setContentView so that findViewById can find the layout's views.
        init()
    }

    private fun init() {
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        recyclerView = findViewById(R.id.recyclerView)
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack)
        imageViewBack.setOnClickListener {
            onBackPressed()
        }

        // Without extras no adapter is set, and only the bare layout shows.
        val extr = intent.extras
        if (extr != null) {
            // The caller must put a List of GalleryArrayRequestPojo under "GalleryData". The
            // unchecked cast to a non-null List requires the extra to be present and of that type.
            val arryaList =
                extr!!.getSerializable("GalleryData") as List<GalleryArrayRequestPojo>
            // A single video opens straight in the pager view
            if (arryaList.size == 1 && arryaList.get(0).mediType == 1) {
                val bundle = Bundle()
                // The same list is passed on, and Position 0 selects its only item.
                bundle.putSerializable("GalleryData", arryaList as Serializable)
                bundle.putInt("Position", 0)
                startActivity(
                    Intent(
                        this,
                        NewHorizontalViewPagerGalleryActivity::class.java
                    ).putExtras(bundle)
                )
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // Finishing here removes this screen from the back stack. Back from the pager then
                // returns to the caller instead of an empty preview.
                finish()
            } else {
                var adapter = NewListAllGalleryItemsAdapter(this@ViewGalleryPreviewActivity, arryaList)
                // The list is vertical and not reversed, so items appear in list order from the
                // top.
                val mLayoutManager = LinearLayoutManager(
                    applicationContext, LinearLayoutManager.VERTICAL, false
                )
                recyclerView.layoutManager = mLayoutManager
                recyclerView.adapter = adapter
            }
        }
        }


    }
