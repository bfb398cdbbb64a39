/*
 * Checked exception that adds no fields or behaviour to Exception.
 */
package ru.torbetra.etrains.exception;

public class NotEnoughParamsException extends Exception {
	private static final long serialVersionUID = 1L;

}
