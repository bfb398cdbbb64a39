package ru.torbetra.bdui.domain.models
