/*
 * Lets the user pick a distance range in km with a two-thumb slider or one of four preset buttons,
 * and reports the choice to the RadiusRangeFilter given to setCallback. onViewCreated reads the
 * starting range from the fragment arguments and raises the upper bound to at least 1. It then
 * stretches the slider's upper limit to the larger of that bound and the stored
 * "Home_Screen_Max_Radius". Each slider move rewrites minimumValue, maximumValue and the tooltip,
 * and Apply sends those two fields. Every button dismisses the sheet before it calls the listener.
 */
package com.syvatix.newcallkisan.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.slider.RangeSlider
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class RadiusFilterBottomSheet : BottomSheetDialogFragment() {
    lateinit var txtClear :  TextView
    lateinit var txtApply :  TextView
    /** Set through setCallback. After the sheet is recreated it is null and nothing is reported. */
    private var mCallback: RadiusRangeFilter? = null
    lateinit var txtToolTip :  TextView
    lateinit var txtMaxRadius :  TextView
    lateinit var slider: RangeSlider
    var commonMethods: CommonMethods? = null
    /**
     * The current range in km: seeded from the arguments, overwritten on each slider change, and
     * sent exactly as held when Apply is tapped.
     */
    var maximumValue = 0
    var minimumValue = 0
    var mAllsharedPreference: Allsharedpreference? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_radius_filter_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        commonMethods = CommonMethods(requireActivity())
        mAllsharedPreference = Allsharedpreference(requireContext())

        slider = view.findViewById(R.id.slider)
        txtApply = view.findViewById(R.id.txtApply)
        txtClear = view.findViewById(R.id.txtClear)
        txtMaxRadius = view.findViewById(R.id.txtMaxRadius)
        txtToolTip = view.findViewById(R.id.txtToolTip)

        txtClear.setOnClickListener {
            dismiss()
            // Clear reports no range, only that the filter was removed.
            mCallback?.onFiltersCleared()
        }


        val bundle = this.arguments
        if(bundle!=null) {
            // When "whetherFilter" is true, the slider's lower limit is 0, so the range can be
            // widened downward. Otherwise the lower limit is the passed minimum, so the left thumb
            // cannot go below its starting point.
            if(bundle.getBoolean("whetherFilter")) {
                minimumValue = bundle?.getInt("MinimumValue")!!
                maximumValue = bundle?.getInt("MaximumValue")!!
                // A zero or negative maximum becomes 1, so MaximumValue 0 gives a starting range
                // of 0 to 1 km.
                if (maximumValue <= 0)
                    maximumValue = 1

                val values = ArrayList<Float>()
                values.add(minimumValue.toFloat())
                values.add(maximumValue.toFloat())
                slider.values = values
                slider.valueFrom = 0.0f

                // The upper limit is the larger of the stored home-screen maximum and the passed
                // maximum. For example, a stored 50 with a maximum of 80 gives valueTo 80, and a
                // stored 100 gives 100.
                if (mAllsharedPreference!!.getShared_Int("Home_Screen_Max_Radius") <maximumValue ) {
                    slider.valueTo = (maximumValue).toFloat()
                } else {
                    slider.valueTo = (mAllsharedPreference!!.getShared_Int("Home_Screen_Max_Radius")).toFloat()
                }

            } else {
                minimumValue = bundle?.getInt("MinimumValue")!!
                maximumValue = bundle?.getInt("MaximumValue")!!
                if (maximumValue <= 0)
                    maximumValue = 1

                val values = ArrayList<Float>()
                values.add(minimumValue.toFloat())
                values.add(maximumValue.toFloat())
                slider.values = values
                slider.valueFrom =minimumValue.toFloat()

                if (mAllsharedPreference!!.getShared_Int("Home_Screen_Max_Radius") < maximumValue) {
                    slider.valueTo = (maximumValue).toFloat()
                }
                else {
                    slider.valueTo = (mAllsharedPreference!!.getShared_Int("Home_Screen_Max_Radius")).toFloat()
                }
            }
            // Shows the slider's upper limit, not the selected maximum.
            txtMaxRadius.text = "${slider.valueTo.toInt()} km"

            // Thumb labels show the value rounded to a whole number with no decimals.
            slider.setLabelFormatter { value: Float ->
                val format = NumberFormat.getInstance()
                format.maximumFractionDigits = 0
                format.currency = Currency.getInstance(Locale("en", "in"))
                format.format(value.toDouble())
            }
        }

        // Without arguments both fields are still 0, so the tooltip reads 0 km - 0 km.
        txtToolTip.text ="  Radius: ${minimumValue.toString()} km  -  ${maximumValue.toString()} km "

        txtApply.setOnClickListener {
            dismiss()
            mCallback?.onFiltersSelected(minimumValue,maximumValue)
        }

        // The preset buttons ignore the slider and always report a range that starts at 0.
        requireView().findViewById<TextView>(R.id.txtKms75).setOnClickListener {
            dismiss()
            mCallback?.onFiltersSelected(0,75)
        }

        requireView().findViewById<TextView>(R.id.txtKms30).setOnClickListener {

            dismiss()
            mCallback?.onFiltersSelected(0,30)
        }

        requireView().findViewById<TextView>(R.id.txtKms50).setOnClickListener {
            dismiss()
            mCallback?.onFiltersSelected(0,50)
        }

        requireView().findViewById<TextView>(R.id.txtKms100).setOnClickListener {
            dismiss()
            mCallback?.onFiltersSelected(0,100)
        }
        // Runs on every thumb move. values[0] is the lower thumb and values[1] is the upper; both
        // are truncated to Int.
        slider.addOnChangeListener { slider, value, fromUser ->
            val minimum = slider.values

            // Return sub-range values.
            minimumValue = minimum[0].toInt()
            maximumValue = minimum[1].toInt()

            txtToolTip.text ="  Radius: ${minimumValue.toString()} km  -  ${maximumValue.toString()} km  "

        }
    }


    /**
     * The listener's two outcomes are a chosen range in km or a request to clear the filter.
     */
    interface RadiusRangeFilter {
        fun onFiltersSelected(  minimum: Int,maximum : Int)
        fun onFiltersCleared()
    }

    /**
     * Without a callback set, every button only dismisses the sheet.
     */
    fun setCallback(callback: RadiusRangeFilter) {
        mCallback = callback
    }

}
