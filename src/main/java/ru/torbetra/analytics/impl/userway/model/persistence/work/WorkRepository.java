/*
 * Storage contract for pending work jobs: insert, list all, delete one, and remove a fixed set of
 * job types.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import java.util.List;

public interface WorkRepository {

    void insert(WorkPersistence workPersistence);

    List<WorkPersistence> findAll();

    void delete(WorkPersistence workPersistence);

    void deleteTemplate();

}
