package ru.telvolin.analytics.sdk2

/** The store an install came from, as sent in the install events ("install_store"). */
enum class InstallStore(val store: String) {
    GOOGLE("google"),
    RUSTORE("rustore"),
    GALAXY("galaxy"),
    GET_APPS("get_apps")
}
