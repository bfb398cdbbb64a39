/*
 * Builds a page that lists a train's route: either the base route or the route for one change,
 * chosen by changeNumber. The title comes from a resource string or from that change's title,
 * lower-cased.
 */
package ru.torbetra.etrains.activity.page;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.adapter.TrainRouteListAdapter;
import ru.torbetra.etrains.gate.entity.TrainRoute;

public class TrainRoutePage
{
    private Activity parentActivity;
    protected View pageView;
    private String title;

    public TrainRoutePage(Activity parentActivity, TrainRoute trainRoute)
    {
        this.parentActivity = parentActivity;
        this.title = parentActivity.getResources().getString(R.string.base_route).toLowerCase();

        pageView = LayoutInflater.from(getActivity()).inflate(R.layout.train_route_page, null);

        ListView list = (ListView) pageView.findViewById(R.id.list);
        list.setAdapter(new TrainRouteListAdapter(parentActivity, trainRoute));
    }

    public TrainRoutePage(Activity parentActivity, TrainRoute trainRoute, int changeNumber)
    {
        this.parentActivity = parentActivity;
        // The same changeNumber picks both this title and the rows the adapter below shows, so the
        // page title matches its list.
        this.title = trainRoute.getChange(changeNumber).title.toLowerCase();

        pageView = LayoutInflater.from(getActivity()).inflate(R.layout.train_route_page, null);

        ListView list = (ListView) pageView.findViewById(R.id.list);
        list.setAdapter(new TrainRouteListAdapter(parentActivity, trainRoute, changeNumber));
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
}
