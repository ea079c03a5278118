/*
 * Lets data-binding layouts set an ImageView's picture from a URL through the bind:imageUrl
 * attribute, which Glide loads.
 */
package com.syvatix.newcallkisan.mvvm.extensions

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

object BindingAdapters {
    @BindingAdapter("bind:imageUrl")
    @JvmStatic
    fun loadImage(view: ImageView, url: String) {
        Glide.with(view.context).load(url).into(view)
    }

}
