/*
 * Parses a train-route response into a TrainRoute holding the departure and arrival stations, the
 * date, the train, its stops in order with their own time changes, and the route-wide changes.
 * startElement and endElement walk the SAX events with nested flags that record which section is
 * open, since tag names such as num, st and arr-tim recur across sections. Leaf elements start
 * buffering when they open and are converted and stored when they close. After the stream ends,
 * endDocument marks which stops are active for the request and numbers consecutive runs of equal
 * zones.
 */
package ru.torbetra.etrains.gate.parser;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import ru.torbetra.etrains.gate.entity.RouteStation;
import ru.torbetra.etrains.gate.entity.Train;
import ru.torbetra.etrains.gate.entity.TrainRoute;
import ru.torbetra.etrains.gate.params.TrainRouteRequestParams;
import ru.torbetra.etrains.util.Dates;

public class TrainRouteParser extends BaseParser {
	
	/**
	 * Created only in startDocument and cleared by reset, so getResult is null until a document
	 * starts.
	 */
	private TrainRoute trainRoute;
	/**
	 * Each of these is a fresh object when its element opens and is stored into trainRoute when
	 * its element closes.
	 */
	private Train train;
	private RouteStation routeStation;
	
	private boolean trainParsing = false;
	private boolean routeStationsParsing = false;
	private boolean routeStationParsing = false;

	private boolean parsingTrainChanges = false;
	private boolean parsingTrainChange = false;
	/**
	 * Buffered text of the current route change, passed to addChange when the ch element closes.
	 */
	private String changeTitle;
	private String changeScheme;
	
	private boolean parsingStationChanges = false;
	private boolean parsingStationChange = false;
	/**
	 * Times of the current stop change; both are cleared when a cha element opens, so a change
	 * missing one of them passes null for it.
	 */
	private Date changeArrivalTime;
	private Date changeDepartureTime;
	
	public TrainRouteParser(Context mContext,
			TrainRouteRequestParams requestParams) {
		super(mContext, requestParams);
	}

	@Override
	public TrainRoute getResult() {
		return trainRoute;
	}
	
	@Override
	public void setResult(Object obj) {
		trainRoute = (TrainRoute) obj;
	}

	@Override
	public void reset() {
		trainRoute = null;
	}

	@Override
	public void startDocument() throws SAXException {
		trainRoute = new TrainRoute();
	}
	
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
		
		// The constructor only accepts TrainRouteRequestParams, which is why this cast of the
		// inherited field holds.
		TrainRouteRequestParams requestParams = (TrainRouteRequestParams) this.requestParams;
		
		boolean activeStation = false;
		// When the request's two station numbers are equal, only stops whose own number matches
		// are active; the parent number is not checked in this case.
		if (requestParams.getArrivalStation().getNumber().equals(requestParams.getDepartureStation().getNumber())) {
			for (RouteStation station : trainRoute.getStations()) {
				station.setActive(station.getStation().getNumber().equals(requestParams.getArrivalStation().getNumber()));
			}
		}
		else {
			// Walks the stops in route order with a running flag that turns on at the stop
			// matching the arrival number (by its own or its parent number) and turns off after
			// the stop matching the departure number. Because setActive sits between the two
			// tests, both end stops are included: with stops A, B, C, D, arrival B and departure
			// D, the result is false, true, true, true. If the departure stop comes first, it
			// stays inactive, and activity runs from the arrival stop to the end.
			for (RouteStation station : trainRoute.getStations()) {
				
				if (station.getStation().getNumber().equals(requestParams.getArrivalStation().getNumber()) ||
						(station.getStation().getParentNumber() != null && 
						station.getStation().getParentNumber().equals(requestParams.getArrivalStation().getNumber()))) {
					activeStation = true;
				}
				
				station.setActive(activeStation);
				
				if (station.getStation().getNumber().equals(requestParams.getDepartureStation().getNumber()) || 
						(station.getStation().getParentNumber() != null && 
						station.getStation().getParentNumber().equals(requestParams.getDepartureStation().getNumber()))) {
					activeStation = false;
				}
			}
		}
		// Numbers runs of consecutive stops with equal zones, starting at 1: zones 1, 1, 2, 2, 1
		// give zone orders 1, 1, 2, 2, 3, so a zone that comes back later gets a new order. An
		// unparsed zone of -1 forms a run of its own.
		int zoneNumber = 0;
		for (int i = 0; i < trainRoute.getStations().size(); i++) {
			if (i == 0 || 
					trainRoute.getStations().get(i).getZone() != trainRoute.getStations().get(i - 1).getZone()) {
				zoneNumber++;
			}
			trainRoute.getStations().get(i).setZoneOrder(zoneNumber);
		}
	}

	@Override
    public void startElement(String namespaceURI, String localName,
    		String qName, Attributes attrs) throws SAXException
    {
        // dep-st, arr-st and dat are tested before any flag, so these tags are taken as
        // route-level fields wherever they appear.
        if (qName.equals(TagName.ROUTE_TRAIN_DEPARTURE_STATION)) {
    		// The next characters will be the Departure Station
    		startBuffering();
    	}
    	else if (qName.equals(TagName.ROUTE_TRAIN_ARRIVAL_STATION)) {
    		// The next characters will be the Arrival Station
    		startBuffering();
    	}
    	else if (qName.equals(TagName.ROUTE_TRAIN_DATE)) {
    		// The next characters will be the date
    		startBuffering();
    	}
    	else if (qName.equals(TagName.ROUTE_TRAIN)) {
    		// train started
    		trainParsing = true;
    		// create train object
    		train = new Train();
    	}
    	else if (trainParsing) {
    		// Inside an open train, num, sch and typ belong to the train; this branch comes before
    		// the station-list branch, which reuses num.
    		if (qName.equals(TagName.ROUTE_TRAIN_NUMBER)) {
    			// train number will come
    			startBuffering();
    		}
    		else if (qName.equals(TagName.ROUTE_TRAIN_SCHEME)) {
    			// train scheme will come
    			startBuffering();
    		}
    		else if (qName.equals(TagName.ROUTE_TRAIN_TYPE)) {
    			// train type will come
    			startBuffering();
    		}
    	}
    	else if (qName.equals(TagName.ROUTE_STATION_LIST)) {
    		// station stops started
    		routeStationsParsing = true;
    	}
		else if (routeStationsParsing) {
			if (qName.equals(TagName.ROUTE_STATION)) {
				// new station stop parsing started
				routeStationParsing = true;
				// create station route object
				routeStation = new RouteStation();
			} 
			else if (routeStationParsing) {
	    		// Stop times and change times share the arr-tim and dep-tim tags, so the
	    		// !parsingStationChange guards let times inside a cha element fall through to the
	    		// change branch instead of overwriting the stop's own times.
	    		if (qName.equals(TagName.ROUTE_STATION_NUMBER)) {
	    			// station number will come
	    			startBuffering();
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_ZONE)) {
	    			// station zone will come
	    			startBuffering();
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_ARRIVAL_TIME) && !parsingStationChange) {
	    			// station arrival time will come
	    			startBuffering();
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_DEPARTURE_TIME) && !parsingStationChange) {
	    			// station departure time will come
	    			startBuffering();
	    		}
		    	else if (qName.equals(TagName.ROUTE_STATION_CHANGES_LIST)) {
		    		// station changes started
		    		parsingStationChanges = true;
		    	}
				else if (parsingStationChanges) {
					if (qName.equals(TagName.ROUTE_STATION_CHANGE)) {
						// new station changes parsing started
						parsingStationChange = true;
						// clear data
						changeArrivalTime = null;
						changeDepartureTime = null;
					} 
					else if (parsingStationChange) {
			    		if (qName.equals(TagName.ROUTE_STATION_CHANGE_ARRIVAL_TIME)) {
			    			// change arrival time will come
			    			startBuffering();
			    		}
			    		else if (qName.equals(TagName.ROUTE_STATION_CHANGE_DEPARTURE_TIME)) {
			    			// change departure time will come
			    			startBuffering();
			    		}
			    	}					
				}
			}
		}
    	else if (qName.equals(TagName.ROUTE_CHANGES_LIST)) {
    		// changes list started
    		parsingTrainChanges = true;
    	}
		else if (parsingTrainChanges) {
			if (qName.equals(TagName.ROUTE_CHANGE)) {
				// new train changes parsing started
				parsingTrainChange = true;
			} 
			else if (parsingTrainChange) {
	    		if (qName.equals(TagName.ROUTE_CHANGE_TITLE)) {
	    			// change title will come
	    			startBuffering();
	    		}
	    		else if (qName.equals(TagName.ROUTE_CHANGE_SCHEME)) {
	    			// change scheme will come
	    			startBuffering();
	    		}
	    	}
		}
    }
    
	@Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException
    {
        if (qName.equals(TagName.ROUTE_TRAIN_DEPARTURE_STATION)) {
        	trainRoute.setDepartureStation(getStationFromBuffer());
        }
    	else if (qName.equals(TagName.ROUTE_TRAIN_ARRIVAL_STATION)) {
    		trainRoute.setArrivalStation(getStationFromBuffer());
    	}
    	else if (qName.equals(TagName.ROUTE_TRAIN_DATE)) {
    		String dateText = getBuffer();
    		// Empty date text leaves the route's date untouched.
    		if (!TextUtils.isEmpty(dateText)) {
    			trainRoute.setDate(Dates.getDateFromDbDateString(dateText));
    		}
    	}
    	else if (qName.equals(TagName.ROUTE_TRAIN)) {
    		// train finished
    		trainParsing = false;
			// Stored once the tr element closes, after num, sch and typ have been set.
			trainRoute.setTrain(train);
    	}
    	else if (trainParsing) {
    		if (qName.equals(TagName.ROUTE_TRAIN_NUMBER)) {
    			train.setNumber(getBuffer());
    		}
    		else if (qName.equals(TagName.ROUTE_TRAIN_SCHEME)) {
    			train.setScheme(getBuffer());
    		}
    		else if (qName.equals(TagName.ROUTE_TRAIN_TYPE)) {
    			train.setType(getBuffer());
    		}
    	}
    	else if (qName.equals(TagName.ROUTE_STATION_LIST)) {
    		// station stops finished
    		routeStationsParsing = false;
    	}
		else if (routeStationsParsing) {
			if (qName.equals(TagName.ROUTE_STATION)) {
				// station stop parsing finished
				routeStationParsing = false;
				// Each stop is appended when its st element closes, so the stations keep document
				// order, which endDocument relies on.
				trainRoute.addStation(routeStation);
			}
			else if (routeStationParsing) {
	    		if (qName.equals(TagName.ROUTE_STATION_NUMBER)) {
	    			routeStation.setStation(getStationFromBuffer());
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_ZONE)) {
	    			// Any exception, such as for empty or non-numeric text, stores zone -1.
	    			try {
		    			routeStation.setZone(Integer.parseInt(getBuffer()));
	    			}
	    			catch (Exception ex) {
	    				routeStation.setZone(-1);
	    			}
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_ARRIVAL_TIME) && !parsingStationChange) {
	    			String arrivalTime = getBuffer();
	    			// Empty text sets the time to null rather than leaving an earlier value;
	    			// non-empty text is passed to Dates.getDateFromTimeString along with the
	    			// current moment.
	    			if (TextUtils.isEmpty(arrivalTime)) {
	    				routeStation.setArrivalTime(null);
	    			}
	    			else {
	    				routeStation.setArrivalTime(Dates.getDateFromTimeString(arrivalTime, new Date()));
	    			}
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_DEPARTURE_TIME) && !parsingStationChange) {
	    			String departureTime = getBuffer();
	    			if (TextUtils.isEmpty(departureTime)) {
	    				routeStation.setDepartureTime(null);
	    			}
	    			else {
	    				routeStation.setDepartureTime(Dates.getDateFromTimeString(departureTime, new Date()));
	    			}
	    		}
	    		else if (qName.equals(TagName.ROUTE_STATION_CHANGES_LIST)) {
	    			// station changes parse finished
	    			parsingStationChanges = false;
		    	}
				else if (parsingStationChanges) {
					// Closing a cha ends the change and appends its pair of times, either of which
					// may be null, to the stop being parsed; parsingStationChange turns false so
					// later arr-tim and dep-tim again mean the stop's own times.
					if (qName.equals(TagName.ROUTE_STATION_CHANGE)) {
						parsingStationChange = false;
						// add to current station stop
						routeStation.addChange(changeArrivalTime, changeDepartureTime);
					}
					else if (parsingStationChange) {
			    		if (qName.equals(TagName.ROUTE_STATION_CHANGE_ARRIVAL_TIME)) {
			    			String arrivalTime = getBuffer();
			    			if (TextUtils.isEmpty(arrivalTime)) {
			    				changeArrivalTime = null;
			    			}
			    			else {
			    				changeArrivalTime = Dates.getDateFromTimeString(arrivalTime, new Date());
			    			}
			    		}
			    		else if (qName.equals(TagName.ROUTE_STATION_CHANGE_DEPARTURE_TIME)) {
			    			String departureTime = getBuffer();
			    			if (TextUtils.isEmpty(departureTime)) {
			    				changeDepartureTime = null;
			    			}
			    			else {
			    				changeDepartureTime = Dates.getDateFromTimeString(departureTime, new Date());
			    			}
			    		}
			    	}
				}
			}
		}
    	else if (qName.equals(TagName.ROUTE_CHANGES_LIST)) {
    		// changes parse finished
    		parsingTrainChanges = false;
    	}
		else if (parsingTrainChanges) {
			// The title and scheme read from tit and sch are handed to the route when ch closes.
			if (qName.equals(TagName.ROUTE_CHANGE)) {
				parsingTrainChange = false;
				// add to the train route
				trainRoute.addChange(changeTitle, changeScheme);
			}
			else if (parsingTrainChange) {
	    		if (qName.equals(TagName.ROUTE_CHANGE_TITLE)) {
	    			changeTitle = getBuffer();
	    		}
	    		else if (qName.equals(TagName.ROUTE_CHANGE_SCHEME)) {
	    			changeScheme = getBuffer();
	    		}
	    	}
		}
    }
}
