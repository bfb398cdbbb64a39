package ru.torbetra.etrains.gate;

import ru.torbetra.etrains.gate.entity.RouteSchedule;
import ru.torbetra.etrains.gate.entity.ScheduleTrain;

public class Helper {
	/**
	 * True only for the same station pair, a different date, and a differing train count or train
	 * at the same index; trains are compared by position, so reordering counts as a change.
	 */
	public static boolean routeScheduleHasChanges(RouteSchedule older, RouteSchedule newer) {
		/** Schedules for different routes, nothing to compare */
		if (!older.getDepartureStation().getNumber().equalsIgnoreCase(newer.getDepartureStation().getNumber()) || 
			!older.getArrivalStationName().getNumber().equalsIgnoreCase(newer.getArrivalStationName().getNumber())) {
			return false;
		}
		
		/** No changes if date the same */
		if (older.getDate().compareTo(newer.getDate()) == 0) {
			return false;
		}
		
		/** If count of trains was changed then report about it */
		if (older.getTrains().size() != newer.getTrains().size()) {
			return true;
		}
		
		for (int i = 0; i < older.getTrains().size(); ++i) {
			ScheduleTrain oldertrain = older.getTrains().get(i);
			ScheduleTrain newertrain = newer.getTrains().get(i);
			/** If train info differs then report about it */
			if (!oldertrain.isEquals(newertrain)) {
				return true;
			}
		}
		
		/** If everything is the same then report nothing */
		return false;
	}
}
