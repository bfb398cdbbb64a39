package ru.torbetra.tutu_id_core.command
