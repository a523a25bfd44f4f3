/*
 * Implements Logger by doing the level check once here and leaving only the output to subclasses.
 * Every public logging method goes through logIfLoggable or its own isLoggable check, so log is
 * reached only for messages that pass. The threshold lives in one field: it is INFO until setLevel
 * changes it.
 */
package com.dorlenex.mdw.core.util.log;

/**
 * Base implementation of a {@link Logger}: it filters the messages by level, starting at
 * {@link Level#INFO}, and hands the others to {@link #log(Level, Object, Throwable)}.
 */
public abstract class AbstractLogger implements Logger {

	private Level level = Level.INFO;

	@Override
	public Level getLevel() {
		return level;
	}

	@Override
	public void setLevel(Level level) {
		this.level = level;
	}

	@Override
	public boolean isLoggable(Level level) {
		// A level passes when compareTo places it at or after the threshold, so a message at the
		// threshold itself is logged.
		return level.compareTo(this.level) >= 0;
	}

	/**
	 * Logs a message that passed the level filter.
	 * 
	 * @param level the level of the message
	 * @param message the message, may be null
	 * @param error the error, may be null
	 */
	protected abstract void log(Level level, Object message, Throwable error);

	private void logIfLoggable(Level level, Object message, Throwable error) {
		if (isLoggable(level)) {
			log(level, message, error);
		}
	}

	@Override
	public void debug(Object message) {
		logIfLoggable(Level.DEBUG, message, null);
	}

	@Override
	public void debug(Object message, Throwable error) {
		logIfLoggable(Level.DEBUG, message, error);
	}

	@Override
	public void info(Object message) {
		logIfLoggable(Level.INFO, message, null);
	}

	@Override
	public void info(Object message, Throwable error) {
		logIfLoggable(Level.INFO, message, error);
	}

	@Override
	public void warning(Object message) {
		logIfLoggable(Level.WARNING, message, null);
	}

	@Override
	public void warning(Object message, Throwable error) {
		logIfLoggable(Level.WARNING, message, error);
	}

	@Override
	public void warning(Object message, String filename, int line, int column) {
		// Checking first skips building the location text for a message that would be dropped; the
		// location is folded into the message, so log receives no separate position.
		if (isLoggable(Level.WARNING)) {
			log(Level.WARNING, createMessage(message, filename, line, column), null);
		}
	}

	@Override
	public void error(Object message) {
		logIfLoggable(Level.ERROR, message, null);
	}

	@Override
	public void error(Object message, Throwable error) {
		logIfLoggable(Level.ERROR, message, error);
	}

	@Override
	public void error(Object message, String filename, int line, int column) {
		if (isLoggable(Level.ERROR)) {
			log(Level.ERROR, createMessage(message, filename, line, column), null);
		}
	}

	/**
	 * Appends the known parts of a location to a message, for example "message [model.xmi, line 3,
	 * column 7]".
	 */
	protected String createMessage(Object message, String filename, int line, int column) {
		StringBuilder location = new StringBuilder();
		if (filename != null) {
			location.append(filename);
		}
		// A negative line drops the column too: file "a.xml" with line -1 and column 5 gives "msg
		// [a.xml]".
		if (line >= 0) {
			if (location.length() != 0) {
				location.append(", "); //$NON-NLS-1$
			}
			location.append("line ").append(line); //$NON-NLS-1$
			if (column > 0) {
				location.append(", column ").append(column); //$NON-NLS-1$
			}
		}
		if (location.length() == 0) {
			// With no file and a negative line the message is returned alone; String.valueOf turns
			// a null message into "null".
			return String.valueOf(message);
		}
		return message + " [" + location + ']'; //$NON-NLS-1$
	}
}
