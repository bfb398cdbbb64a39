/*
 * Lists the states that OrderReturnOptionsFragment.render draws; every state is a singleton object
 * except Error, which carries an optional message.
 */
package ru.torbetra.core.design_core

sealed class OrderReturnStates {
  object Init : OrderReturnStates()
  object Enabled : OrderReturnStates()
  object Disabled : OrderReturnStates()
  object CertificateLoading : OrderReturnStates()
  object CashbackLoading : OrderReturnStates()
  data class Error(val msg: String? = null) : OrderReturnStates()
}
