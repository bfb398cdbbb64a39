package ru.torbetra.app.init.impl.initializer.internal
