/*
 * Models the outcomes of submitting a code as a sealed hierarchy with two branches, so a `when`
 * over either branch must handle every case. One branch covers flow completion with success, error
 * or unavailability. The other covers password reset confirmation with success or error.
 */
package ru.torbetra.tutu_id_ui.domain.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_core.domain.model.LoginAddPhoneFlow
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

internal sealed interface EnterCodeResult {

  sealed interface FlowCompletingResult : EnterCodeResult {
    /**
     * Only accountId is required; every other field has a default, so callers set just what they
     * know.
     */
    data class Success(
      val accountId: String,
      val contactType: ContactType = ContactType.Email(""),
      val firstName: String = "",
      val lastName: String = "",
      val needUpgradeSecurityLevel: Boolean = false,
      val addPhoneFlow: LoginAddPhoneFlow? = null,
    ) : FlowCompletingResult

    @Stable
    data class Error(
      val titleStringResId: Int? = null,
      @StringRes val messageStringResId: Int,
      val retryMessage: TextUiModel? = null,
      val errorAttribute: CommonErrorAttribute = CommonErrorAttribute.EMPTY,
      val errorCode: String,
    ) : FlowCompletingResult

    /**
     * The session id is required, but phone may be null.
     */
    @Stable
    data class Unavailable(
      val sessionId: String,
      val phone: String?,
    ) : FlowCompletingResult
  }

  sealed interface PasswordResetConfirmationResult : EnterCodeResult {

    /**
     * Success carries no data, so a single object suffices.
     */
    data object Success : PasswordResetConfirmationResult

    /**
     * Unlike the other error, the message is a TextUiModel rather than a resource id, and
     * isValidationError defaults to false.
     */
    @Stable
    data class Error(
      val titleStringResId: Int? = null,
      val message: TextUiModel,
      val retryMessage: TextUiModel? = null,
      val isValidationError: Boolean = false,
      val errorCode: String,
    ) : PasswordResetConfirmationResult
  }
}
