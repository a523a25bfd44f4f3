/*
 * Stores every message that passes the level filter as an immutable Record, in a list guarded by
 * this object's lock. getRecords hands out a snapshot, so a reader never sees the list grow under
 * it.
 */
package com.dorlenex.mdw.core.util.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A logger keeping the messages it logs as records, in the order they were logged.
 */
public class LogRecorder extends AbstractLogger {

	/**
	 * A logged message.
	 */
	public static class Record {

		private final Level level;
		private final Object message;
		private final Throwable error;

		/**
		 * Package-private, so records are created only by loggers of this package.
		 */
		Record(Level level, Object message, Throwable error) {
			this.level = level;
			this.message = message;
			this.error = error;
		}

		/**
		 * Returns the level of the message.
		 * 
		 * @return the level
		 */
		public Level getLevel() {
			return level;
		}

		/**
		 * Returns the message.
		 * 
		 * @return the message, may be null
		 */
		public Object getMessage() {
			return message;
		}

		/**
		 * Returns the error logged with the message.
		 * 
		 * @return the error, may be null
		 */
		public Throwable getError() {
			return error;
		}
	}

	private final List<Record> records = new ArrayList<Record>();

	@Override
	protected synchronized void log(Level level, Object message, Throwable error) {
		records.add(new Record(level, message, error));
	}

	/**
	 * Returns the records of the messages logged so far.
	 * 
	 * @return an unmodifiable list of the records
	 */
	public synchronized List<Record> getRecords() {
		// Copies under the lock, then wraps the copy, so later logging does not change a list
		// already returned.
		return Collections.unmodifiableList(new ArrayList<Record>(records));
	}
}
