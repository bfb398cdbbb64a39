/*
 * Builds a short list of formatted departure times for each direction leaving one station and
 * serves them to a widget. fetchSchedule always asks TutuGate for the station schedule; it never
 * reads saved times. For each direction it appends the name to directions, which fixes the display
 * order, and stores the formatted times in allTimes under that same name. getDirection and getTime
 * read these by position and return an empty string for any index that is out of range.
 */
package ru.torbetra.etrains.widget.entity;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ru.torbetra.etrains.gate.TutuGate;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.StationSchedule;
import ru.torbetra.etrains.gate.entity.StationScheduleTrain;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.util.Dates;

public class StationScheduleWidget extends ScheduleWidget {
	private StationSchedule stationSchedule;
	private HashMap<String,ArrayList<String>> allTimes = new HashMap<String,ArrayList<String>>();
	private ArrayList<String> directions = new ArrayList<String>();
	
	public StationScheduleWidget(int appWidgetId, Context context, HistoryRecord hr){
		super(appWidgetId, context, hr);
	}

	public String getDirection(int index) {
		return index >= directions.size()? "" : directions.get(index);		
	}

	public String getTime(int dirIndex, int number) {
		return dirIndex >= directions.size() || allTimes.containsKey(directions.get(dirIndex)) == false ||
			   number >= allTimes.get(directions.get(dirIndex)).size() ? "" : allTimes.get(directions.get(dirIndex)).get(number);
	}

	public void fetchSchedule() {
		getClosestTrainsTimes();
	}
	
	private void getClosestTrainsTimes() {
		TutuGate gate = new TutuGate(getContext());
		ArrayList<String> times;
		stationSchedule = gate.getStationSchedule(new StationScheduleRequestParams(getFromStation()), getCacheLifetime());
		if(stationSchedule != null)
			for(HashMap<String, String> directionArray : stationSchedule.getDirections()){
				ArrayList<StationScheduleTrain> trains = stationSchedule.getTrains(directionArray.get("id"));
				times = new ArrayList<String> ();
				// Stays 0 when no train is still upcoming, so the list then starts from its first
				// train.
				int index = 0; 
				for(int i = 0; i < trains.size(); i++)
					if(trains.get(i).getTime().compareTo(new Date()) >= 0){
						index = i;
						break;
					}
				// up to three trains starting from the first upcoming one
				for(StationScheduleTrain st : trains.subList(index, index < trains.size() - 3? index + 3 : trains.size()))
					times.add(Dates.format(getContext(), st.getTime(), 20));
				directions.add(directionArray.get("name"));
				allTimes.put(directionArray.get("name"), times);
			}
	}
}
