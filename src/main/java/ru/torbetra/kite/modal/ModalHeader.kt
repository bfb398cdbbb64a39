package ru.torbetra.kite.modal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.cell.InternalLabelValue
import ru.torbetra.kite.cell.LabelValueStyle
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.icons.KiteDrawables
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Обертка для кнопок [ModalHeader].
 *
 * @param onClick обработчик нажатий на кнопку
 * @param modifier модификатор кнопки
 * @param enabled доступность кнопки для взаимодействия
 * @param loading отображение загрузки
 * @param size размер кнопки
 * @param interactionSource источник взаимодействий
 * @param content контент кнопки
 * */
@Composable
public fun ModalHeaderDefaults.ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
): Unit =
    SecondaryNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        size = size,
        shape = CircleShape,
        interactionSource = interactionSource,
        content = content,
    )

@Composable
private fun ActionDecoration(
    content: @Composable () -> Unit,
) {
    // Any button placed in a leading or trailing slot that keeps its default size takes
    // ButtonSize(300) from here, because the size parameter defaults to LocalButtonSize.current.
    // An explicitly passed size still overrides it.
    CompositionLocalProvider(
        LocalButtonSize provides ButtonSize(300),
        content = content,
    )
}

/**
 * Универсальный интерфейс кнопки возврата для использования в [ModalHeader].
 *
 * @param onClick обработчик нажатий на кнопку
 * @param modifier модификатор кнопки
 * @param enabled доступность кнопки для взаимодействия
 * @param loading отображение загрузки
 * @param size размер кнопки
 * @param interactionSource источник взаимодействий
 * */
@Composable
public fun ModalHeaderDefaults.BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
): Unit = ActionButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    loading = loading,
    size = size,
    interactionSource = interactionSource,
) {
    Icon(
        painter = painterResource(KiteDrawables.ArrowBackwardOutline_S.id),
        contentDescription = null,
    )
}

/**
 * Универсальный интерфейс кнопки закрытия для использования в [ModalHeader].
 *
 * @param onClick обработчик нажатий на кнопку
 * @param modifier модификатор кнопки
 * @param enabled доступность кнопки для взаимодействия
 * @param loading отображение загрузки
 * @param size размер кнопки
 * @param interactionSource источник взаимодействий
 * */
@Composable
public fun ModalHeaderDefaults.CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    ActionButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        size = size,
        interactionSource = interactionSource,
    ) {
        Icon(
            painter = painterResource(KiteDrawables.CloseOutline_S.id),
            contentDescription = null,
        )
    }
}

/**
 * Заголовок модального окна с использованием дизайн-токенов.
 *
 *
 * @param title слот заголовка
 * @param trailing слот действий, размещаемый в правой части компонента
 * @param modifier модификаторы композера
 * @param subtitle слот подзаголовка
 * @param leading слот действий, размещаемый в левой части компонента
 * @param insets отступы, учитывающие системные отступы устройства.
 * @param backgroundColor цвет контейнера
 * @param contentColor цвет текста и иконок внутри контейнера
 * */
@Composable
public fun ModalHeader(
    title: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    subtitle: @Composable (() -> Unit)? = null,
    leading: @Composable (() -> Unit)? = null,
    insets: WindowInsets = ModalHeaderDefaults.windowInsets,
    backgroundColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(backgroundColor),
) {
    // All header paddings, gaps and the minimum title height come from the current modal tokens,
    // so they change with the provided token set.
    val tokens = LocalComponentTokenProvider.current.modalTokens
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // Window insets are applied before the token padding, so the padding sits inside the
        // system bars rather than overlapping them. Clipping comes last and bounds drawing to the
        // padded area.
        Row(
            modifier = Modifier
                .windowInsetsPadding(insets)
                .padding(
                    horizontal = tokens.layoutHeader400PaddingHorizontal,
                    vertical = tokens.layoutHeader400PaddingVertical,
                )
                .clipToBounds(),
            horizontalArrangement = Arrangement.spacedBy(tokens.layoutHeader400Gap),
            verticalAlignment = Alignment.Top,
        ) {
            // A null slot adds no child, so spacedBy reserves no gap for it and the title column
            // starts at the leading padding.
            leading?.let {
                ActionDecoration(it)
            }
            // weight(1f) gives the title column all width left after the leading and trailing
            // slots are measured. The min height keeps the header from collapsing when title and
            // subtitle are both null or short.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = tokens.layoutHeader400TitleContainerMinHeight)
                    .padding(
                        horizontal = tokens.layoutHeader400TitleContainerPaddingHorizontal,
                        vertical = tokens.layoutHeader400TitleContainerPaddingVertical,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title uses label style 4 with typography style 1. The subtitle below keeps
                // the typography default and uses label style 2. Either line may be absent
                // independently.
                title?.let {
                    InternalLabelValue(
                        it,
                        null,
                        labelTypography = TypographyStyle.Accent,
                        style = LabelValueStyle.ParagraphLargeCompact,
                    )
                }
                subtitle?.let {
                    InternalLabelValue(
                        it,
                        null,
                        style = LabelValueStyle.ParagraphMediumCompact,
                    )
                }
            }
            // Like the leading slot, trailing content gets the header button size and adds no gap
            // when null.
            trailing?.let {
                ActionDecoration(it)
            }
        }
    }
}
