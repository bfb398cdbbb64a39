/*
 * Binds the feedback preference and user data interactor interfaces to their implementations under
 * @ScreenScope. Each screen component therefore reuses one instance of each, and both
 * implementations must be injectable by Dagger.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module

import ru.torbetra.etrains.domain.interactor.UserDataInteractor
import ru.torbetra.etrains.domain.interactor.UserDataInteractorImpl
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref
import ru.torbetra.etrains.screens.settings.feedback.FeedbackPrefImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface UserEmailInteractorModule {

    @ScreenScope
    @Binds
    fun bindsFeedbackPref(impl: FeedbackPrefImpl): FeedbackPref

    @ScreenScope
    @Binds
    fun bindsUserDataInteractor(impl: UserDataInteractorImpl): UserDataInteractor
}
