package ru.torbetra.core.presentation
