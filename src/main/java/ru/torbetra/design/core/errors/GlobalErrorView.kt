/*
 * Shows a full-screen error block made of a title, a description and an action button, inflated
 * from a layout that subclasses can swap through getLayout. Every constructor inflates first and
 * caches the three child views, and the constructors that receive XML attributes then copy
 * titleText, descriptionText and buttonText through the public setters. The setters write straight
 * to the cached views, so they only work once inflation inside the constructor has run.
 */
package ru.torbetra.design.core.errors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.R

/** Представление для ошибок с полноэкранным отображением */
open class GlobalErrorView : FrameLayout {

    /**
     * Assigned once in initializeView; any setter reached before that throws, because the lateinit
     * field is still unassigned.
     */
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var buttonTextView: ProgressButton

    // region Init
    constructor(context: Context) : super(context) {
        initializeView()
    }

    /**
     * Inflation must come before reading attributes, since the attribute step goes through setters
     * that use the cached views.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
        updateViewByAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeView()
        updateViewByAttributes(context, attrs)
    }

    private fun initializeView() {
        LayoutInflater.from(context).inflate(getLayout(), this, true)
        // Attaching to this view appends the inflated root as the last child, and the three ids
        // are looked up inside it.
        val startedView = getChildAt(childCount - 1)

        titleTextView = startedView.findViewById(R.id.global_error_title)
        descriptionTextView = startedView.findViewById(R.id.global_error_description)
        buttonTextView = startedView.findViewById(R.id.global_error_action_button)
    }

    private fun updateViewByAttributes(context: Context, attrs: AttributeSet) {
        // getString returns null for an attribute missing from XML, and passing null to the title
        // and description setters clears that text instead of keeping the layout's own text.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GlobalErrorView, 0, 0
        )
        try {
            val title = typedArray.getString(R.styleable.GlobalErrorView_titleText)
            setTitleText(title)
            val description = typedArray.getString(R.styleable.GlobalErrorView_descriptionText)
            setDescriptionText(description)
            val actionText = typedArray.getString(R.styleable.GlobalErrorView_buttonText)
            setButtonText(actionText)
        } finally {
            // Recycled in finally so the typed array is released even if one of the setters
            // throws.
            typedArray.recycle()
        }
    }
    // endregion

    @LayoutRes
    protected open fun getLayout(): Int {
        // Overrides are called from the constructor, before a subclass's own properties are
        // initialised, and the returned layout must contain the three global_error ids.
        return R.layout.view_error_global
    }

    /** Установить заголовок */
    fun setTitleText(@StringRes textId: Int) {
        titleTextView.setText(textId)
    }

    /** Установить заголовок */
    fun setTitleText(text: CharSequence?) {
        titleTextView.text = text
    }

    /** Установить описание */
    fun setDescriptionText(@StringRes textId: Int) {
        descriptionTextView.setText(textId)
    }

    /** Установить описание */
    fun setDescriptionText(text: CharSequence?) {
        descriptionTextView.text = text
    }

    /** Установить действие для кнопки */
    fun setButtonAction(buttonAction: Runnable?) {
        // Replaces any earlier click listener; a null action leaves the button clickable but doing
        // nothing.
        buttonTextView.setOnClickListener { buttonAction?.run() }
    }

    /** Установить действие для кнопки */
    fun setButtonAction(buttonAction: () -> Unit) {
        buttonTextView.setOnClickListener { buttonAction.invoke() }
    }

    /** Установить текст кнопки */
    fun setButtonText(@StringRes textId: Int) {
        setButtonText(resources.getString(textId))
    }

    /** Установить текст кнопки */
    fun setButtonText(text: CharSequence?) {
        buttonTextView.setTexts(text)
    }

    // region Visibility
    fun setButtonVisible(visible: Boolean) {
        buttonTextView.isVisible = visible
    }
    // endregion
}
