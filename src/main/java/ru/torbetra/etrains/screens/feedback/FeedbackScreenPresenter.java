/*
 * Validates the feedback form and, when privacy consent is given, the comment is non-empty and the
 * email is well formed, sends the feedback through the repository and maps the reply to a view
 * callback. Each check reports its own failure to the view, so one attempt can flag several fields
 * at once. The request runs on the IO scheduler and its result is handled on the main thread. A
 * null error code in the reply means success, and each known code has its own callback.
 */
package ru.torbetra.etrains.screens.feedback;

import android.support.annotation.NonNull;
import android.util.Patterns;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

import ru.torbetra.etrains.data.models.response.feedback.FeedbackResponse;

class FeedbackScreenPresenter implements FeedbackScreenContract.Presenter {
    private static final String INVALID_EMAIL = "InvalidEmail";
    private static final String UNKNOWN_ERROR = "UnknownError";
    @NonNull
    private final FeedbackScreenContract.View view;
    @NonNull
    private final BaseFeedbackRepo repo;

    FeedbackScreenPresenter(@NonNull FeedbackScreenContract.View view, @NonNull BaseFeedbackRepo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void sendFeedback(final String review, final String email, final boolean isChecked) {
        // Clears labels from an earlier attempt before the checks below set new ones.
        view.resetLabels();

        // All three checks run before they are combined, so every invalid field gets its message;
        // chaining them directly with && would stop at the first failure.
        final boolean isActivePrivacy = checkPrivacy(isChecked);
        final boolean isValidComment = checkComment(review);
        final boolean isValidEmail = checkEmail(email);

        if (isActivePrivacy && isValidComment && isValidEmail) {
            repo.sendFeedback(null, review, email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((FeedbackResponse r) -> {
                        // Only a null code counts as success; "InvalidEmail" goes to onEmailWrong,
                        // "UnknownError" to onUnknownError, and any other code falls through to
                        // onError.
                        if (r.getErrorCode() == null) {
                            view.onFeedbackSent();
                        } else if (r.getErrorCode().equals(INVALID_EMAIL)) {
                            view.onEmailWrong();
                        } else if (r.getErrorCode().equals(UNKNOWN_ERROR)) {
                            view.onUnknownError();
                        } else {
                            view.onError();
                        }
                    }, t -> {
                        // A failed request, as opposed to an error code in a reply, also ends in
                        // the generic onError.
                        view.onError();
                        t.printStackTrace();
                    });
        }
    }

    @Override
    public void initDefaultState() {
        // Starts in the same privacy state that checkPrivacy sets when the box is ticked.
        view.initSendButtonState(false);
        view.initPrivacyState(false);
    }

    /**
     * Returns the flag unchanged; an unticked box sets the privacy state to true and disables the
     * send button.
     */
    private boolean checkPrivacy(boolean isChecked) {
        if (isChecked) {
            view.initPrivacyState(false);
        } else {
            view.initPrivacyState(true);
            view.initSendButtonState(false);
        }
        return isChecked;
    }

    private boolean checkEmail(String email) {
        boolean result = false;
        // Expects a non-null string; empty input gets its own message, separate from malformed
        // input.
        if (email.isEmpty()) {
            view.onEmailEmpty();
        } else {
            final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            // matches() needs the whole string to fit the pattern, so an address with a trailing
            // space is rejected.
            if (!emailPattern.matcher(email).matches()) {
                view.onEmailWrong();
            } else {
                result = true;
            }
        }
        return result;
    }

    private boolean checkComment(String comment) {
        // Only emptiness is checked, so a comment of spaces passes.
        if (comment.isEmpty()) {
            view.onCommentEmpty();
            return false;
        }
        return true;
    }
}
