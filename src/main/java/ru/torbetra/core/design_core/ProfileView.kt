/*
 * Shows a profile screen as one RecyclerView list whose rows and edits are handled by
 * ItemListAdapter, to which this view passes most calls. Click events from the rows go to a fixed
 * inner listener, which forwards them to whatever lambdas were last given to
 * setInteractionListeners. The login row is added at the top of the list or removed from it
 * depending on whether the user is signed in.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both start as no-ops, so clicks before setInteractionListeners is called are silently
     * ignored.
     */
    private var menuClickListener: (ProfileItem.MenuItem) -> Unit = {}
    private var loginClickListener: () -> Unit = {}

    /**
     * Reads the listener properties on each click rather than capturing them, so the adapter can
     * be built once in init and still reach lambdas set later.
     */
    private val profileInteractionListener = object : ProfileInteractionListener {
        override fun onLoginButtonClick() = loginClickListener.invoke()
        override fun onMenuItemClick(menuItem: ProfileItem.MenuItem) =
            menuClickListener.invoke(menuItem)
    }

    private lateinit var itemListAdapter: ItemListAdapter

    /**
     * The layout must be inflated before findViewById can find profileMenu, and the adapter must
     * exist before it is attached.
     */
    init {
        inflate(context, R.layout.view_profile, this)
        itemListAdapter = ItemListAdapter(profileInteractionListener)
        findViewById<RecyclerView>(R.id.profileMenu).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemListAdapter
        }
    }

    fun setMenuItems(items: List<ProfileItem.MenuItem>) {
        itemListAdapter.setMenuItems(items)
    }

    /**
     * Reads index 0, so the adapter's list must already hold at least one row. For example,
     * signing in while the first row is LoginItem removes it with a single-item notification.
     * Signing out while it is not there inserts LoginItem and refreshes the whole list.
     */
    fun showUserAuthorized(isAuthorized: Boolean) {
        val data = itemListAdapter.data
        if (isAuthorized) {
            if (data[0] is ProfileItem.LoginItem) {
                data.removeAt(0)
                itemListAdapter.notifyItemRemoved(0)
            }
        } else {
            if (data[0] !is ProfileItem.LoginItem) {
                data.add(0, ProfileItem.LoginItem)
                itemListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Can be called at any time, because the forwarding listener looks up these properties on each
     * click.
     */
    fun setInteractionListeners(
        menuClickListener: (ProfileItem.MenuItem) -> Unit,
        loginClickListener: () -> Unit
    ) {
        this.menuClickListener = menuClickListener
        this.loginClickListener = loginClickListener
    }

    fun setFooterData(
        policySpannable: SpannableStringBuilder,
        copyrights: String
    ) {
        itemListAdapter.setFooterData(policySpannable, copyrights)
    }

    fun hideMenuItem(menuItemId: Int) = itemListAdapter.hideMenuItem(menuItemId)

    fun showMenuItem(menuItemId: Int) = itemListAdapter.showMenuItem(menuItemId)

    fun updateMenuItem(menuItem: ProfileItem.MenuItem) = itemListAdapter.updateMenuItem(menuItem)

    interface ProfileInteractionListener {
        fun onMenuItemClick(menuItem: ProfileItem.MenuItem)
        fun onLoginButtonClick()
    }
}

private const val ITEM_HEIGHT_DP = 70f
private const val VIEW_TYPE_LOGIN = 0
private const val VIEW_TYPE_ITEM = 1
private const val VIEW_TYPE_FOOTER = 2
