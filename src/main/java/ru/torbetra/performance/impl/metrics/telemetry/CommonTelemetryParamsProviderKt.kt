package ru.torbetra.performance.impl.metrics.telemetry
