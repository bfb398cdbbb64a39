package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/*
How to use.
Call 'setupView' method and pass 'string'.
If a string contains ALL_OK, then:
-   a background will be changed to the green
-   the title without quarantine is set
-   the view is shown (visibility = visible)

Otherwise, if a string is not empty, then:
-   a background will be changed to the normal background
-   the alert title is set
-   the view is shown (visibility = visible)

An empty string leaves the view unchanged.
 */

class CoronaWarningView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.corona_warning_view, this, true)
    }

    fun setupView(description: String) {
        // This is a case-insensitive substring match and is checked first, so any description
        // containing the phrase gets the green style, whatever else it says.
        if (description.contains(ALL_OK, true)) {
            findViewById<ConstraintLayout>(R.id.mcvCoronaWarning).setBackgroundResource(R.drawable.rounded_background_green)
            findViewById<TextView>(R.id.tvCoronaTitle).text =
                context.getString(R.string.corona_alert_without_carantine_title)
            findViewById<TextView>(R.id.tvCoronaDescription).text = description
            findViewById<ConstraintLayout>(R.id.mcvCoronaWarning).visibility = View.VISIBLE
        } else if (description.isNotEmpty()) {
            findViewById<ConstraintLayout>(R.id.mcvCoronaWarning).setBackgroundResource(R.drawable.rounded_background)
            findViewById<TextView>(R.id.tvCoronaTitle).text =
                context.getString(R.string.corona_alert_title)
            findViewById<TextView>(R.id.tvCoronaDescription).text = description
            findViewById<ConstraintLayout>(R.id.mcvCoronaWarning).visibility = View.VISIBLE
        }
    }

    private companion object {
        /**
         * The description is matched against this phrase, so editing it changes which style is
         * chosen.
         */
        const val ALL_OK = "все хорошо"
    }
}
