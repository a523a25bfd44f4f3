/*
 * Logs to one file opened at construction; the FileOutputStream replaces the file's contents, and
 * the print stream flushes on each println.
 */
package com.dorlenex.mdw.core.util.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * A logger writing to a file, replacing its former contents. Each message is a line, followed by
 * the stack trace of its error; the file is flushed after each message.
 */
public class FileLogger extends AbstractLogger {

	private final PrintStream stream;

	/**
	 * Creates a logger writing to a file.
	 * 
	 * @param file the file to write
	 * @throws FileNotFoundException if the file cannot be opened for writing
	 */
	public FileLogger(File file) throws FileNotFoundException {
		this.stream = new PrintStream(new FileOutputStream(file), true);
	}

	@Override
	protected void log(Level level, Object message, Throwable error) {
		// Locking the stream keeps a message and its stack trace together when threads log at
		// once; a null message writes only the trace.
		synchronized (stream) {
			if (message != null) {
				stream.println(message);
			}
			if (error != null) {
				error.printStackTrace(stream);
			}
			stream.flush();
		}
	}
}
