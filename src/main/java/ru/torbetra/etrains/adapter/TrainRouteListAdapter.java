/*
 * Shows a train's route as one header row followed by one row per stop, with the stop's departure
 * time, zone number and a position marker. The adapter's list is the route's stations with a blank
 * RouteStation inserted first as a placeholder for the header, so station rows read
 * trainRoute.getStations() at position - 1. When built with a change number, the list, times and
 * scheme come from that change, and a stop shows "отмена" when it has no time or the scheme is
 * cancelled. Without a change number, a missing time only greys the stop.
 */
package ru.torbetra.etrains.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.gate.entity.RouteStation;
import ru.torbetra.etrains.gate.entity.TrainRoute;
import ru.torbetra.etrains.gate.entity.TrainScheme;
import ru.torbetra.etrains.location.PreferencesManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Text;

public class TrainRouteListAdapter extends ArrayAdapter<RouteStation> {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_STATION = 1;
	private static final int TYPE_COUNT = 2;

	private TrainRoute trainRoute;
	private boolean withChanges;
	/**
	 * changeNumber is set only by the second constructor and is read only when withChanges is
	 * true.
	 */
	private int changeNumber;

	public TrainRouteListAdapter(Context context, TrainRoute trainRoute) {
		super(context, R.layout.train_route_station, getDecoratedStationList(trainRoute.getStations()));
		this.trainRoute = trainRoute;
		this.withChanges = false;
	}

	public TrainRouteListAdapter(Context context, TrainRoute trainRoute, int changeNumber) {
		super(context, R.layout.train_route_station, getDecoratedStationList(trainRoute.getStations(changeNumber)));
		this.trainRoute = trainRoute;
		this.withChanges = true;
		this.changeNumber = changeNumber;
	}

	/**
	 * Copies the stations and puts an empty RouteStation first, so the count is one more than the
	 * number of stations; 5 stations give 6 items. The input list itself is left unchanged.
	 */
	private static ArrayList<RouteStation> getDecoratedStationList(ArrayList<RouteStation> stations) {
		ArrayList<RouteStation> list = new ArrayList<RouteStation>(stations);
		list.add(0, new RouteStation());
		return list;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is always the header placeholder.
		return position == 0 ? TYPE_HEADER : TYPE_STATION;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		int type = getItemViewType(position);

		if (rowView == null) {
			LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Headers and stations use different layouts. Because getViewTypeCount reports two
			// types, the list recycles a row only into a position of the same type.
			rowView = mInflater.inflate(type == TYPE_HEADER ? R.layout.train_route_header : R.layout.train_route_station, null);
		}

		Resources r = getContext().getResources();

		if (type == TYPE_HEADER) {
			TextView title = (TextView) rowView.findViewById(R.id.title);
			// The title includes the formatted route date when one is set; otherwise it shows only
			// the departure and arrival names.
			if (trainRoute.getDate() != null) {
				title.setText(String.format(getContext().getResources().getString(R.string.format_train_route_date), trainRoute.getDepartureStation()
						.getName(), trainRoute.getArrivalStation().getName(), Dates.format(getContext(), trainRoute.getDate(), 0)));
			} else {
				title.setText(String.format(getContext().getResources().getString(R.string.format_train_route), trainRoute.getDepartureStation()
						.getName(), trainRoute.getArrivalStation().getName()));
			}

			TextView trainNumber = (TextView) rowView.findViewById(R.id.trainNumber);
			trainNumber.setText(String.format(getContext().getResources().getString(R.string.train_number), trainRoute.getTrain().getNumber()));
			// The train number is shown only when the user preference enables it and the number is
			// non-empty.
			trainNumber.setVisibility(PreferencesManager.instance(getContext().getApplicationContext()).isTrainNumberEnabled()
					&& !TextUtils.isEmpty(trainRoute.getTrain().getNumber()) ? View.VISIBLE : View.GONE);

			TextView trainType = (TextView) rowView.findViewById(R.id.type);
			trainType.setText(Text.ucFirst(trainRoute.getTrain().getType()));
			// Aeroexpress gets its own colour and any other type the important colour, compared
			// ignoring case.
			trainType.setTextColor(r.getColor(trainRoute.getTrain().getType().equalsIgnoreCase("аэроэкспресс") ? R.color.schedule_aeroexpress_info
					: R.color.schedule_important_info));
			trainType.setVisibility(TextUtils.isEmpty(trainRoute.getTrain().getType()) ? View.GONE : View.VISIBLE);

			TextView scheme = (TextView) rowView.findViewById(R.id.scheme);
			// The scheme is taken with or without changes according to which constructor was used.
			// A cancelled scheme is coloured like aeroexpress.
			String schemeName = trainRoute.getScheme(withChanges);
			scheme.setText(schemeName);
			scheme.setCompoundDrawablesWithIntrinsicBounds(TrainScheme.getIconDrawable(schemeName, getContext()), null, null, null);
			scheme.setVisibility(TextUtils.isEmpty(schemeName) ? View.GONE : View.VISIBLE);
			scheme.setTextColor(r.getColor(schemeName.equalsIgnoreCase("отменен") ? R.color.schedule_aeroexpress_info : R.color.schedule_main_info));
		} else {
			// Undoes the header offset, so position 3 reads station index 2.
			RouteStation routeStation = trainRoute.getStations().get(position - 1);

			TextView stationName = (TextView) rowView.findViewById(R.id.trainRouteStationTitle);
			stationName.setText(routeStation.getStation().getName());

			TextView departureTime = (TextView) rowView.findViewById(R.id.trainRouteStationTime);
			if (withChanges) {
				// In change mode, a stop with no time for this change, or any stop when the change
				// scheme is cancelled, shows "отмена" in small grey text. Sizes and colours are
				// set in both branches because rows are recycled.
				if (routeStation.getDepartureTime(changeNumber) != null && !trainRoute.getScheme(withChanges).equalsIgnoreCase("отменен")) {
					departureTime.setText(Dates.format(getContext(), routeStation.getDepartureTime(changeNumber), 20));
					departureTime.setTextColor(r.getColor(R.color.schedule_main_info));
					departureTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					stationName.setTextColor(r.getColor(R.color.schedule_main_info));
				} else {
					departureTime.setText("отмена");
					departureTime.setTextColor(r.getColor(R.color.schedule_old_info));
					departureTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
					stationName.setTextColor(r.getColor(R.color.schedule_old_info));
				}
			} else {
				// Without changes, a stop with no departure time shows an empty time and a grey
				// name.
				if (routeStation.getDepartureTime() != null) {
					departureTime.setText(Dates.format(getContext(), routeStation.getDepartureTime(), 20));
					departureTime.setTextColor(r.getColor(R.color.schedule_main_info));
					departureTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
					stationName.setTextColor(r.getColor(R.color.schedule_main_info));
				} else {
					departureTime.setText("");
					departureTime.setTextColor(r.getColor(R.color.schedule_old_info));
					departureTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
					stationName.setTextColor(r.getColor(R.color.schedule_old_info));
				}
			}

			TextView zoneNumber = (TextView) rowView.findViewById(R.id.zone);
			// The zone is printed only on the first station row or where it differs from the
			// previous station's zone. Zones 1, 1, 2 print "1", "", "2", and a negative zone
			// prints blank.
			if (position == 1 || trainRoute.getStations().get(position - 2).getZone() != routeStation.getZone()) {
				zoneNumber.setText(routeStation.getZone() < 0 ? "" : String.valueOf(routeStation.getZone()));
			} else {
				zoneNumber.setText("");
			}

			RelativeLayout markerList = (RelativeLayout) rowView.findViewById(R.id.lTrainRouteStationMarker);
			// Every marker child is hidden before exactly one is shown, since a recycled row may
			// still show a different marker.
			for (int i = 0; i < markerList.getChildCount(); i++) {
				markerList.getChildAt(i).setVisibility(View.GONE);
			}

			getStationLabelView(position, rowView).setVisibility(View.VISIBLE);

			// The background alternates by the parity of the zone order: even values use the
			// normal shade and odd values the second shade.
			if (routeStation.getZoneOrder() % 2 == 0) {
				rowView.setBackgroundResource(R.color.schedule_bg_normal);
			} else {
				rowView.setBackgroundResource(R.color.schedule_bg_normal_2);
			}
		}

		return rowView;
	}

	/**
	 * Subtracts the header offset and returns the marker child that matches the station's label.
	 */
	private View getStationLabelView(int position, View rowView) {
		View view;
		
		switch (getStationLabel(position - 1)) {
		case SingleStart: 
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSingleStart);
			break;
		case SingleMiddle:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSingleMiddle);
			break;
		case SingleEnd:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSingleEnd);
			break;
		case STR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSTR);
			break;
		case STSR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSTSR);
			break;
		case ETR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerETR);
			break;
		case ETSR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerETSR);
			break;
		case SSR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSSR);
			break;
		case SR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerSR);
			break;
		case ESR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerESR);
			break;
		case MSR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerMSR);
			break;
		case MTR:
			view = rowView.findViewById(R.id.lTrainRouteStationMarkerMTR);
			break;
		default: view = null;
		}
		
		return view;
	}

	/**
	 * There is one label for an inactive first, middle or last station, and several for active
	 * stations, told apart by whether their neighbours are active. The Single labels mark an
	 * active station with no active neighbour.
	 */
	private enum StationLabel { STR, SSR, STSR, MTR, MSR, SR, ETR, ESR, ETSR, SingleStart, SingleMiddle, SingleEnd };
	
	/**
	 * The first station gets STR when inactive, STSR when it and the next station are active, and
	 * SingleStart when only it is active; the last station mirrors this with ETR, ETSR and
	 * SingleEnd. A middle station gets MTR when inactive. When active, it gets SingleMiddle if
	 * both neighbours are inactive, SSR if only the previous one is, ESR if only the next one is,
	 * and MSR if both are active. For example, active flags false, true, true, false give STR,
	 * SSR, ESR, ETR.
	 */
	private StationLabel getStationLabel(int realPosition) {
		StationLabel ret = StationLabel.STR; 
		RouteStation routeStation = trainRoute.getStations().get(realPosition);
		
		if (realPosition == 0) {
			ret = routeStation.isActive() ? 
					(trainRoute.getStations().get(realPosition + 1).isActive() ? StationLabel.STSR : StationLabel.SingleStart)
					: StationLabel.STR;
		} else if (realPosition == trainRoute.getStations().size() - 1) {
			ret = routeStation.isActive() ? 
					(trainRoute.getStations().get(realPosition - 1).isActive() ? StationLabel.ETSR : StationLabel.SingleEnd)
					: StationLabel.ETR;
		} else {
			ret = !routeStation.isActive() ? 
					StationLabel.MTR
					: (!trainRoute.getStations().get(realPosition - 1).isActive() && !trainRoute.getStations().get(realPosition + 1).isActive() ?
							StationLabel.SingleMiddle
							: (!trainRoute.getStations().get(realPosition - 1).isActive() ?
							StationLabel.SSR
							: (!trainRoute.getStations().get(realPosition + 1).isActive() ? StationLabel.ESR
							: StationLabel.MSR)));
		}
		
		return ret;
	}
}
