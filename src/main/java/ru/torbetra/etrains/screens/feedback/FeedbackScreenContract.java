/*
 * Pairs the feedback screen's View callbacks with its Presenter actions. The activity implements
 * View and forwards user input to the Presenter, which receives that View when it is constructed.
 */
package ru.torbetra.etrains.screens.feedback;

interface FeedbackScreenContract {
    interface View {
        void onFeedbackSent();

        void onError();

        void onCommentEmpty();

        void onEmailEmpty();

        void onEmailWrong();

        void onUnknownError();

        void resetLabels();

        void initSendButtonState(boolean isStateActive);

        void initPrivacyState(boolean isStateActive);
    }

    interface Presenter {
        void sendFeedback(String comment, String email, boolean isSendEmail);

        void initDefaultState();
    }
}
