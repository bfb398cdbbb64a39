/*
 * Runs the screen where the user picks which saved route a home-screen widget shows. onCreate
 * builds the component, injects the presenter and asks it for the theme. The presenter answers
 * through onThemeSelected, which lays out the history list and reads the widget id from the
 * launching intent. Picking a history item calls showSchedule, which passes widgetId and the item
 * id to bindWidget. The presenter then calls onWidgetBound, which asks for invalidation, and
 * onInvalidateWidget redraws the widget and returns RESULT_OK with its id.
 */
package ru.torbetra.etrains.widget.screen;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.screens.main.interfaces.ShowScheduleListener;
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem;
import ru.torbetra.etrains.screens.main.pages.history.HistoryListPage;
import ru.torbetra.etrains.widget.WidgetUi;

public class WidgetScreenActivity extends AppCompatActivity
    implements WidgetScreenContract.View, ShowScheduleListener {
  @Inject
  WidgetScreenContract.Presenter presenter;

  /**
   * 0 equals AppWidgetManager.INVALID_APPWIDGET_ID, so the field stays invalid until
   * onThemeSelected reads the intent extras.
   */
  private int widgetId = 0;

  static private WidgetScreenComponent buildComponent(WidgetScreenContract.View view) {
    return DaggerWidgetScreenComponent.builder()
        .appComponent(App.getComponent())
        .widgetScreenModule(new WidgetScreenModule(view))
        .build();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the next line, because the presenter field is null until inject
    // runs.
    buildComponent(this).inject(this);
    // No content view is set here. The layout is inflated in onThemeSelected once the theme is
    // known.
    presenter.checkSelectedTheme();
  }

  @Override
  public void onInvalidateWidget(int appWidgetId, HistoryItem schedule) {
    WidgetUi.invalidate(this, appWidgetId, schedule);
    Intent result = new Intent();
    // The widget host reads the widget id from the result intent to accept the new widget.
    result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    setResult(RESULT_OK, result);
    finish();
  }

  @Override
  public void onScheduleNotFound(int appWidgetId) {
    Log.e(
        getClass().getSimpleName(),
        "No schedule found for widgetId = " + appWidgetId);
    // The result stays RESULT_CANCELED, as set in onThemeSelected, so the host drops the widget.
    finish();
  }

  @Override
  public void onThemeSelected(boolean isNight) {
    // setTheme must precede setContentView, or the layout would inflate with the manifest theme.
    setTheme(isNight ? R.style.EtrainThemeDark : R.style.EtrainTheme);
    setContentView(R.layout.activity_widget);
    UiHelpersKt.setToolbarTitle(this, R.string.toolbar_title);
    // After recreation the fragment manager restores the history page itself, so adding it again
    // would stack a second copy.
    if (getSupportFragmentManager().findFragmentById(R.id.page_history) == null) {
      getSupportFragmentManager().beginTransaction()
          .add(R.id.page_history, HistoryListPage.newRouteHistoryFragment())
          .commit();
    }
    // Cancelled is the default, so leaving the screen without a pick cancels the widget placement.
    setResult(RESULT_CANCELED);
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      widgetId = extras.getInt(
          AppWidgetManager.EXTRA_APPWIDGET_ID,
          AppWidgetManager.INVALID_APPWIDGET_ID
      );
    }
    // Missing extras, or an extra without an id, leave widgetId at the invalid value, and the
    // screen closes at once.
    if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish();
    }
  }

  @Override
  public void onWidgetBound(int appWidgetId) {
    presenter.requestWidgetInvalidation(appWidgetId);
  }

  @Override
  public void showSchedule(HistoryItem scheduleItem) {
    presenter.bindWidget(widgetId, scheduleItem.getId());
  }
}
