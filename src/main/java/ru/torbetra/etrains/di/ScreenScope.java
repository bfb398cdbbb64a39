/*
 * Runtime-retained scope annotation; a component marked with it keeps one instance per scoped
 * binding.
 */
package ru.torbetra.etrains.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope {
}
