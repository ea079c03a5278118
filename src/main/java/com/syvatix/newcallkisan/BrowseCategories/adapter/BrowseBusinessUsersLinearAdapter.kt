/*
 * Shows business users as full-width rows, each with name, image, summary, location, follower and
 * post counts, and a distance in KM. On each bind, the holder reads the reference point from
 * Allsharedpreference, so a change to the stored search location shows up the next time a row is
 * bound. Tapping a row sends that user to OnBusinessUsersClickListener.onClickLinear. The layout
 * and click path match the grid adapter; only the row content differs.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.UserInformation
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.Utility
import com.syvatix.newcallkisan.databinding.LayoutBusinessUsersLinearAdapterBinding
import com.squareup.picasso.Picasso

class BrowseBusinessUsersLinearAdapter(val mContext: Context, val items: List<UserInformation>,
                                       val onClickListener: OnBusinessUsersClickListener,
                                       val allsharedpreference: Allsharedpreference) :
    RecyclerView.Adapter<BrowseBusinessUsersLinearAdapter.BrowseUserLinearViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseUserLinearViewHolder {
        val viewDataBinding = LayoutBusinessUsersLinearAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return BrowseUserLinearViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: BrowseUserLinearViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    inner class BrowseUserLinearViewHolder(private val viewDataBinding: LayoutBusinessUsersLinearAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {


        /**
         * Set once in init from the constructor binding, so it is never null when onBind runs.
         */
        private var mBinding: LayoutBusinessUsersLinearAdapterBinding? = null

        init {
            this.mBinding = viewDataBinding
        }


        fun onBind(post: UserInformation) {
            mBinding!!.txtBusinessName.text = post.name
            if (post.whetherImageAvailable) {
                Picasso.get().load(post.imageInformation.imageOriginal)
                    .into(mBinding!!.imgview)
            } else {
                // Cancels any pending Picasso load for this recycled view, so an older image
                // cannot replace the default profile drawable.
                Picasso.get().cancelRequest(mBinding!!.imgview)
                mBinding!!.imgview.setImageResource(R.drawable.ic_profile_individual)
            }



            // Both branches set visibility. A recycled row hidden for an earlier user must be made
            // visible again, and GONE removes the empty line from the layout.
            if (post.summary.isNotEmpty()) {
                mBinding!!.txtBusinessCategory.visibility = View.VISIBLE
                mBinding!!.txtBusinessCategory.text = post.summary
            } else {
                mBinding!!.txtBusinessCategory.visibility = View.GONE
            }

            // A failed address format is printed and skipped, which leaves the previous text in
            // the view.
            try {
                mBinding!!.txtLocation.text = Utility.getDisplayString(post.address)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The count is converted with toInt before concatenation, so 12 followers gives the
            // text "12  Followers" with two spaces.
            var followers = ""
            followers += post.followInfomration.totalFollowers.toInt()
            followers += "  Followers"
            mBinding!!.txtFollowers.text = followers

            var posts = ""
            posts += post.postStatusInformation.totalPosts.toInt()
            posts += "  Posts"
            mBinding!!.txtPosts.text = posts

            // Distance is measured from the search location if one is set, otherwise from the live location
            val whetherSearchLocationSet = allsharedpreference.getShared_Booleen(
                "Is_Search_Location_Set")
            if (whetherSearchLocationSet) {
                val lat_one = allsharedpreference.getShared_String(
                    "Search_Latitude")!!.toDouble()
                val long_one = allsharedpreference.getShared_String(
                    "Search_Longitude")!!.toDouble()
                val p1 = LatLng(lat_one, long_one)
                var p2: LatLng? = null

                // p2 stays null unless the user has both latitude and longitude, and it goes to
                // CalculationByDistance as is.
                if (post.location.latitude != null && post.location.longitude != null) {
                    val lat_two = post.location.latitude!!.toDouble()
                    val long_two = post.location.longitude!!.toDouble()
                    p2 = LatLng(lat_two, long_two)
                }

                val distance = Utility.CalculationByDistance(p1, p2)
                // Shows the rounded result from Utility with " KM" appended.
                mBinding!!.txtDistance.text = "${Utility.roundOfDoubleValue(distance)} KM"

            } else {
                val lat_one = allsharedpreference.getShared_String(
                    "Latitude")!!.toDouble()
                val long_one = allsharedpreference.getShared_String(
                    "Longitude")!!.toDouble()
                val p1 = LatLng(lat_one, long_one)
                var p2: LatLng? = null

                if (post.location.latitude != null && post.location.longitude != null) {
                    val lat_two = post.location.latitude!!.toDouble()
                    val long_two = post.location.longitude!!.toDouble()
                    p2 = LatLng(lat_two, long_two)
                }

                val distance = Utility.CalculationByDistance(p1, p2)
                mBinding!!.txtDistance.text = "${Utility.roundOfDoubleValue(distance)} KM"
            }


            // Rebound on every bind, so the tap sends the row's current user.
            mBinding!!.layoutClick.setOnClickListener {
                onClickListener.onClickLinear(post)
            }
        }
    }
}
