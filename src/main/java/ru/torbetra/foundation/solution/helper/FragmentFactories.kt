package ru.torbetra.foundation.solution.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * Создает фабрику фрагментов, которую подключите к [Fragment.getParentFragmentManager]
 * или к [Fragment.getChildFragmentManager] (!) при помощи [FragmentManager.setFragmentFactory].
 * Если [creator] вернул null, фрагмент создается стандартным способом.
 */
inline fun fragmentFactory(
    crossinline creator: (className: String) -> Fragment?
): FragmentFactory = object : FragmentFactory() {
    // Called for every fragment this manager creates, including on state restore, so creator must
    // return null for classes it doesn't build.
    override fun instantiate(
        classLoader: ClassLoader,
        className: String
    ): Fragment = creator(className) ?: super.instantiate(classLoader, className)
}
