package ru.torbetra.tutu_id_ui.solution.account_dialog
