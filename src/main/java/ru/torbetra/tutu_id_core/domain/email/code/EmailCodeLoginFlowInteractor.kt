/*
 * Marks the email-code flow used for login and adds no members of its own.
 */
package ru.torbetra.tutu_id_core.domain.email.code

interface EmailCodeLoginFlowInteractor : EmailCodeFlowInteractor
