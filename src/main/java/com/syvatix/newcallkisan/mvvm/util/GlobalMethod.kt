/*
 * Wraps activity launches from a given context in a companion object. Each variant builds an
 * explicit Intent for the target class. The bundle variants copy the bundle's extras onto that
 * Intent. The result variants need an Activity because they use startActivityForResult.
 */
package com.syvatix.newcallkisan.mvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class GlobalMethod {
    companion object {

        fun newIntent(context: Context, activityName: Class<*>) {
            context.startActivity(Intent(context, activityName))
        }

        fun newIntent(context: Context, activityName: Class<*>, bundle: Bundle) {
            val intent = Intent(context, activityName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * The requestCode comes back to this activity's onActivityResult, so callers match results
         * by it.
         */
        fun newStartActivityResult(context: Activity, activityName: Class<*>, requestCode: Int) {
            context.startActivityForResult(Intent(context, activityName), requestCode)
        }

        fun newStartActivityResultSelectItem(
            context: Activity,
            activityName: Class<*>,
            requestCode: Int,
            bundle: Bundle
        ) {
            val intent = Intent(context, activityName)
            intent.putExtras(bundle)
            context.startActivityForResult(
                intent,
                requestCode
            )
        }
    }
}
