/*
 * Builds a StationSchedule from a SAX event stream: startDocument makes a fresh schedule, and
 * startElement and endElement then fill it in as elements open and close. Boolean flags record
 * which list or item is open, because the same tag names recur at several levels and only the
 * enclosing context tells them apart. Leaf elements start buffering when they open, and their
 * buffered text is read and stored when they close. Each direction is built from its id and name,
 * and each train is filled in field by field and then added to the schedule when its element
 * closes.
 */
package ru.torbetra.etrains.gate.parser;

import android.content.Context;

import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import ru.torbetra.etrains.gate.entity.StationSchedule;
import ru.torbetra.etrains.gate.entity.StationScheduleTrain;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.util.Dates;

public class StationScheduleParser extends BaseParser {

	/**
	 * Created by startDocument and cleared by reset, so getResult returns null before a document
	 * starts or after a reset.
	 */
	private StationSchedule stationSchedule;

	/**
	 * Each flag is set when its list or item element opens and cleared when it closes; the nested
	 * branches in startElement and endElement read them to decide what an ambiguous tag means.
	 */
	private boolean	parsingDirectionList = false;
	private boolean	parsingDirection = false;
	/**
	 * Filled in while a direction element is open, then passed to addDirection when it closes.
	 */
	private String directionId;
	private String directionName;

	private boolean	parsingTrainList = false;
	private boolean	parsingTrain = false;
	private boolean parsingTrainDirections = false;
	/**
	 * Replaced by a new instance each time a train element opens and handed to the schedule when
	 * it closes; in between, each train leaf element writes into it.
	 */
	private StationScheduleTrain train;

	public StationScheduleParser(Context mContext,
			StationScheduleRequestParams requestParams) {
		super(mContext, requestParams);
	}

	@Override
	public StationSchedule getResult() {
		return stationSchedule;
	}
	
	@Override
	public void setResult(Object obj) {
		// The cast throws ClassCastException for anything that is not a StationSchedule.
		stationSchedule = (StationSchedule) obj;
	}

	@Override
	public void reset() {
		stationSchedule = null;
	}

	@Override
	public void startDocument() throws SAXException {
		stationSchedule = new StationSchedule();
	}
	
    @Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		
    	// Checked before any flag, so an st element at any depth starts buffering here and, on
    	// close, sets the schedule's station.
    	if (qName.equals(TagName.ROUTE_STATION)) {
    		startBuffering();
    	}
    	else if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION_LIST)) {
			parsingDirectionList = true;
    	}
    	else if (parsingDirectionList) {
    		if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION)) {
    			parsingDirection = true;
    			directionId = null;
    			directionName = null;
    		}
    		else if (parsingDirection) {
        		if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION_ID)) {
        			startBuffering();
        		}
        		else if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION_NAME)) {
        			startBuffering();
        		}
    		}
    	}
    	else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_LIST)) {
			parsingTrainList = true;
    	}
    	else if (parsingTrainList) {
    		if (qName.equals(TagName.STATION_SCHEDULE_TRAIN)) {
    			parsingTrain = true;
    			train = new StationScheduleTrain();
    		}
    		else if (parsingTrain) {
    			if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_ROUTE)) {
    				startBuffering();
    			}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_TIME)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_PLATFORM)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_SCHEME)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_TYPE)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_CHANGES)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_DEPARTURE_STATION)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_ARRIVAL_STATION)) {
					startBuffering();
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_DIRECTIONS)) {
					parsingTrainDirections = true;
				}
				else if (parsingTrainDirections) {
					// Only id elements inside the train's own dir element are buffered; each one
					// later adds one entry to the train's directions.
					if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_DIRECTION_ID)) {
						startBuffering();
					}
				}
    		}
    	}
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {

    	if (qName.equals(TagName.ROUTE_STATION)) {
			stationSchedule.setStation(getStationFromBuffer());
    	}
    	else if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION_LIST)) {
			parsingDirectionList = false;
		}
    	else if (parsingDirectionList) {
    		if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION)) {
    			parsingDirection = false;
    			// directionId and directionName are cleared when each direction opens, so a direction
    			// missing either element passes null for it.
    			stationSchedule.addDirection(directionId, directionName);
    		}
    		else if (parsingDirection) {
        		if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION_ID)) {
        			directionId = getBuffer();
        		}
        		else if (qName.equals(TagName.STATION_SCHEDULE_DIRECTION_NAME)) {
        			directionName = getBuffer();
        		}
    		}
    	}
    	else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_LIST)) {
			parsingTrainList = false;
		}
    	else if (parsingTrainList) {
    		if (qName.equals(TagName.STATION_SCHEDULE_TRAIN)) {
    			parsingTrain = false;
    			// Added only when its element closes, after all of its leaf elements have set
    			// their fields.
    			stationSchedule.addTrain(train);
    		}
    		else if (parsingTrain) {
				if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_ROUTE)) {
					train.setRoute(getBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_TIME)) {
					// The buffered time text is passed to Dates.getDateFromTimeString along with a
					// Date for the current moment.
					train.setTime(Dates.getDateFromTimeString(getBuffer(), new Date()));
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_PLATFORM)) {
					train.setPlatform(getBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_SCHEME)) {
					train.setScheme(getBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_TYPE)) {
					train.setType(getBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_CHANGES)) {
					train.setChanges(getBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_DEPARTURE_STATION)) {
					train.setDepartureStation(getStationFromBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_ARRIVAL_STATION)) {
					train.setArrivalStation(getStationFromBuffer());
				}
				else if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_DIRECTIONS)) {
					parsingTrainDirections = false;
				}
				else if (parsingTrainDirections) {
					if (qName.equals(TagName.STATION_SCHEDULE_TRAIN_DIRECTION_ID)) {
						train.addDirection(getBuffer());
					}
				}
    		}
    	}
	}
}
