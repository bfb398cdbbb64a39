/*
 * Builds one page of a station schedule: a list of trains for all directions or for a single
 * direction, scrolled to the first train not yet departed. The page keeps its lower-cased title,
 * its view and its page index, and the code that shows the pages reads them through the getters.
 */
package ru.torbetra.etrains.activity.page;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.adapter.StationScheduleListAdapter;
import ru.torbetra.etrains.gate.entity.StationSchedule;
import ru.torbetra.etrains.gate.entity.StationScheduleTrain;

public class StationSchedulePage
{
    private Activity parentActivity;
    protected View pageView;
    private String title;
    private final int page;

    public StationSchedulePage(Activity parentActivity, StationSchedule stationSchedule, int page)
    {
        this.parentActivity = parentActivity;
        // The title must be set before the constructor passes getTitle to the adapter below.
        this.title = parentActivity.getResources().getString(R.string.all_directions).toLowerCase();
        this.page = page;

        pageView = LayoutInflater.from(getActivity()).inflate(R.layout.station_schedule_direction, null);

        ListView list = (ListView) pageView.findViewById(R.id.list);
        ArrayList<StationScheduleTrain> trains = stationSchedule.getTrains();
        list.setAdapter(new StationScheduleListAdapter(getActivity(), stationSchedule, trains, getTitle()));
        list.setSelectionFromTop(getClosestTrainPosition(trains), 0);
    }

    public StationSchedulePage(Activity parentActivity, StationSchedule stationSchedule, HashMap<String, String> direction, int page)
    {
        this.parentActivity = parentActivity;
        // The direction map is read by its "name" key for the title and by its "id" key to select
        // that direction's trains.
        this.title = direction.get("name").toLowerCase();
        this.page = page;

        pageView = LayoutInflater.from(getActivity()).inflate(R.layout.station_schedule_direction, null);

        ListView list = (ListView) pageView.findViewById(R.id.list);
        ArrayList<StationScheduleTrain> trains = stationSchedule.getTrains(direction.get("id"));
        list.setAdapter(new StationScheduleListAdapter(getActivity(), stationSchedule, trains, getTitle()));
        list.setSelectionFromTop(getClosestTrainPosition(trains), 0);
    }

    private int getClosestTrainPosition(ArrayList<StationScheduleTrain> trains)
    {
        // The fallback is the first train, so the list stays at the top when all trains have
        // departed; an empty list also gives 0.
        int position = 0;

        for(int i = 0; i < trains.size(); i ++)
        {
            // Compares against the current time with seconds included, so at 10:15:40 a train
            // listed at 10:15 is passed over.
            if(trains.get(i).getTime().compareTo(new Date()) >= 0)
            {
                position = i;
                break;
            }
        }

        return position;
    }

    public Activity getActivity()
    {
        return parentActivity;
    }

    public String getTitle()
    {
        return title;
    }

    public View getView()
    {
        return pageView;
    }

    public int getPage()
    {
        return page;
    }
}
