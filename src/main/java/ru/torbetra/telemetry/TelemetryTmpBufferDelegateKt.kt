package ru.torbetra.telemetry
