/*
 * Shows the transaction types of one category as a two-column grid and forwards the user's pick to
 * the posting screen. onCreate parses the category from the "Categorydata" JSON extra into
 * Categorydata and then calls AllTranscationTypeApi, which either hands the category to
 * SelcetAdTpeAdapter or shows the empty-list message. The adapter calls back into SelectType
 * through ClickToPost, and SelectType serializes the category and the chosen type again as extras
 * for PostDetails. Categorydata must be set before either method runs.
 */
package com.syvatix.newcallkisan.Activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter
import com.syvatix.newcallkisan.Fragments.PostDetails
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.TextFonts.MediumFont

class SelectAdType : AppCompatActivity(),SelcetAdTpeAdapter.ClickToPost {
    var Categorydata: Fetch_all_Home_Screen_Categories.Datum? = null
    var Quantity_Unit_ID: Fetch_all_Home_Screen_Categories.AllAvailableQuantityUnit? = null
    lateinit var selcetAdTpeAdapter: SelcetAdTpeAdapter
    lateinit var alltranscationtypeapi: Fetch_all_Home_Screen_Categories
    lateinit var back: ImageView
    lateinit var recycler_selctadtype: RecyclerView
    lateinit var noCategorieslist: MediumFont
    lateinit var mAllsharedPreference: Allsharedpreference
    lateinit var mCommonmethods: CommonMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selectadtype)
        setStatusBarGradiant(this)
        recycler_selctadtype = findViewById(R.id.recycler_selctadtype)
        noCategorieslist = findViewById(R.id.noCategorieslist)
        mAllsharedPreference = Allsharedpreference(applicationContext)
        mCommonmethods = CommonMethods(this)
        back= findViewById(R.id.back)
        back.setOnClickListener {
            onBackPressed()
        }

        val extras = intent.extras

        val gson = Gson()
        // The caller passes the category as a JSON string, not a Parcelable, so a missing extra
        // yields null here.
        val Category = extras?.getString("Categorydata", null)
        // Gson returns null for a null string, so without the extra Categorydata stays null and
        // the !! checks that follow throw.
        Categorydata = gson.fromJson(Category, Fetch_all_Home_Screen_Categories.Datum::class.java)

        AllTranscationTypeApi()

    }



    /**
     * Makes no network call: it chooses between the grid and the empty message from the already
     * parsed category, setting both views in each branch so exactly one is visible.
     */
    private fun AllTranscationTypeApi() {
        // Three types take the first branch and an empty list takes the else branch; a null list
        // throws at the !! instead of reaching else.
        if (Categorydata!!.allAvailableTransactionTypes!!.size>0){

            noCategorieslist.visibility= View.GONE
            recycler_selctadtype.visibility= View.VISIBLE

            // The adapter receives the whole category, not just its type list, and this activity
            // as its ClickToPost listener.
            selcetAdTpeAdapter = SelcetAdTpeAdapter(applicationContext,Categorydata!!,this)
            // Two columns: three types fill one full row and one half row.
            recycler_selctadtype.layoutManager = GridLayoutManager(this, 2)
            recycler_selctadtype.itemAnimator = DefaultItemAnimator()
            recycler_selctadtype.adapter = selcetAdTpeAdapter
        }
        else
        {
            noCategorieslist.visibility= View.VISIBLE
            recycler_selctadtype.visibility= View.GONE
        }

    }

    /**
     * Both IDs go as plain extras, while the full category and type go as JSON so PostDetails can
     * rebuild them with Gson as onCreate did.
     */
    override fun SelectType(transactionType: Fetch_all_Home_Screen_Categories.AllAvailableTransactionType) {
        val gson = Gson()
        val Category_ID =Categorydata!!.categoryID
        val Transaction_Type_ID= transactionType.transactionTypeID

        val intent = Intent(applicationContext, PostDetails::class.java)
        intent.putExtra("CategoryId",Category_ID)
        intent.putExtra("Categorydata",gson.toJson(Categorydata))
        intent.putExtra("Transaction_Type_ID",Transaction_Type_ID)
        intent.putExtra("selecttypedata",gson.toJson(transactionType))
        // This activity is not finished, so back from PostDetails returns to the grid.
        startActivity(intent)

    }

    fun setStatusBarGradiant(activity: Activity) {
        // On API 21 and above the window draws behind the system bars and both bars become
        // transparent; on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
            window.navigationBarColor = activity.resources.getColor(android.R.color.transparent)
        }
    }
}
