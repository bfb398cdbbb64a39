/*
 * Runs cloud-messaging setup on a background worker: a GcmManager registers only when no stored
 * registration id matches the current app version, then queued data is pushed to the server. An
 * exception from either step is logged and swallowed.
 */
package ru.torbetra.etrains.service;

import android.app.IntentService;
import android.content.Intent;

import ru.torbetra.etrains.push.GcmManager;
import ru.torbetra.etrains.util.Debugger;

public class GcmInitService extends IntentService
{

	  // Used to name the worker thread, important only for debugging.
	  public GcmInitService() {
	    super("GcmInitService");
	  }

	public GcmInitService(String name) {
		super(name);
	}

	@Override
	  protected void onHandleIntent(Intent intent) {
		// init gcm
		try {
			Debugger.d("gcm init");
			GcmManager gcmManager = new GcmManager(getApplicationContext());
			gcmManager.initMessaging();
			Debugger.d("gcm init end");
            ServiceProvider.pushQueuedDataToServer(getApplicationContext());
            Debugger.d("push gcm id to server");
		} catch (Exception e) {
			Debugger.exception(e);
		}

	  }
}
