/*
 * Each constant maps an install store to a fixed string value.
 */
package ru.torbetra.appstore.services.api.installref

enum class InstallReferrerSource(val value: String) {
    RUSTORE("ruStore"),
    GOOGLE("googleStore"),
    HUAWEI("huawei")
}
