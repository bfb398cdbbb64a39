/*
 * Lists stations as rows of name, direction and optional distance for an autocomplete field, and
 * also serves as that field's item-click listener, handing the chosen station to the station list
 * activity. getItemViewType always answers TYPE_FULL, so each row inflates the full layout and
 * gets its direction line filled. A distance appears only when a user location was supplied and
 * distances were requested. Otherwise the distance text is cleared, so a recycled row never keeps
 * another station's value.
 */
package ru.torbetra.etrains.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.StationListActivity;
import ru.torbetra.etrains.gate.entity.Station;

public class StationAutoComleteAdapter extends ArrayAdapter<Station> implements AdapterView.OnItemClickListener {

	/**
	 * TYPE_COUNT must stay one more than the largest type number returned, or the list's view
	 * recycling breaks.
	 */
	private static final int TYPE_FULL = 0;
	private static final int TYPE_COUNT = 1;

	private StationListActivity activity;
	private ArrayList<Station> stations;
	private Location userLocation;
	private boolean withDistances = false;

	public StationAutoComleteAdapter(StationListActivity activity, ArrayList<Station> stations, Location userLocation,
			boolean withDirections, boolean withDistances) {
		super(activity, R.layout.station_list_item, stations);
		this.activity = activity;
		this.stations = stations;
		this.userLocation = userLocation;
		this.withDistances = withDistances;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
		// The position indexes the shown list, which filtering may have narrowed.
		Station station = getItem(position);
		activity.setStation(station);

	}

	@Override
	public int getItemViewType(int position) {
		return TYPE_FULL;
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
			// With the type fixed at TYPE_FULL, the full station layout is the one inflated here.
			rowView = mInflater.inflate(type == TYPE_FULL ? R.layout.station_list_item : R.layout.station_list_item_simple, null);
		}

		ViewHolder viewHolder = getViewHolder(rowView);

		Station station = getItem(position);
		viewHolder.stationName.setText(station.getName());
		if (type == TYPE_FULL) {
			viewHolder.stationDirection.setText(station.getDirectionName());
		}
		if (userLocation != null && withDistances) {
			double distanceInMeters = station.distanceTo(userLocation);
			// Distances of zero or less, or of Integer.MAX_VALUE metres or more, count as unknown
			// and are shown blank. For example, 12700 m is divided by 1000 to 12.7 and printed as
			// "12.7 км", with the decimal separator taken from the default locale.
			if (distanceInMeters > 0 && distanceInMeters < Integer.MAX_VALUE) {
				viewHolder.stationDistance.setText(String.format("%.1f км", station.distanceTo(userLocation) / 1000f));
			} else {
				viewHolder.stationDistance.setText("");
			}
		} else {
			// Cleared explicitly because the row may be recycled from a station that showed a
			// distance.
			viewHolder.stationDistance.setText("");
		}

		return rowView;
	}

	private ViewHolder getViewHolder(View rowView) {
		// The tag caches the three text views after the first bind of a row.
		ViewHolder viewHolder = (ViewHolder) rowView.getTag();
		if (null == viewHolder) {
			viewHolder = new ViewHolder();

			viewHolder.stationName = (TextView) rowView.findViewById(R.id.stationName);
			viewHolder.stationDistance = (TextView) rowView.findViewById(R.id.stationDistance);
			viewHolder.stationDirection = (TextView) rowView.findViewById(R.id.stationDirection);

			rowView.setTag(viewHolder);
		}
		return viewHolder;
	}

	static class ViewHolder {
		public TextView stationName;
		public TextView stationDistance;
		public TextView stationDirection;
	}
}
