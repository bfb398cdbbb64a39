/*
 * A sealed, parcelable set of cases for which scenario a contact-code screen runs in. Each case
 * carries a SolutionScreenFlow, which defaults to COMMON in every case except
 * UpgradeSecurityLevel, where it defaults to WALLET.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
sealed interface ContactCodeScreenFlow : Parcelable {

    val solutionScreenFlow: SolutionScreenFlow

    /**
     * Throws with the runtime class name, such as
     * ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow$Start. The Nothing return
     * type lets a call stand in any expression or `when` branch.
     */
    fun fail(): Nothing = throw IllegalArgumentException(this::class.java.name)

    @Immutable
    sealed interface Login : ContactCodeScreenFlow {
        @Parcelize
        data class Common(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON) : Login

        @Parcelize
        data class PhoneAdding(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON) : Login
    }
    @Parcelize
    data class Registration(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON) : ContactCodeScreenFlow

    @Parcelize
    data class ForgottenPassword(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON) : ContactCodeScreenFlow

    @Parcelize
    data class ForeignContact(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON, val sessionId: String?) : ContactCodeScreenFlow

    @Parcelize
    data class Start(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.COMMON) : ContactCodeScreenFlow

    @Parcelize
    data class UpgradeSecurityLevel(override val solutionScreenFlow: SolutionScreenFlow = SolutionScreenFlow.WALLET) : ContactCodeScreenFlow
}
