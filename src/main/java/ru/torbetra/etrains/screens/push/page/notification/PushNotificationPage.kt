/*
 * Displays one push message through PushNotificationViewModel. The fragment passes the message
 * from its arguments to setTitle, setBody and setButton. It then renders each resulting screen
 * state into the toolbar, the message text or the link button. checkAutoOpenLink can emit
 * AutoOpenLink, whose url opens immediately without a tap.
 */
package ru.torbetra.etrains.screens.push.page.notification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.torbetra.etrain_foundation.openUrl
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.app.setToolbarTitle
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.databinding.PagePushNotificationBinding

/**
 * Shows a push message: its title in the toolbar, its text and an optional link button. A url
 * query parameter of the push uri opens at once.
 */
class PushNotificationPage : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PushNotificationViewModel

    private var _binding: PagePushNotificationBinding? = null

    /**
     * Fails in requireNotNull when used after onDestroyView and before the next onCreateView.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerPushNotificationPageComponent.builder()
            .appComponent(App.component)
            .build()
            .inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[PushNotificationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PagePushNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PushNotificationScreenState.Title -> state.title?.let {
                    (activity as? AppCompatActivity)?.setToolbarTitle(it, state.isDarkMode)
                }
                is PushNotificationScreenState.Body -> binding.tvNotificationFullMessage.text = state.body
                is PushNotificationScreenState.Button -> binding.mbNotificationLink.apply {
                    isVisible = true
                    text = state.buttonText
                    // The url is read at tap time; a null url makes the button do nothing.
                    setOnClickListener { state.url?.let(requireContext()::openUrl) }
                }
                is PushNotificationScreenState.WithoutButton -> binding.mbNotificationLink.isVisible = false
                is PushNotificationScreenState.AutoOpenLink -> state.url?.let(requireContext()::openUrl)
            }
        }
        @Suppress("DEPRECATION")
        val message: PushMessage = arguments?.getParcelable(ARG_PUSH_MESSAGE) ?: return
        viewModel.setTitle(message)
        viewModel.setBody(message)
        viewModel.setButton(message)
        // The savedInstanceState check opens the link once, not again on each recreation; an empty
        // uri skips parsing entirely.
        if (savedInstanceState == null && message.uri.isNotEmpty()) {
            viewModel.checkAutoOpenLink(Uri.parse(message.uri))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }

    companion object {
        private const val ARG_PUSH_MESSAGE = "push_message"

        fun newInstance(pushMessage: PushMessage?): PushNotificationPage =
            PushNotificationPage().apply {
                arguments = Bundle().apply { putParcelable(ARG_PUSH_MESSAGE, pushMessage) }
            }
    }
}
