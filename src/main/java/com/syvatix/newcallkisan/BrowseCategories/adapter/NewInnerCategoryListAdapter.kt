/*
 * Shows inner categories as list rows with a name and an image, and sends a tap on a row to an
 * OnClickListener. RecyclerView inflates each row through view binding and passes the Datum at
 * each position to the holder's onBind. indicator is fixed for the adapter's lifetime and changes
 * which rows may show an image. The images used are the 550-size version.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvatix.newcallkisan.Pojo.Fetch_all_Category_Inner_Categories
import com.syvatix.newcallkisan.databinding.ListviewsubAdapterBinding
import com.squareup.picasso.Picasso

/**
 * indicator is only compared with 1: any other value lets every category with an image show it.
 */
class NewInnerCategoryListAdapter(val mContext: Context, val indicator: Int,
                                  val items: List<Fetch_all_Category_Inner_Categories.Datum>, val clickListener: OnClickListener) :
    RecyclerView.Adapter<NewInnerCategoryListAdapter.SubCategoryClass>() {



    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SubCategoryClass {
        val layoutBinding = ListviewsubAdapterBinding.inflate(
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

    interface OnClickListener {
        fun onClickListItem(album: Fetch_all_Category_Inner_Categories.Datum)
    }

    inner class SubCategoryClass(private val viewDataBinding: ListviewsubAdapterBinding) :
        RecyclerView.ViewHolder(viewDataBinding.root) {
        private var mBinding: ListviewsubAdapterBinding =viewDataBinding

        /**
         * Example: with indicator 1, a child category that has an image gets no picture, while
         * with indicator 0 the same category gets its image550.
         */
        fun onBind(post: Fetch_all_Category_Inner_Categories.Datum) {
            // With indicator 1, images are loaded only for parent categories; a row without one
            // is cleared, so a recycled row shows no earlier picture.
            if((indicator!=1 || post.whetherParentCategory) && post.whetherImageAvailable){
                Picasso.get().load(post.imageInformation.image550).into(mBinding.imagesubcategry)
            }else{
                Picasso.get().cancelRequest(mBinding.imagesubcategry)
                mBinding.imagesubcategry.setImageDrawable(null)
            }



            // The listener is set on the whole row root and captures this bind's post, so reused
            // rows report their current category.
            viewDataBinding.root.setOnClickListener {
                clickListener.onClickListItem(post)


            }


            mBinding.categoryname.text=post.categoryName
        }

    }

}
