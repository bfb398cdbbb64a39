package ru.elsator

/**
 * Returns a new instance on every call.
 */
object DefaultInstanceFactory : Function0<MediationNativeHelperImpl> {
    override fun invoke() = MediationNativeHelperImpl()
}
