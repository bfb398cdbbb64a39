/*
 * Generic one-way conversion from a value of type From into type To.
 */
package ru.torbetra.analytics.impl.userway.model.mapper;

public interface Mapper<From, To> {
    To map(From from);
}
