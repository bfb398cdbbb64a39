/*
 * Plain immutable holder of a flow id with one key-value pair.
 */
package ru.telvolin.analytics.sdk2

class FlowKeyValue3(val flowId:String, val key:String, val value:String)
