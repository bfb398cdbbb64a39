/*
 * Shorthand for UseCaseResult parameterised with EmailPasswordSuccess and EmailPasswordFlowError,
 * in that order.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias EmailPasswordFlowResult = UseCaseResult<EmailPasswordSuccess, EmailPasswordFlowError>
