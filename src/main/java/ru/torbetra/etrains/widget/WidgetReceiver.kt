package ru.torbetra.etrains.widget

private const val JOB_ID = 100
