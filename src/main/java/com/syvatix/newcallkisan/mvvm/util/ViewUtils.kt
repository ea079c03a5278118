/*
 * Adds Kotlin extension functions for view helpers: a long toast on any Context, showing or hiding
 * a ProgressBar, and loading an image URL into an ImageView through Glide.
 */
package com.syvatix.newcallkisan.mvvm.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.bumptech.glide.Glide
import com.syvatix.newcallkisan.R

//for showing Toast Message
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun ProgressBar.show() {
    this.visibility = View.VISIBLE
}

fun ProgressBar.hide() {
    // GONE, unlike INVISIBLE, also removes the bar from layout space.
    this.visibility = View.GONE
}

fun Context.showImage(imageUrl: String, imageView: ImageView) {
    // The launcher foreground drawable is shown until Glide finishes loading the URL.
    Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.ic_launcher_foreground)
            .into(imageView)
}

fun ImageView.loadUrl(url: String) {
}
