/*
 * Feeds a RecyclerView for a profile screen that mixes three row kinds held in one mutable data
 * list: a login row, menu rows and a footer. getItemViewType maps each item to a code, 0, 1 or 2.
 * onCreateViewHolder inflates the matching layout for that code, and onBindViewHolder casts the
 * item according to the holder type. setMenuItems replaces the whole list, and setFooterData
 * appends a row at the end. The show, hide and update methods find a menu row by id and refresh
 * only that position. Clicks on menu rows and on the login button go to the
 * ProfileInteractionListener passed in.
 */
package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.design.core.util.UiUtils

internal class ItemListAdapter(
    val profileInteractionListener: ProfileView.ProfileInteractionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Anyone changing this list directly must also call the matching notify method, or the
     * RecyclerView falls out of sync.
     */
    var data: ArrayList<ProfileItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match getItemViewType. Every code other than 0 and 1 gets the footer
        // layout.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_login_item, parent, false)
                LoginViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_menu_item, parent, false)
                MenuItemViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_menu_item_footer, parent, false)
                FooterViewHolder(view)
            }
        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so adding a ProfileItem subtype means adding a new code
        // here and a branch in onCreateViewHolder.
        return when (data[position]) {
            is ProfileItem.LoginItem -> 0
            is ProfileItem.MenuItem -> 1
            is ProfileItem.FooterItem -> 2
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type of the item at that
        // position.
        when (viewHolder) {
            is MenuItemViewHolder -> viewHolder.bind(data[position] as ProfileItem.MenuItem)
            is FooterViewHolder -> (data[position] as ProfileItem.FooterItem).let {
                viewHolder.bind(
                    it.policySpannable,
                    it.copyrights,
                )
            }

            is LoginViewHolder -> viewHolder.bind(profileInteractionListener)
        }
    }

    /**
     * This also removes any footer or login rows, so setFooterData must be called after it to keep
     * a footer at the end.
     */
    fun setMenuItems(items: List<ProfileItem.MenuItem>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Each call appends another footer. Calling it twice shows two footers.
     */
    fun setFooterData(policySpannable: SpannableStringBuilder, copyrights: String) {
        data.add(ProfileItem.FooterItem(policySpannable, copyrights))
        notifyItemInserted(data.size - 1)
    }

    fun hideMenuItem(itemId: Int) {
        // Only the first row with a matching id changes. An unknown id does nothing.
        val index = data.indexOfFirst { it is ProfileItem.MenuItem && it.id == itemId }
        if (index >= 0) {
            (data[index] as ProfileItem.MenuItem).visible = false
            notifyItemChanged(index)
        }
    }

    fun showMenuItem(itemId: Int) {
        val index = data.indexOfFirst { it is ProfileItem.MenuItem && it.id == itemId }
        if (index >= 0) {
            (data[index] as ProfileItem.MenuItem).visible = true
            notifyItemChanged(index)
        }
    }

    fun updateMenuItem(menuItem: ProfileItem.MenuItem) {
        val index = data.indexOfFirst { it is ProfileItem.MenuItem && it.id == menuItem.id }
        if (index >= 0) {
            // Swaps in the new object at the position of the old one, matching by id alone.
            data[index] = menuItem
            notifyItemChanged(index)
        }
    }

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Computed once per holder: 70dp in pixels via UiUtils.dpToPx, truncated by toInt.
         */
        private val itemHeight = UiUtils.dpToPx(itemView.context, 70.0F).toInt()
        fun bind(menuItem: ProfileItem.MenuItem) {
            with(itemView) {
                findViewById<ImageView>(R.id.itemIcon).setImageResource(menuItem.iconResource)
                findViewById<TextView>(R.id.itemTitle).text = menuItem.title
                setOnClickListener {
                    // Reads the item at the current adapterPosition on each click rather than the
                    // bound menuItem, so the click sees any later replacement made by
                    // updateMenuItem.
                    profileInteractionListener.onMenuItemClick(data[adapterPosition] as ProfileItem.MenuItem)
                }
                // Hidden rows stay in the list but collapse to zero size. Because holders are
                // reused, the visible branch must restore the width and height a hidden bind set
                // to 0x0.
                if (menuItem.visible) {
                    visibility = View.VISIBLE
                    val params = layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = itemHeight
                    layoutParams = params
                } else {
                    visibility = View.GONE
                    // A fresh 0x0 LayoutParams makes the row take no space, even in layouts that
                    // still measure GONE children.
                    layoutParams = RecyclerView.LayoutParams(0, 0)
                }
                // textColor holds a color resource id, which is resolved here.
                findViewById<TextView>(R.id.itemTitle).setTextColor(
                    ContextCompat.getColor(itemView.context, menuItem.textColor),
                )
                // Both branches set the visibility, so a recycled holder never shows small text
                // left over from an earlier item.
                if (menuItem.smallText != null) {
                    findViewById<TextView>(R.id.profileSmallText).apply {
                        text = menuItem.smallText
                        visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(R.id.profileSmallText).visibility = View.GONE
                }

                // The badge appears only for counts above zero. A count of zero or a negative
                // count hides it.
                if (menuItem.notificationsCount > 0) {
                    findViewById<TextView>(R.id.itemBadgeNotificationsCount).apply {
                        text = menuItem.notificationsCount.toString()
                        visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(R.id.itemBadgeNotificationsCount).visibility = View.GONE
                }
            }
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(name: SpannableStringBuilder, copyrights: String) {
            with(itemView) {
                findViewById<TextView>(R.id.fas_policy).apply {
                    text = name
                    // LinkMovementMethod lets clickable spans in the policy text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                findViewById<TextView>(R.id.fas_version).text = copyrights
            }
        }
    }

    /**
     * This class is not inner, so it cannot see the adapter's listener, and bind receives it as an
     * argument instead.
     */
    class LoginViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(profileInteractionListener: ProfileView.ProfileInteractionListener) {
            with(itemView) {
                findViewById<ProgressButton>(R.id.btnAuth)
                    .setOnClickListener {
                        profileInteractionListener.onLoginButtonClick()
                    }
            }
        }
    }
}
