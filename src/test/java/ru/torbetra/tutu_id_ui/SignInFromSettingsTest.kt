/*
 * Walks the app from the launcher through the splash to the main screen's Settings tab, then
 * through the sign-in activity against the account server returned by TutuIdStandin.get(). Each
 * test checks the result handed back to Settings, what Settings then shows, and the signed-in
 * state the core facade reports. Every UI test calls openSettings first, which sets main.
 * openSignIn then sets signInIntent, signInController and signIn, and the later helpers read these
 * fields. waitFor and idle run the main looper, and tolerant swallows the one broadcast error
 * named below.
 */
package ru.torbetra.tutu_id_ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import ru.torbetra.etrains.screens.tutuid.TutuIdSolutionActivity
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import standin.TutuIdStandin
import ru.torbetra.tutu_id_ui.R as IdR

/** Sign-in from the started app: Settings' login row, the sign-in screens against the sign-in stand-in, and back. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class SignInFromSettingsTest {

    /**
     * One shared server whose accounts and issued codes the tests read and set. Each test that
     * signs in uses a random e-mail from newEmail, so accounts left by other tests never match it.
     */
    private val server = TutuIdStandin.get()
    private lateinit var main: MainScreenActivity
    /**
     * Kept so that returnToSettings can give main the result under the same intent that Settings
     * started.
     */
    private lateinit var signInIntent: Intent
    private lateinit var signIn: TutuIdSolutionActivity
    /**
     * Kept beside signIn so that a test can drive the lifecycle further than show did.
     */
    private lateinit var signInController: ActivityController<TutuIdSolutionActivity>

    @Test
    fun settingsLoginOpensSignInScreensAndCloseKeepsSignedOut() {
        openSettings()
        openSignIn()

        assertEquals(signIn.getString(IdR.string.tutuid_login_flow_title), text(signIn, R.id.tv_toolbar_title))
        assertEquals(View.VISIBLE, signIn.findViewById<View>(IdR.id.et_contact).visibility)
        // the system back on the first screen ends the flow unsigned
        signIn.onBackPressedDispatcher.onBackPressed()
        // takeIf turns false into null, so waitFor keeps polling until finish() has been called.
        waitFor("sign-in closed") { signIn.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).resultCode)
        // The result is handed to main by hand, and Settings must then still show the log-in
        // title.
        returnToSettings(Activity.RESULT_CANCELED)
        assertEquals(main.getString(R.string.log_in), text(main, R.id.tv_auth_title))
    }

    @Test
    fun registerByCodeAfterAWrongCodeSignsInAndSettingsShowsTheEmail() {
        val email = newEmail()
        openSettings()
        openSignIn()

        signIn.findViewById<EditText>(IdR.id.et_contact).setText(email)
        signIn.findViewById<View>(IdR.id.pb_get_code).performClick()
        // The consent checkbox exists only on the enter-code screen, so its appearance marks that
        // screen. Clicking it ticks the agreement before any code is sent.
        val consent = waitFor("enter-code screen") { signIn.findViewById<View>(IdR.id.cb_personal_data) }
        consent.performClick()
        // The code the server issued for this e-mail. pb_get_code has just asked for it.
        val code = server.codeFor(email)!!
        // Each digit is raised by one, mod 10, so "1299" becomes "2300" and differs from the real
        // code in every position. Nothing is clicked, yet the error dialog is awaited.
        typeCode(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertEquals(signIn.getString(IdR.string.tutuid_incorrect_code_error), errorShown())
        // The rejected code must leave the facade signed out.
        assertEquals(false, facade().isLogined())

        typeCode(code)
        signIn.findViewById<View>(IdR.id.pb_enter_code).performClick()

        finishedSignedIn(email)
        // The facade's token must belong to the account the server made for this e-mail.
        assertEquals(email, server.accountOfToken(facade().getAccessTokenSync())!!.email)
    }

    @Test
    fun aCodePastedIntoTheEmptyPinAfterAPasteBehindADigitIsTakenWhole() {
        val email = newEmail()
        openSettings()
        openSignIn()
        signIn.findViewById<EditText>(IdR.id.et_contact).setText(email)
        signIn.findViewById<View>(IdR.id.pb_get_code).performClick()
        waitFor("enter-code screen") { signIn.findViewById<View>(IdR.id.cb_personal_data) }.performClick()
        val code = server.codeFor(email)!!
        val first = signIn.findViewById<EditText>(IdR.id.et_first_digit)
        // One digit goes into the first field, and the cursor is then put behind it, so the paste
        // below lands after an existing digit.
        typeCode("5")
        first.requestFocus()
        first.setSelection(1)
        // The wrong code pasted behind "5" must be taken as a whole code and rejected.
        paste(first, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        assertEquals(signIn.getString(IdR.string.tutuid_incorrect_code_error), errorShown())

        // An empty code only clears the four fields, because zip pairs nothing with an empty list.
        typeCode("")
        first.requestFocus()
        // Pasted into the empty first field, the right code must fill the PIN so that the button
        // can submit it.
        paste(first, code)
        signIn.findViewById<View>(IdR.id.pb_enter_code).performClick()

        finishedSignedIn(email)
    }

    @Test
    fun logInByPasswordAfterAWrongOneShowsTheError() {
        val email = newEmail()
        // Registers the account with a password, so the password screen has something to check
        // against.
        server.addAccount(email, "secret-one")
        openSettings()
        openSignIn()
        signIn.findViewById<EditText>(IdR.id.et_contact).setText(email)
        signIn.findViewById<View>(IdR.id.ob_login_with_password).performClick()
        val emailField = waitFor("login-by-password screen") { signIn.findViewById<EditText>(IdR.id.et_email) }
        // The e-mail is filled only when the field is empty, so the login uses it whether or not
        // the start screen passed it on.
        if (emailField.text.isEmpty()) emailField.setText(email)

        signIn.findViewById<EditText>(IdR.id.et_password).setText("not-the-one")
        signIn.findViewById<View>(IdR.id.pb_login).performClick()
        // A wrong password gives the validation error and leaves the facade signed out.
        assertEquals(signIn.getString(IdR.string.tutuid_email_password_validation_error), errorShown())
        assertEquals(false, facade().isLogined())

        signIn.findViewById<EditText>(IdR.id.et_password).setText("secret-one")
        signIn.findViewById<View>(IdR.id.pb_login).performClick()

        finishedSignedIn(email)
    }

    @Test
    fun forgottenPasswordIsResetByEmailCode() {
        val email = newEmail()
        server.addAccount(email, "old-secret")
        openSettings()
        openSignIn()
        signIn.findViewById<EditText>(IdR.id.et_contact).setText(email)
        signIn.findViewById<View>(IdR.id.ob_login_with_password).performClick()
        val emailField = waitFor("login-by-password screen") { signIn.findViewById<EditText>(IdR.id.et_email) }
        if (emailField.text.isEmpty()) emailField.setText(email)

        signIn.findViewById<View>(IdR.id.tv_forgot_the_password).performClick()
        // et_contact is present both here and on the sign-in start screen, so the reset screen is
        // recognised by its message text.
        waitFor("reset start screen") {
            signIn.findViewById<TextView>(IdR.id.tv_start_by_code_message)
                ?.takeIf { it.text.toString() == signIn.getString(IdR.string.tutuid_reset_password_message) }
        }
        // The e-mail typed on the first screen must be carried into the reset screen.
        assertEquals(email, signIn.findViewById<EditText>(IdR.id.et_contact).text.toString())
        signIn.findViewById<View>(IdR.id.pb_get_code).performClick()
        // The confirm button may exist before it is shown, so the wait lasts until it is visible.
        val confirm = waitFor("reset enter-code screen") {
            signIn.findViewById<View>(IdR.id.ob_confirm_reset_password)?.takeIf { it.visibility == View.VISIBLE }
        }
        typeCode(server.codeFor(email)!!)
        confirm.performClick()
        val save = waitFor("new password screen") { signIn.findViewById<View>(IdR.id.pb_save_and_login) }
        signIn.findViewById<EditText>(IdR.id.et_password).setText("new-secret")
        save.performClick()

        finishedSignedIn(email)
        // The server must now hold the new password for the account.
        assertEquals("new-secret", server.accountOf(email)!!.password)
    }

    @Test
    fun logoutFromSettingsSignsOut() {
        val email = newEmail()
        // Signs in through the facade directly, with no UI, so that Settings opens signed in.
        // runBlocking waits for both calls to finish.
        runBlocking {
            facade().startByCode(email, tutuIdFlowType = TutuIdFlowType.COMMON)
            facade().completeByCode(server.codeFor(email)!!, agreements = setOf(LegalPolicyAlias.COMMON_AGREEMENT))
        }
        // Saved so that the test can check afterwards that the server no longer maps this token to
        // an account.
        val token = facade().getAccessTokenSync()
        openSettings()
        waitFor("signed-in settings") { main.takeIf { text(it, R.id.tv_auth_subtitle) == email } }
        assertEquals(main.getString(R.string.log_out), text(main, R.id.tv_auth_action))

        main.findViewById<View>(R.id.tv_auth_action).performClick()

        waitFor("signed-out settings") { main.takeIf { text(it, R.id.tv_auth_title) == it.getString(R.string.log_in) } }
        assertEquals(main.getString(R.string.log_in_message), text(main, R.id.tv_auth_subtitle))
        assertNull(server.accountOfToken(token))
        assertEquals(false, facade().isLogined())
    }

    @Test
    fun signInClosedRightAfterComingBackDoesNotCrash() {
        openSettings()
        openSignIn()
        // back on screen, the start screen posts its social buttons state; the screen closes before that post runs
        signInController.pause().stop().restart().stop().destroy()
        // The post queued on restart runs here, on a destroyed activity. The test passes if
        // nothing escapes apart from the swallowed broadcast error.
        idle()
        assertEquals(true, signIn.isDestroyed)
    }

    private fun facade() = TutuIdCoreComponentHolder.get().tutuIdCoreFacade

    private fun newEmail() = "user-${UUID.randomUUID().toString().take(8)}@mail.example"

    /** From the launcher to the main screen's OTHER tab (Settings), until its sign-in row shows. */
    private fun openSettings() {
        // Drains work left on the looper from app start before the splash is built.
        idle()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The splash is only created. The intent it starts next is used to build the main screen.
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        main = show(Robolectric.buildActivity(MainScreenActivity::class.java, waitFor("main screen") { shadowOf(splash).nextStartedActivity }))
        // Setting selectedItemId switches the tab the same way a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.other_tab
        waitFor("settings' sign-in row") { main.findViewById<View>(R.id.av_auth)?.takeIf { it.visibility == View.VISIBLE } }
    }

    /** Settings' login row starts the sign-in activity; it is built as the system would. */
    private fun openSignIn() {
        // Requires Settings to show the signed-out row, because a signed-in row would not lead to
        // sign-in.
        waitFor("signed-out settings") { main.takeIf { text(it, R.id.tv_auth_title) == it.getString(R.string.log_in) } }
        main.findViewById<View>(R.id.av_auth).performClick()
        // nextStartedActivity returns the intent Settings started, or null until there is one, so
        // waitFor polls for it.
        signInIntent = waitFor("sign-in started") { shadowOf(main).nextStartedActivity }
        // The login row must have started the sign-in activity and no other one.
        assertEquals(TutuIdSolutionActivity::class.java.name, signInIntent.component!!.className)
        signInController = Robolectric.buildActivity(TutuIdSolutionActivity::class.java, signInIntent)
        signIn = show(signInController)
        // et_contact marks the first, start-by-code screen.
        waitFor("start-by-code screen") { signIn.findViewById<View>(IdR.id.et_contact) }
    }

    /** The message of the error dialog the screen shows; the dialog is then dismissed. */
    private fun errorShown(): String {
        // The latest dialog may be one that has already been dismissed, so only a dialog that is
        // showing counts.
        val dialog = waitFor("error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        val message = text(dialog.findViewById(IdR.id.tv_dialog_message))
        // Closes the dialog, so that a later errorShown does not find it still showing.
        dialog.findViewById<View>(IdR.id.btn_dialog_negative).performClick()
        return message
    }

    /** Clears the PIN field and types a code digit by digit. */
    private fun typeCode(code: String) {
        // There are four fields, so zip drops digits past the fourth, and a code such as "12"
        // fills only the first two.
        val digits = listOf(IdR.id.et_first_digit, IdR.id.et_second_digit, IdR.id.et_third_digit, IdR.id.et_fourth_digit)
        // Clears every field first, so digits left from an earlier code never mix with the new
        // ones.
        digits.forEach { signIn.findViewById<EditText>(it).setText("") }
        digits.zip(code.toList()) { id, digit ->
                signIn.findViewById<EditText>(id).apply { requestFocus(); setText(digit.toString()) }
            }
        idle()
    }

    /** Pastes a text from the clipboard at the field's cursor, as the field's paste action does. */
    private fun paste(field: EditText, text: String) {
        // The field's paste action reads the text from the clipboard set here.
        signIn.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("code", text))
        field.onTextContextMenuItem(android.R.id.paste)
        idle()
    }

    /** The flow ends with RESULT_OK, Settings gets it and shows the signed-in e-mail. */
    private fun finishedSignedIn(email: String) {
        // Finishing is awaited the same way as on cancel, then RESULT_OK is required.
        waitFor("sign-in finished") { signIn.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).resultCode)
        returnToSettings(Activity.RESULT_OK)
        waitFor("signed-in settings") { main.takeIf { text(it, R.id.tv_auth_subtitle) == email } }
        // Once signed in, the row's title changes to the profile text.
        assertEquals(main.getString(R.string.profile), text(main, R.id.tv_auth_title))
        assertEquals(true, facade().isLogined())
    }

    private fun returnToSettings(resultCode: Int) {
        // Replays the result into main as onActivityResult for signInIntent. idle then lets
        // Settings update.
        shadowOf(main).receiveResult(signInIntent, resultCode, null)
        idle()
    }

    /**
     * Each lifecycle step runs under tolerant on its own, so a swallowed broadcast error in one
     * step does not skip the steps after it.
     */
    private fun <A : Activity> show(controller: ActivityController<A>): A {
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    private fun text(activity: Activity, id: Int) = text(activity.findViewById(id))

    private fun text(view: TextView) = view.text.toString()

    /**
     * Tries up to 300 times, idling and then sleeping 50 ms each time, so roughly 15 s plus idle
     * time pass before the AssertionError naming what.
     */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        repeat(300) {
            idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * Swallows only an IllegalStateException with exactly this message. Any other exception is
     * thrown on.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
