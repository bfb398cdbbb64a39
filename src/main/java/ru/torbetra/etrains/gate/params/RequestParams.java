/*
 * Abstract contract for one gate request: its name, region and query parameters, plus packing to
 * and from an Android Bundle.
 */
package ru.torbetra.etrains.gate.params;

import android.os.Bundle;

import java.util.HashMap;

abstract public class RequestParams {

    abstract public Bundle pack();

    abstract public void unpack(Bundle b);

    abstract public String getRequest();

    abstract public String getRegion();

    abstract public HashMap<String, String> getParams();

}
