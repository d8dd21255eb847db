// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview), which is not served here:
// the blur algorithm BlurLayout hands to BlurView. It renders nothing; see BlurView.kt.
package eightbitlab.com.blurview

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class RenderScriptBlur(context: Context)
