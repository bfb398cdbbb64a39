/*
 * Marks the email-code flow used for registration and adds no members of its own.
 */
package ru.torbetra.tutu_id_core.domain.email.code

interface EmailCodeRegistrationFlowInteractor : EmailCodeFlowInteractor
