/*
 * Bodyless type used as the result of the binding PATCH request.
 */
package ru.torbetra.network.impl.auth

class EmptyResponse
