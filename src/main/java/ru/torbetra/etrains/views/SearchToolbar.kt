package ru.torbetra.etrains.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged

/**
 * Toolbar of the station search: a single-line search field in place of the title. The navigation
 * icon and its click come from the usual Toolbar attributes and listener.
 */
class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val etSearch = EditText(context).apply {
        background = null
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_TEXT
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    init {
        addView(etSearch, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        etSearch.requestFocus()
    }

    fun setHint(@StringRes hintResId: Int) {
        etSearch.setHint(hintResId)
    }

    /**
     * The listener gets the whole text of the field after every change.
     */
    fun setOnQueryChangedListener(listener: (String) -> Unit) {
        etSearch.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }
}
