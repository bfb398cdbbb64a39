package ru.torbetra.kite.progresscell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.MutableLabelValueListColors
import ru.torbetra.kite.progressbar.ProgressBar
import ru.torbetra.kite.progressbar.ProgressBarStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Ячейка с прогресс-баром и основным и вторичным списками меток и значений.
 * Списки [LabelValueList] используют контекстные цвета меток и значений:
 * - Основной список: метки и значения цвета «нейтральные основные», вторичные — «нейтральные вторичные».
 * - Вторичный список целиком окрашен в цвет «нейтральные вторичные».
 *
 * @param progress прогресс от 0 до 1.
 * @param modifier модификатор компонента.
 * @param secondaryContent содержимое вторичного списка меток и значений.
 * @param barStyle стиль бара.
 * @param labelSize размер текста списка.
 * @param barPosition положение бара.
 * @param content содержимое списка меток и значений.
 */
@Composable
fun ProgressCell(
    progress: Float,
    modifier: Modifier = Modifier,
    secondaryContent: (@Composable LabelValueListScope.() -> Unit)? = null,
    barStyle: ProgressBarStyle = ProgressBarStyle.positive,
    labelSize: LabelValueListSize = LabelValueListSize.Medium,
    barPosition: ProgressCellBarPosition = ProgressCellBarPosition.Top,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // These tokens provide layoutPaddingVertical and layoutGap for the Column below.
    with(LocalComponentTokenProvider.current.progressCellTokens) {
        val progressBar: @Composable () -> Unit = {
            ProgressBar(
                progress = progress,
                modifier = Modifier.fillMaxWidth(),
                style = barStyle,
            )
        }
        val labelList: @Composable () -> Unit = {
            val contextLabelValueListColors = with(KiteTheme.colors) {
                val contextColorPrimary = contentNeutralPrimary
                val contextColorSecondary = contentNeutralSecondary
                // One colors object is kept across recompositions. The apply block reassigns all
                // four colors on every pass, so a theme change is still picked up.
                remember {
                    MutableLabelValueListColors()
                }.apply {
                    primaryLabelColor = contextColorPrimary
                    primaryValueColor = contextColorPrimary
                    secondaryLabelColor = contextColorSecondary
                    secondaryValueColor = contextColorSecondary
                }
            }
            LabelValueList(
                size = labelSize,
                contrast = LabelValueListContrast(0),
                colors = contextLabelValueListColors,
                content = content,
            )
        }
        // Stays null when secondaryContent is null, so the Column emits no child and spacedBy adds
        // no extra gap for it.
        val secondaryList: (@Composable () -> Unit)? = secondaryContent?.let {
            @Composable {
                // Labels and values in both slots get the secondary colour, so the whole list is
                // one tone.
                val contextLabelValueListColors = with(KiteTheme.colors) {
                    val contextColorSecondary = contentNeutralSecondary
                    remember {
                        MutableLabelValueListColors()
                    }.apply {
                        primaryLabelColor = contextColorSecondary
                        primaryValueColor = contextColorSecondary
                        secondaryLabelColor = contextColorSecondary
                        secondaryValueColor = contextColorSecondary

                    }
                }
                // The secondary list always uses LabelValueListSize.Small and ignores labelSize.
                LabelValueList(
                    size = LabelValueListSize.Small,
                    contrast = LabelValueListContrast(0),
                    colors = contextLabelValueListColors,
                    content = it,
                )
            }
        }
        Column(
            modifier = modifier.padding(vertical = layoutPaddingVertical),
            verticalArrangement = Arrangement.spacedBy(layoutGap),
        ) {
            // Top order is secondary list, bar, main list. Every other value takes the mirrored
            // branch, so the secondary list ends up last.
            if (barPosition == ProgressCellBarPosition.Top) {
                secondaryList?.invoke()
                progressBar()
                labelList()
            } else {
                labelList()
                progressBar()
                secondaryList?.invoke()
            }
        }
    }
}
