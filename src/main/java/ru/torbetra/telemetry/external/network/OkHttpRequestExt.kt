/*
 * Finds an annotation of the given class on the Retrofit method behind an OkHttp request, via its
 * Invocation tag, or returns null.
 */
package ru.torbetra.telemetry.external.network

import okhttp3.Request
import retrofit2.Invocation

@Suppress("UNCHECKED_CAST")
fun <T : Annotation> Request.findAnnotation(annotationClass: Class<T>): T? = tag(Invocation::class.java)
    ?.method()
    ?.declaredAnnotations
    ?.firstOrNull { it.annotationClass.java == annotationClass }
    ?.let { annotation -> annotation as? T }
