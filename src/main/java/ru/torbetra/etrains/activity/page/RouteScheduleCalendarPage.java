/*
 * Calendar page of the route schedule screen that shows one month in a grid, steps through months
 * with previous and next buttons, and on landscape phones swaps the grid for a date picker. Its
 * search button turns the picked date into a day offset from Dates.getRzdDate and asks
 * RouteScheduleActivity to add a schedule page for it. initDate must set year and month before
 * drawCalendar reads them, and every month change redraws the grid.
 */
package ru.torbetra.etrains.activity.page;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Date;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.activity.RouteScheduleActivity;
import ru.torbetra.etrains.adapter.CalendarGridAdapter;
import ru.torbetra.etrains.stat.StatManager;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Device;

public class RouteScheduleCalendarPage extends RouteSchedulePage {
	/**
	 * month is 0-based, from 0 to 11, and indexes R.array.months, while day stays 0 from initDate
	 * and is passed on to the grid adapter as is.
	 */
	private int year;
	private int month;
	private int day;
	private GridView grid;
	private TextView monthName;
	
	public RouteScheduleCalendarPage(RouteScheduleActivity parentActivity) {
		super(parentActivity);
		initView();
	}
	
	@Override
	public void setScreenOrientation(int orientation) {
		// Tablets keep the grid in landscape, and only non-tablets switch to the picker.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE && !Device.isTablet(getActivity().getApplicationContext())) {
			getView().findViewById(R.id.calendar).setVisibility(View.GONE);
			getView().findViewById(R.id.calendarBar).setVisibility(View.GONE);
			getView().findViewById(R.id.calendarDatePicker).setVisibility(View.VISIBLE);
		} else {
			getView().findViewById(R.id.calendar).setVisibility(View.VISIBLE);
			getView().findViewById(R.id.calendarBar).setVisibility(View.VISIBLE);
			getView().findViewById(R.id.calendarDatePicker).setVisibility(View.GONE);
		}
	}

	@Override
	protected void initView() {
		// Fields are set before inflating because drawCalendar at the end of this method reads
		// year and month.
		initDate();
		
		pageView = LayoutInflater.from(getActivity()).inflate(R.layout.route_schedule_calendar, null);
		
		grid = (GridView)pageView.findViewById(R.id.calendar);
		// Returning true for ACTION_MOVE consumes drags, so the grid does not react to them.
		grid.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// do not touch gridview, horizontal scrolling detected
				return event.getAction() == MotionEvent.ACTION_MOVE;
			}
		});
		
		monthName = (TextView)pageView.findViewById(R.id.month);
		
		pageView.findViewById(R.id.previous).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Wraps around the year, so month 0 of 2024 steps back to month 11 of 2023.
				month--;
				if (month < 0) {
					month = 11;
					year--;
				}
				drawCalendar();
			}
		});
		
		pageView.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Month 11 steps forward to month 0 of the next year.
				month++;
				if (month > 11) {
					month = 0;
					year++;
				}
				drawCalendar();
			}
		});
		
		pageView.findViewById(R.id.calendarSearch).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The offset counts days from Dates.getRzdDate to the picker's date, and any
					// failure is only logged, so no page is added.
					getActivity().addRouteScheuldePage(Dates.getDaysBetweenDates(
							Dates.getRzdDate(),
							Dates.getDateFromDatePicker((DatePicker)pageView.findViewById(R.id.calendarPicker))));
				}
				catch (Exception e) {
					Debugger.exception(e);
				}
			}
		});
		
		drawCalendar();
	}

	private void initDate() {
		try {
			Date date = new Date();
			year = Dates.getYear(date);
			// java.util.Date.getMonth is 0-based, matching the month field.
			month = date.getMonth();
			day = 0;
		}
		catch (Exception e) {
			Debugger.exception(e);
		}
	}

	private void drawCalendar() {
		try {
			// A month outside 0 to 11 would throw here, and the catch below would only log it.
			monthName.setText(getActivity().getApplicationContext().getResources().getStringArray(R.array.months)[month]);
			grid.setAdapter(new CalendarGridAdapter(getActivity(), year, month, day));
		}
		catch (Exception e) {
			Debugger.exception(e);
		}
	}

	@Override
	public String getTitle() {
		// Fixed title, not taken from resources.
		return "другой день";
	}

	@Override
	public void update() {
		// Only reports the calendar view to statistics with the activity's initial request
		// parameters.
		StatManager.routeCalendarShow(getActivity().getInitialRequestParams());
	}

}
