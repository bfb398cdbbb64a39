/*
 * Shows the feedback form. On creation it builds its component to receive a presenter, binds the
 * views, attaches listeners and asks the presenter for the starting state. Input reaches the
 * presenter when the submit button is tapped or Enter is pressed in the email field. The presenter
 * answers through the View callbacks, which set field errors, show toasts, change the submit
 * button's alpha and toggle the privacy highlight. Injection has to happen before
 * initDefaultState, because that call goes through the injected presenter.
 */
package ru.torbetra.etrains.screens.feedback;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.views.FlatButton;

public class FeedbackScreenActivity extends AppCompatActivity implements FeedbackScreenContract.View{

    /**
     * These are the opacities for an active and an inactive submit button. Alpha alone leaves the
     * button clickable, so sendFeedback runs in both states.
     */
    private static final float ACTIVE_BUTTON_ALPHA = 1F;
    private static final float INACTIVE_BUTTON_ALPHA = 0.4F;

    @Inject
    FeedbackScreenContract.Presenter presenter;
    private RelativeLayout rlPrivacy;
    private TextView tvPrivacySelector;
    private TextInputEditText etComment;
    private TextInputEditText etEmail;
    private TextInputLayout tilComment;
    private TextInputLayout tilEmail;
    private SwitchCompat switchPrivacy;
    private FlatButton btnSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        UiHelpersKt.setupToolbar(this, R.string.feedback);
        UiHelpersKt.setupBackNavigation(this);

        // The component is built with this activity as the View, so the presenter the module
        // creates calls back into this same instance.
        buildComponent(this).inject(this);

        rlPrivacy = findViewById(R.id.rl_privacy);
        tvPrivacySelector = findViewById(R.id.tv_privacy_selector);
        etComment = findViewById(R.id.et_comment_feedback);
        // Keep the parent from stealing touches so the comment field can scroll itself
        etComment.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_comment_feedback) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Disallow is requested on every touch event and lifted only on ACTION_UP. Masking
                // with ACTION_MASK strips the pointer-index bits, so multi-touch actions still
                // compare correctly.
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still scrolls and
            // places the cursor itself.
            return false;
        });
        etEmail = findViewById(R.id.et_email_feedback);
        tilComment = findViewById(R.id.til_comment_feedback);
        tilEmail = findViewById(R.id.til_email_feedback);

        switchPrivacy = findViewById(R.id.switch_privacy);
        btnSubmit = findViewById(R.id.btn_submit_feedback);

        initListeners();

        // This runs after every view field is assigned, so any View callback the presenter makes
        // from here finds its views.
        presenter.initDefaultState();

        initPrivacyMessage(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Both builder setters are required. App.getComponent() supplies the API service, and the
     * module keeps screenView to pass to the presenter.
     */
    private static FeedbackScreenComponent buildComponent(@NonNull FeedbackScreenContract.View screenView) {
        return DaggerFeedbackScreenComponent.builder()
                .appComponent(App.getComponent())
                .feedbackScreenModule(new FeedbackScreenModule(screenView))
                .build();
    }

    @Override
    public void onFeedbackSent() {
        Toast.makeText(this, R.string.feedback_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError() {
        Toast.makeText(this, R.string.error_sending_feedback, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCommentEmpty() {
        tilComment.setError(getString(R.string.error_input_comment_feedback));
    }

    @Override
    public void onEmailEmpty() {
        tilEmail.setError(getString(R.string.error_email_empty_feedback));
    }

    @Override
    public void onEmailWrong() {
        tilEmail.setError(getString(R.string.error_email_wrong_feedback));
    }

    @Override
    public void onUnknownError() {
        Toast.makeText(this, R.string.unknown_server_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void resetLabels() {
        tilComment.setError(null);
        tilEmail.setError(null);
    }

    @Override
    public void initSendButtonState(boolean isStateActive) {
        // For example, true sets alpha to 1 and false sets it to 0.4.
        btnSubmit.setAlpha(isStateActive ? ACTIVE_BUTTON_ALPHA : INACTIVE_BUTTON_ALPHA);
    }

    @Override
    public void initPrivacyState(boolean isStateActive) {
        // The active state paints the privacy row with the alert color and shows the selector
        // text. The inactive state makes the row transparent and the text INVISIBLE, which keeps
        // its space in the layout so nothing shifts.
        int rlBackground = isStateActive ? R.color.color_privacy_alert : android.R.color.transparent;
        int tvVisibility = isStateActive ? View.VISIBLE : View.INVISIBLE;

        rlPrivacy.setBackgroundColor(ContextCompat.getColor(this, rlBackground));
        tvPrivacySelector.setVisibility(tvVisibility);
    }

    private void sendFeedback() {
        // No checks happen here; the raw, untrimmed text and the switch state go straight to the
        // presenter.
        presenter.sendFeedback(etComment.getText().toString(), etEmail.getText().toString(), switchPrivacy.isChecked());
    }

    private void initListeners() {
        switchPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the switch on clears the privacy highlight. Turning it off leaves the
            // highlight as it was and only dims the button.
            if (isChecked) {
                initPrivacyState(false);
            }
            initSendButtonState(isChecked);
        });

        btnSubmit.setOnClickListener(v -> sendFeedback());

        etEmail.setOnKeyListener((v, keyCode, event) -> {
            // Only the ACTION_DOWN event of Enter submits, so one key press sends once instead of
            // twice for down and up. Returning true consumes the event, so the field does not
            // handle it as well.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                sendFeedback();
                return true;
            }
            return false;
        });
    }

    private static void initPrivacyMessage(Activity activity) {
        TextView tvPrivacyMessage = activity.findViewById(R.id.tv_privacy_message);
        tvPrivacyMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // Html.fromHtml(String) is deprecated from API 24, so newer devices use the two-argument
        // form in legacy mode. Both branches parse the same string resource, and
        // LinkMovementMethod makes its links clickable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            tvPrivacyMessage.setText(Html.fromHtml(activity.getString(R.string.privacy_message), Html.FROM_HTML_MODE_LEGACY));
        else
            tvPrivacyMessage.setText(Html.fromHtml(activity.getString(R.string.privacy_message)));
    }
}
