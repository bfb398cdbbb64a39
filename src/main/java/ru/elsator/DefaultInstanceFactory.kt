/*
 * Singleton factory that returns a new MediationNativeHelperImpl on each call.
 */
package ru.elsator

internal object DefaultInstanceFactory : Function0<MediationNativeHelperImpl> {
    override fun invoke() = MediationNativeHelperImpl()
}
