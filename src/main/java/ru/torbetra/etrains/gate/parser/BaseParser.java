/*
 * Base SAX handler for gate responses: a subclass calls startBuffering when it wants an element's
 * text, characters collects that text, and getBuffer returns it and stops collecting. Text naming
 * a station is resolved through StationsStorage in the request's region. The time spent on those
 * lookups is summed and logged when the document ends.
 */
package ru.torbetra.etrains.gate.parser;

import android.content.Context;

import java.util.Date;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import ru.torbetra.etrains.db.StationsStorage;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.gate.params.RequestParams;
import ru.torbetra.etrains.util.Debugger;

public abstract class BaseParser extends DefaultHandler {

    protected Context context;

    protected RequestParams requestParams;

    private StationsStorage dbStations;

    /**
     * Null until the first startBuffering, so getBuffer must not be called before it.
     */
    private StringBuffer buffer = null;

    private boolean buffering = false;

    /**
     * Milliseconds spent in station lookups over the whole document.
     */
    private long stationsLoadingTime = 0;

    abstract public void reset();

    abstract public void setResult(Object result);

    abstract public Object getResult();

    public BaseParser(Context context, RequestParams requestParams) {
        this.context = context;
        this.requestParams = requestParams;
        dbStations = new StationsStorage(context);
    }

    protected void startBuffering() {
        buffer = new StringBuffer("");
        buffering = true;
    }

    /**
     * Stops collecting but keeps the text; characters arriving before the next startBuffering are
     * dropped.
     */
    protected String getBuffer() {
        buffering = false;
        return buffer.toString();
    }

    public void characters(char ch[], int start, int len) {
        if (buffering) {
            buffer.append(ch, start, len);
        }
    }

    public void startDocument() throws SAXException {

    }

    public void endDocument() throws SAXException {
        Debugger.d("Stations loading total time: " + String.valueOf(stationsLoadingTime));
    }

    protected Station getStationFromBuffer() {
        Date startTime = new Date();
        // Consumes the buffer, so the caller must have started buffering for this element.
        Station s = dbStations.get(requestParams.getRegion(), getBuffer());
        stationsLoadingTime += new Date().getTime() - startTime.getTime();
        return s;
    }

}
