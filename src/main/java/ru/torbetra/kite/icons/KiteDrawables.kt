package ru.torbetra.kite.icons

import ru.torbetra.icon.SimpleResIcon

/** Kite drawables that components draw by resource id (the _S ones are the small variants). */
object KiteDrawables {
    val ArrowBackwardOutline_S: SimpleResIcon get() = SimpleResIcon(R.drawable.design_ic_new_arrow_left_outline_m)
    val CloseOutline_S: SimpleResIcon get() = SimpleResIcon(R.drawable.design_ic_new_cross_outline_s)
}
