/*
 * Dagger module that builds the social-login managers (Facebook, Google, VK and OK) and a
 * SocialNetworkManagerImpl that receives all four. Every provider is marked @SolutionScope, so
 * within a component of that scope Dagger creates each manager only once. The combined manager
 * therefore holds the same instances that any other injection point in that component gets. The
 * Google, VK and OK managers take their app IDs or app data from providers bound elsewhere in the
 * graph.
 */
package ru.torbetra.tutu_id_ui.di.social

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.data.GoogleClientIdProvider
import ru.torbetra.tutu_id_ui.data.OkAppDataProvider
import ru.torbetra.tutu_id_ui.data.VkAppIdProvider
import ru.torbetra.tutu_id_ui.presentation.manager.SocialNetworkManager
import ru.torbetra.tutu_id_ui.presentation.manager.SocialNetworkManagerImpl
import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.facebook.FacebookAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.google.GoogleAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.manager.ok.OkAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.ok.OkAuthManagerImpl
import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkAuthManager
import ru.torbetra.tutu_id_ui.presentation.manager.vk.VkAuthManagerImpl

@Module
internal class SocialNetworkManagerModule {

    @SolutionScope
    @Provides
    fun provideSocialNetworkManager(
        facebookAuthManager: FacebookAuthManager,
        googleAuthManager: GoogleAuthManager,
        vkAuthManager: VkAuthManager,
        okAuthManager: OkAuthManager
    ): SocialNetworkManager {
        // Arguments are passed by position, so their order must match SocialNetworkManagerImpl's
        // constructor: Facebook, Google, VK, OK.
        return SocialNetworkManagerImpl(
            facebookAuthManager,
            googleAuthManager,
            vkAuthManager,
            okAuthManager
        )
    }

    @SolutionScope
    @Provides
    fun provideFacebookAuthManager(): FacebookAuthManager {
        // Built with no arguments, so nothing from the graph configures it.
        return FacebookAuthManagerImpl()
    }

    @SolutionScope
    @Provides
    fun provideGoogleAuthManager(
        googleClientIdProvider: GoogleClientIdProvider
    ): GoogleAuthManager {
        return GoogleAuthManagerImpl(googleClientIdProvider)
    }

    @SolutionScope
    @Provides
    fun provideVkAuthManager(vkAppIdProvider: VkAppIdProvider): VkAuthManager {
        return VkAuthManagerImpl(vkAppIdProvider)
    }

    @SolutionScope
    @Provides
    fun provideOkAuthManager(okAppDataProvider: OkAppDataProvider): OkAuthManager {
        return OkAuthManagerImpl(okAppDataProvider)
    }
}
