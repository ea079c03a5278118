/*
 * Background job that trims NewVideoTrimmerActivity's selected range into a new file from
 * createImageFile via Utility.startTrim. It passes the activity's listener so progress and results
 * reach that screen. Any Throwable from these steps shows a "Video File is Corrupted" toast,
 * dismisses the dialog and closes the activity.
 */
package com.syvatix.newcallkisan.Activity

import android.widget.Toast
import com.syvatix.newcallkisan.Utils.BackgroundTask
import com.syvatix.newcallkisan.Utils.Utility
import java.io.File

class TrimTask(private val trimActivity: NewVideoTrimmerActivity, private val videoFile: File) :
    BackgroundTask.Task("", 0, "") {
    override fun execute() {
        try {

            val destinationFile = trimActivity.createImageFile()
            if (destinationFile != null) {
                Utility.startTrim(
                    videoFile,
                    destinationFile,
                    trimActivity.starttime!!,
                    trimActivity.endtime!!,
                    trimActivity.mOnVideoTrimListener
                )
            }
        } catch (e: Throwable) {
            // A Toast must be shown on the UI thread, so it is posted through runOnUiThread from
            // the background job.
            trimActivity.runOnUiThread { Toast.makeText(trimActivity,"Video File is Corrupted",Toast.LENGTH_SHORT).show() }
            trimActivity.mProgressDialog?.dismiss()
            trimActivity.finish()
        }
    }


}
