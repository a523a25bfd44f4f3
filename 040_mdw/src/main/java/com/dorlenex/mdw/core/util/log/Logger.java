package com.dorlenex.mdw.core.util.log;

/**
 * Receives the messages of the workbench. Messages below the logger's {@link Level} are dropped.
 * 
 * @see AbstractLogger
 */
public interface Logger {

	/**
	 * Returns the lowest level of the messages logged.
	 * 
	 * @return the current level
	 */
	Level getLevel();

	/**
	 * Sets the lowest level of the messages logged.
	 * 
	 * @param level the new level
	 */
	void setLevel(Level level);

	/**
	 * Tells whether messages of the given level are logged.
	 * 
	 * @param level a level
	 * @return true if such messages are logged
	 */
	boolean isLoggable(Level level);

	/**
	 * Logs a debug message.
	 * 
	 * @param message the message
	 */
	void debug(Object message);

	/**
	 * Logs a debug message with an error.
	 * 
	 * @param message the message, may be null
	 * @param error the error, may be null
	 */
	void debug(Object message, Throwable error);

	/**
	 * Logs an information message.
	 * 
	 * @param message the message
	 */
	void info(Object message);

	/**
	 * Logs an information message with an error.
	 * 
	 * @param message the message, may be null
	 * @param error the error, may be null
	 */
	void info(Object message, Throwable error);

	/**
	 * Logs a warning.
	 * 
	 * @param message the message
	 */
	void warning(Object message);

	/**
	 * Logs a warning with an error.
	 * 
	 * @param message the message, may be null
	 * @param error the error, may be null
	 */
	void warning(Object message, Throwable error);

	/**
	 * Logs a warning about a location in a file.
	 * 
	 * @param message the message
	 * @param filename the file, or null when unknown
	 * @param line the line number, or a negative number when unknown
	 * @param column the column number, or a number below 1 when unknown
	 */
	void warning(Object message, String filename, int line, int column);

	/**
	 * Logs an error message.
	 * 
	 * @param message the message
	 */
	void error(Object message);

	/**
	 * Logs an error message with an error.
	 * 
	 * @param message the message, may be null
	 * @param error the error, may be null
	 */
	void error(Object message, Throwable error);

	/**
	 * Logs an error about a location in a file.
	 * 
	 * @param message the message
	 * @param filename the file, or null when unknown
	 * @param line the line number, or a negative number when unknown
	 * @param column the column number, or a number below 1 when unknown
	 */
	void error(Object message, String filename, int line, int column);
}
