package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * Tag is the JVM class name plus "_TAG", so each manager shows at most one instance per dialog
 * class.
 */
fun <C: KClass<out Fragment>> C.buildTag() = "${java.name}_TAG"

/**
 * Поиск диалогового фрагмента по тэгу.
 *
 * @return Диалоговый фрагмент по заданному тэгу или null если нет фрагмента по заданному тэгу.
 */
inline fun <reified D: DialogFragment> FragmentManager.findDialogFragment(): D? =
    findFragmentByTag(D::class.buildTag()) as? D

/**
 * Добавляет диалоговый фрагмент как дочерний, если фрагмент с его тэгом ещё не добавлен.
 * Аргументы передаются фрагменту, только если они заданы.
 */
inline fun <reified D: DialogFragment> Fragment.showDialogFragment(arguments: Bundle? = null) = childFragmentManager.run {
    // A new instance is created by reflection, so D needs a public no-argument constructor.
    val fragment = findFragmentByTag(D::class.buildTag()) ?: D::class.java.newInstance()
    if (fragment is DialogFragment && !fragment.isAdded) {
        if (arguments != null) {
            fragment.arguments = arguments
        }
        // Committing synchronously makes the tag findable at once, so an immediate repeat call
        // adds nothing.
        beginTransaction()
            .add(fragment, D::class.buildTag())
            .commitNowAllowingStateLoss()
    }
}

/**
 * Добавляет диалоговый фрагмент. См. описание [Fragment.showDialogFragment]
 */
inline fun <reified D: DialogFragment> FragmentManager.showDialogFragment(arguments: Bundle? = null) {
    val fragment = findFragmentByTag(D::class.buildTag()) ?: D::class.java.newInstance()
    if (fragment is DialogFragment && !fragment.isAdded) {
        if (arguments != null) {
            fragment.arguments = arguments
        }
        beginTransaction()
            .add(fragment, D::class.buildTag())
            .commitNowAllowingStateLoss()
    }
}
