/*
 * Swaps System.out and System.err for print streams whose bytes are cut into lines and sent to a
 * logger. The original streams sit in static fields shared by connect and disconnect, both locked
 * on the class. connect saves them only while none are saved, so repeated connects still restore
 * the very first streams.
 */
package com.dorlenex.mdw.core.util.log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Redirects the system streams to a logger: each line printed to {@link System#out} is logged as
 * information, and each line printed to {@link System#err} as an error, until
 * {@link #disconnect()} restores the original streams.
 */
public final class SystemStream {

	private static PrintStream originalOut;
	private static PrintStream originalErr;

	/**
	 * Redirects the system streams to the given logger. A logger that is already connected is
	 * replaced, and the original streams are kept.
	 * 
	 * @param logger the logger receiving the lines
	 */
	public static synchronized void connect(Logger logger) {
		if (originalOut == null) {
			originalOut = System.out;
			originalErr = System.err;
		}
		System.setOut(new PrintStream(new LineOutputStream(logger, false), true));
		System.setErr(new PrintStream(new LineOutputStream(logger, true), true));
	}

	/**
	 * Restores the original system streams. Does nothing when not connected.
	 */
	public static synchronized void disconnect() {
		if (originalOut != null) {
			// Flushing moves pending bytes into the line buffers; a final line without a line end
			// stays there and is never logged.
			System.out.flush();
			System.err.flush();
			System.setOut(originalOut);
			System.setErr(originalErr);
			originalOut = null;
			originalErr = null;
		}
	}

	/**
	 * Collects bytes up to each line end and logs the line, without its line end. A line that is
	 * not ended is not logged.
	 */
	private static class LineOutputStream extends OutputStream {

		private final Logger logger;
		private final boolean error;
		private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

		LineOutputStream(Logger logger, boolean error) {
			this.logger = logger;
			this.error = error;
		}

		@Override
		public synchronized void write(int b) {
			// A carriage return is dropped, so "ok\r\n" logs "ok". Bytes written through the array
			// methods are fed here one at a time by OutputStream.
			if (b == '\n') {
				logLine();
			} else if (b != '\r') {
				buffer.write(b);
			}
		}

		private void logLine() {
			// Decoding with the platform charset happens only at the line end, so a multi-byte
			// character is never split.
			String line = buffer.toString();
			buffer.reset();
			if (error) {
				logger.error(line);
			} else {
				logger.info(line);
			}
		}
	}

	private SystemStream() {
		// prevent instantiation
	}
}
