/*
 * Provides the login screen's object graph. The view model sits on LoginInteractorImpl, which
 * combines the core interactor with the Facebook, Google and VK auth managers. The Google and VK
 * managers are configured by id providers bound through LoginComponent's builder.
 */
package ru.torbetra.tutu_id_ui.di.login

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor
import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.data.VkAppIdProvider
import ru.torbetra.tutu_id_ui.domain.login.LoginInteractor
import ru.torbetra.tutu_id_ui.domain.login.LoginInteractorImpl
import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthManager
import ru.torbetra.tutu_id_ui.domain.manager.facebook.FacebookAuthManagerImpl
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.domain.manager.google.GoogleAuthManagerImpl
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthManager
import ru.torbetra.tutu_id_ui.domain.manager.vk.VkAuthManagerImpl
import ru.torbetra.tutu_id_ui.helpers.TutuIdSolutionStatManager
import ru.torbetra.tutu_id_ui.presentation.login.LoginFragmentViewModel
import ru.torbetra.tutu_id_ui.presentation.login.LoginInput
import ru.torbetra.tutu_id_ui.presentation.login.LoginOutput

@Module
class LoginModule {

    /**
     * Because of ScreenScope, one component instance returns the same view model on every
     * getViewModel call. Its input, output and stat manager come from instances bound in the
     * builder.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(
        input: Observable<LoginInput>,
        output: (LoginOutput) -> Unit,
        tutuIdSolutionStatManager: TutuIdSolutionStatManager,
        loginInteractor: LoginInteractor
    ): LoginFragmentViewModel = LoginFragmentViewModel(
        input = input,
        output = output,
        statManager = tutuIdSolutionStatManager,
        loginInteractor = loginInteractor
    )


    /**
     * The interactor gets the three social auth managers made by the providers below, one instance
     * each per component.
     */
    @Provides
    @ScreenScope
    fun provideLoginInteractor(
        tutuIdCoreInteractor: TutuIdCoreInteractor,
        facebookAuthManager: FacebookAuthManager,
        googleAuthManager: GoogleAuthManager,
        vkAuthManager: VkAuthManager
    ): LoginInteractor = LoginInteractorImpl(
        tutuIdCoreInteractor = tutuIdCoreInteractor,
        facebookAuthManager = facebookAuthManager,
        googleAuthManager = googleAuthManager,
        vkAuthManager = vkAuthManager
    )

    /**
     * This manager needs no dependencies, so it is constructed directly.
     */
    @Provides
    @ScreenScope
    fun provideFacebookAuthManager(): FacebookAuthManager = FacebookAuthManagerImpl()

    /**
     * The Google manager takes its client id source from the GoogleClientIdProvider bound in the
     * component builder.
     */
    @Provides
    @ScreenScope
    fun provideGoogleAuthManager(googleIdProvider: GoogleClientIdProvider): GoogleAuthManager =
        GoogleAuthManagerImpl(googleClientIdProvider = googleIdProvider)

    /**
     * Likewise, the VK manager is built from the bound VkAppIdProvider.
     */
    @Provides
    @ScreenScope
    fun provideVkAuthManager(vkAppIdProvider: VkAppIdProvider): VkAuthManager =
        VkAuthManagerImpl(vkAppIdProvider)
}
