package ru.torbetra.foundation.feature.informers

//region Logger

const val LOG_TAG = "InformersTAG"

//endregion Logger
