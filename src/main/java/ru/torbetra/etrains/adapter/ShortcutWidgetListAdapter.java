/*
 * Reuses the shortcut list rows for widget configuration and replaces only the tap action, so a
 * chosen record goes to setShortcutParams instead of creating a shortcut. The cast in onClick
 * holds because this constructor accepts only a ShortcutWidgetConfigure.
 */
package ru.torbetra.etrains.adapter;

import android.view.View;

import java.util.ArrayList;

import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.widget.ShortcutWidgetConfigure;

public class ShortcutWidgetListAdapter extends ShortcutListAdapter {

	public ShortcutWidgetListAdapter(ShortcutWidgetConfigure activity, ArrayList<HistoryRecord> history) {
		super(activity, history);
	}
	
	@Override
	protected View.OnClickListener getOnClickListener(final HistoryRecord historyRecord) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ShortcutWidgetConfigure) activity).setShortcutParams(historyRecord);
			}
		};
	}
}
