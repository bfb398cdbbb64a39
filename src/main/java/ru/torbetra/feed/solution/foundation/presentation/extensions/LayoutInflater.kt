package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.content.Context
import android.view.LayoutInflater

/**
Extension property for simpler receipt of LayoutInflater
 */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
