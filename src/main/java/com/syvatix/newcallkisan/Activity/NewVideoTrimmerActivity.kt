/*
 * Lets the user pick a 3–30 second range of the video whose path arrives in the "EXTRA_PATH"
 * extra, previews that range in a looping ExoPlayer, and saves it as a new file. The trimmer
 * view's callbacks update the duration label while dragging. When a drag ends they replay the clip
 * and store starttime and endtime in milliseconds. The trim button checks the range, shows a
 * progress dialog through mOnVideoTrimListener and runs TrimTask in the background. The listener's
 * getResult returns the file path as "INTENT_VIDEO_FILE" with RESULT_OK and closes the activity.
 */
package com.syvatix.newcallkisan.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.syvatix.newcallkisan.R
import com.syvatix.newcallkisan.Utils.BackgroundTask
import com.syvatix.newcallkisan.Utils.OnVideoTrimListener
import idv.luchafang.videotrimmer.VideoTrimmerView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import android.view.View

class NewVideoTrimmerActivity : AppCompatActivity(), VideoTrimmerView.OnSelectedRangeChangedListener {

    /**
     * Range bounds in milliseconds, written only in onSelectRangeEnd, so both stay 0 until the
     * user finishes a first drag.
     */
    var starttime: Long? = 0
    var endtime: Long? = 0
    private var srcFile: String? = null
    private var dstFile: String? = null

    fun getSrcFile(): String? = srcFile
    fun setSrcFile(srcFile: String?) {
        this.srcFile = srcFile
    }

    fun getDstFile(): String? = dstFile
    fun setDstFile(dstFile: String?) {
        this.dstFile = dstFile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) {
            supportActionBar
        }
        setContentView(R.layout.activity_new_video_trimmer)
        val extras = intent.extras
        if (extras != null) {
            srcFile = extras.getString("EXTRA_PATH")
            val file = File(srcFile)
            // The trimmer view is set up 2000 ms after onCreate, with a 30 000 ms maximum range, a
            // 3 000 ms minimum and 8 frames across the window.
            Handler().postDelayed({
                findViewById<VideoTrimmerView>(R.id.videoTrimmerView).visibility = View.VISIBLE
                findViewById<VideoTrimmerView>(R.id.videoTrimmerView).setVideo(file)
                    .setMaxDuration(30_000)
                    .setMinDuration(3_000)
                    .setFrameCountInWindow(8)
                    .setExtraDragSpace(dpToPx(2f))
                    .setOnSelectedRangeChangedListener(this)
                    .show()
            }, 2000)

        }
        // Default destination built from the external storage root, the app name and the current
        // epoch milliseconds; createImageFile overwrites it when trimming starts.
        dstFile = Environment.getExternalStorageDirectory()
            .toString() + "/" + getString(R.string.app_name) + "" + Date().time + ".mp4"

        findViewById<Button>(R.id.trimvideobutton).setOnClickListener {

            val endtime1 = endtime
            val starttime1 = starttime
            // Both values are milliseconds; before any drag both are 0, so 0 − 0 < 3 shows the
            // length message.
            if (endtime1!! - starttime1!! < 3) {
                Toast.makeText(
                    this@NewVideoTrimmerActivity, getString(R.string.video_length_validation),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                val mediaMetadataRetriever = MediaMetadataRetriever()
                mediaMetadataRetriever.setDataSource(this, Uri.parse(srcFile))
                mediaMetadataRetriever.release()
                val file = File(srcFile)
                // The listener field has a non-null type, so onTrimStarted always runs here and
                // shows the dialog before the background task starts.
                mOnVideoTrimListener?.onTrimStarted()
                BackgroundTask.execute(TrimTask(this, file))

            }

        }

    }

    /**
     * Creates an empty .mp4 in the app's external Movies/CallKisan folder, named "VIDEO" plus a
     * yyyyMMdd_HHmmss stamp, "_" and the random suffix added by createTempFile. Its path is stored
     * in dstFile and the file is returned. It returns null when the folder is missing and cannot
     * be made. TrimTask calls it from the background job.
     */
    @Throws(IOException::class)
    fun createImageFile(): File? {
//         Create  a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "VIDEO" + timeStamp + "_"
        val mediaStorageDir = File(
            getExternalFilesDir(Environment.DIRECTORY_MOVIES),
            "CallKisan"
        )
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        val image =
            File.createTempFile(imageFileName, ".mp4", mediaStorageDir)
        dstFile = image.absolutePath
        return image
    }

    private fun showDuration(startMillis: Long, endMillis: Long) {
        // Integer division drops the fraction, e.g. 0 to 4 500 ms shows "4 seconds selected".
        val duration = (endMillis - startMillis) / 1000L


        findViewById<TextView>(R.id.durationView).text = "$duration seconds selected"
    }

    /**
     * Scales by screen density, e.g. 2 dp at density 2.0 gives 4 px.
     */
    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    /**
     * Built on first use, which also attaches it to R.id.playerView and makes it loop forever.
     * Because onStop and onDestroy use it, it gets created there even if nothing was played.
     */
    private val player: SimpleExoPlayer by lazy {
        ExoPlayerFactory.newSimpleInstance(this).apply {
            repeatMode = Player.REPEAT_MODE_ALL
            findViewById<PlayerView>(R.id.playerView).player = this
        }
    }

    /**
     * Shared by every playVideo call; "VideoTrimmer" is the user agent string passed to the
     * factory.
     */
    private val dataSourceFactory: DataSource.Factory by lazy {
        DefaultDataSourceFactory(this, "VideoTrimmer")
    }

    /**
     * Stops the player when the activity is no longer visible and releases it when destroyed.
     */
    override fun onStop() {
        super.onStop()
        player.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    private fun playVideo(path: String, startMillis: Long, endMillis: Long) {
        // A blank path is ignored, so the player keeps whatever it had.
        if (path.isBlank()) return


        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(path))
        // ClippingMediaSource takes microseconds, hence ×1000, e.g. 2 000–7 000 ms becomes 2 000
        // 000–7 000 000 µs.
        val clippedVideoSource = ClippingMediaSource(
            videoSource,
            startMillis * 1000,
            endMillis * 1000
        )



        player.apply {
            playWhenReady = true
            // Each prepare replaces the previous clip, so every finished drag restarts playback at
            // the new start.
            prepare(clippedVideoSource)
        }
    }

    override fun onSelectRange(startMillis: Long, endMillis: Long) {
        showDuration(startMillis, endMillis)
    }

    /**
     * Only the end of a drag stores the range used by the trim button and TrimTask; ranges passed
     * during the drag only update the label.
     */
    override fun onSelectRangeEnd(startMillis: Long, endMillis: Long) {
        showDuration(startMillis, endMillis)
        playVideo(srcFile!!, startMillis, endMillis)
        Log.e("START TIME", (startMillis / 1000).toString())
        Log.e("END  TIME", (endMillis / 1000).toString())
        starttime = startMillis
        endtime = endMillis
    }

    /**
     * Pauses preview while the handles move; playVideo resumes it when the drag ends.
     */
    override fun onSelectRangeStart() {
        player.playWhenReady = false
    }

    var mProgressDialog: ProgressDialog? = null
    var mOnVideoTrimListener: OnVideoTrimListener = object : OnVideoTrimListener {
        override fun onTrimStarted() {
            mProgressDialog = ProgressDialog(this@NewVideoTrimmerActivity)
            mProgressDialog?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mProgressDialog?.setTitle("Saving....")
            mProgressDialog?.isIndeterminate = true
            mProgressDialog?.setCancelable(false)
            mProgressDialog?.show()
        }

        // uri.path is returned rather than the whole URI string, giving the caller a file-system
        // path for a file URI.
        override fun getResult(uri: Uri) {

            mProgressDialog?.dismiss()
            val resultIntent = Bundle()
            resultIntent.putString("INTENT_VIDEO_FILE", uri.path)
            val returnIntent = Intent()
            returnIntent.putExtras(resultIntent)
            setResult(RESULT_OK, returnIntent)
            finish()




        }

        // Cancel and error only dismiss the dialog; the activity stays open with no result set.
        override fun cancelAction() {
            mProgressDialog?.dismiss()

        }

        override fun onError(message: String) {
            mProgressDialog?.dismiss()

        }
    }




}
