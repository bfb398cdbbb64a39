package ru.torbetra.tutu_id_ui
