/*
 * Service that, when started, starts ShortcutWidgetService so that every placed widget gets
 * redrawn; onBind returns null, so nothing can bind to it.
 */
package ru.torbetra.etrains.widget;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ShortcutWidgetAlarmReceiver extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		getApplicationContext().startService(new Intent(getApplicationContext(), ShortcutWidgetService.class));
		super.onStart(intent, startId);
	}
	
}
