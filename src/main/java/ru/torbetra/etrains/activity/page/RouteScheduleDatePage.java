/*
 * Shows one date's train schedule between two stations as a page of the route schedule activity,
 * loading it off the UI thread and then checking for newer data. update starts a fetch task unless
 * the page is already filled. The fetch task either renders the result or shows a retry panel.
 * When the result is flagged as not actual, it also starts an update task; that task's result is
 * compared with the shown schedule and offered to the user in a yes/no dialog. The station setters
 * and swapStations change the shared request parameters and reset the page through flush, so the
 * next update loads again.
 */
package ru.torbetra.etrains.activity.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.adapter.RouteScheduleListAdapter;
import ru.torbetra.etrains.gate.Cache;
import ru.torbetra.etrains.gate.Helper;
import ru.torbetra.etrains.gate.TutuGate;
import ru.torbetra.etrains.gate.entity.RouteSchedule;
import ru.torbetra.etrains.gate.entity.ScheduleTrain;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.ui.LoaderDialog;
import ru.torbetra.ui.RetryDialog;

public class RouteScheduleDatePage extends RouteSchedulePage
{
    /**
     * Set once a fetch has produced a schedule. While it is true, update does not reload; flush
     * clears it.
     */
    private boolean updated = false;
    /**
     * Price of the last non-empty schedule rendered, which is also passed to the activity; flush
     * resets it to 0.
     */
    private float price = 0.0f;
    /**
     * Shared by both tasks and the list adapter; the station setters change it in place.
     */
    private RouteScheduleRequestParams requestParams;
    /**
     * Kept so update can cancel a running task before starting a new one.
     */
    private RouteScheduleFetchingTask routeScheduleFetchingTask;
    private RouteScheduleUpdateTask routeScheduleUpdateTask;
    private RelativeLayout checkBar;
    private LoaderDialog loaderDialog;
    private RetryDialog retryDialog;
    private TextView noTrainsMessage;
    private ListView list;

    public RouteScheduleDatePage(RouteScheduleActivity parentActivity, RouteScheduleRequestParams requestParams)
    {
        super(parentActivity);
        this.requestParams = requestParams;

        initView();
    }

    protected void initView()
    {
        pageView = LayoutInflater.from(getActivity()).inflate(R.layout.route_schedule_date, null);

        noTrainsMessage = (TextView) pageView.findViewById(R.id.noTrains);
        list = (ListView) pageView.findViewById(R.id.routeScheduleTrainList);
        // getView returns the pageView just inflated, so these views come from the same layout.
        checkBar = (RelativeLayout) getView().findViewById(R.id.checkBar);
        loaderDialog = (LoaderDialog) getView().findViewById(R.id.loaderDialog);
        retryDialog = (RetryDialog) getView().findViewById(R.id.retryDialog);
        // A failed fetch leaves updated false, so tapping the retry panel makes update fetch
        // again.
        retryDialog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                update();
            }
        });
    }

    @Override
    public void invalidateSchedule()
    {
        list.invalidateViews();
    }

    @Override
    public String getTitle()
    {
        return Dates.format(getActivity().getApplicationContext(), requestParams.getDate(), 1);
    }

    public void update()
    {
        // The stat call runs on every update, even when the page is already loaded and nothing is
        // fetched.
        StatManager.routeScheduleShow(requestParams);

        if(!updated)
        {
            // Cancelling both tasks first keeps an older fetch or check from rendering over the
            // new one.
            if(routeScheduleFetchingTask != null)
            {
                routeScheduleFetchingTask.cancel(true);
            }
            if(routeScheduleUpdateTask != null)
            {
                routeScheduleUpdateTask.cancel(true);
            }

            routeScheduleFetchingTask = new RouteScheduleFetchingTask();
            routeScheduleFetchingTask.execute(requestParams);
        }
    }

    public void flush()
    {
        // Only resets state; the caller must call update for the page to reload.
        updated = false;
        price = 0.0f;
    }

    public void swapStations()
    {
        requestParams.swapStations();
        this.flush();
    }

    public void setArrivalStation(Station station)
    {
        requestParams.setArrivalStation(station);
        this.flush();
    }

    public void setDepartureStation(Station station)
    {
        requestParams.setDepartureStation(station);
        this.flush();
    }

    public Date getDate()
    {
        return requestParams.getDate();
    }

    /**
     * This method makes the list or the message visible and hides the other. Hiding both while
     * loading is done in the fetch task's onPreExecute.
     */
    public void renderSchedule(RouteSchedule routeSchedule)
    {
        // The adapter is replaced even for an empty schedule, so a later checkScheduleUpdate
        // compares against this schedule.
        RouteScheduleListAdapter listAdapter = new RouteScheduleListAdapter(getActivity(), routeSchedule, requestParams);
        list.setAdapter(listAdapter);

        if(routeSchedule.getTrains().size() > 0)
        {
            // The price is taken only from a non-empty schedule; an empty one leaves the
            // activity's previous price.
            price = routeSchedule.getPrice();
            getActivity().setPrice(price);
            // Scrolls so that the closest train is at the top. The list is non-empty here, so the
            // index is valid.
            list.setSelectionFromTop(getClosestTrainPosition(routeSchedule.getTrains()), 0);
            noTrainsMessage.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
        else
        {
            list.setVisibility(View.GONE);
            noTrainsMessage.setVisibility(View.VISIBLE);
        }
    }

    public void checkScheduleUpdate(final RouteSchedule routeSchedule)
    {
        // With no adapter nothing has been rendered, so there is nothing to compare and the new
        // schedule is dropped.
        if(list.getAdapter() != null)
        {
            RouteScheduleListAdapter listAdapter = (RouteScheduleListAdapter) list.getAdapter();
            RouteSchedule oldRouteSchedule = listAdapter.getRoueSchedule();

            // The user is asked only when Helper reports a difference. Yes renders the new
            // schedule in place of the old one; No keeps what is shown.
            if(Helper.routeScheduleHasChanges(oldRouteSchedule, routeSchedule))
            {
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        switch (which)
                        {
                            case DialogInterface.BUTTON_POSITIVE:
                                renderSchedule(routeSchedule);
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                };

                Resources resources = getActivity().getResources();

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(resources.getString(R.string.show_updates))
                    .setPositiveButton(resources.getString(R.string.yes), dialogClickListener)
                    .setNegativeButton(resources.getString(R.string.no), dialogClickListener)
                    .show();
            }
            else
            {
                Debugger.d("no changes");
            }
        }
    }

    // First train that has not departed yet, otherwise the last one
    private int getClosestTrainPosition(ArrayList<ScheduleTrain> trains)
    {
        // Falls back to the last train when all have departed; renderSchedule calls this only with
        // a non-empty list. Example: with departures at 10:00, 10:30 and 11:00, a time of 10:20
        // gives 1, and 11:30 finds no match and returns 2.
        int position = trains.size() - 1;
        Date now = new Date();
        // Zeroing seconds and milliseconds keeps a train that departs this minute. At 10:15:40, a
        // 10:15:00 departure compares equal to now (10:15:00) and is chosen.
        now.setSeconds(0);
        now.setTime(now.getTime() - now.getTime() % 1000);

        // Picks the first train in list order whose departure is at or after the truncated now.
        for(int i = 0; i < trains.size(); i ++)
        {
            if(trains.get(i).getDepartureTime().compareTo(now) >= 0)
            {
                position = i;
                break;
            }
        }

        return position;
    }

    private class RouteScheduleFetchingTask extends AsyncTask<RouteScheduleRequestParams, Void, RouteSchedule>
    {
        @Override
        protected RouteSchedule doInBackground(RouteScheduleRequestParams... params)
        {
            Context context = getActivity().getApplicationContext();
            TutuGate gate = new TutuGate(context);
            Cache cache = Cache.instance(context);
            RouteSchedule routeSchedule = null;

            // Only the result for the last parameter is kept; update passes exactly one.
            for(RouteScheduleRequestParams requestParams: params)
            {
                // The fetch passes 0 as the second argument, while the update task passes 60.
                routeSchedule = gate.getRouteSchedule(requestParams, 0);
            }

            if(routeSchedule != null)
            {
                // A schedule that fails the cache check is still returned, but it is flagged so
                // that onPostExecute shows it and then starts the update task.
                if(!cache.isActual(requestParams, 60))
                {
                    routeSchedule.setActual(false);
                }
            }

            return routeSchedule;
        }

        @Override
        protected void onPreExecute()
        {
            // Hides both the list and the no-trains message during loading; renderSchedule shows
            // one of them again.
            noTrainsMessage.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
            loaderDialog.show();
            loaderDialog.setMessage(getActivity().getResources().getString(R.string.loading_schedule));
            // A retry panel left by an earlier failure is removed when a new attempt starts.
            retryDialog.dismiss();
        }

        @Override
        protected void onCancelled()
        {
            Debugger.d("cancel");
            // A cancelled task skips onPostExecute, so the loader is closed here instead.
            loaderDialog.dismiss();
        }

        @Override
        protected void onPostExecute(RouteSchedule routeSchedule)
        {
            loaderDialog.dismiss();
            if(routeSchedule != null)
            {
                // Marks the page as loaded before rendering, so later update calls fetch nothing
                // until flush.
                updated = true;
                renderSchedule(routeSchedule);
                if(!routeSchedule.isActual())
                {
                    Debugger.d("schedule older than " + String.valueOf(60) + " minutes");
                    // Runs in the background while the flagged schedule stays visible.
                    routeScheduleUpdateTask = new RouteScheduleUpdateTask();
                    routeScheduleUpdateTask.execute(requestParams);
                }
            }
            else
            {
                // A null result means the gate returned nothing; the retry panel lets the user run
                // update again.
                retryDialog.show();
            }
        }
    }

    private class RouteScheduleUpdateTask extends AsyncTask<RouteScheduleRequestParams, Void, RouteSchedule>
    {
        @Override
        protected RouteSchedule doInBackground(RouteScheduleRequestParams... params)
        {
            Context context = getActivity().getApplicationContext();
            TutuGate gate = new TutuGate(context);
            RouteSchedule routeSchedule = null;

            for(RouteScheduleRequestParams requestParams: params)
            {
                routeSchedule = gate.getRouteSchedule(requestParams, 60);
            }

            return routeSchedule;
        }

        @Override
        protected void onPreExecute()
        {
            // The check bar shows only while this task runs; onCancelled and onPostExecute hide
            // it.
            checkBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled()
        {
            checkBar.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(RouteSchedule routeSchedule)
        {
            checkBar.setVisibility(View.GONE);
            // A null result from the check is ignored, and the shown schedule stays.
            if(routeSchedule != null)
            {
                checkScheduleUpdate(routeSchedule);
            }
        }
    }
}
