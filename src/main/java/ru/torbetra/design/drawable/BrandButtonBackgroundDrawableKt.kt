package ru.torbetra.design.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RoundRectShape
import ru.torbetra.design.R

/**
 * Бренд-драйбл для кнопок:
 * 1) Закругленные углы в соответствии с дизайнсистемой
 * 2) Фонтовый и дизейбл цвет
 * 3) Кастомный [android.graphics.drawable.RippleDrawable], использующий тач бренда [R.color.tutu_dark_curacao]
 */
val Context.brandButtonBackgroundDrawable: Drawable
    get() {
        // getDimension returns pixels already scaled by density, so no further conversion is
        // needed.
        val cornerRadiusPx = resources.getDimension(R.dimen.tutu_default_button_corner_radius)
        // RoundRectShape takes eight radii, an x/y pair per corner; all equal gives uniform
        // corners. Null inset and inner radii make a filled shape with no hole.
        val shape = RoundRectShape(
            FloatArray(8) { cornerRadiusPx },
            null,
            null
        )
        return TutuBrandDrawable.clickable(this, shape)
    }
