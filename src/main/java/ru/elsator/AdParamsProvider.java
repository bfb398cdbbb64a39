/*
 * Supplies an ad slot ID together with the AdParams for that slot.
 */
package ru.elsator;

import ru.elsator.domain.common.AdParams;

public interface AdParamsProvider {

    int getSlotId();

    AdParams getParams();
}
