/*
 * Feeds quantity units into a spinner and labels both the closed view and the drop-down rows with
 * quantityUnitName in black. The same list passed to ArrayAdapter is kept in values, and getCount,
 * getItem and both view methods read from it. Each view from the base adapter is cast to TextView,
 * so textViewResourceId must produce a TextView row.
 */
package com.syvatix.newcallkisan.Adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories

class SpinnerQuantitiesAdapter(context: Context, textViewResourceId: Int,values: List<Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit>) : ArrayAdapter<Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit>(context, textViewResourceId, values)
{
    private val values: List<Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit>
    override fun getCount(): Int {
        return values!!.size
    }
    override fun getItem(position: Int): Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit? {
        return values.get(position)
    }
    /**
     * Row ids are just the positions. For example, the third unit has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base class inflates or reuses the row from textViewResourceId. Its default text is
        // then replaced with the unit name.
        val label = super.getView(position, convertView, parent) as TextView
        label.setTextColor(Color.BLACK)
        label.setText(values.get(position).quantityUnitName)
        return label
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val label = super.getDropDownView(position, convertView, parent) as TextView
        label.setTextColor(Color.BLACK)
        label.setText(values.get(position).quantityUnitName)
        return label
    }


    init {
        this.values = values
    }
}
