/*
 * Holds the departure times of one from-to route for a home-screen widget and turns them into
 * display strings. fetchSchedule reads the times saved under the widget id and drops their leading
 * timestamp. When that data is missing or five or more minutes old, it asks TutuGate for a fresh
 * route schedule and saves the new list back. getTime and getTimeForNextTrain both start from the
 * first time that is not yet past, so the shown trains move on as the clock advances without a
 * refetch.
 */
package ru.torbetra.etrains.widget.entity;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.gate.TutuGate;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.RouteSchedule;
import ru.torbetra.etrains.gate.entity.ScheduleTrain;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Text;
import ru.torbetra.etrains.widget.ShortcutWidgetConfigure;

public class RouteScheduleWidget extends ScheduleWidget{
	private RouteSchedule routeSchedule;
	/**
	 * Departure dates in schedule order; empty until a fetch fills it.
	 */
	private ArrayList<Date> times = new ArrayList<Date>();
	
	public RouteScheduleWidget(int appWidgetId, Context context, HistoryRecord hr){
		super(appWidgetId, context, hr);
	}
	
	public String getTime(int number){
		// With times 8:00, 8:30 and 9:00 and the clock at 8:10, the index is 1, so number 1 gives
		// 9:00 and number 2 gives an empty string because index 3 is past the end.
		int index = getFirstActualTimeIndex(times);
		return index < 0? "" : (index + number < times.size()? (Dates.format(getContext(), times.get(index + number), 20)) : "");
	}
	
	public void fetchCachedSchedule() {
		// Reset first so that a failed or empty load leaves no earlier times behind.
		times = new ArrayList<Date>();
		try{
			ArrayList<Date> savedTimes = ShortcutWidgetConfigure.loadTimes(getContext(), getAppWidgetId());
			if(savedTimes != null && savedTimes.size() > 0){
				// the first saved entry is the moment the times were stored
				savedTimes.remove(0);
				times = savedTimes;
			}
		} catch(Exception e){
			Debugger.exception(e);
		}
	}

	public void fetchSchedule() {
		ArrayList<Date> savedTimes = ShortcutWidgetConfigure.loadTimes(getContext(), getAppWidgetId());
		if(savedTimes != null && savedTimes.size() != 0){
			Date savedDate = savedTimes.get(0);
			savedTimes.remove(0);
			times = savedTimes;
			// reload when the saved times are at least 5 minutes old
			if(Dates.getMinutesBetweenDates(savedDate , new Date()) >= 5)
				getClosestTrainsTimes();			
			 else times = savedTimes;
		} else getClosestTrainsTimes();
	}
	
	public String getTimeForNextTrain(){
		int index = getFirstActualTimeIndex(times);
		if(index < 0) return "";
		Resources res = getContext().getResources();
		Date currentDate = new Date(), goTime = times.get(index);
		// Zeroing the seconds counts the gap from the start of the current minute; a gap of 135
		// minutes then splits into 2 hours and 15 minutes and selects the second timeToStart
		// pattern.
		currentDate.setSeconds(0);
		int minutesToGo = Dates.getMinutesBetweenDates(currentDate, goTime);
		if(minutesToGo < 1) return res.getString(R.string.now);
		int hoursToGo = minutesToGo/60; minutesToGo%=60;
		return String.format(res.getStringArray(R.array.timeToStart)[hoursToGo > 0? 1 : 0],
							 String.format(Text.declineNouns(minutesToGo, res.getStringArray(R.array.minutesToStart)), minutesToGo),
							 String.format(Text.declineNouns(hoursToGo, res.getStringArray(R.array.hoursToStart)), hoursToGo));
	}

	private void getClosestTrainsTimes() {
		TutuGate gate = new TutuGate(getContext());
		routeSchedule = gate.getRouteSchedule(new RouteScheduleRequestParams(getFromStation(), getToStation(), Dates.getRzdDate()), getCacheLifetime());
		// On a null schedule the previous times stay, such as the old saved list that
		// fetchSchedule has just set.
		if(routeSchedule != null){
			times = getScheduleTimes(routeSchedule);
			ShortcutWidgetConfigure.saveTimes(getContext(), getAppWidgetId(), times);
		}
	}
	
	/**
	 * Scans in list order and returns -1 for a null list or when every time is already past.
	 */
	private int getFirstActualTimeIndex(ArrayList<Date> times){
		if(times != null)
			for(int i = 0; i < times.size(); i++)
				if(times.get(i).compareTo(new Date()) >= 0)
					return i;
		return -1;		
	}
	
	private ArrayList<Date> getScheduleTimes(RouteSchedule rs){
		ArrayList<Date> times = new ArrayList<Date>();
		for(int i = 0; i < rs.getTrains().size(); i++)
			times.add(((ScheduleTrain) rs.getTrains().get(i)).getDepartureTime());
        return times;
	}
}
