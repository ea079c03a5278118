package com.syvatix.newcallkisan.mvvm.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syvatix.callkisan.main.Utils.Allsharedpreference
import com.syvatix.callkisan.main.Utils.CommonMethods
import com.syvatix.newcallkisan.Activity.ArchivesListActivity
import com.syvatix.newcallkisan.Activity.HomeNavigation
import com.syvatix.newcallkisan.Activity.ListAllPostsActivity
import com.syvatix.newcallkisan.Activity.OtherUserPostDetailActivity
import com.syvatix.newcallkisan.Activity.SavedPostsListActivity
import com.syvatix.newcallkisan.Activity.SelectTransportFiltersActivity
import com.syvatix.newcallkisan.Activity.SettngsPageActivity
import com.syvatix.newcallkisan.Activity.SplashActivity
import com.syvatix.newcallkisan.Activity.UserPostDetailsActivity
import com.syvatix.newcallkisan.Adapters.LinearPostAdapter
import com.syvatix.newcallkisan.Adapters.ListAllHomeitemAdapter
import com.syvatix.newcallkisan.Adapters.PostAdapter
import com.syvatix.newcallkisan.Adapters.RecentAdapter
import com.syvatix.newcallkisan.Adapters.ReportListAdapter
import com.syvatix.newcallkisan.Fragments.HomeFragment
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.ListAllPostData
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Services.APIService
import com.syvatix.newcallkisan.Services.RetrofitAPIClientNew
import com.syvatix.newcallkisan.TextFonts.MediumFont
import com.syvatix.newcallkisan.Utils.Utility
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Home screen fragment: it handles the navigation drawer, taps from several post and category
 * adapters, and the results of screens it starts.
 */
class MHomeFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener, PostAdapter.onClickListener, RecentAdapter.OnClickListener, LinearPostAdapter.onClickListener, ListAllHomeitemAdapter.onClickListener, ReportListAdapter.OnClickListener, PopupMenu.OnMenuItemClickListener {

    private var allsharedpreference: Allsharedpreference? = null
    private var Entries: MutableList<ListAllPostData> = mutableListOf()
    private var listAllHomeitemAdapter: ListAllHomeitemAdapter? = null

    var commonMethods: CommonMethods? = null
    /**
     * Index into Entries of the post whose comment count a request-code-3 result updates; -1 until
     * a position is chosen.
     */
    private var currentPosition: Int = -1

    /**
     * Each branch closes the drawer before acting. Returning false means NavigationView does not
     * show the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.Archives) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(activity, ArchivesListActivity::class.java))
        }
        if (item.itemId == R.id.Logout) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setTitle("Are you sure you want to Logout?")
            // The positive button is labelled "No" and only dismisses the dialog; logout runs from
            // the negative "Yes" button.
            dialogBuilder.setCancelable(false)
                .setPositiveButton("No") { dialog, id -> dialog.dismiss() }
                .setNegativeButton("Yes") { dialog, id ->
                    dialog.dismiss()
                    val intent = Intent(activity, SplashActivity::class.java)
                    // Together these flags make the splash screen the root of a fresh task, so
                    // Back cannot return to the signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // The logout request reads the session from the preferences, so it goes out before they are cleared
                    logoutUserApi()
                    allsharedpreference!!.clearAllSharedPreferences()
                    startActivity(intent)
                    // The splash screen is started before the host activity finishes, so the app
                    // always has a screen to show.
                    requireActivity().finish()
                }
            val alert = dialogBuilder.create()
            alert.show()
        }
        if (item.itemId == R.id.terms) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/user_agreement_live.html")))
        }
        if (item.itemId == R.id.home) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            loadFragment(HomeFragment())
        }
        if (item.itemId == R.id.rules) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            val msgToSend = "Hi..Check out Call kisan app in play store by clicking the following link " +
                "  https://play.google.com/store/apps/details?id=com.callkisan.android\n\n"
            val sendingIntent = Intent(Intent.ACTION_SEND)
            sendingIntent.type = "text/plain"
            sendingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share App")
            sendingIntent.putExtra(Intent.EXTRA_TEXT, msgToSend)
            startActivity(Intent.createChooser(sendingIntent, "Share Link"))
        }
        if (item.itemId == R.id.savedPosts) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(activity, SavedPostsListActivity::class.java))
        }
        if(item.itemId == R.id.browse) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            (activity as HomeNavigation?)!!.showBrowseFragment()
        }
        if (item.itemId == R.id.feebback) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            Utility.sendFeedback(context,allsharedpreference!!.getShared_String("CONTACT_PHONE_NUMBER"))
        }
        if (item.itemId == R.id.settings) {
            val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawer)
            drawerLayout.closeDrawer(GravityCompat.START)
            startActivity(Intent(activity, SettngsPageActivity::class.java))
        }
        return false
    }

    /**
     * Swaps the child fragment in frame_container. Adding to the back stack lets Back restore the
     * previous child instead of leaving the screen.
     */
    private fun loadFragment(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()
        ft.replace(com.syvatix.newcallkisan.R.id.frame_container, fragment)
        ft.addToBackStack(null)
        ft.commit()
    }
    /**
     * A post whose USERID matches the stored user opens the owner's detail screen; any other post
     * opens the other-user screen. Both paths reset FROM_BROWSE to 0 and pass the post serialized
     * under "Data".
     */
    override fun onClick(album: ListAllPostData) {

        if (allsharedpreference!!.getShared_String("USERID") == album.getUSERID()) {
            allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
            val intent = Intent(activity, UserPostDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            allsharedpreference!!.setShared_Int("FROM_BROWSE", 0)
            val intent = Intent(activity, OtherUserPostDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("Data", album)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
    override fun onClickRecent(album: Fetch_all_Home_Screen_Categories.Datum) {
        if (album.getWhetherCanTransport()){
            if (album.getWhetherCanTransport()) {
                val intent = Intent(activity, SelectTransportFiltersActivity::class.java)
                val bundle = Bundle()
                bundle.putDouble("lat", allsharedpreference!!.getShared_String("Latitude")!!.toDouble())
                bundle.putDouble("lang", allsharedpreference!!.getShared_String("Longitude")!!.toDouble())
                bundle.putString("area", allsharedpreference!!.getShared_String("Area"))
                val response = Gson().toJson(album)
                bundle.putString("data", response)
                bundle.putInt("indicator", 1)
                bundle.putSerializable("categoryname", album.categoryName)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
        else{
            val intent = Intent(activity, ListAllPostsActivity::class.java)
            val bundle = Bundle()
            bundle.putDouble("lat", allsharedpreference!!.getShared_String("Latitude")!!.toDouble())
            bundle.putDouble("lang", allsharedpreference!!.getShared_String("Longitude")!!.toDouble())
            bundle.putString("area", allsharedpreference!!.getShared_String("Area"))
            // Search type 2 opens the list with indicator 4, every other case with indicator 3
            if (album.getSearchType() != null) {
                if (album.getSearchType() == 1) {
                    bundle.putInt("indicator", 3)
                } else if (album.getSearchType() == 2) {
                    bundle.putInt("indicator", 4)
                } else {
                    bundle.putInt("indicator", 3)
                }
            } else {
                bundle.putInt("indicator", 3)
            }
            // Keys are case-sensitive: "data" holds the category ID and "Data" holds the category
            // JSON.
            bundle.putSerializable("data", album.getCategoryID())
            val json = Gson().toJson(album)
            bundle.putSerializable("Data", json)
            bundle.putSerializable("categoryname", album.getCategoryName());
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    /**
     * The body is built from the preferences at call time and then handed to the view model. The
     * caller must run this while the session values are still stored.
     */
    private fun logoutUserApi() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        viewModel.userLogout(jsonObject)
    }

    /**
     * Calls logout directly through Retrofit. An error body is parsed as Validate_Login_OTP, and a
     * toast is shown only when its code is 2. Network failures are ignored.
     */
    private fun logoutUser() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        val apiService = RetrofitAPIClientNew.getRetrofitClient(context).create(APIService::class.java)
        val call = apiService.userLogout(jsonObject)
        // The try covers only the enqueue call. The callbacks run later, outside it.
        try {
            call!!.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    if (response.isSuccessful()) {
                        val dbHandle = response.body()
                        val fetchUserDetailsResponse = Gson().fromJson(dbHandle, FetchUserDetailsResponse::class.java)
                        val code = fetchUserDetailsResponse.extras.postID
                    }
                    else {
                        val gson = Gson()
                        val dbHandle = gson.fromJson(response.errorBody()!!.charStream(), Validate_Login_OTP::class.java)
                        val  code = dbHandle.getExtras().getCode()
                        if (code == 2) {
                            commonMethods!!.showToast(dbHandle.getExtras().getMsg())
                        }
                    }
                }
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            commonMethods!!.showToast(e.message)
        }
    }


    /**
     * A missing lat or lang extra falls back to 0.0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val lat = data.getDoubleExtra("lat", 0.0)
            val lang = data.getDoubleExtra("lang",0.0)
            val area = data.getStringExtra("area")
            val placeId = data.getStringExtra("addressId")
            // The request body takes only the session values from the preferences, plus the place
            // ID passed in, so saving the new location after this call does not change what is
            // sent.
            updateLocationApi(placeId)
            allsharedpreference!!.setShared_String("Latitude", lat.toString())
            allsharedpreference!!.setShared_String("Longitude", lang.toString())
            allsharedpreference!!.setShared_String("Area", area)
            allsharedpreference!!.setShared_String("ADDRESS_ID", placeId)
            val txtLocation = requireView().findViewById<MediumFont>(R.id.txtLocation)
            txtLocation.text = area
            // Both local broadcasts carry indicator 4 so their receivers can reload for the new
            // location.
            val statusUpdateBroadCast = Intent("refresh_status_home")
            statusUpdateBroadCast.putExtra("indicator", 4)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(statusUpdateBroadCast)
            val statusBroadCast = Intent("refresh_market")
            statusBroadCast.putExtra("indicator", 4)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(statusBroadCast)
        }
        // A comment-count result updates the post at currentPosition. The returned intent must be
        // present, and the position must be a valid index into Entries.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK){
            val noOfComments = data!!.getIntExtra("Comments", 0)
            Entries[currentPosition].setNoOfComments(noOfComments)
            listAllHomeitemAdapter?.notifyDataSetChanged()
        }
    }


    private fun updateLocationApi(strPlaceId: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("ApiKey", allsharedpreference!!.getShared_String("API_KEY"))
        jsonObject.addProperty("USERID", allsharedpreference!!.getShared_String("USERID"))
        jsonObject.addProperty("SessionID", allsharedpreference!!.getShared_String("SessionId"))
        jsonObject.addProperty("PlaceID", strPlaceId)
        viewModel.updateLocation(jsonObject)
    }
}
