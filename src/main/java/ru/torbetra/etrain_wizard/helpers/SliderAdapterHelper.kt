/*
 * Prepares display data for the train slider: a line of departure times, and a message with a
 * background drawable for a factual train status.
 */
package ru.torbetra.etrain_wizard.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.data.model.TrainData
import ru.torbetra.etrain_wizard.data.model.WizardFactualType

/**
 * Stateless. Schedule example: times 10:00, 10:20 and 10:40 give "10:20    10:40", joined by four
 * spaces. A list of one or zero entries gives an empty string.
 */
object SliderAdapterHelper {


    /**
     * билдим строчку для таймлайна, пропуская 0-й элемент
     */
    fun buildSchedulerAsText(trainDataList: List<TrainData>) =
        trainDataList
            .drop(1)
            .joinToString(separator = "    ", transform = { it.displayTimeFrom })

    /**
     * в зависимости от статуса станции устанавливаем
     * текст и задаем цвет
     */
    fun setupFactualMessageAndColor(context: Context, type: WizardFactualType): Pair<String, Drawable?> {
        // Each is set exactly once in every branch of the when over all five statuses, so both are
        // assigned before use.
        val messageId: Int
        val messageColorId: Int

        // Each status has its own message. Only LATE has its own background; BIG_LATE, AHEAD,
        // CANCEL and POSSIBLE_CANCEL all share the big-late drawable.
        when (type) {
            WizardFactualType.LATE -> {
                messageId = R.string.late
                messageColorId = R.drawable.bg_time_to_start_late
            }
            WizardFactualType.BIG_LATE -> {
                messageId = R.string.big_late
                messageColorId = R.drawable.bg_time_to_start_big_late
            }
            WizardFactualType.AHEAD -> {
                messageId = R.string.ahead
                messageColorId = R.drawable.bg_time_to_start_big_late
            }
            WizardFactualType.CANCEL -> {
                messageId = R.string.cancelled
                messageColorId = R.drawable.bg_time_to_start_big_late
            }
            WizardFactualType.POSSIBLE_CANCEL -> {
                messageId = R.string.possible_cancel
                messageColorId = R.drawable.bg_time_to_start_big_late
            }
        }

        // The drawable is nullable if it cannot be loaded, while getString throws for a missing
        // string resource.
        return Pair(
            context.getString(messageId),
            AppCompatResources.getDrawable(context, messageColorId)
        )
    }
}
