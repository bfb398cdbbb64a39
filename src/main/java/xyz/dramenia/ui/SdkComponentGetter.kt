/*
 * Each invoke calls provider().get() on the holder's current sdkComponent; INSTANCE is one shared
 * getter.
 */
package xyz.dramenia.ui

internal class SdkComponentGetter : Function0<Any?>{
    override fun invoke(): Any? {
        return SdkComponent.SdkComponentHolder.sdkComponent.provider().get()
    }
    companion object{
        val INSTANCE = SdkComponentGetter()
    }
}
