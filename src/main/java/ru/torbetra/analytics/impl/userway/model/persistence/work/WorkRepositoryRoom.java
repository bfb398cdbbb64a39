/*
 * Implements WorkRepository by passing each call to the WorkDao of the injected Room database,
 * getting the DAO again on each call.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class WorkRepositoryRoom implements WorkRepository {

    private final MetricaDataBase metricaDataBase;

    @Inject
    public WorkRepositoryRoom(MetricaDataBase metricaDataBase) {
        this.metricaDataBase = metricaDataBase;
    }

    @Override
    public void delete(WorkPersistence workPersistence) {
        metricaDataBase.workDao().delete(workPersistence);
    }

    @Override
    public void deleteTemplate() {
        // Removes only fail-device-info and upload-timer jobs; retry and first-try upload jobs are
        // kept.
        metricaDataBase.workDao().deleteTemplate(Arrays.asList(WorkPersistence.TYPE_FAIL_DEVICE_INFO, WorkPersistence.TYPE_UPLOAD_TIMER));
    }

    @Override
    public List<WorkPersistence> findAll() {
        return metricaDataBase.workDao().findAll();
    }

    @Override
    public void insert(WorkPersistence workPersistence) {
        metricaDataBase.workDao().insert(workPersistence);
    }
}
