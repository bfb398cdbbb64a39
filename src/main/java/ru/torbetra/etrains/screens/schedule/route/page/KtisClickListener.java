/*
 * Callback for buy and close actions on a Ktis item.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import ru.torbetra.etrains.data.models.entity.Ktis;

public interface KtisClickListener {
    void onKtisBuyClicked(Ktis ktis);
    void onKtisCloseClicked();
}
