/*
 * Declares one callback, onClickLinear, which gives the implementer the UserInformation of a
 * tapped user.
 */
package com.syvatix.newcallkisan.BrowseCategories.adapter

import com.syvatix.newcallkisan.Pojo.UserInformation

interface OnBusinessUsersClickListener {

    fun onClickLinear(album: UserInformation)
}
