package ru.torbetra.etrains.gate.entity;

import java.util.Date;

/**
 * Base for request results; each result is stamped with its creation time unless setTimestamp
 * replaces it.
 */
public class RequestResult
{
	private Date	timestamp;

	public RequestResult()
	{
		this.timestamp = new Date();
	}

	public void setTimestamp(Date timestamp)
	{
		this.timestamp = timestamp;
	}

	public Date getTimestamp()
	{
		return this.timestamp;
	}
}
