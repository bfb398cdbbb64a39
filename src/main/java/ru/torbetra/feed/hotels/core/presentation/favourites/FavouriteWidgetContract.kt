package ru.torbetra.feed.hotels.core.presentation.favourites
