package ru.torbetra.core.presentation.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Класс обработки перехода между элементами во viewpager2
 * (немного его сдвигает).
 * [orientation] - ориентация
 * [vpOffset] - смещение концекста (xml)
 * [pageMargin] - отступ (xml)
 */
class OffsetPageTransformer(
    private val orientation: Int,
    private val vpOffset: Int,
    private val pageMargin: Int,
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // vpOffset and pageMargin are dimension resource ids, not pixels. For example, with 16px
        // and 8px, itemOffset is -40, so the page at position 1 moves 40px back and the page at -1
        // moves 40px forward.
        val itemOffset = -(2 * page.context.resources.getDimensionPixelSize(vpOffset)  // ширина смещения страницы
                + page.context.resources.getDimensionPixelSize(pageMargin))            // ширина отступаов между элементами
        // Страница сдвигается против направления position на ширину двух боковых отступов
        // крайних страниц и отступа между страницами.
        if (orientation == RecyclerView.HORIZONTAL) {
            page.translationX = itemOffset.toFloat() * position
        } else {
            page.translationY = itemOffset.toFloat() * position
        }
    }
}
