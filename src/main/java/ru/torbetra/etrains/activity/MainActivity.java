/*
 * Main screen: a ViewPager holding three MainPage pages (favorites, route schedule, station
 * schedule, added in that order) with a title indicator, a region chooser, a dismissible news
 * banner and context menus on each page's history list. onCreate sets up the sync account and the
 * layout, then calls initUI. onResume starts the base-class station update and, when it completes,
 * refreshes the pages and fetches a news message. Station picking goes to StationListActivity and
 * the answer returns through onActivityResult. Context-menu actions depend on lastContextList, the
 * list whose menu was opened last.
 */
package ru.torbetra.etrains.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.viewpagerindicator.TitlePageIndicator;

import ru.torbetra.app.RestConst;
import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.page.MainFavoritesPage;
import ru.torbetra.etrains.activity.page.MainPage;
import ru.torbetra.etrains.activity.page.MainRouteSchedulePage;
import ru.torbetra.etrains.activity.page.MainStationSchedulePage;
import ru.torbetra.etrains.adapter.MainPagerAdapter;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.push.Message;
import ru.torbetra.etrains.push.MessageManager;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.sync.SyncSettings;
import ru.torbetra.etrains.update.Update;
import ru.torbetra.etrains.util.Debugger;

public class MainActivity extends AppActivity {
	
	private ViewPager viewPager = null;
    private TitlePageIndicator titleIndicator = null;
    private MainPagerAdapter viewPagerAdapter = null;
    /**
     * Set in onCreateContextMenu and read in onContextItemSelected, because the selected item
     * carries only a position and not which of the three history lists it belongs to.
     */
    private ListView lastContextList = null;
    private ImageView messageCloseButton = null;
    private RelativeLayout messageBlock = null;
    private TextView messageText = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
    	
        SyncSettings.initAccount(this);
        
        setTitle(R.string.full_app_name);
        setContentView(R.layout.main);
        
        initUI();
        
    }
    
    /**
     * The banner is hidden on every call; only showNews makes it visible, and the close button
     * just hides it again.
     */
    private void initMessageBlock() {
    	
    	messageBlock = (RelativeLayout) findViewById(R.id.message);
        messageText = (TextView) findViewById(R.id.messageText);
        messageCloseButton = (ImageView) findViewById(R.id.messageCloseButton);
        
        messageBlock.setVisibility(View.GONE);
        messageCloseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	messageBlock.setVisibility(View.GONE);
            }
        });
        
    }
    
    @Override
    protected void initUI() {
    	
    	try {
			
    		PreferencesManager preferencesManager = PreferencesManager.instance(getApplicationContext());
    		
    		// Order matters: initContextMenu reads the pages that initViewPager has just created,
    		// and resetStations and onResume act on that new adapter.
    		initViewPager();
    		initContextMenu();
    		
    		viewPagerAdapter.resetStations();
            viewPagerAdapter.onResume();
    		
    		// An empty region string means no region has been chosen yet, so the chooser is shown.
    		if(preferencesManager.getCurrentRegion().equals("")) showRegionSelectionDialog();
    		
    		initMessageBlock();
    		
		} catch (Exception e) {
			Debugger.exception(e);
		}
    	
    }
    
    
    /**
     * page and stationType are handed on with the stations; onActivityResult later reads extras
     * under the same names to decide which page and which side to update.
     */
    public void selectStation(int page, int stationType, Station departureStation, Station arrivalStation) {
    	
    	StationListActivity.selectStation(this, page, stationType, departureStation, arrivalStation);
    	
    }
    
    
    @Override 
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	
      try {
    	  if (requestCode == 1) {
    		  if (resultCode == Activity.RESULT_OK) {
    			  
    			  Station departureStation = null;
    			  Station arrivalStation = null;
    			  
    			  Bundle bundle = data.getBundleExtra("departureStation");
    			  if(bundle != null) {
    				  departureStation = Station.unpack(bundle);
    			  }
    			  
    			  bundle = data.getBundleExtra("arrivalStation");
    			  if(bundle != null) {
    				  arrivalStation = Station.unpack(bundle);
    			  }
    			  
    			  // A missing page extra gives -1, and the page found for it is checked for null
    			  // before use.
    			  int page = data.getIntExtra("page", -1);
    			  
    			  MainPage mainPage = (MainPage) viewPagerAdapter.getPage(page);
    			  
    			  if(mainPage != null) {
    				  
    				  int stationType = data.getIntExtra("stationType", -1);
    				  
    				  // Page 1 takes both stations at once. Page 2 takes only the side named by
    				  // stationType: 0 for departure, 1 for arrival. For example, page=2 with
    				  // stationType=1 sets only the arrival station. Any other page or stationType
    				  // changes nothing.
    				  switch (page) {
    				  	case 1:
    				  		
    				  			mainPage.setDepartureStation(departureStation);
    				  			mainPage.setArrivalStation(arrivalStation);
    				  		
    					break;
    				  	case 2:
    				  		if (stationType == 0) {
    				  			mainPage.setDepartureStation(departureStation);
    				  		} else if (stationType == 1) { 
    				  			mainPage.setArrivalStation(arrivalStation);
	    				  	}
    					break;
    				}
    			}
    		}
    	}
      } catch (Exception e) {
			Debugger.exception(e);
		}
    }
    
    
    private void initContextMenu() {
    	
    	ListView historyList = null;
    	
    	// The bound of 3 matches the three pages added in initViewPager; each non-null history
    	// list is registered so that a long press reaches onCreateContextMenu.
    	for(int i = 0; i < 3; i++) {
    		
    		historyList = ((MainPage)viewPagerAdapter.getPage(i)).getHistoryListView();
    		
    		if(historyList != null) registerForContextMenu(historyList);
    		
    	}
    	
    }
    
    
    private void initViewPager() {
    	
    	viewPagerAdapter = new MainPagerAdapter();

        viewPagerAdapter.addPage(
        		
        		new MainFavoritesPage(this)
        		
        		);
        
        viewPagerAdapter.addPage(
        		
        		new MainRouteSchedulePage(this)
        		
        		);

        viewPagerAdapter.addPage(
        		
        		new MainStationSchedulePage(this)
        		
        		);    

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        
        viewPager.setAdapter(viewPagerAdapter);
        
        titleIndicator = (TitlePageIndicator) findViewById(R.id.titles);
        titleIndicator.setViewPager(viewPager);
        titleIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        	@Override
            public void onPageSelected(int position) {
        		
                super.onPageSelected(position);
                
                try {
                	
                	// Only page 0 reports its history item count through StatManager.previousShow.
                	// On any page the list is redrawn unless an update is running.
                	ListView historyList = viewPagerAdapter.getPage(position).getHistoryListView();
                	
                	switch(position) {
                	case 0:
                		if (historyList != null){
							StatManager.previousShow(historyList.getCount());
                		}
                		break;
                	}
                	
                	if(historyList != null && !updateInProcess) historyList.invalidate();
                	
                } catch (Exception e) {
        			Debugger.exception(e);
        		}
                
            }
        });   
        
        
        
        // Opens on the tab given by the active_tab extra; with no extras, or without that key, it
        // opens on tab 1.
        viewPager.setCurrentItem(
        		
        		getIntent().getExtras() != null ?
        				
        				getIntent().getExtras().getInt("active_tab", 1)
        				: 1
        				
        		);
        
        
        
    }

    
    
    private void showRegionSelectionDialog() {
    	
        final PreferencesManager preferencesManager = PreferencesManager.instance(getApplicationContext());
        
        
        
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_region)
                .setSingleChoiceItems(
                		
                		preferencesManager.getNamesList(), 
                        preferencesManager.getCurrentRegionId(), 
                        new DialogInterface.OnClickListener() {
                    
                			public void onClick(DialogInterface dialog, int which) {
                				
                				dialog.dismiss();
                				
                				// The resume work is rerun only when setCurrentRegion returns
                				// true, which restarts the update and the page refresh for the
                				// chosen region.
                				if(preferencesManager.setCurrentRegion(which)) onResume();

                        }

                    }
                
                
                )
                .show();
        
        
    }

    
    @Override
    protected void onResume() {
        
    	super.onResume();
        
    	// This uses the listener overload, so after an update completes the pages are refreshed
    	// and news is shown instead of initUI being rerun.
    	updateApplication(
    			
    			new Update.UpdateProcessListener() {
    				@Override
    				public void onUpdateComplete() {
    					
    					// viewPagerAdapter stays null if initUI threw before initViewPager
    					// assigned it, so the refresh is skipped in that case.
    					if(viewPagerAdapter != null) {
    						
    						viewPagerAdapter.onResume();

    								showNews();
    							
    					}    					
    					
    				}
    			}
    			
    			);
    	
    }

	private void showNews() {
		
		// A new MessageManager is created on each call; the listener supplies the application
		// context and receives the message to display.
		MessageManager messageManager = new MessageManager();
		
		messageManager.getNextUnreadMessage(
				
				new MessageManager.MessageFetchListener() {
					
					@Override
					public void onNextUnreadMessage(final Message message) {
						
						messageText.setText(message.getText() + "  \u25b6");
		                messageText.setOnClickListener(new View.OnClickListener() {
		                    public void onClick(View v) {
		                    
		                    	// Сообщение со ссылкой открывается в браузере.
		                    	if(message.getActionType() == 1) {
		                    		
		                    		// The banner is hidden before leaving, so it is gone when the
		                    		// user returns. The message action is parsed as a URI for
		                    		// ACTION_VIEW, and taps on messages of any other action type
		                    		// do nothing.
		                    		messageBlock.setVisibility(View.GONE);
		                    		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getAction()));
		    	                    startActivity(browserIntent);
		                    			
		                    	}
		    	                    
		                    }
		                });
			                
		               	messageBlock.setVisibility(View.VISIBLE);
					}

					@Override
					public Context getContext() {
						return getApplicationContext();
					}
					
				}
				
				);
		
	}
    
    
    /**
     * Переинициализация списков истории на всех страницах, кроме вызвавшей.
     */
    public void syncHistoryLists(MainPage calledPage) {
    	
    	for(MainPage mainPage : viewPagerAdapter.getPages()) {
    		
	    	// The comparison is by identity, so only the exact calling page is skipped; passing
	    	// null reinitialises every page.
	    	if(calledPage != mainPage) {
	    		
	    		mainPage.initHistoryList();
	    		
	    	}
    	}

    }

    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
    	getMenuInflater().inflate(R.menu.main, menu);
    	
    	return true;
    	
    }

    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
    	boolean result = true;
        
    	try {
    		
    		// While an update runs, every menu item is ignored but still reported as handled,
    		// because result stays true.
    		if(!updateInProcess) {
    			
    			switch (item.getItemId()) {
	    		
    				case android.R.id.home:
    					
			    		 
	            		break;
            		
	                case R.id.menu_location:
	            		
	            		StatManager.sendSimpleEvent(RestConst.Events.SETTINGS_SHOW);
	            		
	                	Intent preferences = new Intent(this, PreferencesActivity.class);
	                	startActivity(preferences);
	                	
	                	break;
	                	
	                default:
	            		
	            		result = super.onOptionsItemSelected(item);
	            		
	            		break;
            		
            	}
	    	
    		}
	    	
    	} catch (Exception e) {
			Debugger.exception(e);
		}

        return result;
    }
    
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        
    	super.onCreateContextMenu(menu, v, menuInfo);

        final ListView lv = (ListView) v;
        // Remembered here because onContextItemSelected cannot tell which list the chosen item
        // belongs to.
        lastContextList = lv;
        
        // This cast works because initContextMenu registers only ListViews. The record's alias
        // becomes the menu header.
        int itemPosition = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
        final HistoryRecord hr = (HistoryRecord) lv.getAdapter().getItem(itemPosition);
        
        getMenuInflater().inflate(R.menu.history_item, menu);
        menu.setHeaderTitle(hr.getAlias());
    
    }
    
    
    
    @Override
    public boolean onContextItemSelected(android.view.MenuItem item) {
    
    	boolean result = true;
    	
    	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
    	// The position is resolved against lastContextList, so this depends on onCreateContextMenu
    	// having run for this same menu.
    	final HistoryRecord hr = (HistoryRecord) lastContextList.getAdapter().getItem(info.position);
    	
         switch (item.getItemId()) {
         	case R.id.menu_rename:
         		menuActionRename(hr);
         		break;
         	case R.id.menu_delete:
         		hr.remove();
         		Toast.makeText(getApplicationContext(), "\u0423\u0434\u0430\u043b\u0435\u043d\u043e", Toast.LENGTH_SHORT).show();
             	// After a delete, as after a rename, the adapter's initHistoryList reloads the
             	// lists so the change becomes visible.
             	viewPagerAdapter.initHistoryList();
             	break;
         	default:
         		// Returning false for an unknown item lets the framework pass it on to other
         		// handlers.
         		result = false;
         		break;
         }
         return result;
    
    }
    
    @SuppressLint("InflateParams")
	private void menuActionRename(final HistoryRecord hr) {
    	
    	final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

    	LayoutInflater factory = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the dialog supplies the container. The alias is
        // preselected, so typing replaces it.
        final EditText input = (EditText) factory.inflate(R.layout.main_history_rename_dialog, null);
        input.setText(hr.getAlias());
        input.selectAll();
        
        String title = null;
        
        // A route record's title is built from both station names with format_train_route; any
        // other record shows only its from-station name.
        if(hr.isRouteScheduleRecord()) { 
        	title = String.format(getResources().getString(R.string.format_train_route),
        			hr.getFromStation().getName(), hr.getToStation().getName());
        } else {
        	title = hr.getFromStation().getName();
        }
        
    	AlertDialog.Builder renameDialog = new AlertDialog.Builder(this)
    	.setTitle(title)
	 	.setView(input)
 		.setPositiveButton("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c", new DialogInterface.OnClickListener() {

 			public void onClick(DialogInterface dialog, int whichButton) {

 				hr.rename(input.getText().toString());
 				
 				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

 				Toast.makeText(getApplicationContext(), "\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u043d\u043e", Toast.LENGTH_SHORT).show();
 				viewPagerAdapter.initHistoryList();

 			}
 			
 		}); 
    	
    	
    	
    	// The keyboard is forced open before the dialog appears, and the positive button toggles
    	// it again after the rename is applied.
    	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    	
 		renameDialog.show();
 		
    }
    
}
