/*
 * Shows the user's push subscriptions in a list, with an empty state, a loading-error state with
 * retry, and a subscription-time sheet opened from a list item. The page creates its injected
 * presenter in onCreate and asks it for the list once the view exists. The presenter then calls
 * back into the display, loading and error methods. The sheet is given this page as its listener,
 * so its time, submit and dismiss events come back here and are passed on to the presenter. The
 * layout references are bound in onCreateView, so none of the display methods may run before it.
 */
package ru.torbetra.etrains.screens.settings.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.torbetra.design.ProgressButton
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.views.PushSubscribeView
import ru.torbetra.etrains.views.helpers.BottomSheetListener
import ru.torbetra.etrains.views.helpers.safeShow

class PushSettingsPage : Fragment(), PushScreenContract.View, BottomSheetListener {

    @Inject
    lateinit var presenter: PushScreenContract.Presenter

    private lateinit var bsvPush: PushSubscribeView
    private lateinit var pushAdapter: PushSettingsAdapter

    private lateinit var rvPushList: RecyclerView
    private lateinit var clPushError: ConstraintLayout
    private lateinit var tvPushErrorTitle: TextView
    private lateinit var tvPushErrorMessage: TextView
    private lateinit var ivNoPushIcon: ImageView
    private lateinit var ivNoInternetIcon: ImageView
    private lateinit var clLoading: ConstraintLayout
    private lateinit var btnRetry: ProgressButton

    /**
     * Injection must finish here, before onViewCreated first uses presenter. The module receives
     * this page, so the presenter can reach back to the view methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerPushScreenComponent.builder()
                .appComponent(App.component)
                .pushScreenModule(PushScreenModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.page_push, container, false)
        // A new sheet is created each time the view is built, and every push item shown afterwards
        // reuses this one instance.
        bsvPush = PushSubscribeView()
        rvPushList = view.findViewById(R.id.rv_push_list)
        clPushError = view.findViewById(R.id.cl_push_error)
        tvPushErrorTitle = view.findViewById(R.id.tv_push_error_title)
        tvPushErrorMessage = view.findViewById(R.id.tv_push_error_message)
        ivNoPushIcon = view.findViewById(R.id.iv_push_no_push_icon)
        ivNoInternetIcon = view.findViewById(R.id.iv_push_no_internet_icon)
        clLoading = view.findViewById(R.id.clLoading)
        btnRetry = view.findViewById(R.id.btn_retry)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load. The result arrives later through displaySubscriptions,
        // displayEmptyView or displayLoadingError.
        presenter.getPushList()
    }

    /**
     * Empty result: the no-push icon replaces the no-internet one, and retry stays hidden because
     * reloading would not change anything.
     */
    override fun displayEmptyView() {
        rvPushList.visibility = View.GONE
        clLoading.visibility = View.GONE
        clPushError.visibility = View.VISIBLE
        tvPushErrorTitle.text = getString(R.string.no_push_title)
        tvPushErrorMessage.text = getString(R.string.no_push_message)
        ivNoPushIcon.visibility = View.VISIBLE
        ivNoInternetIcon.visibility = View.GONE
        btnRetry.visibility = View.GONE
    }

    override fun displayLoadingError() {
        clLoading.visibility = View.GONE
        rvPushList.visibility = View.GONE
        clPushError.visibility = View.VISIBLE
        tvPushErrorTitle.text = getString(R.string.platform_error_title)
        tvPushErrorMessage.text = getString(R.string.error_push_message)
        ivNoInternetIcon.visibility = View.VISIBLE
        ivNoPushIcon.visibility = View.GONE
        btnRetry.visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so repeated errors still lead to one
        // reload per tap.
        btnRetry.setOnClickListener {
            presenter.getPushList()
        }
    }

    /**
     * A new adapter is built on every call. Its first lambda opens the sheet for the tapped push,
     * and its second forwards a switch toggle with the new checked state.
     */
    override fun displaySubscriptions(subscriptions: List<Push>) {
        pushAdapter = PushSettingsAdapter({ push: Push ->
            presenter.onPushSheetShown()
            // fragmentManager!! throws if the page is no longer attached when an item is tapped.
            bsvPush.safeShow(fragmentManager!!, bsvPush.tag)
            bsvPush.push = push
            bsvPush.departureStation = push.departureStation
            bsvPush.arrivalStation = push.arrivalStation
            // With this page as the listener, the sheet's onSubmit, onDismiss and onTimeChanged
            // events are handled by the methods below.
            bsvPush.listener = this
        }, {push: Push, isCheck: Boolean ->
            presenter.updateSubscriptionStatus(push, isCheck)
        })
        pushAdapter.setItems(subscriptions)

        rvPushList.adapter = pushAdapter
        rvPushList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        clLoading.visibility = View.GONE
        rvPushList.visibility = View.VISIBLE

        pushAdapter.submitList(subscriptions)
        pushAdapter.notifyDataSetChanged()
    }

    /**
     * Both of these error methods show their message inside the open sheet, not on the page.
     */
    override fun showPushError() {
        bsvPush.displayError(error = getText(R.string.push_error_no_internet))
    }

    override fun onPushViewError() {
        bsvPush.displayError(error = getText(R.string.push_error_same_time))
    }

    override fun onSubscribing() {
        bsvPush.subscribing()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any request the presenter still has in flight once the page is destroyed.
        presenter.cancelRequest()
    }

    override fun dismissPushView() {
        bsvPush.dismissAllowingStateLoss()
    }

    override fun onTimeChanged(type: String) {
        presenter.onPushTimeChanged(type)
    }

    override fun onDismiss() {
        presenter.onPushViewDismiss()
    }

    /**
     * The chosen time range and the sheet's push, which may be null, go straight to the presenter.
     */
    override fun onSubmit(timeFrom: String, timeTo: String, push: Push?, successHandler: (Boolean) -> Unit) {
        presenter.updateSubscriptionTime(timeFrom, timeTo, push)
    }

    override fun onStateChanged(state: Int) {}

    /**
     * Shows the loading overlay and hides the error block. The list keeps whatever visibility it
     * already had.
     */
    override fun onLoading() {
        clLoading.visibility = View.VISIBLE
        clPushError.visibility = View.GONE
    }

    companion object {
        fun newInstance(): PushSettingsPage {
            return PushSettingsPage()
        }
    }
}
