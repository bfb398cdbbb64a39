package ru.torbetra.core.domain.passenger.rules.base
