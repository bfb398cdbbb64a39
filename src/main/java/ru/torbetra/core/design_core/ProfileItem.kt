package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class ProfileItem {
    object LoginItem : ProfileItem()
    /**
     * Fields other than id are var, so an existing entry can be edited in place; the defaults make
     * it visible, black_burger coloured, without small text and with zero notifications.
     */
    data class MenuItem(
        val id: Int,
        @DrawableRes
        var iconResource: Int,
        var title: String,
        var visible: Boolean = true,
        @ColorRes
        var textColor: Int = R.color.black_burger,
        var smallText: String? = null,
        var notificationsCount: Int = 0
    ) : ProfileItem()

    data class FooterItem(
        val policySpannable: SpannableStringBuilder,
        val copyrights: String
    ) : ProfileItem()
}
