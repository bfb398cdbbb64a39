/*
 * Shows the train schedule between two stations as swipeable pages, with a calendar page at each
 * end and date pages between them. Each station pair, at start or after a swap, is recorded in
 * history, and selecting a page asks the adapter to update that page. A timer aligned to the start
 * of each minute redraws every page while the screen is in the foreground; onPause stops it and
 * onResume restarts it. Swapping, favoriting and the price shown in the title or bottom bar all
 * work from initialRequestParams and the history record hr.
 */
package ru.torbetra.etrains.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.page.RouteScheduleCalendarPage;
import ru.torbetra.etrains.activity.page.RouteScheduleDatePage;
import ru.torbetra.etrains.activity.page.RouteSchedulePage;
import ru.torbetra.etrains.adapter.RouteSchedulePagerAdapter;
import ru.torbetra.etrains.db.HistoryStorage;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Device;

public class RouteScheduleActivity extends AppActivity{
	private View bottomBar;
	/**
	 * History entry for the current station pair; drives the favorite icon and is replaced after
	 * every swap.
	 */
	private HistoryRecord hr;	
	private RouteSchedulePagerAdapter viewPagerAdapter;
	private RouteScheduleRequestParams initialRequestParams;
	/**
	 * These exist only while the screen is resumed; onPause cancels and clears both.
	 */
	private InvalidateTask invalidateTask = null;
	private Timer timer = null;
	private TitlePageIndicator titleIndicator;	
	private ViewPager viewPager;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		try{
			super.onCreate(savedInstanceState);
			PreferencesManager.instance(this).saveEnterScheduleTime("route");
	        enableUpNavigation();
	        
	        setContentView(R.layout.route_schedule);	        
	        updateApplication();
		}catch(Exception e){
			Debugger.exception(e);
		}
    }
	
	@Override
    protected void initUI(){
		try{
			// Parameters come from the launching intent's extras; each date page gets a clone with
			// its own date.
			initialRequestParams = new RouteScheduleRequestParams(this.getIntent().getExtras());
			onNewSearchParams();
			
	        initBottomBar();
	        initPages();
		}catch(Exception e){
			Debugger.exception(e);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter stays null until initUI builds the pages, which is why this and onResume
        // check it.
        if(viewPagerAdapter != null){
	        for(RouteSchedulePage page : viewPagerAdapter.getPages()){
	        	page.setScreenOrientation(newConfig.orientation);
	        }
        }
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		if(viewPagerAdapter != null){
			for(RouteSchedulePage page : viewPagerAdapter.getPages()){
				// Minutes may have passed while paused, so pages redraw at once and the timer is
				// realigned to the next minute.
				page.invalidateSchedule();
			}
			scheduleInvalidateTask();
		}
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		if(invalidateTask != null){
			invalidateTask.cancel();
			invalidateTask = null;
		}
		if(timer != null){
			timer.cancel();
			timer = null;
		}
	}
	
	private String getRouteTitle(){
		return String.format(getResources().getString(R.string.format_train_route), initialRequestParams.getDepartureStation().getName(), initialRequestParams.getArrivalStation().getName());
	}
	
	@SuppressLint("NewApi")
	public void updateRouteTitle(){
		if(!Device.isTablet(getApplicationContext())){
			View departureStation = findViewById(R.id.departureStationName);
	    	View arrivalStation = findViewById(R.id.arrivalStationName);
	    	if(departureStation != null && arrivalStation != null) {
	    		((TextView)departureStation).setText(initialRequestParams.getDepartureStation().getName());
	    		((TextView)arrivalStation).setText(initialRequestParams.getArrivalStation().getName());
	    	}
		} else {
			setTitle(getRouteTitle());
		}
	}
	
	/**
	 * Formats rubles and two-digit kopecks, e.g. 12.5 gives Math.round(1250) = 1250, split into 12
	 * and 50, shown as "12 р. 50 к."; whole amounts drop the kopeck part, and anything below 1,
	 * including the 0 passed on each new search, gives an empty string.
	 */
	public void setPrice(float price){
		String priceStr = "";
		if(price >= 1){
			int intPart = Math.round(price*100) / 100;
			priceStr = String.format("%d р.", intPart);
			int fractPart = Math.round(price*100) % 100;
			if(fractPart > 0){
				priceStr += String.format(" %02d к.", fractPart);
			}
		}
		
		if(!Device.isTablet(getApplicationContext()))
		{
			((TextView) findViewById(R.id.commonPrice)).setText(priceStr);
		}
		else{
			((TextView) findViewById(R.id.commonPrice)).setVisibility(View.GONE);
			
			// On tablets the price joins the route title, since the price field is hidden.
			setTitle(priceStr.length() > 0 ? getRouteTitle() + " (" + priceStr + ")" : getRouteTitle());
		}
			
	}

	/**
	 * Resets the screen for the current pair: titles, a cleared price, and a fresh history record
	 * with its favorite icon.
	 */
	private void onNewSearchParams() {
		updateRouteTitle();
		setPrice(0);
		newHistorySession();
	}
	
	private void initBottomBar() {
		bottomBar = findViewById(R.id.bottomBar);
		bottomBar.setVisibility(Device.isTablet(getApplicationContext()) ? View.GONE : View.VISIBLE);
		
		View swapButon = findViewById(R.id.swapStationsButton);
		// The swap button may be absent from the layout, so it is wired only when found.
		if(swapButon != null){
			swapButon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					StatManager.sendSimpleEvent("route_schedule_swap_stations");
					actionSwap();
				}
			});
		}
	}
	
	/**
	 * Starts with four pages, calendar, date for offset 0, date for offset 1, calendar;
	 * addRouteScheuldePage relies on this layout.
	 */
	private void initPages(){
		viewPagerAdapter = new RouteSchedulePagerAdapter();
		viewPagerAdapter.addPage(new RouteScheduleCalendarPage(this));
		viewPagerAdapter.addPage(new RouteScheduleDatePage(RouteScheduleActivity.this, initialRequestParams.clone(Dates.getRzdDate(0))));
		viewPagerAdapter.addPage(new RouteScheduleDatePage(RouteScheduleActivity.this, initialRequestParams.clone(Dates.getRzdDate(1))));
		viewPagerAdapter.addPage(new RouteScheduleCalendarPage(this));
		
		viewPager = (ViewPager) findViewById(R.id.lRouteSchedulePages);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
		viewPager.setAdapter(viewPagerAdapter);
		scheduleInvalidateTask();
		
		titleIndicator = (TitlePageIndicator) findViewById(R.id.lRouteScheduleTitles);
		titleIndicator.setViewPager(viewPager);
		
		titleIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				try{
					super.onPageSelected(position);
					search();
				}catch(Exception e){
					Debugger.exception(e);
				}
			}
		});
		
		// Opens on the first date page rather than the leading calendar.
		titleIndicator.setCurrentItem(1);
		
		//orientation change
		for(RouteSchedulePage page : viewPagerAdapter.getPages()){
			// Sets the starting orientation from the display rotation, counting 90 or 270 degrees
			// as landscape; later changes arrive through onConfigurationChanged.
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			int rotation = display.getRotation();
			if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270){
				page.setScreenOrientation(Configuration.ORIENTATION_LANDSCAPE);
			} else{
				page.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
			}
		}
	}
	
	/**
	 * Cancels any earlier task and timer so only one timer runs, then redraws every 60000 ms.
	 */
	private void scheduleInvalidateTask(){
		if(invalidateTask != null){
			invalidateTask.cancel();
		}
		invalidateTask = new InvalidateTask();
		
		long period = 1000*60;
		
		// first run at the start of the next minute
		Date curDate = new Date();
		Date curHoursDate = new Date();
		curHoursDate.setSeconds(0);
		// Only the seconds are cleared, so the difference is the whole seconds into the minute: at
		// 12:00:45.300 it is 45000 ms, giving a first delay of 15000 ms.
		long delay = period - (curDate.getTime() - curHoursDate.getTime());
		
		if(timer != null){
			timer.cancel();
		}
		timer = new Timer();
		timer.scheduleAtFixedRate(invalidateTask, delay, period);
	}
	
	class InvalidateTask extends TimerTask {
		  @Override
		  public void run() {
		      // Timer tasks run on the timer's own thread, so the page redraw is posted to the UI
		      // thread.
		      runOnUiThread(new Runnable() {	
				@Override
				public void run() {
					for(RouteSchedulePage page : viewPagerAdapter.getPages()){
						page.invalidateSchedule();
					}
				}
			});
	  }
	}
	
	/**
	 * Selects an existing date page for the offset if one lies between the calendars; otherwise
	 * inserts one at index 3, before the trailing calendar. E.g. [calendar, d0, d1, calendar]
	 * becomes [calendar, d0, d1, dX, calendar], and a later new date replaces dX, so the list
	 * stays at five pages.
	 */
	public void addRouteScheuldePage(int delta){
		try{
			Date selectedDate = Dates.getRzdDate(delta);
			ArrayList<RouteSchedulePage> pages = viewPagerAdapter.getPages();
			for(int i = 1; i < pages.size() - 1; i++){
				if(Dates.equals(pages.get(i).getDate(), selectedDate)){
					titleIndicator.setCurrentItem(i);
					return;
				}
			}
			
			if(pages.size() > 4) pages.remove(3);
			
			pages.add(3, new RouteScheduleDatePage(RouteScheduleActivity.this, initialRequestParams.clone(selectedDate)));
			// A new adapter over the changed list makes the pager rebuild its pages.
			viewPagerAdapter = new RouteSchedulePagerAdapter(pages);
			viewPager.setAdapter(viewPagerAdapter);
			titleIndicator.setCurrentItem(3);
		}catch(Exception e){
			Debugger.exception(e);
		}
	}
	
	private void search(){
		try{
			viewPagerAdapter.update(viewPager.getCurrentItem());
		}catch(Exception e){
			Debugger.exception(e);
		}
	}
	
	private void newHistorySession(){
		HistoryStorage history = new HistoryStorage(getApplicationContext());
		history.addToHistory(initialRequestParams.getDepartureStation(), initialRequestParams.getArrivalStation());
		// The pair is added to history before its record is read back into hr for the favorite
		// actions.
		hr = history.getHistoryRecord(initialRequestParams.getDepartureStation(), initialRequestParams.getArrivalStation());
		updateFaveButton();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(Device.isTablet(getApplicationContext()) ? R.menu.route_schedule_tablet : R.menu.route_schedule, menu);
		if (hr != null) {
			MenuItem fave = menu.findItem(R.id.menu_fave);
			fave.setIcon(hr.isFavorite() ? R.drawable.ic_action_remove_from_fave : R.drawable.ic_action_add_to_fave);
		}
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (hr != null) {
			MenuItem fave = menu.findItem(R.id.menu_fave);
			fave.setIcon(hr.isFavorite() ? R.drawable.ic_action_remove_from_fave : R.drawable.ic_action_add_to_fave);
		}
		return super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// While updateInProcess is set, every menu action is swallowed by returning true.
		if (updateInProcess) return true;
		switch (item.getItemId()) {
		case android.R.id.home:
			StatManager.scheduleClose("route");
			actionUp();
			break;
		case R.id.menu_swap:
			actionSwap();
			break;
		case R.id.menu_fave:
			actionFave();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	@SuppressLint("NewApi")
	private void updateFaveButton() {
		if (hr != null) {
			// When Device.isHoneycomb() holds, the menu is rebuilt and onPrepareOptionsMenu picks
			// the icon from hr; otherwise the action-bar icon is set directly.
			if (Device.isHoneycomb())
				invalidateOptionsMenu();
			else
				setActionBarItemIcon(R.id.menu_fave, hr.isFavorite() ? R.drawable.ic_action_remove_from_fave : R.drawable.ic_action_add_to_fave);
		}
		
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		StatManager.scheduleClose("route");
	}

	private void actionUp() {
		Bundle b = new Bundle();
		b.putInt("active_tab", 1);
		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtras(b);
		navigateUp(intent);
	}
	
	/**
	 * Swaps the stations in the parameters and through the adapter, then starts a new history
	 * session and reloads the current page.
	 */
	private void actionSwap() {
		initialRequestParams.swapStations();
		viewPagerAdapter.swapStations();
		
		onNewSearchParams();
		search();
	}
	
	private void actionFave() {		
		if (hr.isFavorite()) {
			hr.removeFromFavorites();
		} else {
			StatManager.scheduleAddFavorite("route", null, initialRequestParams.getArrivalStation().getNumber(), initialRequestParams.getDepartureStation().getNumber());
			hr.addToFavorites();
		}
		updateFaveButton();
	}
	
	public RouteScheduleRequestParams getInitialRequestParams(){
		return initialRequestParams;
	}
}
