package ru.torbetra.etrains.screens.settings.feedback

import ru.torbetra.etrains.data.repos.RequestCancelable

/**
 * The feedback form: a comment, a reply e-mail and the consent to the privacy terms.
 */
interface FeedbackScreenContract {

    interface View {

        fun onThemeSelected(isDarkMode: Boolean)

        /**
         * Fills the e-mail field with the address of the last review.
         */
        fun showLastEmail(email: String)

        fun resetLabels()

        fun initSendButtonState(isStateActive: Boolean)

        /**
         * @param isStateActive true highlights the privacy row until the terms are accepted
         */
        fun initPrivacyState(isStateActive: Boolean)

        fun onCommentEmpty()

        fun onEmailEmpty()

        fun onEmailWrong()

        fun onFeedbackSent()

        fun onUnknownError()

        fun onError()
    }

    interface Presenter : RequestCancelable {

        fun initDefaultState()

        fun sendFeedback(review: String, email: String, isChecked: Boolean)
    }
}
