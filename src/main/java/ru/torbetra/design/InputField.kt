/*
 * A form text field that wraps an inflated layout holding a container with an end icon and an
 * inner edit text, and forwards text, hint, focus, enabled state and listeners to them. Styled
 * attributes are read once in bind, which also installs the watcher and focus listener that keep
 * the end icon in step with focus and content. When focused and non-empty, the icon clears the
 * text and runs afterClearAction. When unfocused, with copyMode on and text non-empty, it copies
 * the text to the clipboard and runs afterCopyAction. Text survives recreation through SavedState,
 * because the edit text's own saving is turned off.
 */
package ru.torbetra.design

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ru.torbetra.design.databinding.ViewInputFieldBinding
import ru.torbetra.icon.resolve
import ru.torbetra.kite.icons.Icons

class InputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding: ViewInputFieldBinding = ViewInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Both drawables are resolved once and reused on every end-icon update; init tints them.
     */
    private val clearIconDrawable: Drawable = context.resolve(Icons.cross_circle)
    private val copyIconDrawable: Drawable = context.resolve(Icons.square_stack_outline)

    /**
     * Tracks only watchers added through this class's methods, so removeAllTextChangedListeners
     * cannot drop the internal icon watcher that bind registers directly on the edit text.
     */
    private val textChangeListeners: MutableList<TextWatcher> = mutableListOf()

    private var afterClearAction: () -> Unit = {}
    private var afterCopyAction: (String) -> Unit = {}

    /**
     * Read only when the end icon is refreshed, so a change shows up at the next focus or text
     * change.
     */
    var copyMode = true

    init {
        // With no attrs, bind never runs, so the icon watcher, focus listener, type filter and
        // disabled save state are not set up.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.InputField, 0, 0).apply {
                bind(binding = binding, attrs = this)
                recycle()
            }
        }
        val halvaColor = context.getColorCompat(R.color.tutu_halva)
        clearIconDrawable.setTint(halvaColor)
        copyIconDrawable.setTint(halvaColor)
    }

    /**
     * Drops every tracked watcher first, so afterwards the given one is the only externally added
     * watcher.
     */
    fun addSingleTextChangedListener(textWatcher: TextWatcher) {
        removeAllTextChangedListeners()
        addTextChangedListener(textWatcher)
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        textChangeListeners.add(textWatcher)
        binding.inpEditText.addTextChangedListener(textWatcher)
    }

    fun doAfterCleared(action: () -> Unit) {
        afterClearAction = action
    }

    fun doAfterCopied(action: (String) -> Unit) {
        afterCopyAction = action
    }

    fun getHint(): String = binding.inputField.hint?.toString().orEmpty()

    fun getText(): String = binding.inpEditText.text?.toString().orEmpty()

    fun highlight(isHighlight: Boolean) {
        // Only sets this container's selected state, which drawable state lists can react to; the
        // edit text is untouched.
        isSelected = isHighlight
    }

    override fun isEnabled(): Boolean = binding.inpEditText.isEnabled

    /**
     * Delegates to the edit text, which updateEndIconState relies on to choose between the clear
     * and copy icons.
     */
    override fun isFocused(): Boolean = binding.inpEditText.isFocused

    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as? SavedState
        if (ss != null) {
            // setText runs before super and fires every registered watcher, including external
            // ones.
            setText(ss.getText())
            super.onRestoreInstanceState(ss.superState)
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        // When the superclass has no state, no text is saved either.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState = superState, text = getText())
    }

    fun removeAllTextChangedListeners() {
        if (textChangeListeners.isEmpty()) {
            return
        }
        textChangeListeners.forEach { textWatcher: TextWatcher ->
            binding.inpEditText.removeTextChangedListener(textWatcher)
        }
        textChangeListeners.clear()
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        // Watchers this class never tracked are ignored, even if they are attached to the edit
        // text.
        if (textChangeListeners.remove(textWatcher).not()) {
            return
        }
        binding.inpEditText.removeTextChangedListener(textWatcher)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.inpEditText.isEnabled = enabled
    }

    fun setFocusChangeListener(onFocusChanged: (Boolean) -> Unit) {
        // Replaces the listener set in bind, so the icon refresh is repeated here before calling
        // the caller's callback.
        binding.inpEditText.setOnFocusChangeListener { _, hasFocus ->
            updateEndIconState()
            onFocusChanged.invoke(hasFocus)
        }
    }

    fun setHint(@StringRes hintRes: Int) {
        setHint(value = resources.getString(hintRes))
    }

    fun setHint(value: String) {
        binding.inputField.hint = value
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.inpEditText.setOnClickListener(onClickListener)
    }

    fun setText(@StringRes stringRes: Int) {
        binding.inpEditText.setText(stringRes)
    }

    fun setText(value: String) {
        binding.inpEditText.setText(value)
    }

    fun setType(type: Type) {
        binding.inpEditText.apply {
            inputType = getInputType(type)
            // Replaces every existing filter with a single one, so any earlier filters are
            // removed.
            filters = arrayOf<InputFilter>(getInputFilter(type))
        }
    }

    private fun bind(binding: ViewInputFieldBinding, attrs: TypedArray) {
        copyMode = attrs.getBoolean(R.styleable.InputField_inpCopyMode, true)
        binding.inputField.apply {
            hint = attrs.getString(R.styleable.InputField_inpHint)
            setEndIconVisible(false)
        }
        binding.inpEditText.apply {
            setText(attrs.getString(R.styleable.InputField_inpText))
            isSingleLine = attrs.getBoolean(R.styleable.InputField_inpSingleLine, true)
            // Text is saved through SavedState instead, so the edit text's own restore cannot
            // overwrite it.
            isSaveEnabled = false
            val isEditable = attrs.getBoolean(R.styleable.InputField_inpEditable, true)
            isFocusable = isEditable
            isLongClickable = isEditable
            isCursorVisible = isEditable
            setOnFocusChangeListener { _, _ ->
                updateEndIconState()
            }
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        updateEndIconState()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
            )
        }
        // The attribute value is used as an index into the enum order (default 0 is TEXT), so
        // reordering Type changes which type layouts get, and an index past the last entry throws.
        setType(Type.entries[attrs.getInt(R.styleable.InputField_inpType, 0)])
        updateEndIconState()
    }

    // Drops every typed character the given type does not allow
    private fun getInputFilter(type: Type): InputFilter {
        // Ignores dest and returns the filtered copy even when nothing was removed. For example,
        // with PHONE the pasted text "+7 (999)" becomes "+7 999".
        return InputFilter { source: CharSequence, start: Int, end: Int, _: Spanned?, _: Int, _: Int ->
            val filtered = source.subSequence(start, end).toString().let { inputString: String ->
                buildString {
                    inputString.forEach { inputChar: Char ->
                        if (inputChar.typeContainsCharPredicate(type)) {
                            append(inputChar)
                        }
                    }
                }
            }
            filtered
        }
    }

    private fun getInputType(type: Type): Int {
        return when (type) {
            // Only picks the keyboard; the filter from getInputFilter still enforces the allowed
            // characters.
            Type.TEXT -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            Type.NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            Type.NUMBER -> InputType.TYPE_CLASS_DATETIME
            Type.PHONE -> InputType.TYPE_CLASS_PHONE
            Type.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            Type.DATE -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            Type.CAP_LETTER_AND_DIGITS,
            Type.CAP_LETTER_AND_DIGITS_WITH_DASH,
            -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    private fun Char.typeContainsCharPredicate(type: Type): Boolean {
        return when (type) {
            Type.TEXT -> true
            // Character.isSpaceChar accepts Unicode space separators but not tabs or line breaks.
            Type.NAME -> this.isLetter() || Character.isSpaceChar(this) || this == '-'
            Type.NUMBER -> this.isDigit() || Character.isSpaceChar(this)
            Type.PHONE -> this.isDigit() || Character.isSpaceChar(this) || this == '+'
            Type.EMAIL -> Character.isSpaceChar(this).not()
            Type.DATE -> this.isDigit() || this == '.'
            // Lowercase letters are dropped, so if the keyboard sends "ab12" only "12" is kept.
            Type.CAP_LETTER_AND_DIGITS -> this.isUpperCase() || this.isDigit() || Character.isSpaceChar(this)
            Type.CAP_LETTER_AND_DIGITS_WITH_DASH -> this.isUpperCase() || this.isDigit() || Character.isSpaceChar(this) || this == '-'
        }
    }

    private fun updateEndIconState() = with(binding.inputField) {
        if (this@InputField.isFocused) {
            isEndIconVisible = getText().isNotEmpty()
            setEndIconDrawable(clearIconDrawable)
            setEndIconOnClickListener {
                // Clearing fires the watchers, which run this method again and hide the icon,
                // before afterClearAction runs.
                binding.inpEditText.text?.clear()
                afterClearAction.invoke()
            }
        } else {
            isEndIconVisible = copyMode && getText().isNotEmpty()
            setEndIconDrawable(copyIconDrawable)
            setEndIconOnClickListener {
                // Checked again at click time because the text may have changed since the listener
                // was set.
                if (getText().isNotEmpty()) {
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            hint,
                            getText(),
                        ),
                    )
                    afterCopyAction(getText())
                }
            }
        }
    }

    /**
     * Carries the field's text alongside the superclass state.
     */
    class SavedState : BaseSavedState {

        private val text: String?

        constructor(superState: Parcelable, text: String?) : super(superState) {
            this.text = text
        }

        constructor(source: Parcel) : super(source) {
            this.text = source.readString()
        }

        fun getText(): String = text.orEmpty()

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the super state, which is the order the Parcel constructor reads them
            // back in.
            out.writeString(text)
        }

        companion object {
            /**
             * Exposed as a static Java field so the framework can find CREATOR when unparceling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry order must match the integer values of the inpType attribute, because bind looks
     * entries up by index.
     */
    enum class Type {
        TEXT,
        NAME,
        NUMBER,
        PHONE,
        EMAIL,
        DATE,
        CAP_LETTER_AND_DIGITS,
        CAP_LETTER_AND_DIGITS_WITH_DASH,
    }
}
