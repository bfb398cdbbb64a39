/*
 * Contract for remote configuration data. Two Flows publish the active and default
 * MARemoteConfigData, fetch accepts a config object or a string map, and activate is a separate
 * suspending step.
 */
package ru.telvolin.analytics.sdk2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigCfg;
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigData;
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigResult;

public interface RemoteConfigSource {
    Flow<MARemoteConfigData> getActiveConfig();
    
    Flow<MARemoteConfigData> getDefaultConfig();
    
    Object fetch(final MARemoteConfigCfg config, final Continuation<? super MARemoteConfigResult> continuation);
    
    /**
     * Both fetch overloads and activate report back with the same MARemoteConfigResult type.
     */
    Object fetch(final Map<String, String> params, final Continuation<? super MARemoteConfigResult> continuation);
    
    Object activate(final Continuation<? super MARemoteConfigResult> continuation);
}
