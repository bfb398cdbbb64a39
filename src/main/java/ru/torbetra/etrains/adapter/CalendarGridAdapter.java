package ru.torbetra.etrains.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.MonthDisplayHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;

/**
 * Month grid for a Monday-first calendar. Positions 0–6 hold the weekday titles, then one cell per
 * day in rows of seven. Days of the neighbouring months fill the first and last rows.
 */
public class CalendarGridAdapter extends ArrayAdapter<String> {

	private static String[] dayNames = {"пн", "вт", "ср", "чт", "пт", "сб", "вс"};
	/**
	 * This is static, so getView on any instance reads the list built by the most recent
	 * getDaysArray call.
	 */
	private static ArrayList<String> days;

	private MonthDisplayHelper helper;

	private static final int TYPE_DAY = 1;
	private static final int TYPE_DAY_TITLE = 0;

	public CalendarGridAdapter(Context context, int year, int month, int dayOfMonth) {
		super(context, R.layout.route_schedule_calendar_cell, getDaysArray(year, month));

		// set helper
		helper = new MonthDisplayHelper(year, month, 2);
	}

	/**
	 * Get array list of days
	 * @param year
	 * @param month
	 * @return array list of days
	 */
	private static ArrayList<String> getDaysArray(int year, int month) {
		days = new ArrayList<String>();

		for (String dayName : dayNames) {
			days.add(dayName);
		}

		// The 2 is Calendar.MONDAY, the same week start as the helper in the constructor. If the
		// two helpers differ, cell positions and dates disagree.
		MonthDisplayHelper helper = new MonthDisplayHelper(year, month, 2);

		int i;

		/* add days for previous week */
		for (i = 0; i < helper.getColumnOf(1); i++) {
			// getColumnOf(1) is the column of the 1st. E.g. a month starting on Wednesday takes
			// two cells from row 0, columns 0 and 1, which hold days of the previous month.
			days.add(String.valueOf(helper.getDayAt(0, i)));
		}

		/* add days from this month */
		for (i = 1; i <= helper.getNumberOfDaysInMonth(); i++) {
			days.add(String.valueOf(i));
		}

		/* add days for next week */
		int rightPadding = days.size() % 7;
		// The seven titles don't change size % 7, so this is the number of cells already in the
		// last row. E.g. 7 titles + 2 leading + 31 days = 40; 40 % 7 = 5, so columns 5 and 6 are
		// added, giving 42.
		if (rightPadding > 0) {
			for (i = rightPadding; i < 7; i++) {
				// The title row shifts every grid row down by one. While the row fills, size()/7 -
				// 1 stays on the same helper row: 40/7 - 1 = 4 and 41/7 - 1 = 4.
				days.add(String.valueOf(helper.getDayAt(days.size() / 7 - 1, i)));
			}
		}

		return days;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.BaseAdapter#getItemViewType(int)
	 */
	@Override
	public int getItemViewType(int position) {
		return position < 7 ? TYPE_DAY_TITLE : TYPE_DAY;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.BaseAdapter#getViewTypeCount()
	 */
	@Override
	public int getViewTypeCount() {
		// Two types keep a recycled title view from being reused for a day cell, and a day cell
		// from being reused as a title.
		return 2;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View rowView;
		int type = getItemViewType(position);

		if (convertView == null) {
			/* inflate a layout depending on type */
			LayoutInflater mInflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int id;
			if (type == TYPE_DAY_TITLE) {
				id = R.layout.route_schedule_calendar_daytitle;
			} else {
				id = R.layout.route_schedule_calendar_cell;
			}
			rowView = mInflater.inflate(id, null);
		} else {
			rowView = convertView;
		}

		String day = days.get(position);
		TextView dayView = (TextView) rowView.findViewById(R.id.day);
		dayView.setText(day);

		/* set text color to match weekends and weekdays */
		colorize(rowView, dayView, position);

		/* open the schedule page for the selected date, counted in days from now */
		if (position >= 7 && !TextUtils.isEmpty(day)) {
			rowView.setClickable(true);
			// The date is fixed at bind time. The listener is replaced on every bind because rows
			// are recycled.
			final String dbDate = getSelectedDate(position);
			rowView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Any failure, including a context that is not a RouteScheduleActivity, is
					// logged and the tap does nothing.
					try {
						Date selectedDate = Dates.getDateFromDbDateString(dbDate);
						int daysBetweenDates = Dates.getDaysBetweenDates(Dates.getRzdDate(), selectedDate);
						StatManager.routeCalendarDateChoice(daysBetweenDates, selectedDate);
						((RouteScheduleActivity)getContext()).addRouteScheuldePage(daysBetweenDates);
					} catch (Exception e) {
						Debugger.exception(e);
					}
				}
			});
		} else {
			rowView.setClickable(false);
		}

		return rowView;
	}

	/**
	 * Retrieves date selected by user
	 * @param position
	 * @return date as string
	 */
	private String getSelectedDate(int position) {
		// The title row is skipped when mapping to helper cells, so position 7 is row 0, column 0.
		int column = position % 7;
		int row = (position / 7) - 1;

		int dateDay = helper.getDayAt(row, column);
		int dateMonth = helper.getMonth();
		int dateYear = helper.getYear();

		// Cells outside the month are in row 0 (previous month) or in the later rows (next month).
		// Months are 0-based, so stepping back from January gives December of the year before.
		// E.g. row 0, column 0 for January 2014 gives 2013-12-30.
		if (!helper.isWithinCurrentMonth(row, column)) {
			if (row < 1) {
				--dateMonth;
				if (dateMonth < 0) {
					dateMonth = 11;
					--dateYear;
				}
			} else {
				++dateMonth;
				if (dateMonth > 11) {
					dateMonth = 0;
					++dateYear;
				}
			}
		}

		// The month is shifted to 1-based here.
		return String.format("%4d-%02d-%02d", dateYear, (dateMonth + 1), dateDay);
	}

	/**
	 * Colorizes cell
	 * @param rowView
	 * @param dayView
	 * @param position
	 */
	private void colorize(View rowView, TextView dayView, int position) {
		int column = position % 7;
		int row = (position / 7) - 1;

		Resources r = getContext().getResources();

		// Both branches set both text colour and background, because recycled views keep the
		// previous cell's styling.
		if (position >= 7) {
			// dateActual is only reached for cells in the current month, where helper.getMonth()
			// is the cell's own month.
			if (helper.isWithinCurrentMonth(row, column) && dateActual(row, column)) {
				// With Monday first, columns 5 and 6 are Saturday and Sunday.
				if (column < 5) {
					dayView.setTextColor(r.getColor(R.color.calendar_weekday));
				} else {
					dayView.setTextColor(r.getColor(R.color.calendar_weekend));
				}
			} else {
				if (column < 5) {
					dayView.setTextColor(r.getColor(R.color.calendar_weekday_not_current));
				} else {
					dayView.setTextColor(r.getColor(R.color.calendar_weekend_not_current));
				}
			}

			/* set cell background */
			rowView.setBackgroundResource(!isToday(row, column) ? R.drawable.bg_list_normal : R.drawable.bg_list_selected);
		} else {
			dayView.setTextColor(r.getColor(R.color.calendar_day));
			rowView.setBackgroundResource(R.drawable.bg_list_inactive);
		}
	}

	/**
	 * Checks whether the date for this cell is today or not
	 * @param row
	 * @param column
	 * @return whether the date for this cell is today or not
	 */
	private boolean isToday(int row, int column) {
		Date now = new Date();
		int year = helper.getYear();
		int month = helper.getMonth();

		/* adjust month if it's not the current month */
		if (!helper.isWithinCurrentMonth(row, column)) {
			// Out-of-month cells in row 0 belong to the previous month; all others belong to the
			// next month.
			if (row == 0) {
				--month;
			} else {
				++month;
			}
		}

		/* wrap month across year boundaries */
		if (month < 0) {
			month = 11;
			--year;
		} else if (month > 11) {
			month = 0;
			++year;
		}

		Date d = Dates.getDate(year, month, helper.getDayAt(row, column));

		return Dates.equals(now, d);
	}

	/**
	 * Checks whether the date for this cell is not earlier than today
	 * @param row
	 * @param column
	 * @return whether the date for this cell is not earlier than today
	 */
	private boolean dateActual(int row, int column) {
		Date now = new Date();
		Date d = Dates.getDate(helper.getYear(), helper.getMonth(), helper.getDayAt(row, column));
		// Compares year, then month, then day of month against today, so the time of day is
		// ignored and today itself counts as actual.
		return d.getYear() >= now.getYear() &&
				(d.getYear() != now.getYear() || d.getMonth() >= now.getMonth()) &&
				(d.getYear() != now.getYear() || d.getMonth() != now.getMonth() || d.getDate() >= now.getDate());
	}
}
