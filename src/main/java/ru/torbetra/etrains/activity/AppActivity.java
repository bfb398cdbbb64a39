/*
 * Base activity that subclasses such as MainActivity extend to share a crash handler, a push of
 * queued data on every resume and a guarded station update. updateApplication creates a single
 * StationUpdate lazily and sets updateInProcess before calling process. The completion callback
 * clears the flag first and then forwards to the caller's listener, so a call made while an update
 * runs does nothing. The no-argument overload uses initUI, which each subclass implements, as its
 * completion step, and onDestroy cancels an update that has not finished.
 */
package ru.torbetra.etrains.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.example.android.actionbarcompat.ActionBarActivity;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.service.ServiceProvider;
import ru.torbetra.etrains.update.StationUpdate;
import ru.torbetra.etrains.update.Update;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Device;
import ru.torbetra.ui.LoaderDialog;

public abstract class AppActivity extends ActionBarActivity {
	
	protected StationUpdate update = null;
	protected boolean updateInProcess = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The handler is set before super.onCreate, so a Debugger instance already handles
		// uncaught exceptions raised during the framework's own setup, on any thread that has no
		// handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(new Debugger());
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onResume() {
		
		super.onResume();
		
		// Проверяем, нет ли ещё не отправленных на сервер данных.
		ServiceProvider.pushQueuedDataToServer(this);
		
	}
	
	protected abstract void initUI();

	protected void updateApplication() {
		
		updateApplication(
				
				new Update.UpdateProcessListener() {
					@Override
					public void onUpdateComplete() {
						updateInProcess = false;
						initUI();
					}
				}
				
		);
	}

	protected void updateApplication(final Update.UpdateProcessListener updateProcessListener) {
		
		if(update == null) {
			
			update = new StationUpdate(
					
					getApplicationContext(),
					(LoaderDialog)findViewById(R.id.loaderUpdateDialog)
					
					);
			
		}
		
		// A second call while an update is running is dropped, and the listener passed with it is
		// never called.
		if(!updateInProcess) {
			
			updateInProcess = true;
			
			update.process(
					
					
					new Update.UpdateProcessListener() {
						@Override
						public void onUpdateComplete() {
						
							updateInProcess = false;
							updateProcessListener.onUpdateComplete();
							
						}
					}
					
					);
			
		}
		
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		if(update != null && updateInProcess) update.cancel();
		
	}
	
	@SuppressLint("NewApi")
	public void enableUpNavigation() {
		
		if(Device.isHoneycomb()) {
			
			ActionBar ab = getActionBar(); 
			
			if(ab != null) {
				
				// On Honeycomb devices below ICS only the up arrow is enabled; from ICS on, the
				// home button is also made clickable.
				if(Device.isICS()) ab.setHomeButtonEnabled(true);
				
				ab.setDisplayHomeAsUpEnabled(true);
				
			}
			
		}
		
	}	
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		
		return Device.isHoneycomb();
		
	}
	   
	@SuppressLint("InlinedApi")
	protected void navigateUp(Intent intent) {
		
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       
        // CLEAR_TASK is added only on Honeycomb and later; earlier devices rely on NEW_TASK plus
        // CLEAR_TOP alone.
        if(Device.isHoneycomb()) {

        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
 
        }
        
        startActivity(intent);
        
    }
	
}
