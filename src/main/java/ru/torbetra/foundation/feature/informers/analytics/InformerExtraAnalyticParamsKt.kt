package ru.torbetra.foundation.feature.informers.analytics
