/*
 * Adds no members; gives the login email code flow its own type.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code

interface EmailCodeLoginFlowInteractor : EmailCodeFlowInteractor
