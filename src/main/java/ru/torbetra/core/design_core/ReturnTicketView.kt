/*
 * A LinearLayout that inflates the return-ticket layout and passes clicks on its date button
 * through bind. Each bind call replaces the previous click handler.
 */
package ru.torbetra.core.design_core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ReturnTicketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var btnSelectDate: ProgressButton

    init {
        inflate(context, R.layout.view_return_ticket, this)
        btnSelectDate = findViewById(R.id.btnSelectDate)
    }

    fun bind(
        onSelectDateClick: () -> Unit,
    ) {
        btnSelectDate.setOnClickListener {
            onSelectDateClick()
        }
    }

}
