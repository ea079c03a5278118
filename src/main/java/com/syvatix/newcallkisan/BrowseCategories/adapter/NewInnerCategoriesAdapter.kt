/*
 * Shows inner categories as tiles with a name, an optional image, a tap action and an add button.
 * RecyclerView inflates each tile through view binding and passes the Datum at each position to
 * the holder's onBind. onBind sets the name and loads the original image with Picasso, or clears
 * it. It also wires both click targets to the OnInnerCategoryClick given to the constructor, so
 * the caller decides what a tap or an add does.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.databinding.InnerSubcategoryBinding
import com.squareup.picasso.Picasso

class NewInnerCategoriesAdapter(val mContext: Context,
                                val items: List<Fetch_all_Category_Inner_Categories.Datum>, val onSelectCategoryListener: OnInnerCategoryClick) :
        RecyclerView.Adapter<NewInnerCategoriesAdapter.SubCategoryClass>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SubCategoryClass {
        val layoutBinding = InnerSubcategoryBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
        )
        return SubCategoryClass(layoutBinding)
    }

    override fun onBindViewHolder(browseUserGridViewHolder: SubCategoryClass, position: Int) {
        browseUserGridViewHolder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onClick fires when the tile area is tapped and onAddClick when the add button is tapped.
     * Both receive the Datum bound to that row.
     */
    interface OnInnerCategoryClick {

        fun onClick(album: Fetch_all_Category_Inner_Categories.Datum)
        fun onAddClick(album: Fetch_all_Category_Inner_Categories.Datum)

    }

    inner class SubCategoryClass(private val viewDataBinding: InnerSubcategoryBinding) :
            RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: InnerSubcategoryBinding = viewDataBinding

        fun onBind(post: Fetch_all_Category_Inner_Categories.Datum) {
            mBinding.categoryname.text = post.categoryName
            // Without an image, the pending Picasso request is cancelled and the drawable is
            // nulled, so a reused tile cannot show another category's picture or get one late.
            if (post.whetherImageAvailable) {
                Picasso.get().load(post.imageInformation.imageOriginal).into(mBinding.imagesubcategry)
            } else {
                Picasso.get().cancelRequest(mBinding.imagesubcategry)
                mBinding.imagesubcategry.setImageDrawable(null)
            }
            // The listeners are set again on every bind and capture the current post, so a reused
            // tile reports its new category and not the old one.
            mBinding.subcategorylayout.setOnClickListener {

                onSelectCategoryListener.onClick(post)
            }

            mBinding.add.setOnClickListener {

                onSelectCategoryListener.onAddClick(post)

            }

            // The add button is shown only for categories without subcategories
            mBinding.add.visibility =
                    if (post.totalDirectSubCategories == 0)
                        // For example, totalDirectSubCategories 0 gives VISIBLE, while 3 gives
                        // GONE.
                        View.VISIBLE
                    else View.GONE
        }
    }
}
