/*
 * Shows the route of one train, loaded in the background from parameters in the intent extras. The
 * first page shows the full route and each change gets a further page. The title indicator appears
 * only when there are changes. A null result or any exception while building pages shows the retry
 * dialog, whose click starts a new load.
 */
package ru.torbetra.etrains.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.viewpagerindicator.TitlePageIndicator;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.page.TrainRoutePage;
import ru.torbetra.etrains.adapter.TrainRoutePagerAdapter;
import ru.torbetra.etrains.gate.TutuGate;
import ru.torbetra.etrains.gate.entity.TrainRoute;
import ru.torbetra.etrains.gate.params.TrainRouteRequestParams;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.ui.LoaderDialog;
import ru.torbetra.ui.RetryDialog;

public class TrainRouteActivity extends AppActivity {
	
	private LoaderDialog loaderDialog;
	private ViewPager viewPager;
	private TrainRoutePagerAdapter viewPagerAdapter;
	private TitlePageIndicator titleIndicator;
	private TrainRouteRequestParams requestParams;
	private RetryDialog retryDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableUpNavigation();
		setContentView(R.layout.train_route);
		updateApplication();
	}
	
	@Override
	protected void initUI() {
		loaderDialog = (LoaderDialog) findViewById(R.id.loaderDialog);
		retryDialog = (RetryDialog) findViewById(R.id.retryDialog);
		retryDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fetchTrainRoute();
			}
		});
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
		titleIndicator = (TitlePageIndicator) findViewById(R.id.titles);
		requestParams = new TrainRouteRequestParams(getIntent().getExtras());
		fetchTrainRoute();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// While an update is in process every menu item is ignored but still reported as handled;
		// home just finishes.
		boolean result = true;
		if (!updateInProcess) {
			switch (item.getItemId()) {
				case android.R.id.home: finish(); break;
				default: result = super.onOptionsItemSelected(item); break;
			}
		}
		return result;
	}
	
	private void fetchTrainRoute() {
		new TrainRouteFetchingTask().execute(requestParams);
	}
	
	private class TrainRouteFetchingTask extends AsyncTask<TrainRouteRequestParams, Void, TrainRoute> {
		
		@Override
		protected TrainRoute doInBackground(TrainRouteRequestParams... params) {
			TrainRoute trainRoute = null;
			// Only the last parameters' result is kept; execute is called with a single one.
			for (TrainRouteRequestParams requestParams : params) {
				TutuGate tutuGate = new TutuGate(getApplicationContext());
				trainRoute = tutuGate.getTrainRoute(requestParams, 60);
			}
			return trainRoute;
		}
		
		@Override
		protected void onCancelled() {
			loaderDialog.dismiss();
		};
		
		@Override
		protected void onPreExecute() {
			loaderDialog.show();
			// The retry dialog is hidden while loading so it only reappears on a new failure.
			loaderDialog.setMessage(getResources().getString(R.string.loading_route));
			retryDialog.dismiss();
		}
		
		@Override
		protected void onPostExecute(TrainRoute trainRoute) {
			try {
				loaderDialog.dismiss();
				if (trainRoute == null) {
					retryDialog.show();
				} else {
					viewPagerAdapter = new TrainRoutePagerAdapter();
					viewPagerAdapter.addPage(new TrainRoutePage(TrainRouteActivity.this, trainRoute));
					// Change i gets page i + 1, so a route with two changes has three pages.
					if (trainRoute.getChanges().size() > 0) {
						for (int i=0; i<trainRoute.getChanges().size(); i++) {
							viewPagerAdapter.addPage(new TrainRoutePage(TrainRouteActivity.this, trainRoute, i));
						}
					}
					// With no changes there is one page and the indicator is hidden.
					titleIndicator.setVisibility(trainRoute.getChanges().size()>0 ? View.VISIBLE : View.GONE);
				    viewPager.setAdapter(viewPagerAdapter);
				    titleIndicator.setViewPager(viewPager);
				    // When there are changes and a date, the screen opens on the first change
				    // page; otherwise on the full route.
				    if (trainRoute.getChanges().size() > 0 && trainRoute.getDate() != null) {
				    	titleIndicator.setCurrentItem(1);
				    } else {
					    titleIndicator.setCurrentItem(0);
				    }
				}
			} catch (Exception exception) {
				Debugger.exception(exception);
				retryDialog.show();
			}
		}
	}

}
