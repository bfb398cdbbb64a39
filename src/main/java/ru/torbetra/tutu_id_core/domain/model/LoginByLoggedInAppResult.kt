/*
 * Names the outcome of a logged-in-app login: Unit on success, otherwise a
 * LoginByLoggedInAppError.
 */
package ru.torbetra.tutu_id_core.domain.model

typealias LoginByLoggedInAppResult = Result<Unit, LoginByLoggedInAppError>
