/*
 * A single-method contract that receives the date the user picked.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import java.util.Date;

interface SelectableDatePagePresenter {
    void sendStat(Date date);
}
