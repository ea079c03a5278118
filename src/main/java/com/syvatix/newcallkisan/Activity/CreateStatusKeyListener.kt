/*
 * Returns false for every key, which leaves each key event unconsumed and lets the view handle it
 * normally.
 */
package com.syvatix.newcallkisan.Activity

import android.view.KeyEvent
import android.view.View

class CreateStatusKeyListener internal constructor() : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }
}
