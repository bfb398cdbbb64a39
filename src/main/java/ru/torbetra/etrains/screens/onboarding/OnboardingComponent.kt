/*
 * Scoped Dagger component for onboarding that combines the library and app modules and takes
 * AppComponent and OnboardingData as dependencies. It is created through a factory that receives
 * both plus an OnboardingModule instance.
 */
package ru.torbetra.etrains.screens.onboarding

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.tutu_onboarding.OnboardingModule
import ru.torbetra.tutu_onboarding.OnboardingScope
import ru.torbetra.tutu_onboarding.domain.OnboardingData

@OnboardingScope
@Component(
    modules = [
        OnboardingModule::class,
        EtrainOnboardingModule::class,
    ],
    dependencies = [
        AppComponent::class,
        OnboardingData::class
    ]
)
interface OnboardingComponent {

    @Component.Factory
    interface Builder {
        fun build(
            appComponent: AppComponent,
            onboardingData: OnboardingData,
            module: OnboardingModule
        ): OnboardingComponent
    }

    /**
     * Fills the activity's injected members; build must run first, as the activity's inject does.
     */
    fun inject(activity: EtrainOnboardingActivity)
}
