/*
 * Runs a bottom sheet for picking several tags, where each TagsData carries two flags: selected
 * for what is ticked in the sheet and filterSelected for what is applied. When the list arrives in
 * the "Data" argument, setUiFilters copies the applied flags into the ticked ones so the sheet
 * opens showing the current filters. Apply either commits the ticked flags as applied or, when
 * nothing is ticked, resets both flags. Clear always resets both flags when it reports true.
 * Either way the same list goes back through TagsFilterCallBack after dismiss.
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
import com.syvatix.newcallkisan.Adapters.FilterTagsAdapter
import com.syvatix.newcallkisan.Pojo.TagsData
import com.syvatix.newcallkisan.R

class TagsFilterBottomSheet : BottomSheetDialogFragment() {
    var commonMethods: CommonMethods? = null
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: TagsFilterCallBack? = null
    lateinit var txtApply: TextView
    lateinit var txtClear: TextView
    var tagsData: MutableList<TagsData>? = null
    var mAllsharedPreference: Allsharedpreference? = null
    lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tags_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commonMethods = CommonMethods(activity!!)
        val bundle = arguments
        txtApply = view.findViewById<View>(R.id.txtApply) as TextView
        txtClear = view.findViewById<View>(R.id.txtClear) as TextView
        recyclerView = view.findViewById<View>(R.id.recyclerView) as RecyclerView
        if (bundle != null) {
            // The button handlers use tagsData!!, so callers must pass the list under "Data"
            // before the sheet is shown.
            tagsData = bundle.getSerializable("Data") as MutableList<TagsData>
            setUiFilters()
        }
        txtApply.setOnClickListener {
            dismiss()
            // Checks the ticked flags, not the applied ones.
            if (isFilterSelected) {
                // Commits ticked to applied before the list is handed back.
                setFilters()
                mCallback?.onFiltersSelected(tagsData!!)
            } else {
                // Nothing is ticked, so previously applied tags are dropped as well and the sheet
                // reports a clear instead of an empty selection.
                for (i in tagsData!!.indices) {
                    tagsData!![i].setSelected(false)
                    tagsData!![i].setFilterSelected(false)
                }
                mCallback?.onFiltersCleared(tagsData!!,true)
            }
        }
        txtClear.setOnClickListener {
            dismiss()
            // Clear reports true if something is ticked or applied. Otherwise it reports false with
            // the list untouched.
            if (isFilterSelected || tagsData!!.any { it.isFilterSelected() }) {
                for (i in tagsData!!.indices) {
                    tagsData!![i].setSelected(false)
                    tagsData!![i].setFilterSelected(false)
                }
                mCallback?.onFiltersCleared(tagsData!!,true)
            }
            else mCallback?.onFiltersCleared(tagsData!!,false)
        }
    }

    interface TagsFilterCallBack {
        fun onFiltersCleared(albumListSelected: List<TagsData>,filtersCleared: Boolean)
        fun onFiltersSelected(albumListSelected: List<TagsData>)
    }

    fun setCallback(callback: TagsFilterCallBack) {
        mCallback = callback
    }

    /**
     * True as soon as one entry is ticked; an empty list gives false.
     */
    val isFilterSelected: Boolean
        get() {
            for (i in tagsData!!.indices) {
                if (tagsData!![i].isSelected()) {
                    return true
                }
            }
            return false
        }

    /**
     * Example: tag A ticked but not applied and tag B applied but unticked end with A applied and
     * B not.
     */
    fun setFilters() {
        for (i in tagsData!!.indices) {
            tagsData!![i].setFilterSelected(tagsData!![i].isSelected())

        }
    }

    /**
     * The adapter and the loop share tagsData, so the flag sync done after binding is picked up by
     * notifyDataSetChanged.
     */
    fun setUiFilters() {
        val listAllBrowseitems = FilterTagsAdapter(context, tagsData)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = listAllBrowseitems
        for (i in tagsData!!.indices) {
            tagsData!![i].setSelected(tagsData!![i].isFilterSelected())
        }
        listAllBrowseitems.notifyDataSetChanged()
    }
}
