/*
 * Builds a text input from an inflated layout holding an EditText and a clear ImageView, and
 * styles the EditText from XML attributes when it is constructed. Text changes reach the caller
 * through a lambda. Taps on the clear button reach the caller through an
 * OnClearButtonClickedListener. Both start as no-ops, and the setters can replace them at any
 * time. The TextWatcher is registered only while the view is attached to a window, so the text
 * callback fires only during that time.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Wraps the lambda given to setClearListener; callers never implement it directly here.
     */
    interface OnClearButtonClickedListener {

        fun onClearPressed()

    }

    /**
     * Stays null until setClearListener is called, and until then a tap on the clear button does
     * nothing.
     */
    private var clearListener: OnClearButtonClickedListener? = null
    /**
     * Defaults to an empty lambda, so the watcher can call it without a null check.
     */
    private var textListener: (String) -> Unit = {}

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Passes the whole current text, not just the changed range, so a programmatic setText
            // while attached also reaches the listener.
            textListener.invoke(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * Inflating must come first, because init and attachListener look up editText and btnClear
     * among the inflated children.
     */
    init {
        inflate(context, R.layout.view_input, this)
        init(context, attrs)
        attachListener()
    }

    fun setClearListener(clearClickListener: () -> Unit) {
        clearListener = object : OnClearButtonClickedListener {
            override fun onClearPressed() {
                clearClickListener.invoke()

            }

        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // attrs is null when the view is created from code, and then the layout's own hint and
        // colors stay unchanged.
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.InputView, 0, 0)
            // Uses the given color resource whenever the attribute is absent from the XML.
            fun getColor(listID: Int, colorID: Int): Int {
                return typedArray.getColor(listID, ContextCompat.getColor(context, colorID))
            }

            try {
                val editText = findViewById<EditText>(R.id.editText)
                // getString returns null for a missing attribute, which leaves no hint.
                editText.hint = typedArray.getString(R.styleable.InputView_inHint)
                editText.setHintTextColor(
                    getColor(
                        R.styleable.InputView_inHintColor,
                        R.color.halva
                    )
                )
                editText.setTextColor(
                    getColor(
                        R.styleable.InputView_inTextColor,
                        R.color.new_blackberry
                    )
                )
                // The frame color replaces the EditText's own background with a solid color.
                editText.setBackgroundColor(
                    getColor(
                        R.styleable.InputView_inFrameColor,
                        R.color.new_sashagray
                    )
                )

            } finally {
                // Runs in finally so the typed array is released even if a lookup throws.
                typedArray.recycle()
            }
        }
    }

    private fun attachListener() {
        // The click handler reads clearListener when the tap happens, so a listener set later
        // still takes effect.
        findViewById<ImageView>(R.id.btnClear).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                clearListener?.onClearPressed()
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Adding here and removing in onDetachedFromWindow keeps exactly one registration across
        // repeated attach cycles.
        findViewById<EditText>(R.id.editText).addTextChangedListener(textWatcher)
    }
    override fun onDetachedFromWindow() {
        findViewById<EditText>(R.id.editText).removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    fun setText(text: String) {
        findViewById<EditText>(R.id.editText).setText(text)
    }

    fun setHint(hintText: String) {
        findViewById<EditText>(R.id.editText).hint = hintText
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setClearButtonState(visibility: Int) {
        findViewById<ImageView>(R.id.btnClear).visibility = visibility
    }

    fun setTextChangeListener(textListener: (String) -> Unit) {
        this.textListener = textListener
    }

    fun getText(): String {
        return findViewById<EditText>(R.id.editText).text.toString()
    }
}
