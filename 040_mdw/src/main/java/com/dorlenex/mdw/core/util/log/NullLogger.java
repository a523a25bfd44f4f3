/*
 * Every message that passes the level check is discarded; nothing is written anywhere.
 */
package com.dorlenex.mdw.core.util.log;

/**
 * A logger that drops every message.
 */
public class NullLogger extends AbstractLogger {

	@Override
	protected void log(Level level, Object message, Throwable error) {
		// drops the message
	}
}
