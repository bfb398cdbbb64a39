// Stand-in for BlurView's RenderScript blur algorithm (com.eightbitlab:blurview is not served); see BlurView.kt.
package eightbitlab.com.blurview

import android.content.Context

class RenderScriptBlur(context: Context)
