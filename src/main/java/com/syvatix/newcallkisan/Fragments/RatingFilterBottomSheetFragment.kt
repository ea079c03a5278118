/*
 * Shows the star ratings 5 down to 1 as a list and reports the chosen row index to a
 * SortFilterFragment.Callback. The arguments supply the preselected index ("Data") and an
 * "indicator", and the list is built only when arguments exist. FilterBySortAdapter reports taps
 * through onClick, which stores the index and reveals Apply. Apply sends the index only once a row
 * is chosen, and Clear sends onFiltersCleared(true).
 */
package com.syvatix.newcallkisan.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.FilterBySortAdapter
import com.syvatix.newcallkisan.R

class RatingFilterBottomSheetFragment : BottomSheetDialogFragment(),FilterBySortAdapter.ClickListener {

    lateinit var txtApply : TextView
    lateinit var txtClear : TextView
    var indicator  = 0;
    var albumList: MutableList<String>? = ArrayList<String>()
    var listAllBrowseitems: FilterBySortAdapter? = null
    lateinit var recyclerView: RecyclerView
    /**
     * -1 means no row is chosen. Otherwise the value indexes albumList, so 0 is "5 *" and 4 is "1
     * *".
     */
    var SelectedPosition = -1;
    var commonMethods : CommonMethods? = null;
    var mAllsharedPreference : Allsharedpreference? = null;
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: SortFilterFragment.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rating_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commonMethods = CommonMethods(requireActivity())

        txtApply = view.findViewById(R.id.txtApply)
        txtClear = view.findViewById(R.id.txtClear)
        recyclerView = view.findViewById(R.id.recyclerView);


        val bundle = this.arguments
        if(bundle!=null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without "Data" preselect the
            // "5 *" row.
            SelectedPosition = bundle?.getInt("Data")!!
            indicator = bundle?.getInt("indicator")!!

            setUiFilters()

        }


        txtApply.setOnClickListener{
            // Until a row is selected, Apply does nothing and the sheet stays open.
            if(SelectedPosition!=-1){
                dismiss()
                mCallback?.onFiltersSelected(SelectedPosition)
            }
        }

        txtClear.setOnClickListener {
            dismiss()
            mCallback?.onFiltersCleared(true)
        }
    }

    private fun setUiFilters() {
            // The row order defines what the reported index means: position 0 is five stars and
            // position 4 is one star.
            albumList!!.add("5 *")
            albumList!!.add("4 *")
            albumList!!.add("3 *")
            albumList!!.add("2 *")
            albumList!!.add("1 *")

            listAllBrowseitems = FilterBySortAdapter(context, albumList!!, SelectedPosition, this)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = listAllBrowseitems
            listAllBrowseitems!!.notifyDataSetChanged()

            // Clear is made visible only when a previous selection was passed in.
            if (SelectedPosition > -1) {
                txtClear.visibility = View.VISIBLE
            }

    }

     fun setCallback(callback: SortFilterFragment.Callback) {
        mCallback = callback
    }

    /**
     * The adapter calls this when a row is tapped. The choice is only reported once Apply is
     * tapped.
     */
    override fun onClick(position: Int) {
        SelectedPosition = position
        txtApply.visibility = View.VISIBLE
    }
}
