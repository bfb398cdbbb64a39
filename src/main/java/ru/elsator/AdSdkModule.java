/*
 * Empty interface that declares no members for implementers to provide.
 */
package ru.elsator;

public interface AdSdkModule {
}
