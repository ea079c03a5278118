/*
 * Shows home-screen categories, each with a name, an image and a nested horizontal list of its
 * next-tier subcategories. Each bind creates a fresh BrowseSubcategoryAdapter for the row's nested
 * RecyclerView. That adapter gets the onSelectCategoryListener this adapter was given, so a
 * subcategory tap goes straight to the caller. Tapping the row's layoutClick area sends the whole
 * category to onMoreClickListener.onClick.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvatix.newcallkisan.Adapters.BrowseSubcategoryAdapter
import com.syvatix.newcallkisan.Adapters.ListAllBrowseitems
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.databinding.LayoutHomeCategoryAdapterBinding
import com.squareup.picasso.Picasso

class HomeCategoryAdapter(
    val mContext: Context,
    val items: List<Fetch_all_Home_Screen_Categories.Datum>,
    val onSelectCategoryListener: BrowseSubcategoryAdapter.onSelectCategory,
    val onMoreClickListener: ListAllBrowseitems.onMoreClickListener
) :
    RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryInnerClass>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategoryInnerClass {
        val viewDataBinding = LayoutHomeCategoryAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return HomeCategoryInnerClass(viewDataBinding)
    }

    override fun onBindViewHolder(holder: HomeCategoryInnerClass, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size


    inner class HomeCategoryInnerClass(private val viewDataBinding: LayoutHomeCategoryAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {


        /**
         * Assigned from the constructor binding in init, which makes the !! uses in onBind hold.
         */
        private var mBinding: LayoutHomeCategoryAdapterBinding? = null

        init {
            this.mBinding = viewDataBinding
        }


        fun onBind(post: Fetch_all_Home_Screen_Categories.Datum) {
            mBinding!!.textcategoryname.text = post.categoryName
            if (post.whetherImageAvailable) {
                Picasso.get().load(post.imageInformation.imageOriginal)
                    .into(mBinding!!.categoryimage)
            } else {
                // Cancels any earlier load into this recycled view and clears the drawable, so a
                // category without an image never shows another category's picture.
                Picasso.get().cancelRequest(mBinding!!.categoryimage)
                mBinding!!.categoryimage.setImageDrawable(null)
            }

            // A new adapter is built on every bind, so the nested list always shows this
            // category's allNEXTTIERCATEGORIES rather than those of the row this holder showed
            // before.
            val browseSubcategoryAdapter = BrowseSubcategoryAdapter(
                mContext,
                1,
                post.allNEXTTIERCATEGORIES,
                onSelectCategoryListener
            )
            // Setting the adapter replaces the one from the previous bind.
            mBinding!!.RecyclerSubCategories.adapter = browseSubcategoryAdapter


            // The listener is replaced on each bind and sends the category currently shown in the
            // row.
            mBinding!!.layoutClick.setOnClickListener {
                onMoreClickListener.onClick(post)
            }

        }
    }
}
