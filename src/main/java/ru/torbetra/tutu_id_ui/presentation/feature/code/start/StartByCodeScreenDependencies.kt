/*
 * Solution-scoped holder that Dagger fills with what the start-by-code screen needs: the IO
 * channel, code request and auth availability interactors, contact validators, analytics, social
 * network helpers, page and flow providers, dispatchers and theme. StartByCodeComponent declares
 * it as a component dependency. Kotlin turns each public property here into a getter, and those
 * getters are all that the component's graph can obtain from this holder, so the view model can
 * use only what is listed.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ThemeProvider
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.GetCodeInteractor
import ru.torbetra.tutu_id_ui.domain.validator.ContactValidator
import ru.torbetra.tutu_id_ui.domain.validator.EmailValidator
import ru.torbetra.tutu_id_ui.domain.validator.PhoneValidator
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.feature.social.builder.SocialNetworkButtonsStateBuilder
import ru.torbetra.tutu_id_ui.presentation.feature.social.delegate.SocialNetworkFlowDelegate

/**
 * Solution scope keeps one instance per solution-level graph, so screen components built from it
 * share the same IO and helpers.
 */
@SolutionScope
internal class StartByCodeScreenDependencies @Inject constructor(
    val io: StartByCodeScreenIO,
    val getCodeInteractor: GetCodeInteractor,
    val authTypeAvailabilityInteractor: AuthTypeAvailabilityInteractor,
    val socialNetworkButtonsStateBuilder: SocialNetworkButtonsStateBuilder,
    val contactValidator: ContactValidator,
    val emailValidator: EmailValidator,
    val phoneValidator: PhoneValidator,
    val tutuIdAnalytics: TutuIdAnalytics,
    val socialNetworkFlowDelegate: SocialNetworkFlowDelegate,
    val startedPageProvider: StartedPageProvider,
    val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    val dispatchersProvider: DispatchersProvider,
    val themeProvider: ThemeProvider
)
