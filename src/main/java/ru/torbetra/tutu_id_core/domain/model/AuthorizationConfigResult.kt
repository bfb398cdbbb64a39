package ru.torbetra.tutu_id_core.domain.model
