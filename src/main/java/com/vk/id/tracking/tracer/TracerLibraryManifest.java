/*
 * Supplies fixed tracer settings through TracerLiteManifest: a literal app token, a null build
 * UUID, the package name as namespace, and the version name "unspecified".
 */
package com.vk.id.tracking.tracer;

import ru.ok.tracer.manifest.TracerLiteManifest;

public final class TracerLibraryManifest implements TracerLiteManifest {

    @Override
    public String appToken() {
        return "YOUR_TRACER_APP_TOKEN";
    }

    @Override
    public String buildUuid() {
        return null;
    }

    @Override
    public String namespace() {
        return "com.vk.id.tracking.tracer";
    }

    @Override
    public String versionName() {
        return "unspecified";
    }

}
