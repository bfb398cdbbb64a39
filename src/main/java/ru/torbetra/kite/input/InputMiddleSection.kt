package ru.torbetra.kite.input

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Константы для задания анимаций перехода [InputLabel]
 */
internal const val InputAnimationDuration = 150
/**
 * This value serves as a fade duration in one transition and as a delay in another.
 */
private const val PlaceholderAnimationDelayOrDuration = 67
private const val PlaceholderAnimationDuration = 83

/**
 * ID's для идентификации слотов для [Layout]
 */
internal const val LabelId = "Label"
/**
 * These ids tag the children, and the measure policy finds the label, placeholder and text field
 * by them rather than by position.
 */
internal const val PlaceholderId = "Placeholder"
internal const val TextFieldId = "TextField"

/**
 * Компонент для настройки стилей вокруг декорируемого элемента
 *
 * @param color [LocalContentColor]
 * @param textStyle [LocalTextStyle]
 * @param maxLines [LocalTextMaxLines]
 * @param overflow [LocalTextOverflow]
 * @param content необходим для задания декорируемого элемента и его стилей
 */
@Composable
internal fun Decoration(
    color: Color,
    textStyle: TextStyle,
    maxLines: Int,
    overflow: TextOverflow,
    content: @Composable () -> Unit,
) {
    // Fields not set in textStyle keep the values inherited from the enclosing LocalTextStyle.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides color,
        LocalTextStyle provides mergedStyle,
        LocalTextOverflow provides overflow,
        LocalTextMaxLines provides maxLines,
        content = content,
    )
}

/**
 * Компонент представляет из себя оболочку для [innerTextField], управляющую [label] и [placeholder]
 *
 * @param isEmpty указывает, пустое ли поле
 * @param maxLines максимальное кол-во линий для [placeholder]
 * @param overflow [TextOverflow] для [placeholder] и [label]
 * @param labelTextStyle [TextStyle] для [label]
 * @param placeholderTextStyle [TextStyle] для [placeholder]
 * @param layoutParams [InputLayoutParams]
 * @param colors [InputColors]
 * @param innerTextField [BasicTextField]
 * @param label слот для текста (обычно [InputLabel])
 * @param placeholder слот для текста (обычно [InputPlaceholder])
 * @param showPlaceholder показывать [placeholder] и в непустом поле
 * @param isEnabled состояние enabled компонента
 * @param isError состояние error компонента
 * @param isFocused состояние focused компонента
 * @param measurePolicy создаёт [MeasurePolicy] по прогрессу анимации label
 *
 * @see InputLabel
 * @see InputPlaceholder
 * @see InputMiddleSectionTransition
 */
@Composable
internal fun InputMiddleSection(
    isEmpty: Boolean,
    maxLines: Int,
    overflow: TextOverflow,
    labelTextStyle: TextStyle,
    placeholderTextStyle: TextStyle,
    layoutParams: InputLayoutParams,
    colors: InputColors,
    innerTextField: @Composable () -> Unit,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    showPlaceholder: Boolean,
    isEnabled: Boolean,
    isError: Boolean,
    isFocused: Boolean,
    measurePolicy: (State<Float>) -> MeasurePolicy,
) {
    val hasLabel = label != null

    /**
     * Здесь используется [updateTransition], который позволяет идентифицировать текущий этап преобразования
     * и на его основе задавать анимаций и прозрачность
     *
     * Из всех возможных состояний выбирается состояние, в котором находится поле сейчас
     *
     * @param Float анимация перемещения label с центра к верху
     * @param Float анимация показа/скрытия placeholder
     */
    InputMiddleSectionTransition(
        phase = when {
            // Focus wins over emptiness, so an empty and a filled focused field share one phase
            // and one set of targets.
            isFocused -> InputPhase.Focused
            isEmpty -> InputPhase.UnfocusedEmpty
            else -> InputPhase.UnfocusedNotEmpty
        },
        hasLabel = hasLabel,
    ) { labelAnimationProgress, placeholderOpacity ->
        // MeasurePolicy пересоздаётся только при смене прогресса label или фабрики
        val measurePolicy = remember(labelAnimationProgress, measurePolicy) {
            // The State object is passed rather than its value, so this key changes with the State
            // or the factory and not with each animated frame.
            measurePolicy(labelAnimationProgress)
        }

        // Padding только для этого компонента
        val tokens = LocalComponentTokenProvider.current.labelValueListTokens
        // The padding depends only on list size, contrast and tokens, so the modifier is rebuilt
        // only when one of them changes.
        val inputMiddleSectionModifier = remember(
            layoutParams.listSize,
            layoutParams.listContrast,
            tokens,
        ) {
            val paddingVertical = with(LabelValueListLayoutDefaults) {
                tokens.paddingVertical(size = layoutParams.listSize, contrast = layoutParams.listContrast)
            }
            Modifier.padding(vertical = paddingVertical)
        }

        Layout(
            content = {
                if (label != null) {
                    val labelColor = colors.label(isEnabled, isError)

                    // Меняем состояние label в зависимости от состояния labelAnimationProgress
                    val labelState = lerp(placeholderTextStyle, labelTextStyle, labelAnimationProgress.value)

                    /**
                     * [InputLabel] имеет слот для текста
                     */
                    Box(
                        modifier = Modifier
                            .padding(bottom = LabelValueListLayoutDefaults.gap)
                            .layoutId(LabelId),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                    ) {
                        Decoration(
                            color = labelColor,
                            textStyle = labelState,
                            maxLines = 1,
                            overflow = overflow,
                            content = label,
                        )
                    }
                }

                if (placeholder != null && (showPlaceholder || isEmpty) && placeholderOpacity > 0) {
                    /**
                     * [InputPlaceholder] имеет слот для текста
                     */
                    Box(
                        modifier = Modifier
                            .layoutId(PlaceholderId)
                            .alpha(placeholderOpacity),
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                    ) {
                        Decoration(
                            color = colors.placeholder(isEnabled, isError),
                            textStyle = placeholderTextStyle,
                            maxLines = maxLines,
                            overflow = overflow,
                            content = placeholder,
                        )
                    }
                }

                /**
                 * [BasicTextField]
                 */
                Box(
                    modifier = Modifier.layoutId(TextFieldId),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                ) {
                    // The text field is always composed, even when neither label nor placeholder
                    // is given.
                    innerTextField()
                }
            },
            modifier = inputMiddleSectionModifier,
            measurePolicy = measurePolicy,
        )
    }
}

/**
 * Запоминает все состояния поля со стилями и их значения анимаций
 *
 * @param phase текущий этап преобразования поля (например, начал заполняться, стал пустым, cтал активным визуально и т.п)
 * @param hasLabel указывает, задана ли слот с текстом [label]
 * @param content отдает спейс на [Layout] текущую анимацию [labelAnimationProgress] и [placeholderOpacity]
 *
 * @see InputPhase
 * @see InputLabel
 * @see InputPlaceholder
 */
@Composable
private inline fun InputMiddleSectionTransition(
    phase: InputPhase,
    hasLabel: Boolean,
    content: @Composable (
        labelAnimationProgress: State<Float>,
        placeholderOpacity: Float,
    ) -> Unit,
) {
    /**
     * Создание набора правил для анимаций в виде коллекции состояний и переходов для [phase]
     * Позволяет отслеживать изменения и преобразования фаз, а еще и анимировать
     */
    val transition = updateTransition(
        targetState = phase,
        label = "InputPhase",
    )

    // Перемещение label с центра к верху
    val labelAnimationProgress = transition.animateFloat(
        transitionSpec = { tween(InputAnimationDuration) },
        label = "InputLabelProgress",
    ) { state ->
        when (state) {
            // A value of 1 keeps the label at the top. Focus raises it even in an empty field.
            InputPhase.Focused -> 1f
            InputPhase.UnfocusedNotEmpty -> 1f
            InputPhase.UnfocusedEmpty -> 0f
        }
    }

    // Появление/скрытие placeholder
    val placeholderOpacity: Float by transition.animateFloat(
        transitionSpec = {
            if (InputPhase.Focused isTransitioningTo InputPhase.UnfocusedEmpty) {
                // Leaving focus into an empty field, the placeholder fades in 67 ms with no delay,
                // so with a label it is gone before the 150 ms label move back to the centre ends.
                tween(
                    durationMillis = PlaceholderAnimationDelayOrDuration,
                    easing = LinearEasing,
                )
            } else if (
                !(InputPhase.UnfocusedEmpty isTransitioningTo InputPhase.Focused) &&
                !(InputPhase.UnfocusedNotEmpty isTransitioningTo InputPhase.UnfocusedEmpty)
            ) {
                // Every other pair of phases, including transitions into UnfocusedNotEmpty, uses a
                // default spring.
                spring()
            } else {
                // Появление с задержкой, пока скрывается label
                tween(
                    durationMillis = PlaceholderAnimationDuration,
                    delayMillis = PlaceholderAnimationDelayOrDuration,
                    easing = LinearEasing,
                )
            }
        },
        label = "InputPlaceholderOpacity",
    ) { state ->
        when (state) {
            InputPhase.Focused -> 1f
            // Without a label the placeholder is the only hint, so it stays visible in an
            // unfocused empty field. With a label the label occupies that spot instead.
            InputPhase.UnfocusedEmpty -> if (hasLabel) 0f else 1f
            InputPhase.UnfocusedNotEmpty -> 0f
        }
    }

    // placeholderOpacity is read here through its delegate, while the label progress is handed on
    // as a State so it can be read later.
    content(
        labelAnimationProgress,
        placeholderOpacity,
    )
}
