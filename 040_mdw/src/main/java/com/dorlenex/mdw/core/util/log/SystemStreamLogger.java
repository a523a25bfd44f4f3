/*
 * Prints passing messages to the system streams, sending errors and warnings to err and all others
 * to out.
 */
package com.dorlenex.mdw.core.util.log;

import java.io.PrintStream;

/**
 * A logger writing to the system streams: errors and warnings to {@link System#err}, other
 * messages to {@link System#out}. The stack trace of an error follows its message.
 */
public class SystemStreamLogger extends AbstractLogger {

	@Override
	protected void log(Level level, Object message, Throwable error) {
		// The streams are read on each call, so a later System.setOut or System.setErr is
		// followed.
		PrintStream stream = (level.isError() || level.isWarning()) ? System.err : System.out;
		if (message != null) {
			stream.println(message);
		}
		if (error != null) {
			error.printStackTrace(stream);
		}
		stream.flush();
	}
}
