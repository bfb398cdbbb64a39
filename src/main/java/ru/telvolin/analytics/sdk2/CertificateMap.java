/*
 * Maps seven fixed alias strings to raw resource ids, building the map once for each instance.
 */
package ru.telvolin.analytics.sdk2;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CertificateMap {

    public final HashMap<String, Integer> aliasToResId;

    public CertificateMap() {
        super();
        // The field is a mutable HashMap, so callers can add or replace aliases later; looking up
        // an alias that is not listed returns null.
        this.aliasToResId = MapsKt.hashMapOf(TuplesKt.to("winCA", R.raw.winca), TuplesKt.to("winCAG3", R.raw.winca_g3), TuplesKt.to("mtsRoot", R.raw.class2root), TuplesKt.to("mtsRootG2", R.raw.class2root_g2), TuplesKt.to("tls", R.raw.tls_external), TuplesKt.to("tlsG2", R.raw.tls_external_g2), TuplesKt.to("gosu", R.raw.gosu));
    }
}
