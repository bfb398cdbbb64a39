package ru.torbetra.etrains.views

import android.widget.ImageView
import androidx.core.util.Consumer
import com.varunest.sparkbutton.SparkEventListener

/**
 * Hands only the new checked state of a SparkButton on to the given consumer.
 */
class BaseSparkEventListener(private val onChecked: Consumer<Boolean>) : SparkEventListener {

    override fun onEvent(button: ImageView, buttonState: Boolean) {
        onChecked.accept(buttonState)
    }
}
