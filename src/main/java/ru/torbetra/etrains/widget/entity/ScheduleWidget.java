/*
 * Base for schedule widgets that keeps the widget id, Android context and history record, and
 * exposes the record's stations and their names to subclasses, which supply fetchSchedule.
 */
package ru.torbetra.etrains.widget.entity;

import android.content.Context;

import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.util.Network;

public abstract class ScheduleWidget {
	private int appWidgetId;
	private Context context;
	private HistoryRecord hr;
	
	public ScheduleWidget(int appWidgetId, Context context, HistoryRecord hr){
		this.appWidgetId = appWidgetId;
		this.context = context;
		this.hr = hr;		
	}
	
	public Context getContext(){ return context; }
	public int getAppWidgetId(){ return appWidgetId; }

	public String getStationName(){ return hr.getFromStationName(); }
	public String getFromStationName(){ return hr.getFromStationName(); }
	public String getToStationName(){ return hr.getToStationName(); }
	public Station getFromStation(){ return hr.getFromStation(); }
	public Station getToStation(){ return hr.getToStation(); }

	public abstract void fetchSchedule();

	/**
	 * Cache lifetime handed to TutuGate: 60 on Wi-Fi and 720 otherwise, so the longer value
	 * applies off Wi-Fi.
	 */
	protected int getCacheLifetime() {
		return Network.onWiFi(getContext())? 60 : 720;
	}
}
