/*
 * Shows a collapsible month calendar above a child schedule fragment, and swaps that child
 * whenever the user picks a day. The chosen day is kept as epoch milliseconds in the fragment's
 * arguments bundle under ARG_DATE. onViewCreated reads it to restore a preselected day, and
 * initSchedule reads it to decide which EntryPageFragment to attach. Station and alert calls from
 * the host are forwarded to whatever fragment currently sits in the schedule container. A pick
 * also notifies the host RouteScheduleActivity and the injected presenter.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert;
import ru.torbetra.etrains.helpers.DateHelper;
import ru.torbetra.etrains.screens.schedule.route.AlertController;
import ru.torbetra.etrains.screens.schedule.route.RouteScheduleActivity;
import ru.torbetra.etrains.screens.schedule.route.StationController;
import ru.torbetra.etrains.screens.schedule.route.entry.ui.EntryPageFragment;
import ru.torbetra.etrains.views.helpers.AnimationHelper;
import ru.torbetra.etrains.views.helpers.decorators.CurrentDayDecorator;
import ru.torbetra.etrains.views.helpers.decorators.PassedDayDecorator;
import ru.torbetra.etrains.views.helpers.decorators.PassedDaysDecorator;
import ru.torbetra.etrains.views.helpers.decorators.SelectorDecorator;
import ru.torbetra.etrains.views.helpers.decorators.SizeDecorator;
import ru.torbetra.etrains.views.helpers.decorators.WeekendDecorator;

public class SelectableDatePage extends Fragment implements StationController, AlertController {

    /**
     * A missing or zero value means no day is chosen. Both getInstance and the date listener write
     * this key.
     */
    private static final String ARG_DATE = "arg_date";

    /**
     * Filled with the chosen milliseconds, so each stored value gets its own tag and initSchedule
     * can tell whether that page is already attached.
     */
    private static final String ROUTE_SCHEDULE_PAGE_TAG = "ROUTE_SCHEDULE_PAGE %s";
    private static final String TAG = "SelectableDatePage";
    /**
     * Set in onCreate by the SelectableDatePage component and used only when a date is picked.
     */
    @Inject
    SelectableDatePagePresenter presenter;
    private ScrollView svCalendarContainer;
    private TextView tvDateTitle;
    private MaterialCalendarView mcvSelectorDate;
    private ImageView ivExpandArrow;
    private CurrentDayDecorator currentDayDecorator;
    private PassedDayDecorator passedDayDecorator;
    private RelativeLayout rlDateTitle;

    public SelectableDatePage() {
    }

    /**
     * A null date leaves the bundle empty. The page then reads 0 and opens with no day chosen.
     */
    public static SelectableDatePage getInstance(@Nullable Date preSelectedDate) {
        SelectableDatePage selectableDatePage = new SelectableDatePage();
        Bundle bundle = new Bundle();

        if (preSelectedDate != null) {
            bundle.putLong(ARG_DATE, preSelectedDate.getTime());
        }

        selectableDatePage.setArguments(bundle);

        return selectableDatePage;
    }

    @Override
    public void swap() {
        // Forwards only when the child implements StationController. With no child attached,
        // findFragmentById returns null and nothing happens.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_schedule_container);

        if (fragment instanceof StationController) {
            ((StationController) fragment).swap();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void updateUI() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_schedule_container);

        if (fragment instanceof StationController) {
            ((StationController) fragment).updateUI();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Injection runs before the view exists, so presenter is set before the date listener can
        // fire.
        DaggerSelectableDatePageComponent.builder()
                .appComponent(App.getComponent())
                .selectableDatePageModule(new SelectableDatePageModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");
        View view = inflater.inflate(R.layout.selecting_schedule_with_date, container, false);

        tvDateTitle = view.findViewById(R.id.tv_date_title);
        rlDateTitle = view.findViewById(R.id.rl_date_selector);
        svCalendarContainer = view.findViewById(R.id.sv_calendar_container);
        mcvSelectorDate = view.findViewById(R.id.cv_selector_date);
        ivExpandArrow = view.findViewById(R.id.iv_expand_arrow);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");

        rlDateTitle.setOnClickListener(v -> dateClick());

        // The default is 0, so a page made without a date takes the else branch.
        long preSelectedTimeInMills = getArguments().getLong(ARG_DATE, 0);

        if (preSelectedTimeInMills != 0) {
            // With a preselected day, the calendar height is toggled once, the schedule page for
            // that day is attached, and then the title and selection are set to match.
            dateClick();
            initSchedule();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(preSelectedTimeInMills);
            tvDateTitle.setText(getFormatDate(calendar));
            mcvSelectorDate.setDateSelected(calendar, true);
        } else {
            // With no day chosen, no schedule child is attached and the host activity is told to
            // disable its alert.
            disableAlert();
        }

        currentDayDecorator = new CurrentDayDecorator(getContext());
        passedDayDecorator = new PassedDayDecorator();
        // currentDayDecorator and passedDayDecorator are kept in fields because the date listener
        // later removes, re-adds or updates them. The other four decorators are added once.
        mcvSelectorDate.addDecorators(currentDayDecorator, new PassedDaysDecorator(), new SelectorDecorator(getActivity()), new SizeDecorator(), new WeekendDecorator(), passedDayDecorator);

        mcvSelectorDate.setOnDateChangedListener((widget, date, selected) -> {
            // Calendar.getInstance starts at the current moment, and only year, month and day are
            // overwritten. The stored milliseconds therefore carry the current time of day, so
            // picking the same day again yields a different tag and a fresh schedule page.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, date.getYear());
            calendar.set(Calendar.MONTH, date.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
            getArguments().putLong(ARG_DATE, calendar.getTimeInMillis());

            // Removing first and re-adding only for other days drops today's marker while today
            // itself is selected.
            mcvSelectorDate.removeDecorator(currentDayDecorator);

            if (!date.equals(CalendarDay.today())) {
                mcvSelectorDate.addDecorator(currentDayDecorator);
            }

            passedDayDecorator.setDate(calendar.getTime());

            // Decorators are re-evaluated after the passed-day date changes. Then the calendar
            // collapses to zero height and the arrow shows its collapsed icon.
            mcvSelectorDate.invalidateDecorators();
            ViewGroup.LayoutParams params = svCalendarContainer.getLayoutParams();
            params.height = 0;
            svCalendarContainer.setLayoutParams(params);
            tvDateTitle.setText(getFormatDate(calendar));
            initExpandArrow(false);

            // initSchedule reads the milliseconds just stored in the arguments, so the putLong
            // above must run before this call.
            initSchedule();

            ((RouteScheduleActivity) getActivity()).onOtherDateSelected(calendar.getTimeInMillis());

            // The presenter gets the CalendarDay's own Date, without the current time of day added
            // above.
            presenter.sendStat(date.getDate());
        });

        mcvSelectorDate.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .commit();
    }

    private String getFormatDate(Calendar calendar) {
        // The pattern is day number then month name; for example, the fifth of a month renders as
        // 05 followed by that month's name.
        return DateHelper.INSTANCE.dateFormatToString(calendar.getTime(), "dd MMMM");
    }

    // Toggles the calendar between collapsed (zero height) and expanded
    private void dateClick() {
        ViewGroup.LayoutParams params = svCalendarContainer.getLayoutParams();
        // isExtended is true when the calendar is collapsed now and is about to expand. In that
        // case the arrow switches to its less icon.
        boolean isExtended = params.height == 0;
        params.height = isExtended ? (int) getResources().getDimension(R.dimen.calendar_expand_view_height) : 0;
        svCalendarContainer.setLayoutParams(params);

        initExpandArrow(isExtended);
    }

    private void initExpandArrow(boolean state) {
        // true picks the expandArrowLess theme attribute's image and false picks expandArrowMore.
        int iconId = state ? UiHelpersKt.getImageAttrRes(ivExpandArrow.getContext(), R.attr.expandArrowLess) : UiHelpersKt.getImageAttrRes(ivExpandArrow.getContext(), R.attr.expandArrowMore);
        AnimationHelper.setupImageViewState(ivExpandArrow, iconId);
    }

    private void initSchedule() {
        long preSelectedTimeInMills = getArguments().getLong(ARG_DATE);

        // Non-positive values, including the 0 default, attach nothing.
        if (preSelectedTimeInMills > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(preSelectedTimeInMills);
            EntryPageFragment entryPageFragment = EntryPageFragment.Companion.newInstanceForDate(calendar.getTime());
            String tag = String.format(ROUTE_SCHEDULE_PAGE_TAG, preSelectedTimeInMills);
            // An existing fragment with the same tag stays in place, so a repeat call for the same
            // milliseconds leaves the page alone. The EntryPageFragment built above is then
            // unused.
            if (getChildFragmentManager().findFragmentByTag(tag) == null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_schedule_container, entryPageFragment, tag)
                        .commit();
            }
        }
    }

    /**
     * Relies on the host activity being a RouteScheduleActivity; any other host fails on the cast.
     */
    private void disableAlert() {
        ((RouteScheduleActivity) getActivity()).disableAlert();
    }

    @Override
    public void showAlert(Alert alert) {
        // As with station calls, an alert reaches the child only when the child implements
        // AlertController.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_schedule_container);
        if (fragment instanceof AlertController) {
            ((AlertController) fragment).showAlert(alert);
        }
    }

    @Override
    public void closeAlert(Alert alert) {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_schedule_container);
        if (fragment instanceof AlertController) {
            ((AlertController) fragment).closeAlert(alert);
        }
    }
}
