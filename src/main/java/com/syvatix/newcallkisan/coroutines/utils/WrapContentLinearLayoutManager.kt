package com.syvatix.newcallkisan.coroutines.utils

import android.content.Context

/**
 * The coroutine screens' name for Utils.WrapContentLinearLayoutManager.
 */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    com.syvatix.newcallkisan.Utils.WrapContentLinearLayoutManager(context, orientation, reverseLayout)
