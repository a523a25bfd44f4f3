package com.dorlenex.mdw.internal.server.utils;

import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;

import java.text.DateFormat;
import java.util.Date;

/**
 * Logs debug messages stamped with the local time and measures how long operations take. create
 * picks the variant once: Monitored when the logger allows DEBUG, otherwise Ignored, which does
 * nothing. startOperation returns a Token holding the start time, and endOperation with that token
 * logs the elapsed time.
 */
public abstract class Trace {
	
	public static Trace create(Logger logger) {
		// The level is checked only here; a trace made while DEBUG was off stays silent after the
		// level changes.
		if (logger.isLoggable(Level.DEBUG)) {
			return new Monitored(logger);
		}
		else {
			return new Ignored();
		}
	}

	public abstract void log(Object message);

	public abstract Token startOperation(String title);

	public abstract void endOperation(String title, Token token);

	/**
	 * Its private constructor lets only the nested Trace classes create one, so callers can only
	 * pass it back to endOperation.
	 */
	public static final class Token {

		private final long start;

		private Token(long start) {
			this.start = start;
		}

	}

	private static class Monitored extends Trace {

		private final Logger logger;
		private final DateFormat dateFormat;

		private Monitored(Logger logger) {
			this.logger = logger;
			// Time of day only, in the default locale's format.
			this.dateFormat = DateFormat.getTimeInstance();
		}

		@Override
		public void log(Object message) {
			StringBuilder buffer = new StringBuilder();
			buffer.append('[');
			buffer.append(dateFormat.format(new Date(System.currentTimeMillis())));
			buffer.append("] ");
			buffer.append(message);
			logger.debug(buffer.toString());
		}

		@Override
		public Token startOperation(String message) {
			if (message != null) {
				log(message);
			}
			// The start time is taken after the message is logged.
			return new Token(System.currentTimeMillis());
		}

		@Override
		public void endOperation(String message, Token token) {
			StringBuilder buffer = new StringBuilder();
			if (message != null) {
				buffer.append(message).append(" (");
			}
			// elapsed time as h:mm:ss
			long time = System.currentTimeMillis() - token.start;
			time /= 1000L;
			// Elapsed milliseconds are truncated to whole seconds, so 3725000 ms becomes 3725 s,
			// giving hours 1, minutes 125/60 = 2, seconds 5 and "1:02:05", logged as "Load
			// (1:02:05)" for message "Load".
			String duration = String.format("%d:%02d:%02d", time / 3600L, (time % 3600L) / 60L, (time % 60L));
			buffer.append(duration);
			if (message != null) {
				buffer.append(')');
			}
			log(buffer);
		}
	}

	private static class Ignored extends Trace {

		/**
		 * A single shared token serves all calls, since Ignored never reads its start time.
		 */
		private static final Token IGNORED_TOKEN = new Token(0L);

		@Override
		public void log(Object message) {
		}

		@Override
		public Token startOperation(String title) {
			return IGNORED_TOKEN;
		}

		@Override
		public void endOperation(String title, Token token) {
		}

	}

}
