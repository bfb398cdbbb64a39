/*
 * Stand-in servers (not part of the app): starts, once per JVM, the stand-in network (StandinNet) and every stand-in
 * server of stubs/standin, each of which routes its hosts to itself. The start command and the tests call startAll()
 * before the app boots. A stand-in of another part is started here by one line of its own.
 */
package standin;

public final class Standins {
    private static boolean started;

    private Standins() {
    }

    public static synchronized StandinNet startAll() {
        StandinNet net = StandinNet.install();
        if (!started) {
            started = true;
            ScheduleStandin.get();
            RemoteConfigStandin.get();
            AnalyticsStandin.get();
            TelemetryStandin.get();
            UserApiStandin.get();
            AndroidKeyStoreStandin.install();
            TutuIdStandin.get();
            BduiStandin.get();
            SuggestStandin.get();
            StoriesStandin.get();
            HotelsSelectionStandin.get();
            TicketsStandin.get();
            AdExchangeStandin.get();
            MetricsIntakeStandin.get();
            TransportSelectionStandin.get();
        }
        return net;
    }
}
