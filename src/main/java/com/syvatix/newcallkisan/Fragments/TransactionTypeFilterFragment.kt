/*
 * Shows a bottom sheet for picking transaction types to filter by and reports the result to a
 * TypeSelectionCallBack. Each item has two flags: isFilterSelected is the applied filter and
 * isSelected is the pending choice edited in the list. Opening the sheet copies the applied flags
 * into the pending ones, and the adapter reports changes through onClick. Apply or Clear then
 * dismisses the sheet, rewrites both flags and passes the same list to the callback. The host must
 * call setCallback, or no result is reported.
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
import com.syvatix.newcallkisan.Adapters.TransactionFilterAdapter
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories
import com.syvatix.newcallkisan.R

class TransactionTypeFilterFragment : BottomSheetDialogFragment(), TransactionFilterAdapter.OnClickListener {
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: TypeSelectionCallBack? = null
    lateinit var txtApply: TextView
    lateinit var txtClear: TextView
    lateinit var recyclerView: RecyclerView
    /**
     * Read from the "Data" argument. The callbacks receive this same list with its flags
     * rewritten.
     */
    var transactionData: MutableList<Fetch_all_Categories.AllAvailableTransactionType>? = null
    var commonMethods: CommonMethods? = null
    var mAllsharedPreference: Allsharedpreference? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_transaction_type_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commonMethods = CommonMethods(requireActivity())
        val bundle = this.arguments
        txtApply = view.findViewById(R.id.txtApply)
        txtClear = view.findViewById(R.id.txtClear)
        recyclerView = view.findViewById(R.id.recyclerView)
        // Without arguments the list stays null and the recycler view gets no adapter.
        if (bundle != null) {
            transactionData = bundle.getSerializable("Data") as MutableList<Fetch_all_Categories.AllAvailableTransactionType>
            setUiFilters()
        }
        txtApply.setOnClickListener {
            dismiss()
            // If there is at least one pending choice, the pending flags become the applied ones.
            // Otherwise Apply acts as a full clear and reports filtersCleared as true.
            if (isFilterSelected()) {
                setFilters()
                mCallback?.onFiltersSelected(transactionData!!)
            } else {
                for (i in transactionData!!.indices) {
                    transactionData!!.get(i).isSelected = false
                    transactionData!!.get(i).isFilterSelected = (false)
                }
                mCallback?.onFiltersCleared(transactionData!!, true)
            }
        }
        txtClear.setOnClickListener {
            dismiss()
            // Reports true when anything was pending or applied, so the host knows the filter
            // changed. False means there was nothing to clear.
            if (isFilterSelected() || transactionData!!.any { it.isFilterSelected }) {
                for (i in transactionData!!.indices) {
                    transactionData!!.get(i).isSelected = false
                    transactionData!!.get(i).isFilterSelected = (false)
                }
                mCallback?.onFiltersCleared(transactionData!!, true)
            } else {
                mCallback?.onFiltersCleared(transactionData!!, false)
            }
        }
    }

    /**
     * Returns true as soon as any item's pending isSelected flag is set. An empty list gives
     * false.
     */
    fun isFilterSelected(): Boolean {
        for (i in transactionData!!.indices) {
            if ((transactionData!![i].isSelected)!!) {
                return true
            }
        }
        return false
    }

    fun setCallback(callback: TypeSelectionCallBack) {
        mCallback = callback
    }

    interface TypeSelectionCallBack {
        fun onFiltersSelected(albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>)

        fun onFiltersCleared(
            albumListSelected: MutableList<Fetch_all_Categories.AllAvailableTransactionType>,
            filtersCleared: Boolean
        )
    }

    /**
     * Copies every pending flag, false ones included, so an item deselected before Apply also
     * loses its applied state. For example, A pending true and B pending false leave only A
     * applied.
     */
    fun setFilters() {
        for (i in transactionData!!.indices) {
            transactionData!!.get(i).isFilterSelected = transactionData!!.get(i).isSelected!!
        }
    }

    fun setUiFilters() {
        val transactionFilterAdapter = TransactionFilterAdapter(this, context, transactionData)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = transactionFilterAdapter
        // Resets the pending choices to the applied filter, so edits left from a sheet dismissed
        // without Apply are dropped.
        for (i in transactionData!!.indices) {
            transactionData!!.get(i).isSelected = transactionData!!.get(i).isFilterSelected
        }
        transactionFilterAdapter.notifyDataSetChanged()
        // Clear is shown only when a filter is already applied as the sheet opens.
        if (isFilterSelected()) {
            txtClear.visibility = View.VISIBLE
        } else {
            txtClear.visibility = View.GONE
        }
    }

    /**
     * Listener method handed to the adapter. It shows Apply only while at least one pending choice
     * exists.
     */
    override fun onClick() {
        if (isFilterSelected()) {
            txtApply.visibility = View.VISIBLE
        } else {
            txtApply.visibility = View.GONE
        }
    }
}
