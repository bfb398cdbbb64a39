/*
 * Shows saved search history records in a list, each row giving the record's alias and a favourite
 * star. Tapping the star toggles the record's favourite status on a background task, then swaps
 * the icon and notifies the listener passed to the constructor. Tapping the row opens the route
 * schedule screen for today's date from Dates.getRzdDate, or the station schedule screen,
 * depending on the record kind. Rows are recycled, and their child views are cached in a holder
 * kept as the view tag.
 */
package ru.torbetra.etrains.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.activity.StationScheduleActivity;
import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.params.RouteScheduleRequestParams;
import ru.torbetra.etrains.gate.params.StationScheduleRequestParams;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;

public class HistoryListAdapter extends ArrayAdapter<HistoryRecord> {
	private Activity activity;
	/**
	 * Same list that is handed to super; getView reads records from it by position.
	 */
	private ArrayList<HistoryRecord> history;
	/**
	 * Called after every favourite toggle, whether or not the toggle succeeded.
	 */
	private OnHistoryRecordStatusChanged onStatusChanged;
	
	public HistoryListAdapter(Activity activity, ArrayList<HistoryRecord> history, OnHistoryRecordStatusChanged onStatusChanged) {
		super(activity, R.layout.main_history_list_item, history);
		this.activity = activity;
		this.history = history;
		this.onStatusChanged = onStatusChanged;
	}
	
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.main_history_list_item, null);
        }

        // The holder is cached in the view tag, so findViewById runs only once per inflated row.
        ViewHolder viewHolder = getViewHolder(rowView);
        
        final HistoryRecord historyRecord = history.get(position);

        viewHolder.alias.setText(historyRecord.getAlias());
        viewHolder.isFavorite.setImageResource(historyRecord.isFavorite() ? R.drawable.ic_list_favorite : R.drawable.ic_list_not_favorite);
        // A fresh listener is set on every bind, so a recycled row never acts on the record it
        // showed before.
        viewHolder.isFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				StatManager.previousAddFavorites(historyRecord);
				changeFavoritesStatus(historyRecord, (ImageView)v);
			}
		});

        rowView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent;
				// Route records are reopened for the current date from Dates.getRzdDate, not for
				// any date stored in the record.
				if (historyRecord.isRouteScheduleRecord()) {
					intent = new Intent(activity, RouteScheduleActivity.class);
					intent.putExtras((new RouteScheduleRequestParams(
									   historyRecord.getFromStation(),
									   historyRecord.getToStation(),
									   Dates.getRzdDate())).pack());
					StatManager.routePreviousTapSearch(historyRecord.getFromStationNumber(), historyRecord.getToStationNumber());
				} else {
					intent = new Intent(activity, StationScheduleActivity.class);
					intent.putExtras((new StationScheduleRequestParams(
									   historyRecord.getFromStation())).pack());
					StatManager.stationPreviousTapSearch(historyRecord.getFromStationNumber());
				}
				activity.startActivity(intent);
			}
		});

        return rowView;
    }

	private ViewHolder getViewHolder(View rowView) {
		ViewHolder viewHolder = (ViewHolder) rowView.getTag();
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.alias = (TextView)rowView.findViewById(R.id.alias);
            viewHolder.isFavorite = (ImageView)rowView.findViewById(R.id.isFavorite);
            rowView.setTag(viewHolder);
        }
        return viewHolder;
	}

	/**
	 * The record is changed in place off the UI thread; only the icon update and the listener call
	 * run back on the UI thread.
	 */
	private void changeFavoritesStatus(final HistoryRecord hr, final ImageView favStar) {
		new AsyncTask<Void, Void, Integer>() {

			@Override
			protected Integer doInBackground(Void... params) {
				Integer integer = null;
				try {
					if (hr.isFavorite()) {
						hr.removeFromFavorites();
					} else {
						hr.addToFavorites();
					}
					// The icon is chosen from the status after the change, so it reflects what the
					// record now reports rather than the opposite of the old icon.
					integer = hr.isFavorite()? R.drawable.ic_list_favorite : R.drawable.ic_list_not_favorite;
				} catch (Exception e) {
					// ignored, the current icon is kept
				}
				// Null here means the add or remove call threw.
				return integer;
			}

			@Override
			protected void onPostExecute(Integer imgRes) {
				// On failure the star keeps its old icon, but the listener below is still told.
				if (imgRes != null) {
					favStar.setImageResource(imgRes);
				}
				// inform listener about changing of favorites status
				onStatusChanged.onChange();
			}
		}.execute();
	}

	/**
	 * Implemented by the owner of the list so it can react after a favourite toggle finishes.
	 */
	public interface OnHistoryRecordStatusChanged {
		public void onChange();
	}

	/**
	 * Caches the two child views of a row so rebinding skips the lookups.
	 */
	static class ViewHolder {
        public TextView alias;
        public ImageView isFavorite;
    }
}
