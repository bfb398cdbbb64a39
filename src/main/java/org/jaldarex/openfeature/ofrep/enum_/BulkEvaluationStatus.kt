/*
 * Lists three outcomes of a bulk flag evaluation: unchanged, updated or rate limited.
 */
package org.jaldarex.openfeature.ofrep.enum_

enum class BulkEvaluationStatus { SUCCESS_NO_CHANGE, SUCCESS_UPDATED, RATE_LIMITED }
