/*
 * Empty interface with no members; only its type can be requested or bound.
 */
package ru.torbetra.analytics.impl

interface AnalyticsFeatureFlagsProvider
