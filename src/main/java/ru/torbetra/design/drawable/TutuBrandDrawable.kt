package ru.torbetra.design.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape
import android.util.StateSet
import kotlin.math.roundToInt
import ru.torbetra.design.R
import ru.torbetra.design.getColorCompat
import ru.torbetra.design.getColorStateListCompat

object TutuBrandDrawable {

    /**
     * Базовый драйбл для кнопок:
     * 1) Фонтовый и дизейбл цвет
     * 2) Кастомный [android.graphics.drawable.RippleDrawable], использующий тач бренда [R.color.tutu_dark_curacao]
     * @return регулярный [Drawable] для кликабельного компонента
     */
    fun clickable(context: Context, shape: Shape = RectShape()): Drawable {
        val background = RippleDrawable(
            /* color = */ context.getColorStateListCompat(R.color.tutu_dark_curacao)!!,
            /* content = */ StateListDrawable().apply {
                // StateListDrawable uses the first matching entry, so the disabled state must come
                // before the wildcard, which matches everything.
                addState(intArrayOf(-android.R.attr.state_enabled), disabled(context, shape))
                addState(StateSet.WILD_CARD, regular(context, shape))
            },
            /* mask = */ ShapeDrawable(shape)
        )
        return background
    }

    /**
     * @return регулярный [Drawable] для задизейбленого состояния компонента
     */
    fun disabled(context: Context, shape: Shape = RectShape()): ShapeDrawable {
        // Half opacity: 127.5 rounds to 128.
        val alpha = (255f * 0.5f).roundToInt()
        // regular() returns a new drawable each time, so this alpha does not change the
        // enabled-state drawable.
        return regular(context, shape).apply {
            setAlpha(alpha)
        }
    }

    /**
     * @return регулярный [Drawable] для обычного состояния компонента
     */
    fun regular(context: Context, shape: Shape = RectShape()): ShapeDrawable {
        return ShapeDrawable(shape).apply {
            paint.color = context.getColorCompat(R.color.tutu_curacao)
        }
    }
}
