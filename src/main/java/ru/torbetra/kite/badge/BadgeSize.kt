/*
 * Wraps an integer size code and maps each of five known codes to an icon size, a label text style
 * and a numeric name. Any other code falls through to the else branches, which give the larger
 * icon, the largest text style and the name INVALID.
 */
package ru.torbetra.kite.badge

import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.TypographyTokens

/**
 * 表示徽章组件的尺寸。
 *
 * 该内联值类内置了不同的尺寸选项（例如 [_50]、[_100]、[_200]），
 * 每个选项都预定义了尺寸相关的令牌，如文本样式和图标尺寸。
 */
@JvmInline
public value class BadgeSize(private val bits: Int) {
    companion object {
        /**
         * Each getter builds a new instance, but value-class equality compares bits, so the when
         * checks below match by value.
         */
        public val _50: BadgeSize get() = BadgeSize(50)
        public val _100: BadgeSize get() = BadgeSize(100)
        public val _200: BadgeSize get() = BadgeSize(200)
        public val _300: BadgeSize get() = BadgeSize(300)
        public val _400: BadgeSize get() = BadgeSize(400)

        /**
         * A fresh list in size order is built on each access.
         */
        internal val entries: List<BadgeSize>
            get() = listOf(
                _50,
                _100,
                _200,
                _300,
                _400,
            )
    }

    /**
     * 一个内部辅助函数，用于返回与给定 BadgeSize 关联的图标大小：
     * 50、100 和 200 使用 `_100`，其他所有尺寸使用 `_150`。
     */
    internal fun getBadgeRichIconSize(): RichIconSize {
        // Example: BadgeSize(250) matches no branch and gets RichIconSize._150 from else.
        return when (this) {
            _50 -> RichIconSize._100
            _100 -> RichIconSize._100
            _200 -> RichIconSize._100
            _300 -> RichIconSize._150
            _400 -> RichIconSize._150
            else -> RichIconSize._150
        }
    }

    /**
     * 一个内部辅助函数，用于根据给定的 BadgeSize 返回适当的 [TextStyle]：
     * 50 使用 `compact300`，100 和 200 使用 `compact400`，其他所有尺寸使用 `compact500`。
     */
    internal fun getLabelTextStyle(): TextStyle {
        return when (this) {
            _50 -> TypographyTokens.compact300
            _100 -> TypographyTokens.compact400
            _200 -> TypographyTokens.compact400
            _300 -> TypographyTokens.compact500
            _400 -> TypographyTokens.compact500
            else -> TypographyTokens.compact500
        }
    }

    /**
     * 返回尺寸的数字名称，未知尺寸返回 "INVALID"。
     */
    public override fun toString(): String {
        // This text is also appended to the layout cache key, so every unknown code shares the key
        // suffix INVALID.
        return when (this) {
            _50 -> "50"
            _100 -> "100"
            _200 -> "200"
            _300 -> "300"
            _400 -> "400"
            else -> "INVALID"
        }
    }
}
