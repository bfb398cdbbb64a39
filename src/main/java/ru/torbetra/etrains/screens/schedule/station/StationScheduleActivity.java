/*
 * Shows the stop schedule of one station as swipeable tabs, one per direction, and serves as the
 * View the presenter calls back. onCreate builds the Dagger component and injects the presenter,
 * then asks it for the theme; the presenter answers through onThemeSelected, which inflates the
 * layout, wires the views and starts the first load, so no view field is set before that callback.
 * Load callbacks drive the loader, the no-internet panel and, on the first success, the
 * TabsController, whose listeners are attached in onStart and removed in onStop. Closing through
 * back or the home arrow tells the presenter, which logs the close and cancels the load.
 */
package ru.torbetra.etrains.screens.schedule.station;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.data.models.entity.StationDirection;
import ru.torbetra.etrains.di.holders.TutuIdCoreComponentHolder;
import ru.torbetra.etrains.screens.schedule.station.di.DaggerStationScheduleActivityDependencies;
import ru.torbetra.etrains.screens.schedule.station.di.DaggerStationScheduleComponent;
import ru.torbetra.etrains.screens.schedule.station.di.StationScheduleActivityDependencies;
import ru.torbetra.etrains.screens.schedule.station.di.StationScheduleComponent;
import ru.torbetra.etrains.views.LoaderDialog;
import ru.torbetra.etrains.views.helpers.AnimationHelper;

/**
 * Экран "остановочное расписание"
 */
public class StationScheduleActivity extends AppCompatActivity implements StationScheduleContract.View {

    private static final String TAG = StationScheduleActivity.class.getSimpleName();

    @Inject
    StationScheduleContract.Presenter presenter;

    private LoaderDialog loaderDialog;
    private ScrollView layoutNoInternet;
    private ViewPager viewPager;

    private StationScheduleTabsHelper.TabsController tabsController;
    private ImageView ivFavorite;

    /**
     * Builds the screen's component in two steps: a dependencies component from the shared
     * TutuIdCoreComponentHolder API and the application context, then the screen component with a
     * module wrapping the given view, which is how the presenter receives this activity as its
     * View.
     */
    private StationScheduleComponent bindComponent(StationScheduleContract.View view) {
        StationScheduleActivityDependencies coreComponent = DaggerStationScheduleActivityDependencies.builder()
            .tutuIdCoreApi(TutuIdCoreComponentHolder.INSTANCE.get())
            .context(getApplicationContext())
            .build();
        return DaggerStationScheduleComponent.builder()
            .screenDependencies(coreComponent)
            .stationScheduleScreenModule(new StationScheduleActivityModule(view))
            .build();
    }

    private String getStationId() {
        // The extra is read as an int and turned into a string for the presenter, so 4521 becomes
        // "4521"; getExtras() has to be non-null, so the activity must be started with station_id.
        return String.valueOf(getIntent().getExtras().getInt("station_id"));
    }

    private void setupEdgeToEdge() {
        View root = findViewById(android.R.id.content);
        // Pads only the top by the system-bar inset so the content sits below the status bar; the
        // insets are returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });
    }

    @Override
    public void onBackPressed() {
        // The OnBackPressedCallback added in onCreate is enabled, so normally the dispatcher
        // handles back and this branch is skipped; the close is reported here only when no enabled
        // callback exists, so it is reported once either way.
        if (!getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            presenter.onScheduleClosed();
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // Injection has to come before checkSelectedTheme, because the presenter field is null
        // until then.
        bindComponent(this).inject(this);
        // Calls back onThemeSelected right away, which sets the theme, inflates the layout and
        // starts loading; every view field depends on this call.
        presenter.checkSelectedTheme();
        // Tied to this activity's lifecycle; reports the close, sets RESULT_OK for the caller and
        // finishes instead of running the default back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.onScheduleClosed();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_station_schedule, menu);
        return true;
    }

    @Override
    public void onErrorLoadingSchedule() {
        Log.i(TAG, "onErrorLoadingSchedule() called");
        // The no-internet panel appears only while the pager has no pages; if tabs from an earlier
        // load are already shown, an error leaves them and the loader as they are.
        if (viewPager.getChildCount() == 0) {
            loaderDialog.dismiss();
            layoutNoInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        Log.i(TAG, "onFavoriteChanged() called with: isFavorite = [" + isFavorite + "]");
        AnimationHelper.setupImageViewState(ivFavorite, UiHelpersKt.getFavoriteResId(this, isFavorite));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow reports the close before handing over to the shared
        // back-navigation helper.
        if (id == android.R.id.home) {
            presenter.onScheduleClosed();
            UiHelpersKt.handleBackPressed(this);
            return true;
        } else if (id == R.id.item_favorite) {
            presenter.changeFavorite(getStationId());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared; the favorite item uses an ImageView action view,
        // whose clicks do not reach onOptionsItemSelected on their own, so they are forwarded by
        // hand, and ivFavorite stays null until the menu is first prepared.
        boolean favorite = presenter.getFavorite(getStationId());
        MenuItem item = menu.findItem(R.id.item_favorite);
        ivFavorite = (ImageView) item.getActionView();
        ivFavorite.setImageResource(UiHelpersKt.getFavoriteResId(this, favorite));
        ivFavorite.setOnClickListener(v -> onOptionsItemSelected(item));

        // The shared menu has a swap action, which makes no sense for a single station, so it is
        // hidden.
        menu.findItem(R.id.item_swap_stations).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart() called");
        // The controller exists only after the first successful load; binding here pairs with the
        // unbind in onStop.
        if (tabsController != null) {
            tabsController.bind();
        }
    }

    @Override
    public void onStartLoadSchedule() {
        Log.i(TAG, "onStartLoadSchedule() called");
        // Shows the loader and hides the no-internet panel, so a retry after an error returns to
        // the loading state.
        loaderDialog.show();
        loaderDialog.setMessage(getResources().getString(R.string.loading_schedule));
        layoutNoInternet.setVisibility(View.GONE);
    }

    @Override
    public void onStationScheduleLoaded(List<StationDirection> directions) {
        Log.i(TAG, "onStationScheduleLoaded() called with: directions = [" + directions + "]");
        loaderDialog.dismiss();
        // Tabs are built only once, while the pager is still empty; later loads just dismiss the
        // loader and keep the existing tabs. Each selected page reaches the presenter as (station
        // id, position).
        if (viewPager.getChildCount() == 0) {
            tabsController = new StationScheduleTabsHelper.TabsController(this, directions, page ->
                presenter.onPageSelected(page.first, page.second)
            );
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop() called");
        if (tabsController != null) {
            tabsController.unbind();
        }
    }

    @Override
    public void onThemeSelected(boolean isDarkTheme) {
        // The theme has to be set before setContentView so the layout inflates with it.
        setTheme(isDarkTheme ? R.style.EtrainThemeDark : R.style.EtrainTheme);
        setContentView(R.layout.station_schedule);

        UiHelpersKt.setupNavigationBarAppearance(this, isDarkTheme);
        setupEdgeToEdge();

        UiHelpersKt.setToolbarTitle(this, R.string.schedule);
        UiHelpersKt.setupBackNavigation(this);

        viewPager = findViewById(R.id.view_pager);
        loaderDialog = findViewById(R.id.loader_dialog);

        layoutNoInternet = findViewById(R.id.layout_no_internet);
        UiHelpersKt.initLayoutNoInternet(this, layoutNoInternet);
        // Retry reruns the same load, which shows the loader again and hides this panel.
        findViewById(R.id.btn_retry).setOnClickListener(v -> presenter.loadStationSchedule(getStationId()));

        // First load for the station, followed by the screen-entry analytics event.
        presenter.loadStationSchedule(getStationId());
        presenter.onEnterToSchedule();
    }
}
