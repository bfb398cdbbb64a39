/*
 * Renders a station schedule's trains as rows showing departure time, train type, a
 * departure-to-arrival route, scheme and changes, and opens the train's route screen when a row is
 * tapped. Each bind sets text, visibility, text colours and row background again, because a row
 * may be recycled from another train. A tap first records a statistics event with the adapter's
 * title. It then starts TrainRouteActivity with parameters built from the train's route and this
 * schedule's station.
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
import android.widget.TextView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.TrainRouteActivity;
import ru.torbetra.etrains.gate.entity.StationSchedule;
import ru.torbetra.etrains.gate.entity.StationScheduleTrain;
import ru.torbetra.etrains.gate.entity.TrainScheme;
import ru.torbetra.etrains.gate.params.TrainRouteRequestParams;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;

public class StationScheduleListAdapter extends ArrayAdapter<StationScheduleTrain> {

	private static final int TYPE_TRAIN = 0;
	private static final int TYPE_DAYPART = 1;
	private static final int TYPE_COUNT = 2;

	private StationSchedule stationSchedule;
	private ArrayList<StationScheduleTrain> trains;
	private Context context;
	private String title;

	/**
	 * getView reads trains directly by position, and title is passed to the statistics call on
	 * each tap.
	 */
	public StationScheduleListAdapter(Context context, StationSchedule stationSchedule, ArrayList<StationScheduleTrain> trains, String title) {
		super(context, R.layout.station_schedule_train, trains);

		this.context = context;
		this.trains = trains;
		this.stationSchedule = stationSchedule;
		this.title = title;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position is reported as a train row, so the switch statements below only ever take
		// the TYPE_TRAIN case.
		return TYPE_TRAIN;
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

			switch (type) {
			case TYPE_TRAIN:
				rowView = mInflater.inflate(R.layout.station_schedule_train, null);
				break;
			}
		}

		ViewHolder viewHolder = getViewHolder(rowView, type);

		switch (type) {
		case TYPE_TRAIN:
			final StationScheduleTrain train = trains.get(position);
			viewHolder.time.setText(Dates.format(getContext(), train.getTime(), 20));

			viewHolder.type.setText(train.getType());
			// Views are made visible again when their value is present, because a recycled row may
			// have had them set to GONE.
			viewHolder.type.setVisibility(TextUtils.isEmpty(train.getType()) ? View.GONE : View.VISIBLE);
			viewHolder.route.setText(String.format(getContext().getResources().getString(R.string.format_train_route),
					train.getDepartureStation().getName(), train.getArrivalStation().getName()));
			viewHolder.scheme.setText(train.getScheme());
			// The scheme is hidden when it is empty and also for aeroexpress trains; the type
			// comparison ignores case.
			viewHolder.scheme.setVisibility((TextUtils.isEmpty(train.getScheme()) || train.getType().equalsIgnoreCase("аэроэкспресс")) ? View.GONE : View.VISIBLE);
			viewHolder.scheme.setCompoundDrawablesWithIntrinsicBounds(TrainScheme.getIconDrawable(train.getScheme(), getContext()), null, null, null);
			// Changes text is shown in lower case and hidden when empty.
			viewHolder.changes.setText(train.getChanges().toLowerCase());
			viewHolder.changes.setVisibility(TextUtils.isEmpty(train.getChanges()) ? View.GONE : View.VISIBLE);

			// A new listener per bind captures this row's train, so a recycled row opens the right
			// route.
			rowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, TrainRouteActivity.class);
					intent.putExtras(getTrainRouteParams(train));
					StatManager.stationScheduleTapItem(train, title);
					context.startActivity(intent);
				}
			});
			
			// Applied on every bind, for cancelled and normal trains alike, so colours and
			// background always match the current train.
			hideIfCanceled(rowView, viewHolder, train);

			break;
		}

		return rowView;
	}

	/**
	 * A train whose scheme equals the cancelled text, ignoring case, has all five texts greyed and
	 * the plain background. Otherwise the type decides the look. An empty type gets the
	 * additional-info colour and the plain background, aeroexpress gets its own colour and
	 * background, and any other type gets the important colour and background.
	 */
	private void hideIfCanceled(View rowView, ViewHolder viewHolder, StationScheduleTrain train) {
		Resources r = getContext().getResources();
		
		if (train.getScheme().equalsIgnoreCase("отменен")) {
			viewHolder.time.setTextColor(r.getColor(R.color.schedule_old_info));
			viewHolder.type.setTextColor(r.getColor(R.color.schedule_old_info));
			viewHolder.route.setTextColor(r.getColor(R.color.schedule_old_info));
			viewHolder.scheme.setTextColor(r.getColor(R.color.schedule_old_info));
			viewHolder.changes.setTextColor(r.getColor(R.color.schedule_old_info));
			rowView.setBackgroundResource(R.drawable.bg_list_normal);
		} else {
			viewHolder.time.setTextColor(r.getColor(R.color.schedule_main_info));
			viewHolder.route.setTextColor(r.getColor(R.color.schedule_main_info));
			viewHolder.scheme.setTextColor(r.getColor(R.color.schedule_additional_info));
			viewHolder.changes.setTextColor(r.getColor(R.color.schedule_changes_info));
			if (TextUtils.isEmpty(train.getType())) {
				viewHolder.type.setTextColor(r.getColor(R.color.schedule_additional_info));
				rowView.setBackgroundResource(R.drawable.bg_list_normal);
			} else  if (train.getType().equalsIgnoreCase("аэроэкспресс")) {
				viewHolder.type.setTextColor(r.getColor(R.color.schedule_aeroexpress_info));
				rowView.setBackgroundResource(R.drawable.bg_list_aeroexpress);
			} else {
				viewHolder.type.setTextColor(r.getColor(R.color.schedule_important_info));
				rowView.setBackgroundResource(R.drawable.bg_list_important);
			}
		}
	}

	/**
	 * The type decides which child views are looked up; for TYPE_TRAIN these are the five text
	 * views. The holder is cached as the row's tag after the first lookup.
	 */
	private ViewHolder getViewHolder(View rowView, int type) {
		ViewHolder viewHolder = (ViewHolder) rowView.getTag();
		if (null == viewHolder) {
			viewHolder = new ViewHolder();

			switch (type) {
			case TYPE_TRAIN:
				viewHolder.time = (TextView) rowView.findViewById(R.id.time);
				viewHolder.type = (TextView) rowView.findViewById(R.id.type);
				viewHolder.route = (TextView) rowView.findViewById(R.id.route);
				viewHolder.scheme = (TextView) rowView.findViewById(R.id.scheme);
				viewHolder.changes = (TextView) rowView.findViewById(R.id.changes);
				break;
			}

			rowView.setTag(viewHolder);
		}
		return viewHolder;
	}
	
	/**
	 * Packs the train's route together with this schedule's station into the bundle that
	 * TrainRouteActivity is started with.
	 */
	private Bundle getTrainRouteParams(StationScheduleTrain train) {
		return new TrainRouteRequestParams(train.getRoute(), stationSchedule.getStation()).pack();
	}

	static class ViewHolder {
		public TextView time;
		public TextView type;
		public TextView route;
		public TextView scheme;
		public TextView changes;
	}
}
