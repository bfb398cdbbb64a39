/*
 * Exposes a shared corner-radius scale as a singleton whose getters are marked @JvmStatic, so Java
 * callers reach them as static methods. The backtick names allow the numeric step names.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.JvmStatic

public object RadiusTokens {
  @get:JvmStatic
  public val `0`: Dp
    get() = 0.dp

  @get:JvmStatic
  public val `300`: Dp
    get() = 8.dp

  @get:JvmStatic
  public val `400`: Dp
    get() = 12.dp

  @get:JvmStatic
  public val `500`: Dp
    get() = 16.dp

  @get:JvmStatic
  public val `600`: Dp
    get() = 24.dp

  @get:JvmStatic
  public val `700`: Dp
    get() = 32.dp

  @get:JvmStatic
  public val `800`: Dp
    get() = 40.dp
}
