package ru.torbetra.etrains.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import ru.torbetra.etrains.widget.service.WidgetService

private const val JOB_ID = 100

/**
 * Receives the widget provider's one-minute alarm and hands the refresh of every placed widget to
 * WidgetService.
 */
class WidgetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        JobIntentService.enqueueWork(context, WidgetService::class.java, JOB_ID, intent)
    }
}
