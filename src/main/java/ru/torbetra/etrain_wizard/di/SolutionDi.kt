package ru.torbetra.etrain_wizard.di
