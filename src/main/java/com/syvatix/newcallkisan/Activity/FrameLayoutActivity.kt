/*
 * Reads a category sent as a JSON string extra plus an int indicator, parses the JSON with Gson
 * and hands both to a SubcategoryFragment placed in R.id.fragment_sub_category. onCreate fills the
 * fields that loadFragment reads, so loading must follow parsing; without intent extras no
 * fragment is added.
 */
package com.syvatix.newcallkisan.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syvatix.newcallkisan.BusinessFragment.SubcategoryFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories.AllNEXTTIERCATEGORy
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories.Datum
import com.syvatix.newcallkisan.R

class FrameLayoutActivity : AppCompatActivity() {

    var Categorydata: AllNEXTTIERCATEGORy? =null
    var subbCategorydata: List<Datum>? = null
    var jsonMyObject1: String? = null
    var jsonMyObject : String ? = null
    var listener: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        var gson: Gson = GsonBuilder().create()
        if (intent.extras != null) {
            var bundle: Bundle = intent.extras!!
            // A missing key gives null, which toString turns into the text "null"; Gson parses
            // that to a null Categorydata.
            jsonMyObject1 = bundle.getString("Categorydata").toString()
            // Defaults to 0 when the key is absent.
            listener = bundle.getInt("Indicator")
            Categorydata = gson.fromJson(jsonMyObject1, AllNEXTTIERCATEGORy::class.java)
            // Skipped on recreation, where the fragment manager restores the existing fragment, so
            // no duplicate is added.
            if (savedInstanceState == null) loadFragment()
        }
    }

    private fun loadFragment() {
        val fragment: Fragment =  SubcategoryFragment()
        val fragmentManager: FragmentManager = supportFragmentManager

        val bundle = Bundle()
        bundle.putSerializable("Indicator", listener)
        // The parsed object is serialized back to JSON, so the fragment receives a string.
        bundle.putSerializable("Categorydata", (Gson().toJson(Categorydata)))
        fragment.arguments = bundle
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.add(R.id.fragment_sub_category, fragment)
        transaction.commitAllowingStateLoss()

    }
}
