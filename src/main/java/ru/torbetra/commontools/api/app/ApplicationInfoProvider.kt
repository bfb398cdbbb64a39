/*
 * Describes which app of the family is running, with its id and version, and derives every other
 * member from the single application value. The module gets this provider by casting the
 * application context, so the Application class has to implement it.
 */
package ru.torbetra.commontools.api.app

interface ApplicationInfoProvider {
    val application: Application
    val applicationId: String
    val applicationVersion: String
    val versionCode: Int

    /**
     * Read from the enum, so TRAIN gives product "train" and code "poezda".
     */
    val product get() = application.product
    val applicationCode get() = application.appCode
    /**
     * Plain enum equality, so at most one flag is true; TOURS has no flag and sets none.
     */
    val isPtt: Boolean get() = application == Application.PTT
    val isMonoAvia: Boolean get() = application == Application.AVIA
    val isMonoBus: Boolean get() = application == Application.BUS
    val isMonoTrain: Boolean get() = application == Application.TRAIN
    val isMonoEtrain: Boolean get() = application == Application.ETRAINS

    enum class Application(val product: String, val appCode: String) {
        PTT(product = "emp", appCode = "tuturu"),
        AVIA(product = "avia", appCode = "avia"),
        BUS(product = "bus", appCode = "bus"),
        TRAIN(product = "train", appCode = "poezda"),
        TOURS(product = "tours", appCode = "tours"),
        ETRAINS(product = "etrain", appCode = "etrains")
    }
}
