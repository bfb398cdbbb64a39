package ru.torbetra.appstore.services.base.di
