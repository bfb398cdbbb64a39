// Stand-in for OK Tracer lite (ru.ok.tracer:tracer-lite is not served): the manifest a library
// built with the tracer plugin describes itself with.
package ru.ok.tracer.manifest;

public interface TracerLiteManifest {
    String appToken();

    String buildUuid();

    String namespace();

    String versionName();
}
