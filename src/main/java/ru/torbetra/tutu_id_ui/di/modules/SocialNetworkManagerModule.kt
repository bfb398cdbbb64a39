/*
 * Builds the social sign-in managers by hand: the VK ID manager from the core facade, the Google
 * manager from the client id provider, and then a combining manager that receives both. Dagger
 * resolves the first two providers before calling provideSocialNetworkManager. All three are
 * SolutionScope, so the combined manager holds the same instances that other consumers receive.
 */
package ru.torbetra.tutu_id_ui.di.modules

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.google.GoogleAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthManager
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.vk.VkIdAuthManagerImpl

/**
 * The implementations are created with explicit named arguments, so any constructor change in them
 * must be mirrored in this module.
 */
@Module
internal class SocialNetworkManagerModule {

    @Provides
    @SolutionScope
    fun provideVkIdAuthManager(
        tutuIdCoreFacade: TutuIdCoreFacade
    ): VkIdAuthManager {
        return VkIdAuthManagerImpl(tutuIdCoreFacade = tutuIdCoreFacade)
    }

    @Provides
    @SolutionScope
    fun provideGoogleAuthManager(
        googleClientIdProvider: GoogleClientIdProvider
    ): GoogleAuthManager {
        return GoogleAuthManagerImpl(googleClientIdProvider = googleClientIdProvider)
    }

    @Provides
    @SolutionScope
    fun provideSocialNetworkManager(
        googleAuthManager: GoogleAuthManager,
        vkIdAuthManager: VkIdAuthManager
    ): SocialNetworkManager {
        return SocialNetworkManagerImpl(
            googleAuthManager = googleAuthManager,
            vkIdAuthManager = vkIdAuthManager
        )
    }
}
