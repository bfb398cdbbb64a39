/*
 * Creates the Tutu ID screens with their view-model factory and the current dark-theme flag passed
 * through the constructor, which default fragment instantiation cannot do. The fragment manager
 * calls instantiate with a class name. Five known screen classes are matched by name and built
 * here, and any other name falls back to the default.
 */
package ru.torbetra.tutu_id_ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.presentation.email.code.common.enter.EnterCodeFragment
import ru.torbetra.tutu_id_ui.presentation.email.code.login.LoginByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.email.code.registration.RegistrationByCodeFragment
import ru.torbetra.tutu_id_ui.presentation.email.password.login.LoginByPasswordFragment
import ru.torbetra.tutu_id_ui.presentation.email.password.reset.ResetPasswordFragment

class TutuIdSolutionFragmentFactory(
    private val loginByCodeVmFactory: ViewModelProvider.Factory,
    private val loginByPasswordVmFactory: ViewModelProvider.Factory,
    private val registrationByCodeViewModelFactory: ViewModelProvider.Factory,
    private val enterCodeViewModelFactory: ViewModelProvider.Factory,
    private val resetPasswordViewModelFactory: ViewModelProvider.Factory,
    private val themeProvider: ThemeProvider,
) : FragmentFactory() {

    /**
     * The fragment manager uses this both on first creation and when it recreates fragments after
     * a configuration change or process death. Matching by class name therefore also gives
     * restored screens their dependencies.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            LoginByCodeFragment::class.java.name ->
                LoginByCodeFragment(loginByCodeVmFactory, themeProvider.isDarkTheme)

            LoginByPasswordFragment::class.java.name ->
                LoginByPasswordFragment(loginByPasswordVmFactory, themeProvider.isDarkTheme)

            RegistrationByCodeFragment::class.java.name ->
                RegistrationByCodeFragment(
                    registrationByCodeViewModelFactory,
                    themeProvider.isDarkTheme
                )

            EnterCodeFragment::class.java.name ->
                EnterCodeFragment(enterCodeViewModelFactory, themeProvider.isDarkTheme)

            // isDarkTheme is read each time a screen is constructed, so a recreated screen gets
            // whatever the provider reports at that moment.
            ResetPasswordFragment::class.java.name ->
                ResetPasswordFragment(resetPasswordViewModelFactory, themeProvider.isDarkTheme)

            else -> super.instantiate(classLoader, className)
        }
    }
}
