/*
 * Holds an app's name, hash and package name and prints them as one package.name@hash string.
 */
package ru.telvolin.analytics.sdk2

public class AppSignature(
    public val name: String,
    public val hash: String,
    public val packageName: String
) {

    public override fun toString(): String = "$packageName.$name@$hash"
}
