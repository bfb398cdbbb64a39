package ru.torbetra.foundation.formatters

import android.widget.EditText
import androidx.annotation.VisibleForTesting
import java.util.Collections
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot

/**
 * Class for formatting phone numbers on editText
 *
 * @property phoneEditText is text field for formatting
 */
internal class PhoneNumberFormatter private constructor(private val phoneEditText: EditText) {

    companion object {
        private const val ALL_PHONE_ACCEPTED_CHARS_DIGITS = "0123456789"

        private const val FREE_PHONE_MAX_LENGTH = 18
        private const val FREE_PHONE_ACCEPTED_CHARS = ALL_PHONE_ACCEPTED_CHARS_DIGITS

        private const val RUS_PHONE_FORMAT_MASK = "+7 ___ ___ __ __"
        private const val RUS_FORMAT_START = "+7"
        private const val RUS_FORMAT_RAW = "7"
        private const val RUS_FORMAT_PLUS = "+"
        private const val RUS_PHONE_ACCEPTED_CHARS = "$ALL_PHONE_ACCEPTED_CHARS_DIGITS +"


        private val freeMask = MaskImpl.createTerminated(
            Collections.nCopies(
                FREE_PHONE_MAX_LENGTH,
                FreeValidator.maskableDigit()
            ).toTypedArray()
        )

        private val rusMask: MaskImpl =
            MaskImpl.createTerminated(UnderscoreDigitSlotsParser().parseSlots(RUS_PHONE_FORMAT_MASK))

        private val freeToRusFormatChangeCondition: (String) -> Boolean =
            { text ->
                text.startsWith(RUS_FORMAT_RAW) || text.startsWith(
                    RUS_FORMAT_START
                )
            }

        private val rusToFreeFormatChangeCondition: (String) -> Boolean =
            { text -> text.isEmpty() || text == RUS_FORMAT_START }

        /**
         * @param phoneEditText is the editText for formatting
         */
        fun installOn(phoneEditText: EditText): PhoneNumberFormatter {
            return PhoneNumberFormatter(phoneEditText = phoneEditText)
        }
    }

    private var changeCondition: (String) -> Boolean = freeToRusFormatChangeCondition
    private var changeListener: () -> Unit = ::setRusFormat

    private val formatWatcher =
        SafeMaskFormatWatcher(freeMask) { previousText: String, newText: String ->
            // Если пользователь ввел или удалил данные, которые влияют на смену формата - меняем формат
            if (changeCondition(newText)) {
                changeListener.invoke()
                updateEditText(previousText, newText)
            }
        }

    init {
        formatWatcher.installOn(phoneEditText)
    }

    private fun setFormat(mask: MaskImpl, changeCondition: (String) -> Boolean, changeListener: () -> Unit) {
        this.changeCondition = changeCondition
        this.changeListener = changeListener
        formatWatcher.setMask(mask)
    }

    /**
     * Set the "free" format to EditText to allow user enter the data
     */
    @VisibleForTesting
    fun setFreeFormat() = setFormat(freeMask, freeToRusFormatChangeCondition, ::setRusFormat)

    /**
     * Set the "rus" format to EditText for formatting the phone number to rus format
     */
    @VisibleForTesting
    fun setRusFormat() = setFormat(rusMask, rusToFreeFormatChangeCondition, ::setFreeFormat)

    /**
     * Update data in EditText after changing format
     */
    private fun updateEditText(previousText: String, newText: String) = phoneEditText.post {
        if (previousText.isEmpty()) { // empty text when new format is installed, clean or set start chars
            phoneEditText.setText(newText)
        }
        phoneEditText.setSelection(phoneEditText.length()) // cursor to the end of text
        phoneEditText.isCursorVisible = true
    }

    /** Validator for [Slot] that accepts only digits */
    private class FreeValidator : Slot.SlotValidator {
        override fun validate(value: Char): Boolean = FREE_PHONE_ACCEPTED_CHARS.contains(value)

        companion object {
            /** Create new Slot which validates only digits */
            fun maskableDigit() = Slot(null, FreeValidator())
        }
    }
}
