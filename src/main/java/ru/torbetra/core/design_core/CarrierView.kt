/*
 * Shows a carrier name and an optional logo loaded from a URL. The views are inflated and bound
 * once at construction, so setData can be called right away.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.design.core.util.setImageUrl

class CarrierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var tvTitle: TextView
    private lateinit var ivLogo: ImageView

    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.view_carrier, this, true)
        tvTitle = root.findViewById(R.id.tv_title)
        ivLogo = root.findViewById(R.id.iv_logo)
    }

    fun setData(name: String, logoUrl: String?, divider: String = "") {
        // The divider is appended with no space. For example, "Name" with ", " gives "Name, ", and
        // the default leaves the name unchanged.
        tvTitle.text = """$name$divider"""
        // A null or empty URL hides the logo with GONE, so it takes no space.
        if (!logoUrl.isNullOrEmpty()) {
            ivLogo.visibility = VISIBLE
            ivLogo.setImageUrl(logoUrl)
        } else {
            ivLogo.visibility = GONE
        }
    }
}
