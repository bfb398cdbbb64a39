/*
 * Which flow an email code screen serves: login, registration or forgotten password.
 */
package ru.torbetra.tutu_id_ui.presentation.model

internal enum class EmailCodeScreenFlow { LOGIN, REGISTRATION, FORGOTTEN_PASSWORD }
