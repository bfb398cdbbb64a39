/*
 * Marker interface that narrows FunnelTracker.Plugin to one tracker kind and adds no members.
 */
package ru.torbetra.analytics.api.funnel

import ru.torbetra.analytics.api.FunnelTracker

interface AppsflyerFunnelTrackerPlugin : FunnelTracker.Plugin
