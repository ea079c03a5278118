/*
 * Shows a bottom sheet in which the user picks business types to filter by, from a list passed in
 * the arguments under "Data". Each item carries two flags: isSelected holds the choice being
 * edited in the sheet, and the filter-selected flag holds the choice already applied. When the
 * view is built, setUiFilters copies the applied flags into the edited ones. While the user edits,
 * the adapter's onClick shows Apply only when something is ticked. Apply or Clear then writes the
 * outcome into the same list and reports it through TypeSelectionCallBack.
 */
package com.syvatix.newcallkisan.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.FiltersBusinessAdapter
import com.syvatix.newcallkisan.Pojo.BusinessTypesPojo
import com.syvatix.newcallkisan.R

class BusinessTypeFilterBottomSheet : BottomSheetDialogFragment() , FiltersBusinessAdapter.OnClickListener {

    /**
     * Items are changed in place, so the callback receives this same list object with its flags
     * already updated.
     */
    var albumList: List<BusinessTypesPojo>? = null
    /**
     * Set through setCallback. Apply and Clear report to it; after the sheet is recreated it is
     * null and nothing is reported.
     */
    private  var mCallback: TypeSelectionCallBack? = null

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

        return inflater.inflate(R.layout.fragment_business_type_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

         commonMethods = CommonMethods(requireActivity())


        txtApply = view.findViewById(R.id.txtApply)
        txtClear = view.findViewById(R.id.txtClear)
        recyclerView = view.findViewById(R.id.recyclerView)
        val bundle = this.arguments
        if (bundle != null) {

            // The cast is unchecked, so the argument must be a serializable list of
            // BusinessTypesPojo.
            albumList = bundle.getSerializable("Data") as MutableList<BusinessTypesPojo>



            setUiFilters()


        }

        //region -> listeners
        txtApply.setOnClickListener {

            // dismiss() runs before the flags are written and the callback fires, so the receiver
            // is notified while the sheet is already closing.
            dismiss()

            // If any item is ticked, the edits become the applied filter. If none is ticked, Apply
            // acts as a clear and reports filtersCleared as true.
            if(isFilterSelected())
            {
                setFilters()
                mCallback?.onFiltersSelected(albumList!!)

            }
            else
            {

                for (y in albumList!!.indices)
                {
                    albumList!![y].isSelected = false
                    albumList!![y].setFilterSelected(false)
                }
                mCallback?.onFiltersCleared(albumList!!,true)
            }





        }

        txtClear.setOnClickListener {

            dismiss()

            // The applied flags are checked as well as the edited ones. For example, A is applied
            // and B is not; the user unticks A, which hides Apply. Clear still finds A applied,
            // resets both items and reports true. It reports false only when nothing was ticked or
            // applied.
            if(isFilterSelected() || albumList!!.any { it.isFilterSelected() })
            {
                for (y in albumList!!.indices)
                {
                    albumList!![y].isSelected = false
                    albumList!![y].setFilterSelected(false)
                }

                mCallback?.onFiltersCleared(albumList!!,true)

            }
            else
            {
                mCallback?.onFiltersCleared(albumList!!,false)

            }




        }

        //endregion
    }


    /**
     * Reads only the edited flag. It returns true at the first ticked item and false for an empty
     * list.
     */
    open fun isFilterSelected():Boolean
    {
        for (y in albumList!!.indices)
        {
            if(albumList!![y].isSelected)
            {

                return true
            }


        }


        return false
    }

    open fun setCallback(callback: TypeSelectionCallBack) {
        mCallback = callback
    }

    interface TypeSelectionCallBack {


        open fun onFiltersSelected(albumListSelected: List<BusinessTypesPojo>)


        open fun onFiltersCleared(albumListSelected: List<BusinessTypesPojo>,filtersCleared:Boolean)

    }

    /**
     * Copies every edited flag onto the applied flag, so unticked items also leave the filter.
     */
    open fun setFilters()
    {
        for (y in albumList!!.indices)
        {
            albumList!![y].setFilterSelected(albumList!![y].isSelected)
        }
    }

    /**
     * The adapter receives the list before the loop resets each edited flag to its applied value,
     * so notifyDataSetChanged is needed for the rows to show the restored ticks. After the loop,
     * isFilterSelected reflects the applied filter, which decides whether Clear is shown.
     */
    open fun setUiFilters()
    {

        val mAdapter  = FiltersBusinessAdapter(this,context,albumList)
        recyclerView.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false))
        recyclerView.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())
        recyclerView.setAdapter(mAdapter)

        for (y in albumList!!.indices)
        {



            albumList!![y].isSelected = albumList!![y].isFilterSelected()

        }

        mAdapter.notifyDataSetChanged()

        if(isFilterSelected())
        {

            txtClear.visibility  = View.VISIBLE

        }
        else
        {

            txtClear.visibility  = View.GONE
        }

    }

    /**
     * The adapter calls this after a row is toggled. With nothing ticked, Apply is hidden and the
     * user leaves through Clear.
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
}
