/*
 * Shows history records as list rows of an alias and a favorite or not-favorite icon, and turns a
 * tap on a row into a createShortcut call on the owning activity. getView reuses the recycled row
 * when it is given one, and caches the row's child views in a ViewHolder stored as the row's tag.
 * It then fills those views from the record at that position and attaches a new click listener.
 * Subclasses change what a tap does by overriding getOnClickListener.
 */
package ru.torbetra.etrains.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.ShortcutActivity;
import ru.torbetra.etrains.gate.entity.HistoryRecord;

public class ShortcutListAdapter extends ArrayAdapter<HistoryRecord> {
	
	protected ShortcutActivity activity;
	private ArrayList<HistoryRecord> history;

	public ShortcutListAdapter(ShortcutActivity activity, ArrayList<HistoryRecord> history) {
		super(activity, R.layout.main_history_list_item, history);
		
		this.activity = activity;
		this.history = history;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null parent, so the list's layout parameters are not applied to the
			// row's root view.
			rowView = mInflater.inflate(R.layout.main_history_list_item, null);
		}
		
		ViewHolder viewHolder = getViewHolder(rowView);

		final HistoryRecord historyRecord = this.history.get(position);
		viewHolder.alias.setText(historyRecord.getAlias());
		viewHolder.isFavorite.setImageResource(historyRecord.isFavorite() ? R.drawable.ic_list_favorite : R.drawable.ic_list_not_favorite);
		
		// The listener is replaced on every bind because a recycled row would otherwise still act
		// on the record it showed before.
		rowView.setOnClickListener(getOnClickListener(historyRecord));

		return rowView;
	}

	/**
	 * Hook for subclasses. The listener captures the record, so each row acts on its own record.
	 */
	protected View.OnClickListener getOnClickListener(final HistoryRecord historyRecord) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.createShortcut(historyRecord);
			}
		};
	}

	private ViewHolder getViewHolder(View rowView) {
		// A new row has no tag yet and gets its holder here, so findViewById runs once per
		// inflated row rather than on every bind.
		ViewHolder viewHolder = (ViewHolder) rowView.getTag();
		if (null == viewHolder) {
			viewHolder = new ViewHolder();

			viewHolder.alias = (TextView) rowView.findViewById(R.id.alias);
			viewHolder.isFavorite = (ImageView) rowView.findViewById(R.id.isFavorite);
			
			rowView.setTag(viewHolder);
		}
		return viewHolder;
	}
	
	static class ViewHolder {
		public TextView alias;
		public ImageView isFavorite;
	}
}
