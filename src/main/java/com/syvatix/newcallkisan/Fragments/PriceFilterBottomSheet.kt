/*
 * Lets the user enter a price range in a bottom sheet and reports it to a registered
 * PriceRangeFilter. The arguments say whether a filter is active and give the overall bounds and
 * the earlier selection, which prefill the two text fields. Apply parses both fields as Int,
 * dismisses the sheet, then reports the values. Clear dismisses and reports onFiltersCleared. The
 * slider only receives a currency label format here.
 */
package com.syvatix.newcallkisan.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.R
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency
import java.util.Locale

class PriceFilterBottomSheet : BottomSheetDialogFragment() {
    var Prices: MutableList<Float> = ArrayList()
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: PriceRangeFilter? = null
    lateinit var slider: RangeSlider
    lateinit var editTextMinimum: EditText
    lateinit var editTextMaximum: EditText
    lateinit var txtApply: TextView
    lateinit var txtClear: TextView
    var mAllsharedPreference: Allsharedpreference? = null
    var commonMethods: CommonMethods? = null
    /**
     * Overall bounds read from the arguments; a successful Apply then overwrites both with the
     * parsed field values.
     */
    var minimumValue = 0
    var maximumValue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_price_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commonMethods = CommonMethods(requireActivity())
        slider = view.findViewById(R.id.slider)
        editTextMinimum = view.findViewById(R.id.editTextMinimum)
        editTextMaximum = view.findViewById(R.id.editTextMaximum)
        txtApply = view.findViewById(R.id.txtApply)
        txtClear = view.findViewById(R.id.txtClear)

        // With no arguments, the fields are not prefilled, Clear keeps the visibility set in the
        // layout, and the slider keeps its default labels.
        val bundle = this.arguments
        if (bundle != null) {
            // A missing key reads as false or 0, so an empty bundle hides Clear and prefills both
            // fields with 0.
            val whetherFilterApplied = bundle.getBoolean("whetherFilter")
            if (whetherFilterApplied) {
                txtClear.visibility = View.VISIBLE
                minimumValue = bundle.getInt("MinimumValue")
                maximumValue = bundle.getInt("MaximumValue")
            } else {
                txtClear.visibility = View.GONE
                minimumValue = bundle.getInt("MinimumValue")
                maximumValue = bundle.getInt("MaximumValue")
            }
            // An active filter shows the earlier choice, e.g. 500 and 2000 within bounds 0 to
            // 10000. Otherwise the full bounds 0 and 10000 are shown.
            if (whetherFilterApplied) {
                val selectedMinimumValue = bundle.getInt("SelectedMinimumValue")
                val selectedMaximmValue = bundle.getInt("SelectedMaximumValue")
                // append adds to any text already in the field rather than replacing it.
                editTextMinimum.append(selectedMinimumValue.toString())
                editTextMaximum.append(selectedMaximmValue.toString())
            } else {
                editTextMinimum.append(minimumValue.toString())
                editTextMaximum.append(maximumValue.toString())
            }
            // Formats thumb labels in the default locale's currency style using the Indian rupee,
            // with no fraction digits. A new formatter is built for each label.
            slider.setLabelFormatter { value ->
                val format: NumberFormat = NumberFormat.getCurrencyInstance()
                format.maximumFractionDigits = 0
                format.currency = Currency.getInstance(Locale("en", "in"))
                format.format(value.toDouble())
            }
        }
        txtApply.setOnClickListener {
            // Text made only of spaces passes this check, then fails toInt and takes the toast
            // path.
            if (editTextMinimum.text.toString().isNotEmpty() && editTextMaximum.text.toString().isNotEmpty()) {
                // The sheet closes after parsing. Text that is not an Int shows a toast and keeps
                // the sheet open; a missing callback throws inside the try and is only logged.
                try {
                    // Values outside Int range, such as 3000000000, also throw
                    // NumberFormatException and show the toast.
                    minimumValue = editTextMinimum.text.toString().toInt()
                    maximumValue = editTextMaximum.text.toString().toInt()
                    dismiss()
                    mCallback!!.onFiltersSelected(minimumValue, maximumValue)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    commonMethods!!.showToast("Enter a valid minimum and maximum value to apply filter")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                commonMethods!!.showToast("Enter minimum or maximum value to apply filter")
            }
        }

        // Does not reset the fields or the slider. With no callback it only closes the sheet.
        txtClear.setOnClickListener {
            dismiss()
            mCallback?.onFiltersCleared()
        }

        slider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser ->
        })
    }

    /**
     * Call this before the sheet can be used; a later call replaces the earlier callback.
     */
    fun setCallback(callback: PriceRangeFilter) {
        mCallback = callback
    }

    /**
     * onFiltersSelected receives the numbers typed into the fields, not the slider positions.
     */
    interface PriceRangeFilter {
        fun onFiltersSelected(minimun: Int, maximum: Int)
        fun onFiltersCleared()
    }
}
