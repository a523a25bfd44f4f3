/*
 * Fans each passing message out to every logger in the array, in array order.
 */
package com.dorlenex.mdw.core.util.log;

/**
 * A logger forwarding every message to several loggers. Its level is set on each of them too, so
 * that they all log the same messages.
 */
public class LoggerSet extends AbstractLogger {

	private final Logger[] loggers;

	/**
	 * Creates a logger forwarding to the given loggers.
	 * 
	 * @param loggers the loggers receiving the messages
	 */
	public LoggerSet(Logger[] loggers) {
		this.loggers = loggers;
	}

	@Override
	public void setLevel(Level level) {
		// Until this is called the children keep their own levels, and each child still filters
		// again with its own level.
		super.setLevel(level);
		for (Logger logger : loggers) {
			logger.setLevel(level);
		}
	}

	@Override
	protected void log(Level level, Object message, Throwable error) {
		for (Logger logger : loggers) {
			// The level is mapped back to the matching public method, since a Logger exposes only
			// those.
			if (level.isError()) {
				logger.error(message, error);
			} else if (level.isWarning()) {
				logger.warning(message, error);
			} else if (level.isInfo()) {
				logger.info(message, error);
			} else {
				logger.debug(message, error);
			}
		}
	}
}
