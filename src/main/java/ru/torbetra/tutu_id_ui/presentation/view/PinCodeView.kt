/*
 * Four-digit PIN entry built from four one-character fields: filters admit only digits, typing a
 * digit moves focus right, backspace clears the current field or steps left, and a multi-digit
 * paste is spread across the fields. onFocusChange keeps currentFocus as the index stored in the
 * focused field's tag, and the filters, key handler and paste logic all index inputs with it. Once
 * all four fields hold a digit and none is in the activated error state, the action from
 * setActionDone runs, at most once per view instance. text joins the fields in list order.
 */
package ru.torbetra.tutu_id_ui.presentation.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.regex.Pattern

import ru.torbetra.tutu_id_ui.databinding.TutuidEdittextPinCodeBinding
import ru.torbetra.tutu_id_ui.helpers.setOnClickKeyboardDoneListener

internal class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    private val binding: TutuidEdittextPinCodeBinding = TutuidEdittextPinCodeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * List order sets the digit order in text and the index stored in each tag.
     */
    private val inputs = arrayListOf(
        binding.etFirstDigit,
        binding.etSecondDigit,
        binding.etThirdDigit,
        binding.etFourthDigit,
    )
    /**
     * Index of the focused field, 0 to 3; starts at the first field.
     */
    private var currentFocus: Int = 0
    /**
     * Used by auto-submit; removeActionListener clears only this reference.
     */
    private var actionDone: (() -> Unit)? = null
    /**
     * Set to false after the first auto-submit and never set back here, so auto-submit fires at
     * most once.
     */
    private var isAutoSubmitAvailable = true
    /**
     * Set by the second filter when a paste lands after an existing digit; pasteText reads it and
     * resets it.
     */
    private var isPasteNeedToTrim = false

    init {
        inputs.forEachIndexed { index, textView ->
            textView.onFocusChangeListener = this
            // The tag holds the list index that onFocusChange turns back into currentFocus.
            textView.tag = index
            setupFilters(textView)
            textView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        Unit
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        this@PinCodeView.onTextChanged(s, start, before, count)
                    }

                    override fun afterTextChanged(s: Editable?) {
                        Unit
                    }
                },
            )
        }
    }

    val text: String
        get() {
            // An empty field adds nothing, so with one digit per field a length of 4 means every
            // field is filled.
            val result = StringBuilder()
            inputs.forEach { textView -> result.append(textView.text.toString()) }
            return result.toString()
        }

    fun setActionDone(action: () -> Unit) {
        // Besides auto-submit, the same action is bound to the keyboard Done key of the fourth
        // field.
        actionDone = action
        binding.etFourthDigit.setOnClickKeyboardDoneListener(action)
    }

    fun removeActionListener() {
        actionDone = null
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Ignores v and reads the tag of whichever descendant holds focus; if none does,
        // currentFocus keeps its value.
        findFocus()?.let { focusedView ->
            currentFocus = focusedView.tag.toString().toInt()
        }
    }

    private fun hasError(): Boolean {
        return inputs.any { textView -> textView.isActivated }
    }

    private fun moveFocusToLeftAnClearIfNeeded() {
        // At the first field there is nothing to the left, so backspace does nothing more.
        if (currentFocus > 0) {
            inputs[currentFocus - 1].text.clear()
            inputs[currentFocus - 1].requestFocus()
        }
    }

    private fun moveFocusToRightIfNeeded() {
        // On the last field focus stays put.
        if (currentFocus < PIN_LENGTH - 1) {
            inputs[currentFocus + 1].requestFocus()
        }
    }

    /**
     * Этот метод принимает на вход вставленное значение, например "1234".
     * Это значение разбивается на отдельные элементы (цифры), после чего
     * каждый из ближайших 4-ех элементов записываются в соответствующую view.
     */
    private fun pasteText(pasteString: String) {
        // Blank input or any non-digit character, e.g. "12a4", leaves the fields untouched.
        if (pasteString.isBlank() || !DIGIT_PATTERN.matcher(pasteString).matches()) return
        clearInputs()

        // s here is the whole field text. Example: the field holds "5" and "1234" is pasted at
        // dstart 1, giving "51234"; drop(1) yields "1234". With dstart 0 the old digit ends up
        // last and take(4) cuts it off.
        val digits = pasteString
            .run {
                if (isPasteNeedToTrim) drop(1) else this
            }
            .chunked(1)
            .take(PIN_LENGTH)
        isPasteNeedToTrim = false

        // Each setText goes through the field's filters and watcher again, so single-digit
        // handling also runs per field.
        digits.forEachIndexed { index, digit ->
            inputs[index].setText(digit)
            inputs[index].setSelection(digit.length)
        }

        // Example: 2 digits focus index 2, the next empty field; 4 digits focus index 3, the last
        // field.
        val focusIndex = if (digits.size < PIN_LENGTH) digits.size else digits.size - 1
        inputs[focusIndex].requestFocus()
    }

    private fun setupFilters(editText: EditText) {
        // The first filter replaces any insertion that is not all digits with empty text. The
        // second filter blocks a single character when the focused field already holds one, and
        // flags a longer insertion into a filled field.
        editText.filters = arrayOf(
            InputFilter { charSequence, _, _, _, _, _ ->
                if (!DIGIT_PATTERN.matcher(charSequence).matches()) "" else charSequence
            },
            InputFilter { charSequence, _, _, _, dstart, _ ->
                if (charSequence.runCatching { length }.getOrNull() ?: 0 <= 1 && inputs[currentFocus].text.isNotEmpty()) {
                    return@InputFilter ""
                }
                if (charSequence.runCatching { length }.getOrNull() ?: 0 > 1 && inputs[currentFocus].text.isNotEmpty()) {
                    // dstart above 0 means the old digit precedes the pasted text, so pasteText
                    // must drop it.
                    isPasteNeedToTrim = dstart > 0
                }
                charSequence
            },
        )
    }

    fun clearInputs() {
        inputs.forEach { textView -> textView.text.clear() }
    }

    fun showError() {
        inputs.forEach { textView -> textView.isActivated = true }
    }

    fun hideError() {
        inputs.forEach { textView -> textView.isActivated = false }
    }

    private fun isPinCodeFull(): Boolean {
        return text.length == PIN_LENGTH
    }

    private fun tryAutoSubmit() {
        // A full PIN with no field in the error state submits once; showError blocks it until
        // typing clears the flags.
        if (isAutoSubmitAvailable && !hasError() && isPinCodeFull()) {
            actionDone?.invoke()
            isAutoSubmitAvailable = false
        }
    }

    // реализует 2 функции стирания. нажатие на клавишу "backspace" когда фокус на пустом инпуте, очистит предыдущий инпут и вернет в него фокус.
    // а нажатие на клавишу "backspace" когда фокус на заполненном инпуте, очистит его содержимое.
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Handles only ACTION_DOWN, then still passes the event to super, so the field receives
        // the key as well.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    if (inputs[currentFocus].text.isEmpty()) {
                        moveFocusToLeftAnClearIfNeeded()
                    } else {
                        inputs[currentFocus].text.clear()
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    // пустой текст игнорируется, вставка нескольких символов раскладывается по инпутам
    @Suppress("UNUSED_PARAMETER", "MagicNumber")
    private fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != "") {
            inputs.forEach { input ->
                input.isActivated = false
            }

            // count is the number of inserted characters; more than one is treated as a paste.
            if (count > 1) {
                pasteText(s?.toString().orEmpty())
            }
            // Deletions have a count of 0, so they neither move focus nor submit.
            if (count == 1) {
                moveFocusToRightIfNeeded()
                tryAutoSubmit()
            }
        }
    }

    private companion object {
        /**
         * ASCII digits only, at least one, so an empty string does not match.
         */
        private val DIGIT_PATTERN = Pattern.compile("^[0-9]+\$")
        private const val PIN_LENGTH = 4
    }
}
