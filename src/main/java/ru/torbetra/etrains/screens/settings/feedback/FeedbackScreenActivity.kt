/*
 * Runs the feedback form. onCreate builds its own dependencies from the application context and
 * the TutuId core component, injects the presenter and calls initDefaultState. That call first
 * reaches onThemeSelected, which sets the theme, the layout and every listener and assigns
 * viewBinding, so every other view method must come after it. A tap on send and Enter in the
 * e-mail field both read the form and pass it to the presenter. The presenter answers with field
 * errors, toasts or onFeedbackSent.
 */
package ru.torbetra.etrains.screens.settings.feedback

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import javax.inject.Inject
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.app.setupBackNavigation
import ru.torbetra.etrains.app.setupNavigationBarAppearance
import ru.torbetra.etrains.databinding.ActivityFeedbackBinding
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.etrains.screens.settings.feedback.di.DaggerFeedbackScreenComponent
import ru.torbetra.etrains.screens.settings.feedback.di.DaggerFeedbackScreenDependencies
import ru.torbetra.etrains.screens.settings.feedback.di.FeedbackScreenModule

/**
 * The feedback form, opened from the settings tab and from the negative answer of the rate
 * dialog. A review goes out only with a comment, a valid e-mail and the privacy consent.
 */
class FeedbackScreenActivity : AppCompatActivity(), FeedbackScreenContract.View {

    @Inject
    lateinit var presenter: FeedbackScreenContract.Presenter

    /**
     * Assigned only in onThemeSelected; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = DaggerFeedbackScreenDependencies.builder()
            .context(applicationContext)
            .tutuIdCoreApi(TutuIdCoreComponentHolder.get())
            .build()
        DaggerFeedbackScreenComponent.builder()
            .screenDependencies(dependencies)
            .feedbackScreenModule(FeedbackScreenModule(this))
            .build()
            .inject(this)
        // Sets the theme and the layout first (onThemeSelected), then the form's default state.
        presenter.initDefaultState()
    }

    /**
     * Disposes the pending send so that its result never reaches a destroyed activity.
     */
    override fun onDestroy() {
        presenter.cancelRequest()
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onThemeSelected(isDarkMode: Boolean) {
        setTheme(if (isDarkMode) R.style.EtrainThemeDark else R.style.EtrainTheme)
        viewBinding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupNavigationBarAppearance(isDarkMode)
        setToolbarTitle(getString(R.string.feedback), isDarkMode)
        setupBackNavigation(if (isDarkMode) R.drawable.ic_arrow_back_light else R.drawable.ic_arrow_back_dark)

        // LinkMovementMethod makes the links in the HTML privacy text tappable;
        // FROM_HTML_MODE_LEGACY parses the string resource into styled text.
        viewBinding.tvPrivacyMessage.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvPrivacyMessage.text =
            HtmlCompat.fromHtml(getString(R.string.privacy_message), HtmlCompat.FROM_HTML_MODE_LEGACY)
        viewBinding.switchPrivacy.setOnCheckedChangeListener { _, isChecked ->
            // Accepting clears the highlight; declining again does not bring it back.
            if (isChecked) initPrivacyState(false)
            // Unchecking dims the button back to 0.4 opacity; checking brings it to full.
            initSendButtonState(isChecked)
        }
        viewBinding.btnSubmitFeedback.setOnClickListener { sendFeedback() }
        // Only the Enter press (ACTION_DOWN) sends and is consumed; its release and all other keys
        // return false and reach the field.
        viewBinding.etEmailFeedback.setOnKeyListener { _, keyCode, event ->
            val isEnter = event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER
            if (isEnter) sendFeedback()
            isEnter
        }
    }

    override fun showLastEmail(email: String) {
        viewBinding.etEmailFeedback.setText(email)
    }

    /**
     * Clears both field errors before each validation, so only the current mistakes stay marked.
     */
    override fun resetLabels() {
        viewBinding.tilCommentFeedback.error = null
        viewBinding.tilEmailFeedback.error = null
    }

    override fun initSendButtonState(isStateActive: Boolean) {
        // Only the opacity changes: a tap still sends, and the presenter tells what is missing.
        viewBinding.btnSubmitFeedback.alpha = if (isStateActive) ACTIVE_BUTTON_ALPHA else INACTIVE_BUTTON_ALPHA
    }

    /**
     * Active paints the row in the alert colour and shows the selector. Inactive makes the
     * background transparent and hides the selector with isInvisible, which keeps its space in the
     * layout.
     */
    override fun initPrivacyState(isStateActive: Boolean) {
        val background = if (isStateActive) R.color.alert else android.R.color.transparent
        viewBinding.rlPrivacy.setBackgroundColor(ContextCompat.getColor(this, background))
        viewBinding.tvPrivacySelector.isInvisible = !isStateActive
    }

    /**
     * These error setters write the input layouts' error text, which resetLabels clears.
     */
    override fun onCommentEmpty() {
        viewBinding.tilCommentFeedback.error = getString(R.string.error_input_comment_feedback)
    }

    override fun onEmailEmpty() {
        viewBinding.tilEmailFeedback.error = getString(R.string.error_email_empty_feedback)
    }

    override fun onEmailWrong() {
        viewBinding.tilEmailFeedback.error = getString(R.string.error_email_wrong_feedback)
    }

    /**
     * Success is the only path that closes the form; both error toasts leave it open with the
     * input kept.
     */
    override fun onFeedbackSent() {
        Toast.makeText(this, R.string.feedback_sent, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onUnknownError() {
        Toast.makeText(this, R.string.unknown_server_error, Toast.LENGTH_SHORT).show()
    }

    override fun onError() {
        Toast.makeText(this, R.string.error_sending_feedback, Toast.LENGTH_SHORT).show()
    }

    /**
     * Null text becomes an empty string, which the presenter reports as a missing field.
     */
    private fun sendFeedback() {
        presenter.sendFeedback(
            viewBinding.etCommentFeedback.text?.toString().orEmpty(),
            viewBinding.etEmailFeedback.text?.toString().orEmpty(),
            viewBinding.switchPrivacy.isChecked
        )
    }

    /**
     * Opacity of the send button: full when consent is given, 0.4 otherwise.
     */
    companion object {
        private const val ACTIVE_BUTTON_ALPHA = 1F
        private const val INACTIVE_BUTTON_ALPHA = 0.4F
    }
}
