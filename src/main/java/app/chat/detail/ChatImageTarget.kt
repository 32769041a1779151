/*
 * Glide target that receives a loaded bitmap and sets the chat image view's ConstraintLayout
 * dimension ratio to the bitmap's own width:height before showing it. Failed and cleared loads
 * leave the view unchanged.
 */
package app.chat.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solroto.hongbao_lite.databinding.HongbaoLiteItemChatOtherBinding

class ChatImageTarget(
    private val binding: HongbaoLiteItemChatOtherBinding
) : CustomTarget<Bitmap>() {

    override fun onLoadFailed(error: Drawable?) {
        return
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val width = resource.width
        val height = resource.height
        // A zero side would give a degenerate ratio, so the view falls back to square. For
        // example, a 640x480 bitmap yields "640:480".
        val dimensionRatio = if (width == 0 || height == 0) {
            "1:1"
        } else {
            "$width:$height"
        }
        val ivPic = binding.ivPic

        // 按图片宽高比调整显示比例
        val params = ivPic.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = dimensionRatio
        // Reassigning layoutParams requests a relayout so the new ratio takes effect.
        ivPic.layoutParams = params

        binding.ivPic.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        return
    }
}
