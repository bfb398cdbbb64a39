/*
 * Shows the settings screen, keeping the sync-period choice in step with the account's system sync
 * state and reporting each change through StatManager. The account is read and the stored period
 * refreshed before the XML preferences are inflated, and the period is refreshed again on every
 * resume. The region, sort and sync lists then get their entries, summaries and change listeners.
 * The sync list writes changes back to the account through SyncSettings, and the report entry
 * opens a mail composer prefilled with device details.
 */
package ru.torbetra.etrains.activity;

import android.accounts.Account;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.List;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.data.Regions;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.sync.Authenticator;
import ru.torbetra.etrains.sync.SyncSettings;
import ru.torbetra.etrains.util.Debugger;

@SuppressWarnings("deprecation")
public class PreferencesActivity extends PreferenceActivity {

	/**
	 * Sync account passed to every SyncSettings call here; set in onCreate.
	 */
	Account account;
	ListPreference list_sync_period;
	
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
    	// The account and stored period are set up before super.onCreate and the XML inflation, so
    	// the stored value is refreshed before the sync_period list loads.
    	account = Authenticator.getAccount();
    	initSyncSettings();
        super.onCreate(savedInstanceState);        
        addPreferencesFromResource(R.xml.preferences);
        
        // Looked up once; initSyncPeriodList, updateSyncSummary and onResume all rely on this
        // field being set.
        list_sync_period = (ListPreference)findPreference("sync_period");
        
        initRegionList();
        initSortList();
        initSyncPeriodList();
        
        findPreference("train_number").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				StatManager.settingsTrainNumber(newValue);
				return true;
			}
			
		});
        
        findPreference("sending_report").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				StatManager.sendSimpleEvent("settings_report");
				openMail();
				return false;
			}

		});
    }
    
	private void openMail() {
		int apiLevel = android.os.Build.VERSION.SDK_INT;
		String codeName = "";
		// Scans the public constants of Build.VERSION_CODES for one equal to the running API
		// level; if several match, the last one scanned wins, and if none does the name stays
		// empty.
		for (Field field : Build.VERSION_CODES.class.getFields()) {
			try {
				if (field.getInt(null) == apiLevel) codeName = field.getName();
			} catch (Exception e) {
				Debugger.exception(e);
			}
		}
		// The leading blank lines leave room for the user's own message above the device details.
		String msg = 
			"\n\n\n\n\n" +
			"---\n" +
			"Электрички 1.2.5" + "\n" +
			"Android " + codeName + " " + apiLevel + " " + android.os.Build.VERSION.RELEASE + "\n" +
			android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + " " + android.os.Build.DEVICE + " " + android.os.Build.PRODUCT + "\n" +
			"\n" +
			"Не удаляйте эту информацию, если у вас возникла проблема с приложением. " +
			"Она поможет нам быстрее разобраться в чем дело.";
		String uri = "mailto:" + TUTU_MAIL + "?subject=" + MAIL_THEME;
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(uri));
	    
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
	    PackageManager packageManager = getPackageManager();
	    // Checks that some app handles the mailto intent before starting it, because startActivity
	    // with no handler would throw; otherwise only a toast is shown.
	    List<ResolveInfo> activities = packageManager.queryIntentActivities(emailIntent, 0);
	    if(activities.size()>0){
		    startActivity(emailIntent);
	    }else{
	    	Toast.makeText(this, R.string.main_intent_message, Toast.LENGTH_SHORT).show();
	    }
	}
    @Override
    protected void onResume() {	
        super.onResume();
        // The account's sync state may have changed while the screen was hidden, so it is re-read
        // and the summary refreshed from the list's value.
        initSyncSettings();
        updateSyncSummary(list_sync_period.getValue());
    }
    
    private void initRegionList(){
    	 final ListPreference listRegions = (ListPreference) findPreference("region");
         listRegions.setEntries(Regions.getRegionsNames());
         listRegions.setEntryValues(Regions.getRegions());
         
         // With no region stored the summary shows a prompt; otherwise it shows what Regions.get
         // returns for the stored value.
         if(TextUtils.isEmpty(listRegions.getValue()))
        	 listRegions.setSummary(R.string.choose_region);
         else {
        	 listRegions.setSummary(Regions.get(listRegions.getValue()));
         }
         
         listRegions.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				String region = Regions.get((String)newValue);
				StatManager.settingsRegion(region);
				listRegions.setSummary(region);
				return true;
			}
		});
    }
    
    private void initSortList(){
    	 final ListPreference listSorts = (ListPreference) findPreference("sort");
         
         if(!TextUtils.isEmpty(listSorts.getValue())){
        	 String[] sortValues = getResources().getStringArray(R.array.settings_sort_human_value);
        	 // Only the value "location" maps to the second human-readable label; any other value
        	 // uses the first.
        	 String sort = sortValues[listSorts.getValue().equals("location") ? 1 : 0];
        	 listSorts.setSummary(sort);
         }
         
         listSorts.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				String region = Regions.get((String)newValue);
				listSorts.setSummary(region);
				
				String[] sortValues = getResources().getStringArray(R.array.settings_sort_human_value);
				String sort = sortValues[newValue.equals("location") ? 1 : 0];
				StatManager.settingsSorting((String)newValue);
				listSorts.setSummary(sort);
				return true;
			}
		});
    }
    
	/**
	 * Disabled sync stores the first entry of the value array; enabled sync stores the entry equal
	 * to the account's period, falling back to the last entry, e.g. a period of 5 with no "5"
	 * entry stores the last one. A failure is only logged.
	 */
	private void initSyncSettings(){
		try{
			PreferencesManager pm = PreferencesManager.instance(getApplicationContext());
			String[] syncPeriods = getResources().getStringArray(R.array.settings_sync_period_value);
			if(SyncSettings.isSyncEnabled(account)){
				String hours = String.valueOf(SyncSettings.getSyncPeriod(account));
				pm.setSyncPeriod(syncPeriods[syncPeriods.length - 1]);
				for(int i=0;i<syncPeriods.length;i++){
					String value = syncPeriods[i];
					if(value.equals(hours)) pm.setSyncPeriod(value);
				}
			} else {
				pm.setSyncPeriod(syncPeriods[0]);
			}
		}catch(Exception e){
			Debugger.exception(e);
		}
	}
	
	private void initSyncPeriodList(){
        updateSyncSummary(list_sync_period.getValue());
        list_sync_period.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			
			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				try{
					String hours = (String) newValue;
					int hoursInt = Integer.parseInt(hours);
					// A number above zero turns sync on with that period; zero or less turns it
					// off.
					if(hoursInt>0){
						SyncSettings.enableSync(account);
						SyncSettings.setSyncPeriod(account, hoursInt);
					} else {
						SyncSettings.disableSync(account);
					} 
					// The list's own value is not yet updated while this listener runs, so the
					// summary is built from the new value.
					updateSyncSummary(hours);
					return true;
				} catch (Exception e){
					return false;
				}
			}
		});
    }
	/**
	 * Matches hours case-insensitively against the value array and shows the label at the same
	 * index of the human-readable array, so both arrays must keep the same order; no match leaves
	 * the summary unchanged, and nothing happens while the list has no stored value.
	 */
	private void updateSyncSummary(String hours){
		if(!TextUtils.isEmpty(list_sync_period.getValue())){
        	 String[] syncPeriods = getResources().getStringArray(R.array.settings_sync_period_value);
        	 String[] syncPeriodsHuman = getResources().getStringArray(R.array.settings_sync_period_human_value);
        	 for(int i=0;i<syncPeriods.length;i++) {
        		 if(hours.equalsIgnoreCase(syncPeriods[i]))
        			 list_sync_period.setSummary(syncPeriodsHuman[i]);
        	 }
         }
	}
	
	public static final String TUTU_MAIL = "feedback@mail.example";
	public static final String MAIL_THEME = "Вопрос";
}
