package ru.torbetra.feed.solution.foundation.domain.models
