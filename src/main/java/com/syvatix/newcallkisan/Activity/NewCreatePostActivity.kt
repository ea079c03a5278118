/*
 * Hosts CreatePostFragment in R.id.fragment_user_post. When the launching intent carries extras,
 * the JSON string under "Data" is parsed into a category Datum. It is then re-serialized into the
 * fragment's arguments under the same key. Otherwise the fragment starts with no arguments.
 */
package com.syvatix.newcallkisan.Activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.syvatix.newcallkisan.Fragments.CreatePostFragment
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.R
import java.io.Serializable

class NewCreatePostActivity : AppCompatActivity() {
    val fragment: Fragment = CreatePostFragment()
    var categorydata: Fetch_all_Home_Screen_Categories.Datum? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_create_post)

        if (intent.extras != null) {
            val intent = intent.extras
            val data = intent!!.getString("Data")
            categorydata =
                Gson().fromJson(data, Fetch_all_Home_Screen_Categories.Datum::class.java)

            val createPostFragment = CreatePostFragment()
            val bundle3 = Bundle()
            // A String is Serializable, so the JSON text itself is stored under "Data".
            bundle3.putSerializable("Data", Gson().toJson(categorydata) as Serializable)
            createPostFragment.arguments = bundle3
            loadFragment(createPostFragment)
        }else{
            loadFragment(CreatePostFragment())

        }
    }

    private fun loadFragment(fragment: Fragment) {
        val transaction = this.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_user_post, fragment)
        // commitAllowingStateLoss lets the replace go through even if the activity state was
        // already saved.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // The fragment is looked up before the default back handling runs. myOnKeyDown is then
        // called only when that fragment is a CreatePostFragment.
        val current = supportFragmentManager.findFragmentById(R.id.fragment_user_post)
        super.onBackPressed()
        (current as? CreatePostFragment)?.myOnKeyDown()
    }

}
