/*
 * Names a Runnable subtype that adds no methods, so any lambda or Runnable-shaped body fits it.
 */
package ru.torbetra.etrains.screens.schedule.route;

public interface TickerListener extends Runnable {}
