/*
 * Shows a bottom sheet for choosing home-screen categories as filters, from a list passed in the
 * arguments under "Data". Each Datum carries an edited selection (isSelected) and an applied one
 * (isFilterSelected). setUiFilters seeds the edited flags from the applied ones, and the adapter's
 * onClick keeps Apply visible only while something is ticked. Apply or Clear writes the result
 * into the same list before reporting it. The Callback is resolved at click time, so a parent
 * fragment or activity that implements Callback still receives results when setCallback was never
 * called.
 */
package com.syvatix.newcallkisan.Fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.CategoryFilterAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R

class CategoryFilterBottomSheet : BottomSheetDialogFragment() , CategoryFilterAdapter.OnClickListener {

     /**
      * Mutated in place, so the callback receives this same list object.
      */
     var albumList: MutableList<Fetch_all_Home_Screen_Categories.Datum>? = null
    var albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>? = null
    /**
     * The buttons report to this callback, or else to a parent fragment or activity that implements Callback.
     */
    private  var mCallback: Callback? = null

    lateinit var   txtApply:TextView
    lateinit var   txtClear:TextView
    lateinit var   recyclerView: androidx.recyclerview.widget.RecyclerView

    var mAllsharedPreference: Allsharedpreference? = null
    var commonMethods: CommonMethods? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_category_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commonMethods = CommonMethods(requireActivity())


        txtApply = view.findViewById(R.id.txtApply)
        txtClear = view.findViewById(R.id.txtClear)
        recyclerView = view.findViewById(R.id.recyclerView)
        val bundle = this.arguments
        if (bundle != null) {


            // Unchecked cast, so the argument must be a serializable list of
            // Fetch_all_Home_Screen_Categories.Datum.
            albumList = bundle.getSerializable("Data") as MutableList<Fetch_all_Home_Screen_Categories.Datum>


            setUiFilters()

        }

        //region -> listeners
        txtApply.setOnClickListener {

            // The sheet is dismissed first, then the flags are written and the result is reported.
            dismiss()

            // Ticked items become the applied filter. With nothing ticked, every flag is reset and
            // the sheet reports filtersCleared as true.
            if(isFilterSelected())
            {
                setFilters()
                callback()?.onFiltersSelected(albumList!!)

            }
            else
            {

                for (y in albumList!!.indices)
                {
                    albumList!![y].setSelected(false)
                    albumList!![y].setFilterSelected(false)
                }
                callback()?.onFiltersCleared(albumList!!,true)
            }





        }

        txtClear.setOnClickListener {

            dismiss()

            // Applied flags count too. For example, category X was applied and then unticked here:
            // Clear still resets every item and reports true. With nothing edited or applied, it
            // reports false.
            if(isFilterSelected() || albumList!!.any { it.isFilterSelected() })
            {
                for (y in albumList!!.indices)
                {
                    albumList!![y].setSelected(false)
                    albumList!![y].setFilterSelected(false)
                }

                callback()?.onFiltersCleared(albumList!!,true)
            }
            else
            {
                callback()?.onFiltersCleared(albumList!!,false)

            }




        }

        //endregion
    }


    /**
     * Checks only the edited flag, stopping at the first ticked item. An empty list gives false.
     */
    open fun isFilterSelected():Boolean
    {
        for (y in albumList!!.indices)
        {
            if(albumList!![y].isSelected())
            {


                return true
            }


        }


        return false
    }

    /**
     * Overwrites every applied flag with its edited flag, so unticked categories drop out of the
     * filter.
     */
    open fun setFilters()
    {
        for (y in albumList!!.indices)
        {
            albumList!![y].setFilterSelected(albumList!![y].isSelected)
        }
    }

    /**
     * The edited flags are restored after the adapter is attached, so notifyDataSetChanged redraws
     * the ticks. Clear is only ever made visible here, never hidden, so when nothing is applied it
     * keeps the layout's visibility.
     */
    open fun setUiFilters()
    {

    val mAdapter  = CategoryFilterAdapter (this,context,albumList)
    recyclerView.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false))
    recyclerView.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())
    recyclerView.setAdapter(mAdapter)

        for (y in albumList!!.indices)
        {
            albumList!![y].setSelected(albumList!![y].isFilterSelected())

        }

        mAdapter.notifyDataSetChanged()

        if(isFilterSelected())
        {
            txtClear.visibility  = View.VISIBLE

        }

    }

    /**
     * Invoked by the adapter after a row toggles. Apply is shown only while at least one category
     * is ticked.
     */
    override fun onClick() {

        if(isFilterSelected())
        {

            txtApply.visibility  = View.VISIBLE

        }
        else
        {

            txtApply.visibility  = View.GONE
        }


    }

    open fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * Looked up on each call instead of being stored. An explicit callback wins, then the parent
     * fragment, then the activity. If none of them implements Callback, the result is null and the
     * ?. calls skip reporting.
     */
    private fun callback(): Callback? =
        mCallback ?: parentFragment as? Callback ?: activity as? Callback

    interface Callback {

        open fun onFiltersSelected(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>)

        open fun onFiltersCleared(albumListSelected: List<Fetch_all_Home_Screen_Categories.Datum>, filtersCleared:Boolean)

    }

    /**
     * Cancelling reports nothing to the callback. Edited flags stay on the items until
     * setUiFilters resets them from the applied ones.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)



    }
}
