/*
 * Connects the wizard flow fragment to the rest of the app through two channels: a PublishRelay of
 * inputs that the flow reads, and a handleOutput callback that it calls. Injection and the
 * FragmentFactory are set up before super.onCreate, so a flow container restored from saved state
 * also gets the relay and the callback. A sign-in request launches the TutuId activity. On success
 * the view model fetches the email, and its ProceedAuth effect goes back in as AuthResult.Success;
 * any other result sends Cancel.
 */
package ru.torbetra.etrains.screens.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject
import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.ThemeProvider
import ru.torbetra.etrain_wizard.WizardSolutionFactory
import ru.torbetra.etrain_wizard.WizardSolutionInput
import ru.torbetra.etrain_wizard.WizardSolutionOutput
import ru.torbetra.etrain_wizard.data.model.StartWizardData
import ru.torbetra.etrains.R
import ru.torbetra.etrains.databinding.ActivityWizardSolutionBinding
import ru.torbetra.etrains.di.holders.CustomBannerApiHolder
import ru.torbetra.etrains.di.holders.TicketsCoreApiHolder
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder
import ru.torbetra.etrains.screens.tutuid.TutuIdSolutionActivity
import ru.torbetra.etrains.screens.tutuid.TutuIdStartedPageParam

const val GOOGLE_PAY_PAYMENT_REQUEST_CODE = 777

/**
 * Hosts the purchase wizard (instruction, order details, passenger, then the tickets solution's
 * payment and success screens) started from a train of the route schedule. Sign-in requests of the
 * wizard go to the TutuId screens; their outcome goes back into the wizard.
 */
class WizardSolutionActivity : AppCompatActivity() {

    @Inject
    lateinit var solutionFactory: WizardSolutionFactory

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through viewModelFactory on first access, so it must not be read before
     * injection in onCreate.
     */
    private val viewModel: WizardSolutionActivityViewModel by viewModels { viewModelFactory }

    /**
     * A PublishRelay keeps no values, so inputs accepted while the flow is not subscribed are
     * lost; it never emits errors or completion.
     */
    private val input: PublishRelay<WizardSolutionInput> = PublishRelay.create()

    private lateinit var binding: ActivityWizardSolutionBinding

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started; every result code other than RESULT_OK, including a back
     * press, counts as Cancel.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.getEmailAndProceed()
        } else {
            input.accept(WizardSolutionInput.AuthResult.Cancel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, because restoring the flow fragment needs the factory.
        DaggerWizardSolutionComponent.builder()
            .screenDependencies(
                DaggerWizardSolutionScreenDependencies.factory().build(
                    applicationContext,
                    TutuIdCoreComponentHolder.get(),
                    TicketsCoreApiHolder.api,
                    CustomBannerApiHolder.api
                )
            )
            .wizardModule(WizardSolutionModule(startWizardData(intent)))
            .build()
            .inject(this)
        // Set before super.onCreate and inflation so the views use the dark or light style.
        setTheme(if (themeProvider.isDarkTheme()) R.style.EtrainThemeDark else R.style.EtrainTheme)
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only the flow container class is built here, as a new main flow wired to this
            // activity's relay and callback; other class names use the default instantiation.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == Solution.FlowContainerFragment::class.java.name) {
                    solutionFactory.makeMainFlow(input, ::handleOutput)
                } else {
                    super.instantiate(classLoader, className)
                }
        }
        // Saved fragments are recreated here, which is why injection and the factory had to come
        // first.
        super.onCreate(savedInstanceState)
        binding = ActivityWizardSolutionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes the toolbar's navigation click through the dispatcher, so it reaches the same
        // back callbacks as the system back gesture.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Runs on first creation only; after recreation the restored container is kept, and adding
        // another would duplicate the flow.
        if (savedInstanceState == null) {
            val flow = solutionFactory.makeMainFlow(input, ::handleOutput)
            // As primary navigation fragment, its child fragment manager pops its own back stack
            // before the activity handles back.
            supportFragmentManager.beginTransaction()
                .replace(R.id.wizardSolutionNavHost, flow)
                .setPrimaryNavigationFragment(flow)
                .commit()
        }

        // Observed with this activity's lifecycle; ProceedAuth carries the email fetched after
        // sign-in succeeds.
        viewModel.getUiEffect().observe(this) { effect ->
            when (effect) {
                is WizardSolutionActivityUiEffect.ProceedAuth ->
                    input.accept(WizardSolutionInput.AuthResult.Success(effect.contactEmail))
            }
        }
    }

    /**
     * Receives each output of the flow; RequestAuthFlow opens TutuId with the WIZARD start page,
     * and its result comes back through authLauncher.
     */
    private fun handleOutput(output: WizardSolutionOutput) {
        when (output) {
            WizardSolutionOutput.Finish -> finish()
            WizardSolutionOutput.InstructionAccepted -> viewModel.setInstructionShown()
            is WizardSolutionOutput.RequestAuthFlow ->
                authLauncher.launch(TutuIdSolutionActivity.getStartIntent(this, TutuIdStartedPageParam.WIZARD))
            is WizardSolutionOutput.SetTitle -> binding.toolbar.title = output.title
        }
    }

    companion object {
        private const val EXTRA_START_WIZARD_DATA = "start_wizard_data"

        /**
         * Stores the data as a Parcelable extra, which startWizardData reads back.
         */
        fun getStartIntent(context: Context, startWizardData: StartWizardData): Intent =
            Intent(context, WizardSolutionActivity::class.java)
                .putExtra(EXTRA_START_WIZARD_DATA, startWizardData)

        /**
         * Uses the deprecated one-argument getParcelableExtra; a missing extra falls back to a
         * default StartWizardData instead of failing.
         */
        @Suppress("DEPRECATION")
        private fun startWizardData(intent: Intent): StartWizardData =
            intent.getParcelableExtra(EXTRA_START_WIZARD_DATA) ?: StartWizardData()
    }
}
