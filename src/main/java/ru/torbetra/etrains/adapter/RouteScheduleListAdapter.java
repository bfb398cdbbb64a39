/*
 * Lists the trains of one route schedule, with route endpoints, times, travel duration, type,
 * platforms and price in each row. Each row is coloured by whether the train's departure is still
 * after the current time with seconds zeroed. A countdown to departure is shown only on rows where
 * getPositionFromNow gives 1 to 3 and the departure falls on today's date from Dates.getRzdDate.
 * Tapping a row opens the train route screen with the train's hash, the schedule's date and the
 * requested stations. Rows are recycled, and their child views are cached in a holder kept as the
 * view tag.
 */
package ru.torbetra.etrains.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.TrainRouteActivity;
import ru.torbetra.etrains.gate.entity.RouteSchedule;
import ru.torbetra.etrains.gate.entity.ScheduleTrain;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.gate.params.TrainRouteRequestParams;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Text;

/**
 * Data adapter for route schedule
 */
public class RouteScheduleListAdapter extends ArrayAdapter<ScheduleTrain> {
	/**
	 * Used to read resources and to start the train route activity.
	 */
	private Context context;
	/**
	 * Same list given to super; getView and getPositionFromNow both index into it.
	 */
	private ArrayList<ScheduleTrain> trains;
	/**
	 * Source of the date passed on to the train route screen.
	 */
	private RouteSchedule routeSchedule;
	/**
	 * Source of the departure and arrival stations passed on to the train route screen.
	 */
	private RouteScheduleRequestParams routeScheduleRequestParams;

	/**
	 * Constructor
	 * @param context
	 * @param routeSchedule
	 */
	public RouteScheduleListAdapter(Context context, RouteSchedule routeSchedule, RouteScheduleRequestParams routeScheduleRequestParams) {
		// The adapter's item count comes from this trains list.
		super(context, R.layout.route_schedule_train, routeSchedule.getTrains());
		this.context = context;
		this.trains = routeSchedule.getTrains();
		this.routeSchedule = routeSchedule;
		this.routeScheduleRequestParams = routeScheduleRequestParams;
	}

	/**
	 * Returns route schedule
	 * @return route schedule
	 */
	public RouteSchedule getRoueSchedule() {
		return routeSchedule;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.route_schedule_train, null);
        }

        ViewHolder viewHolder = getViewHolder(rowView);

        final ScheduleTrain scheduleTrain = trains.get(position);

        viewHolder.trainRoute.setText(String.format(
        		getContext().getResources().getString(R.string.format_train_route),
        		scheduleTrain.getDepartureStation().getName(),
        		scheduleTrain.getArrivalStation().getName()));
        // Both times go through Dates.format with the same mode argument; duration uses a
        // different one.
        viewHolder.departureTime.setText(Dates.format(getContext(), scheduleTrain.getDepartureTime(), 20));
        viewHolder.arrivalTime.setText(Dates.format(getContext(), scheduleTrain.getArrivalTime(), 20));
        viewHolder.travelDuration.setText(Dates.format(getContext(), scheduleTrain.getTravelTime(), 30));
        viewHolder.timeToStart.setText(getTimeToDepartureString(scheduleTrain.getDepartureTime()));
        viewHolder.type.setText(scheduleTrain.getType());
        viewHolder.arrivalPlatform.setText(scheduleTrain.getArrivalPlatform());
        viewHolder.departurePlatform.setText(scheduleTrain.getDeparturePlatform());
        viewHolder.price.setText(getPriceString(scheduleTrain.getPrice()));

        // Every colour and background is set on each bind, in both branches, so a recycled row
        // never keeps the look of the train it showed before.
        colorizeRow(rowView, scheduleTrain, viewHolder);

        // Example: if rows 0 and 1 have departed and rows 2 to 5 are upcoming, the values are 1,
        // 2, 3 and 4 for rows 2 to 5, so the countdown shows on rows 2, 3 and 4 only.
        int positionFromNow = getPositionFromNow(position);
        if (positionFromNow > 0 &&
        	positionFromNow < 4 &&
        	Dates.equals(Dates.getRzdDate(scheduleTrain.getDepartureTime()), Dates.getRzdDate())) {
        	// Other rows hide the countdown with GONE, so it takes no space.
        	viewHolder.timeToStart.setVisibility(View.VISIBLE);
        } else {
        	viewHolder.timeToStart.setVisibility(View.GONE);
        }

        // Rebound on every call, so the click always opens the train currently shown in this row.
        rowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/* launch train route */
				Intent intent = new Intent(context, TrainRouteActivity.class);
				intent.putExtras(getTrainRouteParams(scheduleTrain));

				StatManager.routeScheduleTapItem(scheduleTrain);
				context.startActivity(intent);
			}
		});

        return rowView;
    }

	/**
	 * Returns price as string (to show near additional info)
	 * @param price
	 * @return nicely formatted price string
	 */
	private String getPriceString(float price) {
		// Prices below 1 give an empty string, which clears the price text.
		String priceString = "";

		if (price >= 1) {
			// Whole rubles come from the int cast. Kopecks are read from the float's shortest
			// decimal string, so 45.1f gives 10 kopecks and not the 9 its binary value near
			// 45.0999 would give.
			priceString = String.format("%d р.", (int)price);

			// Kopecks are truncated, not rounded. E.g. 45.5 gives "(45 р. 50 к.)". A fraction of 0
			// kopecks is not shown.
			int priceFract = new BigDecimal(Float.toString(price)).movePointRight(2).intValue() % 100;
			if (priceFract > 0) {
				priceString += String.format(" %02d к.", priceFract);
			}

			// The brackets are added only when a price is shown.
			priceString = "(" + priceString + ")";
		}

		return priceString;
	}

	/**
	 * Get position from now (used to calculate time to start)
	 * @param position
	 * @return position from now
	 */
	private int getPositionFromNow(int position) {
		// Counts the trains among positions 0 to position whose departure is after now, so an
		// upcoming train gets its 1-based rank among upcoming trains up to and including itself.
		int positionFromNow = 0;
		Date now = new Date();
        // Seconds are set to zero, as in colorizeRow, so both methods use the same rule for which
        // trains are upcoming.
        now.setSeconds(0);

        for (int i = 0; i <= position; i++) {
        	if (now.compareTo(trains.get(i).getDepartureTime()) < 0) {
        		++positionFromNow;

        		// Stops as soon as the requested row is reached and is itself upcoming.
        		if (i == position) {
        			return positionFromNow;
        		}
        	}
        }

        // Reached when the requested row has already departed; the value is then the number of
        // upcoming trains before it.
        return positionFromNow;
	}

	/**
	 * Colorizes row
	 * @param rowView
	 * @param train
	 * @param viewHolder
	 */
	private void colorizeRow(View rowView, ScheduleTrain train, ViewHolder viewHolder) {
		Resources r = context.getResources();
		Date now = new Date();
        now.setSeconds(0);

		// Upcoming train: normal colours, with the type and price colour chosen below.
		if (now.compareTo(train.getDepartureTime()) < 0) {
			viewHolder.trainRoute.setTextColor(r.getColor(R.color.schedule_additional_info));
			viewHolder.departureTime.setTextColor(r.getColor(R.color.schedule_main_info));
			viewHolder.arrivalTime.setTextColor(r.getColor(R.color.schedule_main_info));
			viewHolder.travelDuration.setTextColor(r.getColor(R.color.schedule_main_info));
			viewHolder.arrivalPlatform.setTextColor(r.getColor(R.color.schedule_additional_info));
			viewHolder.departurePlatform.setTextColor(r.getColor(R.color.schedule_additional_info));
			viewHolder.timelineLeft.setBackgroundColor(r.getColor(R.color.schedule_train_timeline));
			viewHolder.timelineRight.setBackgroundColor(r.getColor(R.color.schedule_train_timeline));

			int typeBgColor = R.drawable.bg_list_normal;
			int typeTextColor = r.getColor(R.color.schedule_train_title);

			// A non-empty type marks the row; the comparison with the Aeroexpress name ignores
			// case, and any other type gets the important style.
			if (!TextUtils.isEmpty(train.getType())) {
				boolean isAeroexpress = train.getType().equalsIgnoreCase("аэроэкспресс");
				if (isAeroexpress) {
					typeBgColor = R.drawable.bg_list_aeroexpress;
				} else {
					typeBgColor = R.drawable.bg_list_important;
				}
				typeTextColor = r.getColor(isAeroexpress ? R.color.schedule_aeroexpress_info : R.color.schedule_important_info);
			}

			rowView.setBackgroundResource(typeBgColor);
			viewHolder.type.setTextColor(typeTextColor);
			viewHolder.price.setTextColor(typeTextColor);
		} else {
			viewHolder.trainRoute.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.departureTime.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.arrivalTime.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.travelDuration.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.timelineLeft.setBackgroundColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.timelineRight.setBackgroundColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.type.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.price.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.arrivalPlatform.setTextColor(r.getColor(R.color.schedule_train_gone));
			viewHolder.departurePlatform.setTextColor(r.getColor(R.color.schedule_train_gone));
			rowView.setBackgroundResource(R.drawable.bg_list_normal);
		}

		// The extra info block is hidden only when there are no platforms, no type and a price
		// below 1, the same threshold at which getPriceString returns an empty string.
		if (TextUtils.isEmpty(train.getArrivalPlatform()) &&
			TextUtils.isEmpty(train.getDeparturePlatform()) &&
			TextUtils.isEmpty(train.getType()) &&
			train.getPrice() < 1) {
			viewHolder.additionalInfo.setVisibility(View.GONE);
		} else {
			viewHolder.additionalInfo.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Retrieves view holder
	 * @param rowView
	 * @return view holder
	 */
	private ViewHolder getViewHolder(View rowView) {
		// Built once per inflated row and reused from the tag on later binds.
		ViewHolder viewHolder = (ViewHolder) rowView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.trainRoute = (TextView)rowView.findViewById(R.id.routeScheduleTrainRouteText);
            viewHolder.departureTime = (TextView)rowView.findViewById(R.id.routeScheduleTrainTimeDeparture);
            viewHolder.arrivalTime = (TextView)rowView.findViewById(R.id.routeScheduleTrainTimeArrival);
            viewHolder.travelDuration = (TextView)rowView.findViewById(R.id.routeScheduleTrainTravelTime);
            viewHolder.timeToStart = (TextView)rowView.findViewById(R.id.routeScheduleTrainWarning);
            viewHolder.timelineLeft = (LinearLayout)rowView.findViewById(R.id.timelineLeft);
            viewHolder.timelineRight = (LinearLayout)rowView.findViewById(R.id.timelineRight);
            viewHolder.additionalInfo = (RelativeLayout)rowView.findViewById(R.id.additionalInfo);
            viewHolder.type = (TextView)rowView.findViewById(R.id.type);
            viewHolder.price = (TextView)rowView.findViewById(R.id.price);
            viewHolder.arrivalPlatform = (TextView)rowView.findViewById(R.id.arrivalPlatform);
            viewHolder.departurePlatform = (TextView)rowView.findViewById(R.id.departurePlatform);
            rowView.setTag(viewHolder);
        }
        return viewHolder;
	}

	/**
	 * Returns time to train formatted for view
	 * @param time
	 * @return time to departure as string
	 */
	private String getTimeToDepartureString(Date time) {
		Resources res = getContext().getResources();
		String string;

		Date now = new Date();
		now.setSeconds(0);

		// Measured from the current time with seconds zeroed to the departure time.
		int minutes = Dates.getMinutesBetweenDates(now, time);

		// Anything under a minute, including a departure already passed, shows the now string.
		if (minutes < 1) {
			string = res.getString(R.string.now);
		} else {
			// Example: 135 minutes gives hours 2 and minutes 15; index 1 of the timeToStart array
			// is then used, and each count is formatted through the pattern Text.declineNouns
			// returns for it from the hours or minutes array.
			int hours = minutes / 60;
			minutes %= 60;

			string = String.format(
					res.getStringArray(R.array.timeToStart)[hours > 0 ? 1 : 0],
					String.format(
							Text.declineNouns(minutes, res.getStringArray(R.array.minutesToStart)),
							minutes),
					String.format(
							Text.declineNouns(hours, res.getStringArray(R.array.hoursToStart)),
							hours)
			);
		}

		return string;
	}

	/**
	 * Returns train route request params
	 * @param train
	 * @return train route request params
	 */
	private Bundle getTrainRouteParams(ScheduleTrain train) {
		// The date comes from the loaded schedule, not from the current day.
		return (new TrainRouteRequestParams(
					train.getHash(),
					routeSchedule.getDate(),
					routeScheduleRequestParams.getArrivalStation(),
					routeScheduleRequestParams.getDepartureStation()
				)).pack();
	}

	/**
	 * Static view holder class
	 */
	static class ViewHolder {
        /**
         * Child views of one train row, filled by getViewHolder.
         */
        public TextView trainRoute;
        public TextView departureTime;
        public TextView arrivalTime;
        public TextView travelDuration;
        public TextView dayPartName;
        public TextView timeToStart;
        public LinearLayout timelineLeft;
        public LinearLayout timelineRight;
        public RelativeLayout additionalInfo;
        public TextView type;
        public TextView price;
        public TextView arrivalPlatform;
        public TextView departurePlatform;
    }
}
