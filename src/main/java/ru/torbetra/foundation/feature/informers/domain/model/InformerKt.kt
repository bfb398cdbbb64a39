package ru.torbetra.foundation.feature.informers.domain.model
