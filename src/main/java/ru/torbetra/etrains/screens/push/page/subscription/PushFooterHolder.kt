/*
 * RecyclerView view holder that only wraps the given item view.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PushFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
