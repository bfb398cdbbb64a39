/*
 * Shows a collapsible month calendar above a route schedule and swaps in a RouteSchedulePage for
 * the chosen day. Station ids and the selected date travel in the fragment arguments: getInstance
 * writes them, onViewCreated and the date listener read and update the date, and initSchedule
 * builds the schedule page from them. Expanding and collapsing work by setting the calendar
 * container's height to zero or to a dimension resource, with the arrow icon kept in step. Each
 * newly picked date is also reported to the hosting RouteScheduleActivity.
 */
package ru.torbetra.etrains.screens.schedule.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.data.mappers.DateMapper;
import ru.torbetra.etrains.screens.schedule.route.page.RouteSchedulePage;
import ru.torbetra.etrains.views.AppTextView;
import ru.torbetra.etrains.views.helpers.AnimationHelper;

public class SelectableDatePage extends Fragment {

    /**
     * Tag under which a schedule page is added, filled with the date in milliseconds, e.g.
     * "ROUTE_SCHEDULE_PAGE 1500000000000".
     */
    private static final String ROUTE_SCHEDULE_PAGE_TAG = "ROUTE_SCHEDULE_PAGE %s";
    private static final String ARG_DATE = "arg_date";

    private AppTextView tvDateTitle;
    private RelativeLayout rlDateTitle;
    private RelativeLayout rlCalendarContainer;
    private MaterialCalendarView mcvSelectorDate;
    private ImageView ivExpandArrow;

    public static SelectableDatePage getInstance(int stationFrom, int stationTo, Date date) {
        SelectableDatePage fragment = new SelectableDatePage();

        Bundle bundle = new Bundle();
        bundle.putInt("arg_station_from", stationFrom);
        bundle.putInt("arg_station_to", stationTo);

        // A null date leaves ARG_DATE unset, so later reads get 0 and no date is preselected.
        if (date != null) {
            bundle.putLong(ARG_DATE, date.getTime());
        }

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selecting_schedule_with_date, container, false);

        tvDateTitle = (AppTextView) view.findViewById(R.id.tv_date_title);
        rlDateTitle = (RelativeLayout) view.findViewById(R.id.rl_date_selector);
        rlCalendarContainer = (RelativeLayout) view.findViewById(R.id.rl_calendar_container);
        mcvSelectorDate = (MaterialCalendarView) view.findViewById(R.id.cv_selector_date);
        ivExpandArrow = (ImageView) view.findViewById(R.id.iv_expand_arrow);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rlDateTitle.setOnClickListener(v -> dateClick());

        // A stored date opens the calendar, loads that day's schedule and marks the day in the
        // title and the calendar; 0 means no date was given.
        long holders = getArguments().getLong(ARG_DATE);
        if (holders != 0) {
            dateClick();//first click

            initSchedule(); //display current

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(holders);
            tvDateTitle.setText(getFormatDate(calendar));
            mcvSelectorDate.setDateSelected(calendar, true);
        }

        mcvSelectorDate.setOnDateChangedListener((MaterialCalendarView widget, CalendarDay date, boolean selected) -> {
            // Starts from the current moment and replaces only year, month and day, so the stored
            // milliseconds keep the current time of day.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, date.getYear());
            calendar.set(Calendar.MONTH, date.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, date.getDay());

            // Writing the date back into the arguments makes initSchedule and any later
            // onViewCreated use the new date.
            getArguments().putLong(ARG_DATE, calendar.getTimeInMillis());
            ViewGroup.LayoutParams params = rlCalendarContainer.getLayoutParams();
            // Height 0 collapses the calendar after a pick, matching the closed state that
            // dateClick checks for.
            params.height = 0;
            rlCalendarContainer.setLayoutParams(params);

            tvDateTitle.setText(getFormatDate(calendar));
            initExpandArrow(false);
            // initSchedule runs before the activity is told; the cast below requires the host
            // activity to be a RouteScheduleActivity, otherwise a ClassCastException is thrown.
            initSchedule();

            ((RouteScheduleActivity) getActivity()).onOtherDateSelected(calendar.getTimeInMillis());
        });
    }

    private String getFormatDate(Calendar calendar) {
        return DateMapper.INSTANCE.dateFormatToString(calendar.getTime(), "dd MMMM");
    }

    private void dateClick() {
        ViewGroup.LayoutParams params = rlCalendarContainer.getLayoutParams();
        // A zero height counts as closed and opens to calendar_expand_view_height; any other
        // height is closed back to 0.
        boolean isClosedCalendar = params.height == 0;

        params.height = isClosedCalendar ?
                (int) getResources().getDimension(R.dimen.calendar_expand_view_height) :
                0;
        rlCalendarContainer.setLayoutParams(params);
        initExpandArrow(isClosedCalendar);
    }

    private void initExpandArrow(boolean isClosedCalendar) {
        // True, meaning the calendar has just been opened, shows the "less" arrow; false shows the
        // "more" arrow.
        int arrowImgRes = isClosedCalendar ?
                R.drawable.ic_expand_less_black_24dp :
                R.drawable.ic_expand_more_black_24dp;

        AnimationHelper.setupImageViewState(ivExpandArrow, arrowImgRes);
    }

    private void initSchedule() {
        int stationFrom = getArguments().getInt("arg_station_from");
        int stationTo = getArguments().getInt("arg_station_to");
        long holders = getArguments().getLong(ARG_DATE);
        // With no stored date (0) the schedule container is left untouched.
        if (holders > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(holders);
            RouteSchedulePage fragment =
                    RouteSchedulePage.newInstanceForDate(stationFrom, stationTo, calendar.getTime());
            String tag = String.format(ROUTE_SCHEDULE_PAGE_TAG, holders);
            // If a page already exists under the same millisecond tag, the replace transaction is
            // skipped.
            if (getFragmentManager().findFragmentByTag(tag) == null) {
                getFragmentManager().beginTransaction()
                        .replace(R.id.fl_schedule_container, fragment, tag)
                        .commit();
            }
        }
    }

}
