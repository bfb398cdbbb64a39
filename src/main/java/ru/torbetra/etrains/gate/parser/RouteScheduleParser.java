/*
 * Turns a SAX stream for a route schedule into a RouteSchedule, created anew at each document
 * start. The text of the "result" element picks a helper, and every later element is passed to it.
 * The no-transfers helper fills the schedule's stations, date and price and adds one ScheduleTrain
 * per "tra" element; the no-trains and with-transfers helpers ignore everything. The helper, the
 * train being built and flags marking the open list, train, arrival or departure block are fields
 * shared by parser and helpers.
 */
package ru.torbetra.etrains.gate.parser;

import android.content.Context;

import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import ru.torbetra.etrains.gate.entity.RouteSchedule;
import ru.torbetra.etrains.gate.entity.ScheduleTrain;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.util.Dates;

public class RouteScheduleParser extends BaseParser {

	private static final String RESULT_NO_TRANSFERS = "no_transfers";
	private static final String RESULT_WITH_TRANSFERS = "with_transfers";
	private static final String RESULT_NO_TRAINS = "no_trains";

	private RouteSchedule routeSchedule;
	private ScheduleTrain scheduleTrain;

	private ParserHelper parserHelper;

	/**
	 * Element names such as "pri", "tim", "pla" and "st" mean different fields depending on which
	 * of these flags is set.
	 */
	private boolean parsingTrainList = false;
	private boolean parsingTrain = false;
	private boolean trainDepartureParsing = false;
	private boolean trainArrivalParsing = false;

	@Override
	public RouteSchedule getResult() {
		return routeSchedule;
	}

	public void setResult(Object result) {
		routeSchedule = (RouteSchedule)result;
	}

	public void reset() {
		routeSchedule = null;
	}

	public RouteScheduleParser(Context context,
			RouteScheduleRequestParams requestParams) {
		super(context, requestParams);
	}

	/**
	 * Replaces the base startDocument, so each parse starts from an empty RouteSchedule.
	 */
	public void startDocument() throws SAXException {
		routeSchedule = new RouteSchedule();
	}

	public void startElement(String namespaceURI, String localName,
			String qName, Attributes atts) throws SAXException {
		// The parser reads "result" itself, since no helper exists yet, and its text decides which
		// helper handles the rest.
		if (qName.equals("result")) {
			startBuffering();
		} else {
			if (parserHelper != null) {
				parserHelper.startElement(namespaceURI, localName, qName, atts);
			}
		}
	}

	public void endElement(String namespaceURI, String localName, String qName)
			throws SAXException {
		if (qName.equals("result")) {
			String resultType = getBuffer();
			// An unrecognised value leaves parserHelper unchanged; while it is null, all later
			// elements are ignored.
			if (resultType.equals(RESULT_NO_TRAINS)) {
				parserHelper = new NoTrainsParserHelper();
			} else if (resultType.equals(RESULT_NO_TRANSFERS)) {
				parserHelper = new NoTransfersParserHelper();
			} else if (resultType.equals(RESULT_WITH_TRANSFERS)) {
				parserHelper = new WithTransfersParserHelper();
			}
		} else {
			if (parserHelper != null) {
				parserHelper.endElement(namespaceURI, localName, qName);
			}
		}
	}

	// Times before 03:00 belong to the next calendar day
	private Date getStationTime(Date date, String time) {
		// Works on a copy so the schedule's own date is not moved; that date must already be set,
		// so "dat" has to come before any train time. Example: date 10 June with "01:40" gives 11
		// June 01:40, while "23:55" stays on 10 June; a day past the month end rolls over, as Date
		// is lenient.
		date = (Date) date.clone();
		String[] p = time.split(":");
		date.setHours(Integer.parseInt(p[0]));
		date.setMinutes(Integer.parseInt(p[1]));
		date.setSeconds(0);
		if (date.getHours() < 3) {
			date.setDate(date.getDate() + 1);
		}
		return date;
	}

	private int getTravelTime(String buffer) {
		int result = 0;
		try {
			String[] p = buffer.split(":");
			// Example: "1:25" gives 1 * 60 + 25 = 85; fields after the minutes are ignored.
			result = Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
		} catch (Exception e) {
			// malformed value yields 0 minutes
		}
        return result;
	}

	/**
	 * Chosen from the "result" text; it receives every element except "result".
	 */
	private abstract class ParserHelper {
		public abstract void startElement(String namespaceURI,
				String localName, String qName, Attributes atts)
				throws SAXException;

		public abstract void endElement(String namespaceURI, String localName,
				String qName) throws SAXException;
	}

	/**
	 * Nothing is read, so the schedule stays as created at document start.
	 */
	private class NoTrainsParserHelper extends ParserHelper {

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, Attributes atts) throws SAXException {
		}

		@Override
		public void endElement(String namespaceURI, String localName,
				String qName) throws SAXException {
		}

	}

	private class NoTransfersParserHelper extends ParserHelper {

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, Attributes atts) throws SAXException {
			// Header fields outside any train are buffered here; "pri" counts as the route price
			// only while no train is open, otherwise it falls through to the train branch below.
			if (qName.equals("dep-st")) {
				startBuffering();
			} else if (qName.equals("arr-st")) {
				startBuffering();
			} else if (qName.equals("dat")) {
				startBuffering();
			} else if (qName.equals("pri") && !parsingTrain) {
				startBuffering();
			} else if (qName.equals("tra-list")) {
				parsingTrainList = true;
			} else if (parsingTrainList) {
				// A "tra" opens a new ScheduleTrain, and its children are looked at only while
				// parsingTrain is set.
				if (qName.equals("tra")) {
					parsingTrain = true;
					scheduleTrain = new ScheduleTrain();
				} else if (parsingTrain) {
					if (qName.equals("tr-tim")) {
						startBuffering();
					} else if (qName.equals("sch")) {
						startBuffering();
					} else if (qName.equals("typ")) {
						startBuffering();
					} else if (qName.equals("pri")) {
						startBuffering();
					} else if (qName.equals("route")) {
						startBuffering();
					} else if (qName.equals("arr")) {
						trainArrivalParsing = true;
					} else if (trainArrivalParsing) {
						if (qName.equals("tim")) {
							startBuffering();
						} else if (qName.equals("pla")) {
							startBuffering();
						} else if (qName.equals("st")) {
							startBuffering();
						}
					} else if (qName.equals("dep")) {
						trainDepartureParsing = true;
					} else if (trainDepartureParsing) {
						if (qName.equals("tim")) {
							startBuffering();
						} else if (qName.equals("pla")) {
							startBuffering();
						} else if (qName.equals("st")) {
							startBuffering();
						}
					}
				}
			}
		}

		@Override
		public void endElement(String namespaceURI, String localName,
				String qName) throws SAXException {
			// Each end tag takes the text buffered by its start tag; the branch order matches
			// startElement, so the same flags select the same field.
			if (qName.equals("dep-st")) {
				routeSchedule.setDepartureStation(getStationFromBuffer());
			} else if (qName.equals("arr-st")) {
				routeSchedule.setArrivalStation(getStationFromBuffer());
			} else if (qName.equals("dat")) {
				// This date is the base for every train time read afterwards.
				routeSchedule.setDate(Dates.getDateFromDbDateString(getBuffer()));
			} else if (qName.equals("pri") && !parsingTrain) {
				// A price that fails to parse becomes 0 instead of stopping the parse.
				try {
					routeSchedule
							.setPrice(Float.parseFloat(getBuffer()));
				} catch (Exception e) {
					routeSchedule.setPrice(0f);
                }
			} else if (qName.equals("tra-list")) {
				parsingTrainList = false;
			} else if (parsingTrainList) {
				if (qName.equals("tra")) {
					// The train is added only at its closing tag, after all its children are set.
					parsingTrain = false;
					routeSchedule.addTrain(scheduleTrain);
				} else if (parsingTrain) {
					if (qName.equals("tr-tim")) {
						scheduleTrain.setTravelTime(getTravelTime(getBuffer()));
					} else if (qName.equals("sch")) {
						scheduleTrain.setScheme(getBuffer());
					} else if (qName.equals("typ")) {
						scheduleTrain.setType(getBuffer());
					} else if (qName.equals("pri")) {
						try {
							scheduleTrain.setPrice(Float
									.parseFloat(getBuffer()));
						} catch (Exception e) {
							scheduleTrain.setPrice(0f);
                        }
					} else if (qName.equals("route")) {
						scheduleTrain.setHash(getBuffer());
					} else if (qName.equals("arr")) {
						trainArrivalParsing = false;
					} else if (trainArrivalParsing) {
						if (qName.equals("tim")) {
							// Times are placed on the schedule date, shifted past midnight by
							// getStationTime where needed.
							scheduleTrain
									.setArrivalTime(getStationTime(
											routeSchedule.getDate(),
											getBuffer()));
						} else if (qName.equals("pla")) {
							scheduleTrain.setArrivalPlatform(getBuffer());
						} else if (qName.equals("st")) {
							scheduleTrain.setArrivalStation(getStationFromBuffer());
						}
					} else if (qName.equals("dep")) {
						trainDepartureParsing = false;
					} else if (trainDepartureParsing) {
						if (qName.equals("tim")) {
							scheduleTrain.setDepartureTime(getStationTime(
									routeSchedule.getDate(), getBuffer()));
						} else if (qName.equals("pla")) {
							scheduleTrain.setDeparturePlatform(getBuffer());
						} else if (qName.equals("st")) {
							scheduleTrain
									.setDepartureStation(getStationFromBuffer());
						}

					}
				}
			}
		}

	}

	/**
	 * Transfer routes are recognised but nothing is read, so the schedule keeps only what document
	 * start created.
	 */
	private class WithTransfersParserHelper extends ParserHelper {

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, Attributes atts) throws SAXException {
		}

		@Override
		public void endElement(String namespaceURI, String localName,
				String qName) throws SAXException {
		}

	}

}
