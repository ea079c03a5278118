/*
 * Lists gallery items as tiles in a RecyclerView, where each item carries a single url that serves
 * both as the tile image and as the video playback address. mediType 1 shows the image. mediType 2
 * shows the play button and loads the same url into the tile. Tapping a video tile or its play
 * button starts PlayFullSizeVideo with only a "url" extra. Tapping any other tile starts
 * NewHorizontalViewPagerGalleryActivity with the whole list and the tapped position. Both paths
 * cast context to AppCompatActivity for a fade transition, so an activity context is required.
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
import com.syvatix.newcallkisan.Activity.NewHorizontalViewPagerGalleryActivity
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo

import java.io.Serializable

class NewListAllGalleryItemsAdapter (
        var context: Context,
        var Categorydata:List<GalleryArrayRequestPojo>
) : RecyclerView.Adapter<NewListAllGalleryItemsAdapter.ViewHolder>() {

    /**
     * Reassigned in each ViewHolder's init to a new instance built from the adapter's context.
     */
    var allsharedpreference: Allsharedpreference? = null

    /**
     * Inner class so init can use the adapter's context; it looks up the views of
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
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_adapter, parent, false)
        return ViewHolder(view)
    }

    /**
     * Items whose mediType is neither 1 nor 2 get no image or visibility change here, only the
     * click listeners.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (Categorydata[position].mediType == 1) {
            viewHolder.imageViewPlay.visibility = View.GONE
            viewHolder.videoVideo.visibility = View.GONE
            viewHolder.imagelayout.visibility = View.VISIBLE
            Glide.with(context)
                    .load(Categorydata[position].url)
                    .into(viewHolder.imageViewLogo)
        } else if (Categorydata[position].mediType == 2) {
            viewHolder.imageViewPlay.visibility = View.VISIBLE
            viewHolder.imageViewLogo.visibility = View.VISIBLE

            Glide.with(context)
                    .load(Categorydata[position].url)
                    .into(viewHolder.imageViewLogo)
        }

        // Position is captured at bind time, and the item is read again from Categorydata when
        // tapped.
        viewHolder.imageViewLogo.setOnClickListener{
            Utility.vibrate(context)

            if(Categorydata[position].mediType == 2){
                Utility.vibrate(context)
                // Unlike the play button, this video path is taken only after checking mediType.
                context.startActivity(
                        Intent(context, PlayFullSizeVideo::class.java)
                                .putExtra("url", Categorydata[position].url)
                )
                (context as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }else {
                val intent = Intent(context, NewHorizontalViewPagerGalleryActivity::class.java)
                val bundle = Bundle()
                // The list instance must be Serializable (for example an ArrayList) or the cast
                // throws ClassCastException; the receiver reads it under "GalleryData" with the
                // start index under "Position".
                bundle.putSerializable("GalleryData", Categorydata as Serializable)
                bundle.putInt("Position", position)
                intent.putExtras(bundle)
                context.startActivity(intent)
                (context as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        // Starts the player directly without checking mediaType; the button is only made visible
        // for mediType 2.
        viewHolder.imageViewPlay.setOnClickListener{
            Utility.vibrate(context)

            context.startActivity(
                    Intent(context, PlayFullSizeVideo::class.java)
                            .putExtra("url", Categorydata[position].url)
            )
            (context as AppCompatActivity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * One tile per item; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return Categorydata.size
    }

}
