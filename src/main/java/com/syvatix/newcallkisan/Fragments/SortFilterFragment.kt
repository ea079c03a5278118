/*
 * Shows a bottom sheet of sort options and reports the chosen position through Callback.
 * onViewCreated reads the preselected position ("Data") and a list variant ("indicator") from the
 * arguments, then setUiFilters builds the labels and binds them to FilterBySortAdapter with this
 * fragment as its click listener. A tap on a row comes back through onClick, which stores the
 * position that Apply later reports. Clear ignores the stored position and reports a cleared
 * state.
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
import com.syvatix.newcallkisan.Pojo.SortTypeFilterPojo
import com.syvatix.newcallkisan.R

class SortFilterFragment : BottomSheetDialogFragment(), FilterBySortAdapter.ClickListener {
    var commonMethods: CommonMethods? = null
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: Callback? = null
    lateinit var txtApply: TextView
    lateinit var txtClear: TextView
    var albumList: MutableList<String>? = ArrayList()
    var albumListSelected: List<SortTypeFilterPojo>? = null
    var mAllsharedPreference: Allsharedpreference? = null
    var listAllBrowseitems: FilterBySortAdapter? = null
    lateinit var recyclerView: RecyclerView
    /**
     * -1 means nothing chosen, and Apply does nothing while it holds this value.
     */
    var SelectedPosition = -1
    var indicator = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater
            .inflate(R.layout.fragment_sort_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commonMethods = CommonMethods(requireActivity())
        txtApply = view.findViewById<View>(R.id.txtApply) as TextView
        txtClear = view.findViewById<View>(R.id.txtClear) as TextView
        recyclerView = view.findViewById<View>(R.id.recyclerView) as RecyclerView
        // Without arguments setUiFilters is never called, so the list stays empty and Apply stays
        // inert.
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without "Data" preselect the
            // first option rather than -1.
            SelectedPosition = requireArguments().getInt("Data")
            indicator = requireArguments().getInt("indicator")
            setUiFilters()
        }
        // Dismisses before calling back, so the receiver acts after the sheet is closing.
        txtApply.setOnClickListener {
            if (SelectedPosition != -1) {
                dismiss()
                mCallback?.onFiltersSelected(SelectedPosition)
            }
        }
        // Reports cleared even when nothing was ever selected.
        txtClear.setOnClickListener { dismiss()
            mCallback?.onFiltersCleared(true)}
    }

    /**
     * Labels are appended to albumList, and their indices are the positions reported. With
     * indicator 1 there are five (0 Recently Posted through 4 Nearest Drop Distance); otherwise
     * three, so position 2 means Nearest Distance instead of Highest Price First.
     */
    private fun setUiFilters() {
        albumList!!.add("Recently Posted")
        albumList!!.add("Lowest Price")
        if (indicator == 1) {
            albumList!!.add("Highest Price First")
            albumList!!.add("Nearest Pick Distance")
            albumList!!.add("Nearest Drop Distance")
        } else {
            albumList!!.add("Nearest Distance")
        }
        listAllBrowseitems = FilterBySortAdapter(context, albumList, SelectedPosition, this)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // set listAllBrowseitems to recyclerview
        recyclerView.adapter = listAllBrowseitems
        listAllBrowseitems!!.notifyDataSetChanged()
        // Clear is made visible only when a position came in preselected; Apply is made visible in
        // onClick.
        if (SelectedPosition > -1) txtClear.visibility = View.VISIBLE
    }

    interface Callback {
        fun onFiltersSelected(positionn: Int)
        fun onFiltersCleared(filtersCleared: Boolean)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * Called by the adapter with the tapped row's index, which replaces any preselected position.
     */
    override fun onClick(position: Int) {
        SelectedPosition = position
        txtApply.visibility = View.VISIBLE
    }
}
