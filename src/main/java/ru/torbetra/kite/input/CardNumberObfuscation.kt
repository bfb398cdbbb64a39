package ru.torbetra.kite.input

/**
 * Стратегия визуального (только визуального — само значение остаётся в видимом состоянии)
 * скрытия части номера карты в [SecureCardNumberField].
 */
public fun interface CardNumberObfuscation {
  /**
   * @param original оригинальная форма номера карты.
   * @return предъявленная пользователю форма; при null [SecureCardNumberField] показывает исходный текст.
   */
  public operator fun invoke(original: String): String?
}
