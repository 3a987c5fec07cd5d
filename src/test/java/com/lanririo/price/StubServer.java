/*
 * Starts the stub server process at most once per JVM. start returns at once if this class already
 * launched the server or something already answers on port 8088. Otherwise it launches the server
 * and waits up to about ten seconds for the port to open. A shutdown hook stops the process when
 * the JVM exits.
 */
package com.lanririo.price;

import java.io.File;
import java.net.Socket;

/** Starts the server stand-in, stubs/server.py, on 127.0.0.1:8088 (R.string.appurl) once for all tests. */
class StubServer {
	private static Process server;

	static synchronized void start() throws Exception {
		if (server != null || accepts()) {
			return;
		}
		// Both paths are relative to the working directory, so the tests have to run from the
		// project root.
		server = new ProcessBuilder("python3", "stubs/server.py").redirectErrorStream(true)
				.redirectOutput(new File("target/stub-server.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		// If the port never opens, start still returns, and the tests that need the server fail
		// later.
		for (int i = 0; i < 100 && !accepts(); i++) {
			Thread.sleep(100);
		}
	}

	private static boolean accepts() {
		// A successful connect is enough; the socket is closed again at once.
		try (Socket socket = new Socket("127.0.0.1", 8088)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
