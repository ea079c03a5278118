/*
 * Binds a list of gallery records to tiles in a RecyclerView: records with mediaType 1 show their
 * original image, and records with mediaType 2 show a play button plus a thumbnail when one is
 * flagged as available. Tapping a tile routes by media type. A photo opens
 * HorizontalViewPagerGalleryActivity with the whole list and the tapped position. A video, whether
 * from its tile or its play button, goes through openPlayVideoActivity, which picks a URL for
 * PlayFullSizeVideo. Both paths cast context to AppCompatActivity to set a fade transition, so the
 * adapter must be built with an activity context.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.GalleryRecordsInformation
import com.syvatix.newcallkisan.Pojo.VideoInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.mediaclasses.HorizontalViewPagerGalleryActivity
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo

import java.io.Serializable

class ListAllGalleryItemsAdapter (
    var context: Context,
    var Categorydata:List<GalleryRecordsInformation>
) : RecyclerView.Adapter<ListAllGalleryItemsAdapter.ViewHolder>() {

    /**
     * Reassigned in every ViewHolder's init, so it holds the instance made by the most recently
     * created holder.
     */
    var allsharedpreference: Allsharedpreference? = null

    /**
     * Inner class so init can reach the adapter's context; it caches the views of
     * layout_image_adapter once per inflated row.
     */
    inner class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){
        val imagelayout: FrameLayout
        val videoVideo: VideoView

        var imageViewPlay: FloatingActionButton
        val imageViewLogo: ImageView

        init {
            imagelayout = itemView.findViewById(R.id.imagelayout)
            videoVideo = itemView.findViewById(R.id.vv)


            imageViewPlay = itemView.findViewById<FloatingActionButton>(R.id.imageViewPlay)
            imageViewLogo = itemView.findViewById<ImageView>(R.id.imageViewLogo)

            allsharedpreference = Allsharedpreference(context)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAllGalleryItemsAdapter.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_adapter, parent, false)
        return ViewHolder(view)
    }

    /**
     * The null check comes before the comparison with 1 or 2. A record with a null or other
     * mediaType gets no visibility or image changes here, only the click listeners below.
     */
    override fun onBindViewHolder(viewHolder: ListAllGalleryItemsAdapter.ViewHolder, position: Int) {
        if (Categorydata[position].mediaType != null && Categorydata[position].mediaType == 1) {
            viewHolder.imageViewPlay.visibility = View.GONE
            viewHolder.videoVideo.visibility = View.GONE
            viewHolder.imagelayout.visibility = View.VISIBLE
            Glide.with(context)
                .load(Categorydata[position].imageInformation.imageOriginal)
                .into(viewHolder.imageViewLogo)
        } else if (Categorydata[position].mediaType != null && Categorydata[position].mediaType == 2) {
            viewHolder.imageViewPlay.visibility = View.VISIBLE
            viewHolder.imageViewLogo.visibility = View.VISIBLE

            val whetherThumbnailImageAvailable = Categorydata[position].videoInformation.whetherThumbnailImageAvailable
            // A thumbnail is loaded only when the record flags one as available. Otherwise
            // imageViewLogo is cleared.
            if(whetherThumbnailImageAvailable){
                Glide.with(context)
                    .load(Categorydata[position].videoInformation.imageInformation.imageOriginal)
                    .into(viewHolder.imageViewLogo)
            } else {
                Glide.with(context).clear(viewHolder.imageViewLogo)
                viewHolder.imageViewLogo.setImageDrawable(null)
            }
        }

        // The lambda captures the bind-time position and reads Categorydata again when tapped, so
        // it follows whatever list the property holds at that moment.
        viewHolder.imageViewLogo.setOnClickListener{
            Utility.vibrate(context)

            if(Categorydata[position].mediaType != null && Categorydata[position].mediaType == 2){

                val videoData = Categorydata[position].videoInformation;
                openPlayVideoActivity(videoData)

            }else {
                val intent = Intent(context, HorizontalViewPagerGalleryActivity::class.java)
                val bundle = Bundle()
                // The cast needs the list instance passed in to be Serializable (for example an
                // ArrayList), otherwise it throws ClassCastException; the receiver reads the list
                // under "GalleryData" and the start index under "Position".
                bundle.putSerializable("GalleryData", Categorydata as Serializable)
                bundle.putInt("Position",position)
                intent.putExtras(bundle)
                context.startActivity(intent)
                (context as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        // This button is only made visible in the video branch, so it always takes the video path
        // without rechecking mediaType.
        viewHolder.imageViewPlay.setOnClickListener{
            Utility.vibrate(context)

            val videoData = Categorydata[position].videoInformation;
            openPlayVideoActivity(videoData)
        }
    }

    /**
     * Chooses the playback URL in priority order: the first converted resolution, then the
     * processed original, then the raw upload. For example, whetherAllResoulutionConverted false
     * and whetherVideoProcessed true sends videoOriginalURL. Every branch also passes
     * imageInformation as "ImageData".
     */
    private fun openPlayVideoActivity(videoData: VideoInformation) {
        if(videoData.whetherAllResoulutionConverted){

            // Index 0 requires allVideoResolutions to be non-empty whenever the converted flag is
            // true, or this throws IndexOutOfBoundsException.
            context.startActivity(
                Intent(context, PlayFullSizeVideo::class.java)
                    .putExtra("ImageData", videoData.imageInformation)
                    .putExtra(
                        "url",
                        videoData.allVideoResolutions[0].url
                    )
            )
        }else{
            if(videoData.whetherVideoProcessed){
                context.startActivity(
                    Intent(context, PlayFullSizeVideo::class.java)
                        .putExtra("ImageData", videoData.imageInformation)
                        .putExtra(
                            "url",
                            videoData.videoOriginalURL
                        )
                )
            }else {
                context.startActivity(
                    Intent(context, PlayFullSizeVideo::class.java)
                        .putExtra("ImageData", videoData.imageInformation)
                        .putExtra(
                            "url",
                            videoData.videoRawUrl
                        )
                )
            }
        }
        (context as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * One tile per record; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return Categorydata.size
    }

}
