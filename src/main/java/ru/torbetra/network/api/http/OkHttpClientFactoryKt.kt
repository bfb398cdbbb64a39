package ru.torbetra.network.api.http
