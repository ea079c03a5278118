/*
 * uploadedMedia is the state every step shares: openUwMediaPicker reads it to cap the next pick,
 * onMediaSelected appends to it and shows its first item as the preview, and myOnKeyDown empties
 * it. A pick starts at the upload button, which opens the bottom sheet. The sheet's choice reaches
 * onFileChooserClick, which opens a gallery or first asks for storage permission. If permission is
 * asked, the gallery opens later from onRequestPermissionsResult.
 */
package com.syvatix.newcallkisan.Fragments

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaType
import com.google.gson.Gson
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories
import com.syvatix.newcallkisan.Pojo.GalleryArrayRequestPojo
import com.syvatix.newcallkisan.databinding.FragmentCreatePostBinding

/**
 * The post form of NewCreatePostActivity: the category comes as JSON under "Data"; media are
 * picked through FileChooserBottomSheet and UwMediaPicker, six images and one video at most, as
 * in CreatePostActivity.
 */
class CreatePostFragment : Fragment(), FileChooserBottomSheet.Callback {
    /**
     * Nullable because onDestroyView clears it; onMediaSelected checks it before touching views.
     */
    private var binding: FragmentCreatePostBinding? = null
    /**
     * Held by the fragment, not the view, so picks outlive onDestroyView; mediType 1 marks an
     * image and 2 a video.
     */
    private val uploadedMedia = ArrayList<GalleryArrayRequestPojo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCreatePostBinding.inflate(inflater, container, false)
        this.binding = binding
        // The argument must be a String holding JSON, or the cast throws; without "Data" the label
        // keeps its layout visibility.
        arguments?.getSerializable("Data")?.let {
            val category = Gson().fromJson(it as String, Fetch_all_Home_Screen_Categories.Datum::class.java)
            binding.txtCategoryName.visibility = View.VISIBLE
            binding.txtCategoryName.text = category?.categoryName
        }
        binding.imgUpload.setOnClickListener {
            val sheet = FileChooserBottomSheet()
            // The sheet reports its choice back to onFileChooserClick on this fragment.
            sheet.setCallback(this)
            sheet.show(childFragmentManager, sheet.tag)
        }
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }

    /** 2 is the image gallery and 3 the video gallery; storage permission is asked first. */
    override fun onFileChooserClick(effect: Int) {
        // Checked once for both branches; an effect other than 2 or 3 does nothing.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        when (effect) {
            2 -> if (granted) FileChooserGalleryModeHandler4(this).invoke(UwMediaPicker.GalleryMode.ImageGallery)
                 else requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            3 -> if (granted) FileChooserGalleryModeHandler5(this).invoke(UwMediaPicker.GalleryMode.VideoGallery)
                 else requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request (empty results) or a denial opens nothing.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) return
        when (requestCode) {
            1 -> PermissionGalleryModeHandler1(this).invoke(UwMediaPicker.GalleryMode.ImageGallery)
            2 -> PermissionGalleryModeHandler2(this).invoke(UwMediaPicker.GalleryMode.VideoGallery)
            3 -> PermissionGalleryModeHandler3(this).invoke(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
        }
    }

    fun openUwMediaPicker(galleryMode: UwMediaPicker.GalleryMode) {
        val images = uploadedMedia.count { it.mediType == 1 }
        val videos = uploadedMedia.count { it.mediType == 2 }
        // Only the video gallery is blocked once a video exists; the image gallery stays open.
        if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery && videos > 0) {
            Toast.makeText(requireContext(), "You can upload only one video", Toast.LENGTH_SHORT).show()
            return
        }
        UwMediaPicker.with(requireActivity())
            .setGalleryMode(galleryMode)
            .enableImageCompression(true)
            .setCompressionMaxWidth(1280f)
            .setCompressionMaxHeight(720f)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(if (galleryMode == UwMediaPicker.GalleryMode.VideoGallery) 1 else 6 - images)
            .setLightStatusBar(true)
            .launch(MediaSelectedHandler(this))
    }

    fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        // A null list adds nothing, but the preview below is still refreshed from earlier picks.
        selectedMediaList?.forEach {
            val media = GalleryArrayRequestPojo()
            media.url = it.mediaPath
            // Any type that is not video is stored as an image (1).
            media.mediType = if (it.mediaType == UwMediaPickerMediaType.VIDEO) 2 else 1
            uploadedMedia.add(media)
        }
        // If the view is gone, the picks are still kept and only the UI update is skipped.
        val binding = binding ?: return
        if (uploadedMedia.isNotEmpty()) {
            binding.RlImageupload.visibility = View.VISIBLE
            binding.LLUploadimage.visibility = View.GONE
            // The preview always shows the earliest pick, not the newest.
            binding.testImage.setImageURI(Uri.parse(uploadedMedia[0].url))
        }
    }

    /** Back from the screen: the picked media are dropped. */
    fun myOnKeyDown() {
        // Only the list is emptied; the preview views keep their state.
        uploadedMedia.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held.
        binding = null
    }
}
