/*
 * Maps a LogoutResponse to Logout or LogoutError by delegating the whole ResponseMapper interface
 * to a ResponseMapperDelegate set up for logout.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError

/**
 * The success mapper ignores the response and returns the Logout object; error cases are passed to
 * LogoutErrorMapper.map with a nullable ResponseApiError and an Int code.
 */
internal class LogoutResponseMapper @Inject constructor(
    private val logoutErrorMapper: LogoutErrorMapper,
    gson: Gson,
) : ResponseMapper<LogoutResponse, Logout, LogoutError> by ResponseMapperDelegate(
    successMapper = { Logout },
    errorMapper = logoutErrorMapper::map,
    gson = gson
)
