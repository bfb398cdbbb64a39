package ru.elsator

/**
 * @param message Human-readable description of the failure.
 */
public class AdRequestException(message: String) : Exception(message)
