/*
 * Presenter for the settings screen. getSettings reads each stored setting and pushes it to the
 * view. The sort, train-number and region changes record a statistics event, persist the value
 * through Settings, then update the view. Choosing a region also starts station parsing for it.
 * Both region paths resolve the alias through updateRegion before anything is shown.
 */
package ru.torbetra.etrains.screens.settings;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import ru.torbetra.etrains.compat.Consumer;
import ru.torbetra.etrains.data.db.BaseSearchParser;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.helpers.Regions;
import ru.torbetra.etrains.stat.BaseStatManager;

public class SettingsScreenPresenter implements SettingsScreenContract.Presenter {

    @NonNull
    private final SettingsScreenContract.View view;

    @NonNull
    private final Settings settings;

    @NonNull
    private final BaseStatManager statManager;

    @NonNull
    private final BaseSearchParser searchParser;

    @Inject
    public SettingsScreenPresenter(@NonNull SettingsScreenContract.View view,
                                   @NonNull Settings settings,
                                   @NonNull BaseStatManager statManager,
                                   @NonNull BaseSearchParser searchParser) {
        this.view = view;
        this.settings = settings;
        this.statManager = statManager;
        this.searchParser = searchParser;
    }

    @Override
    public void getSettings() {
        // Установим текущий выбранный регион
        String regionAlias = settings.getRegionAlias();
        // The empty consumer means opening the screen shows the saved region without sending a
        // region statistics event.
        updateRegion(regionAlias, region -> {
        });
        // Стратегия сортировки станций
        view.onStationsSortOrder(settings.isAlphabeticalSort());
        // Показывать ли номер поезда
        view.onShowTrainNumber(settings.isShowTrainNumber());
        // Ui для периодичности обновления расписания
        view.updateSyncUi(settings.getSyncFrequencyInHours());
    }

    @Override
    public void selectRegion(@NonNull String regionAlias) {
        // Парсим станции региона
        searchParser.parseStations(regionAlias);
        // Меняем текущий регион
        settings.setRegionAlias(regionAlias);
        // Уведомляем об изменении статистики и Ui
        updateRegion(regionAlias, statManager::settingsRegion);
    }

    @Override
    public void setAlphabeticalSort(boolean isAlphabeticalSort) {
        statManager.settingsSorting(isAlphabeticalSort);
        settings.setAlphabeticalSort(isAlphabeticalSort);
        view.onStationsSortOrder(isAlphabeticalSort);
    }

    @Override
    public void setShowTrainNumber(boolean isShow) {
        statManager.settingsTrainNumber(isShow);
        settings.setShowTrainNumber(isShow);
        view.onShowTrainNumber(isShow);
    }

    @Override
    public void setSyncFrequency(int hours) {
        // Only 0 to 24 hours inclusive are accepted; a value such as 25 or -1 changes nothing, and
        // the view is not called.
        if (hours >= 0 && hours <= 24) {
            settings.setSyncFrequencyInHours(hours);
            view.updateSyncUi(hours);
            view.updateSync(hours);
        }
    }

    @Override
    public void requestSendFeedback() {
        statManager.sendSimpleEvent("settings_report");
        view.showSendFeedbackDialog();
    }

    /**
     * Resolves the alias through Regions. If the alias is null or maps to no region, neither the
     * consumer nor the view is called. Otherwise the consumer gets the region name first, then the
     * view.
     */
    private void updateRegion(String regionAlias, Consumer<String> consumer) {
        if (regionAlias != null) {
            String region = Regions.INSTANCE.getRegion(regionAlias);
            if (region != null) {
                consumer.accept(region);
                view.onRegionSelected(region);
            }
        }
    }
}
