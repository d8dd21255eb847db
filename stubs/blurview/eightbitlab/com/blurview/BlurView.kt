// Stand-in for BlurView (com.github.Dimezis:BlurView, package eightbitlab.com.blurview), which is
// not served here. It holds only the members the app's BlurLayout calls: a plain FrameLayout that
// shows its children unblurred. No blur renderer is rebuilt; the settings are accepted and ignored.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class BlurView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {

    /**
     * The real view starts blurring rootView's content here; this one only returns its settings.
     */
    fun setupWith(rootView: ViewGroup): BlurViewFacade = this

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade = this

    override fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurViewFacade = this

    override fun setBlurRadius(radius: Float): BlurViewFacade = this

    override fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade = this
}

/**
 * The blur settings that setupWith returns, as far as BlurLayout sets them.
 */
interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
    fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade
}
