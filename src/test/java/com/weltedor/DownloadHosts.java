/*
 * Makes sure a download server listens on the https.proxyPort port before tests that fetch
 * records. A probe connection that succeeds means one is already running; otherwise the start
 * script must exit 0, and a shutdown hook ends the process named in its server.pid.
 */
package com.weltedor;

import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Starts the download stand-in (stubs/server) once, for tests that download; surefire points the JVM's proxy at it. */
public final class DownloadHosts {
  public static synchronized void start() throws Exception {
    int port = Integer.getInteger("https.proxyPort");
    try (Socket probe = new Socket("127.0.0.1", port)) {
      return; // already serving
    } catch (java.io.IOException notYet) {
    }
    // Folder of the trust store, which is handed to the script and holds server.pid once the
    // script has run.
    String out = System.getProperty("javax.net.ssl.trustStore").replace("/truststore.p12", "");
    Process start = new ProcessBuilder("sh", "stubs/server/start.sh", "src/test/resources/downloads", "" + port, out)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.INHERIT).start();
    if (start.waitFor() != 0) throw new IllegalStateException("download stand-in did not start");
    long pid = Long.parseLong(new String(Files.readAllBytes(Paths.get(out, "server.pid"))).trim());
    Runtime.getRuntime().addShutdownHook(new Thread(() -> ProcessHandle.of(pid).ifPresent(ProcessHandle::destroy)));
  }
}
