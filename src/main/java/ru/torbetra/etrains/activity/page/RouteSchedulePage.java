/*
 * Base class for the pages of the route schedule activity. It holds the parent activity and the
 * page view that subclasses inflate in initView. It also gives no-op defaults for the page
 * operations, so the activity can call them on any page.
 */
package ru.torbetra.etrains.activity.page;

import android.view.View;

import java.util.Date;

import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.gate.entity.Station;

public abstract class RouteSchedulePage
{
    private RouteScheduleActivity parentActivity;
    protected View pageView;

    public RouteSchedulePage(RouteScheduleActivity parentActivity)
    {
        this.parentActivity = parentActivity;
    }

    public RouteScheduleActivity getActivity()
    {
        return parentActivity;
    }

    abstract protected void initView();
    abstract public String getTitle();
    public void update(){}
    public void flush(){}
    public void swapStations(){}
    public void setArrivalStation(Station station){}
    public void setDepartureStation(Station station){}
    public void setScreenOrientation(int orientation){}
    public void invalidateSchedule(){}
    /**
     * Returns null by default; pages that have no date keep this.
     */
    public Date getDate(){ return null; }
    public View getView()
    {
        return pageView;
    }
}
