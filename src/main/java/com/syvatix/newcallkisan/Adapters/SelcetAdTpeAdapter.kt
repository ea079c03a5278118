/*
 * Lists the transaction types of one home-screen category, each shown as an image and a name, and
 * reports the tapped type through the ClickToPost callback. Rows are inflated from
 * layout_transaction_type, and their views are held in ViewHolder. Every bind and getItemCount
 * reads Categorydata.allAvailableTransactionTypes with non-null assertions, so that list must be
 * present before the adapter is attached. There is no try/catch, so a null element field that is
 * asserted fails the bind.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.MediumFont

class SelcetAdTpeAdapter(var context: Context, var Categorydata: Fetch_all_Home_Screen_Categories.Datum,
                         var clickToPost: ClickToPost):
    RecyclerView.Adapter<SelcetAdTpeAdapter.ViewHolder>() {
    var allsharedpreference: Allsharedpreference? = null
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagesubcategry: ImageView
        val categoryname: MediumFont
        val itemtypelayout: LinearLayout
        init {
            allsharedpreference = Allsharedpreference(context)
            imagesubcategry = itemView.findViewById(R.id.imagesubcategry)
            categoryname = itemView.findViewById(R.id.categoryname)
            itemtypelayout = itemView.findViewById(R.id.itemtypelayout)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_transaction_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The flag is asserted non-null, so a type without it throws here. A true flag loads the
        // image550 size.
        if (Categorydata.allAvailableTransactionTypes!!.get(position).whetherImageAvailable!!){
            Glide.with(context).load(Categorydata.allAvailableTransactionTypes!!.get(position).imageInformation?.image550).into(viewHolder.imagesubcategry)
        } else {
            // Clearing both the Glide request and the drawable keeps a recycled row from showing a
            // previous item's image on an item that has none.
            Glide.with(context).clear(viewHolder.imagesubcategry)
            viewHolder.imagesubcategry.setImageDrawable(null)
        }
        viewHolder.categoryname.text = Categorydata.allAvailableTransactionTypes!!.get(position).transactionTypeName
        // A tap passes the element at the bound position to SelectType.
        viewHolder.itemtypelayout.setOnClickListener {
            clickToPost.SelectType(Categorydata.allAvailableTransactionTypes!!.get(position))

        }
    }

    override fun getItemCount(): Int {
        return Categorydata.allAvailableTransactionTypes!!.size
    }


    /**
     * The caller implements this to receive the chosen transaction type. The argument is non-null
     * because it is taken from a list whose element type is non-null.
     */
    interface ClickToPost{
        fun SelectType(transactionType: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType)
    }
}
