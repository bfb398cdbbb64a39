/*
 * FragmentFactory that builds AccountShareDialogFragment with its screen dependencies and leaves
 * every other class to the default reflective creation.
 */
package ru.torbetra.tutu_id_ui.solution.account_dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.di.account_dialog.AccountShareDialogScreenDependencies
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogFragment

@SolutionScope
internal class AccountShareDialogSolutionFragmentFactory @Inject constructor(
    private val accountShareDialogDependencies: Lazy<AccountShareDialogScreenDependencies>
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // The check compares fully qualified class names, so only this exact fragment class is
        // built by hand.
        if (className == AccountShareDialogFragment::class.java.name) {
            return AccountShareDialogFragment(accountShareDialogDependencies.get())
        }

        return super.instantiate(classLoader, className)
    }
}
