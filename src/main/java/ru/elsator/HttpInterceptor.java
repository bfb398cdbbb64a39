/*
 * OkHttp Interceptor subtype with no extra members, exposed by NetworkComponent.getInterceptor.
 */
package ru.elsator;

import okhttp3.Interceptor;

public interface HttpInterceptor extends Interceptor {
}
