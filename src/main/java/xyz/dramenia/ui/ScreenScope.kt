/*
 * A hand-built object graph for one campaign dialog. It wraps instances from the parent component
 * and providers from the campaign component as factories. It memoises the page controller, image
 * provider, screenshot editor, core dialog and dialog with DoubleCheck, and it picks the dialog
 * factory by campaign type. A DelegateFactory breaks the cycle between the core dialog and the
 * dialog, because each needs the other.
 */
package xyz.dramenia.ui

import androidx.appcompat.app.AppCompatDialog
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.CampaignType
import javax.inject.Provider

/**
 * The subcomponent of one campaign dialog (see [ScopeBuilder]), in the form of Dagger's generated
 * subcomponents: the dialog (slide-in or popup by the campaign's type), its core, its page
 * controller, and the screenshot dialogs its fields open.
 */
@Suppress("UNCHECKED_CAST")
internal class ScreenScope(
    private val parent: AppComponent,
    private val component: CampaignComponent,
    private val viewModule: ViewModule,
    private val transformHandler: TransformHandler,
    private val data: ScreenData,
) : ViewSubcomponent {

    /**
     * Parent values are read once, here, and every get hands out that same instance.
     */
    private val hostProvider: Factory<ActivityHost> = InstanceFactory.create(parent.activityHost())

    private val campaignProvider: Factory<Campaign> = component.campaignProvider as Factory<Campaign>

    private val themeProvider: Factory<Theme> = component.themeProvider as Factory<Theme>

    private val settingsProvider: Factory<ConfigState> = InstanceFactory.create(parent.settings())

    private val copyrightHelperProvider: Provider<CopyrightHelper> = InstanceFactory.create(parent.copyrightHelper())

    private val dialogCloseListenerProvider: Provider<DialogCloseListener> = InstanceFactory.create(data.dialogCloseListener)

    private val rotateHelperProvider: Provider<DialogRotateHelper> = InstanceFactory.create(data.rotateHelper)

    /**
     * Through this factory the scope passes itself to the core dialog.
     */
    private val subcomponentProvider: Factory<ViewSubcomponent> = InstanceFactory.create(this)

    /**
     * DoubleCheck builds the page controller on the first get and returns that same instance for
     * the rest of this scope's life.
     */
    private val formListenerProvider: Provider<FormListener> = DoubleCheck.provider<FormListener>(dagger.internal.Provider<FormListener> {
        FeedbackPageController(
            campaignProvider.get(),
            component.pagesProvider.get(),
            data.pageResultListener,
            component.disposablesProvider.get(),
            component.activityHelperProvider.get(),
            parent.attributeMap(),
            parent.mainScope(),
        )
    })

    private val imageProviderProvider: Provider<ImageProvider> = DoubleCheck.provider<ImageProvider>(dagger.internal.Provider<ImageProvider> {
        ScreenshotImageProvider(hostProvider.get())
    })

    private val dialogStateProvider: Provider<DialogState> = DoubleCheck.provider<DialogState>(dagger.internal.Provider<DialogState> {
        ScreenshotEditorImpl(imageProviderProvider.get(), BitmapMutatorExecutor(), hostProvider.get())
    })

    /**
     * Each touch dispatcher serves one dialog.
     */
    private val overlayHostProvider: Provider<OverlayHost> = Provider { TouchInterceptor(hostProvider.get(), settingsProvider.get()) }

    /**
     * This placeholder is passed to CoreDialogFactory before dialogProvider exists, and init
     * points it at dialogProvider. A get on it before that point throws IllegalStateException.
     */
    private val dialogDelegate = DelegateFactory<AppCompatDialog>()

    private val coreDialogProvider: Provider<CoreDialog> = DoubleCheck.provider<feedback.shared.sdk.ui.dialogs.core.impl.CoreDialogImpl>(
        CoreDialogFactory(
            hostProvider,
            campaignProvider,
            themeProvider,
            copyrightHelperProvider,
            formListenerProvider,
            dialogCloseListenerProvider,
            dialogStateProvider,
            settingsProvider,
            dialogDelegate,
            subcomponentProvider,
            rotateHelperProvider,
        )
    ) as Provider<CoreDialog>

    /**
     * campaignProvider.get() runs during construction, so the campaign must already be available
     * when the scope is built. The when has no else branch, so a new CampaignType value stops this
     * from compiling.
     */
    private val dialogProvider: Provider<AppCompatDialog> = DoubleCheck.provider<AppCompatDialog>(
        when (campaignProvider.get().type) {
            CampaignType.POPUP -> ViewStateFactory(hostProvider, coreDialogProvider)
            // Only the bottom-sheet dialog receives the overlay host.
            CampaignType.BOTTOM_SHEET -> DialogViewFactory(hostProvider, coreDialogProvider, overlayHostProvider)
        } as Factory<AppCompatDialog>
    )

    /**
     * Each get casts the single memoised dialog to FeedbackView. A dialog from either factory that
     * does not implement FeedbackView throws ClassCastException here.
     */
    private val feedbackViewProvider: Provider<FeedbackView> = Provider { dialogProvider.get() as FeedbackView }

    init {
        // This must run after dialogProvider is assigned. Kotlin runs initialisers and init blocks
        // in declaration order, which guarantees that.
        DelegateFactory.setDelegate(dialogDelegate, dialogProvider)
    }

    fun feedbackView(): FeedbackView = feedbackViewProvider.get()

    fun formListener(): FormListener = formListenerProvider.get()

    /**
     * Each call gives the field new factory objects that all share this scope's memoised
     * providers. The rotate helper and the host are read once and stored on the field.
     */
    override fun inject(screenshot: ScreenshotField) {
        screenshot.screenshotTakeDialogFactory = ScreenshotTakeDialogFactoryImpl(
            ScreenProviders(hostProvider, themeProvider, feedbackViewProvider, imageProviderProvider, overlayHostProvider)
        )
        screenshot.screenshotPreviewDialogFactory = ScreenFactoryImpl(ScreenDependencies(hostProvider, themeProvider))
        screenshot.screenshotMessagesDialogFactory = DialogFactoryImpl(DialogProviders(hostProvider, themeProvider))
        screenshot.dialogRotateHelper = rotateHelperProvider.get()
        screenshot.feedbackActivityHelper = hostProvider.get()
    }
}
