package ru.torbetra.network.impl.http.interceptors

import okhttp3.Request

import retrofit2.Invocation

/**
 * Reads Retrofit's Invocation tag and returns the called method's annotation of exactly that
 * class, or null for non-Retrofit requests or no match.
 */
internal fun <T : Annotation> Request.findAnnotation(annotation: Class<T>): T? {
  @Suppress("UNCHECKED_CAST")
  return tag(Invocation::class.java)?.method()?.declaredAnnotations?.find { it.annotationClass.java == annotation } as? T
}
