package ru.torbetra.appstore.services.impl.di
