/*
 * Shows one preview in a dialog: the chosen view gets the src path, the other view is hidden, and
 * a tap on the root view dismisses the dialog.
 */
package cn.cyromex.basic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import cn.cyromex.basic.R
import cn.cyromex.basic.tool.ImageTool

/** Shows one image or plays one video full size; arguments "type" (imageType/videoType) and "src". */
class ImagePreviewFragment : DialogFragment() {
    companion object {
        const val imageType = 0
        const val videoType = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_image_preview, container, false)
        val src = arguments?.getString("src").orEmpty()
        val image = view.findViewById<ImageView>(R.id.preview_image)
        val video = view.findViewById<VideoView>(R.id.preview_video)
        // getInt gives 0 for a missing key, and 0 is imageType, so absent arguments or a null
        // bundle fall through to the image branch.
        if (arguments?.getInt("type") == videoType) {
            image.visibility = View.GONE
            video.setVideoPath(src)
            // Playback starts at once, and no playback controls are attached here.
            video.start()
        } else {
            video.visibility = View.GONE
            ImageTool.load(src, image, requireContext())
        }
        view.setOnClickListener { dismiss() }
        return view
    }
}
