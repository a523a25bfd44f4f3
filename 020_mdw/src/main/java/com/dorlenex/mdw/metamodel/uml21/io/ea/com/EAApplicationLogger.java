/*
 * Sends log messages and stack traces to a named output tab of the running Enterprise Architect,
 * whose repository is fetched once in the constructor. The tab is created and shown lazily on the
 * first write, not at construction.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.log.AbstractLogger;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualRepository;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements a simple logger writing to an output tab of the active
 * Enterprise Architect application.
 */
public class EAApplicationLogger extends AbstractLogger {

	private IDualRepository repository;
	private final String outputTabName;
	private boolean created;

	public EAApplicationLogger(String outputTabName) throws CoreException {
		this.outputTabName = outputTabName;
		try {
			this.repository = Utils.getActiveApplication().repository();
		} catch (CoreException e) {
			throw e;
		} catch (Throwable e) {
			throw new CoreException("Failed to connect to Enterprise Architect repository", e);
		}
	}

	public void clear() {
		repository.clearOutput(outputTabName);
	}

	public void remove() {
		repository.removeOutputTab(outputTabName);
	}

	/**
	 * The flag is set before the tab calls, so even if creating the tab fails, later writes do not
	 * try again.
	 */
	private void ensureOutputSet() {
		if (!created) {
			created = true;
			repository.createOutputTab(outputTabName);
			repository.ensureOutputVisible(outputTabName);
		}
	}

	@Override
	protected void log(Level level, Object message, Throwable error) {

		// The level is ignored; a message and an error are written as separate entries, message
		// first.
		if (message != null) {
			ensureOutputSet();
			repository.writeOutput(outputTabName, message.toString(), 0);
		}
		if (error != null) {
			ensureOutputSet();
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			error.printStackTrace(pw);
			repository.writeOutput(outputTabName, sw.toString(), 0);
		}
	}
}
