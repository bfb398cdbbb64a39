/*
 * Settings screen that acts as the passive view for a presenter. onCreate injects the presenter
 * through a component built from the app component and a module holding this activity, wires each
 * preference row to a single-choice dialog, toggle or action, and then asks the presenter for the
 * stored settings. The presenter answers through the View callbacks, which only write display
 * values into the rows; user choices go back as presenter calls. Display strings and stored values
 * are matched by index across parallel arrays, so the order of those arrays matters.
 */
package ru.torbetra.etrains.screens.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.app.UiHelpersKt;
import ru.torbetra.etrains.data.sync.SyncService;
import ru.torbetra.etrains.helpers.Regions;
import ru.torbetra.etrains.screens.feedback.FeedbackScreenActivity;
import ru.torbetra.etrains.views.PreferenceView;

public class SettingsScreenActivity extends AppCompatActivity implements SettingsScreenContract.View {

    /**
     * Package-visible so the members injector can assign it; it stays null until the inject call
     * in onCreate.
     */
    @Inject SettingsScreenContract.Presenter presenter;

    private PreferenceView pvRegion;
    private PreferenceView pvStationsSort;
    private PreferenceView pvShowTrainNo;
    private PreferenceView pvSyncFrequency;
    private PreferenceView pvSendFeedback;

    /**
     * Receives the index tapped in showListDialog; each caller maps that index back to the value
     * the presenter expects.
     */
    interface SelectionListener {
        void onSelected(int which);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        UiHelpersKt.setupToolbar(this,  R.string.settings);
        UiHelpersKt.setupBackNavigation(this);

        // Must run before bindSettingViews: the method reference presenter::setShowTrainNumber
        // reads the field when it is evaluated, so a null presenter would throw a
        // NullPointerException there.
        buildComponent(this).inject(this);

        bindSettingViews();
        bindOtherViews();
        // Runs last so every row is already bound when the presenter pushes the stored values back
        // through the View callbacks.
        presenter.getSettings();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Receives only the View interface, so the module sees the activity just as a view.
     */
    private static SettingsScreenComponent buildComponent(@NonNull final SettingsScreenContract.View view) {
        return DaggerSettingsScreenComponent.builder()
                .appComponent(App.getComponent())
                .settingsScreenModule(new SettingsScreenModule((view)))
                .build();
    }

    private void bindSettingViews() {
        // Parallel arrays: position i of the names is shown in the dialog, and the alias at the
        // same position is what the presenter receives.
        final String[] regions = Regions.INSTANCE.getRegionNames();
        final String[] regionAlias = Regions.INSTANCE.getRegions();
        pvRegion = findViewById(R.id.pv_region);
        pvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String region = pvRegion.getValue();
                // The preselected dialog entry is looked up from the row's current displayed text,
                // not from a stored alias.
                int id = Regions.INSTANCE.getId(region);
                showListDialog(SettingsScreenActivity.this, R.string.region, regions, id, new SelectionListener() {
                    @Override
                    public void onSelected(int position) {
                        presenter.selectRegion(regionAlias[position]);
                    }
                });
            }
        });

        final String[] sorts = getResources().getStringArray(R.array.settings_sort_human_value);
        pvStationsSort = findViewById(R.id.pv_stations_sort);
        pvStationsSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order = pvStationsSort.getValue();
                // Any row text other than the first sort label preselects index 1, so a row that
                // is still empty highlights the second option.
                showListDialog(SettingsScreenActivity.this, R.string.stations_sort, sorts, !order.equals(sorts[0])?1:0, new SelectionListener() {
                    @Override
                    public void onSelected(int position) {
                        // Index 0 means alphabetical, matching the mapping used in
                        // onStationsSortOrder.
                        presenter.setAlphabeticalSort(position == 0);
                    }
                });
            }
        });

        pvShowTrainNo = findViewById(R.id.pv_show_train_no);
        pvShowTrainNo.setCheckListener(presenter::setShowTrainNumber);

        final String[] frequency = getResources().getStringArray(R.array.settings_sync_period_human_value);
        pvSyncFrequency = findViewById(R.id.pv_sync_frequency);
        pvSyncFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SyncFrequencyListMapper mapper = SyncFrequencyListMapper.INSTANCE;
                String hoursString = pvSyncFrequency.getValue();
                // The mapper turns the displayed text back into a dialog index, and at selection
                // time it turns the tapped position into the value sent to the presenter.
                int id = mapper.getIdByHoursString(frequency, hoursString);
                showListDialog(SettingsScreenActivity.this, R.string.sync_frequency, frequency, id, new SelectionListener() {
                    @Override
                    public void onSelected(int position) {
                        presenter.setSyncFrequency(mapper.get(position));
                    }
                });
            }
        });

        pvSendFeedback = findViewById(R.id.pv_send_feedback);
        pvSendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestSendFeedback();
            }
        });
    }

    private void bindOtherViews() {
        TextView tvAboutAppLabel = findViewById(R.id.tv_about_app_label);
        // The about label is a format string into which the fixed version label is substituted.
        tvAboutAppLabel.setText(String.format(getString(R.string.about_text), "2.0.0.95"));

        findViewById(R.id.link_to_avi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(R.string.avia_url));
            }
        });
        findViewById(R.id.link_to_bus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(R.string.bus_url));
            }
        });
        findViewById(R.id.link_to_train).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(R.string.train_url));
            }
        });
        findViewById(R.id.tv_confidential).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(getString(R.string.confidential_url));
            }
        });

    }

    @Override
    public void onRegionSelected(@NonNull String region) {
        pvRegion.setValue(region);
    }

    @Override
    public void onStationsSortOrder(boolean isAlphabetical) {
        String[] sorts = getResources().getStringArray(R.array.settings_sort_human_value);
        // The inverse of the dialog mapping: true shows the first sort label and false shows the
        // second.
        int i = isAlphabetical?0:1;
        pvStationsSort.setValue(sorts[i]);
    }

    @Override
    public void onShowTrainNumber(boolean isShow) {
        pvShowTrainNo.setChecked(isShow);
    }

    @Override
    public void updateSyncUi(int hours) {
        final String[] frequency = getResources().getStringArray(R.array.settings_sync_period_human_value);
        // Converts hours to an index through the mapper, which must agree with the order of the
        // sync period array, or the wrong label is shown or the index runs past the array.
        int id = SyncFrequencyListMapper.INSTANCE.getIdByHours(hours);
        pvSyncFrequency.setValue(frequency[id]);
    }

    @Override
    public void updateSync(int hours) {
        // Unlike updateSyncUi, which only changes the row text, this reschedules the background
        // sync alarm with the new period.
        SyncService.updateSyncAlarmNow(this, hours);
    }

    @Override
    public void showSendFeedbackDialog() {
        startActivity(new Intent(this, FeedbackScreenActivity.class));
    }

    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a list dialog with selectedItem highlighted. Tapping an entry reports it at once and
     * closes the dialog, since there is no confirm button. Cancel only closes the dialog, so the
     * listener is not called.
     */
    private static void showListDialog(Context context, @StringRes int titleResId, CharSequence[] items, int selectedItem, final SelectionListener listener) {
        new AlertDialog.Builder(context)
            .setTitle(titleResId)
            .setSingleChoiceItems(items, selectedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listener runs before dismiss, so the presenter sees the choice even
                    // though the dialog is closing.
                    listener.onSelected(which);
                    dialog.dismiss();
                }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
            })
            .create().show();
    }
}
