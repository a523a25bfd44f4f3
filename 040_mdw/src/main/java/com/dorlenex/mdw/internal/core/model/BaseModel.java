/*
 * Holds the state and steps shared by every kind of model around a connector run: the metamodel
 * and the reader and URI recorded for the last read. createProgressMonitor, formatURI and
 * beginTask all reach the running evaluation through the metamodel's script invoker. The metamodel
 * must therefore be set before any of them is called.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ConnectorKind;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.internal.core.eval.project.ScriptInvoker;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;

import java.io.File;
import java.util.Map;

/**
 * What models and resource set models share: the metamodel, the reader and URI of the last read,
 * and the steps around a connector call.
 */
public abstract class BaseModel {

	private AbstractMetamodel metamodel;
	private ConnectorDescriptor reader;
	private String readURI;

	BaseModel() {
	}

	public Metamodel getMetamodel() {
		return metamodel;
	}

	protected void setMetamodel(AbstractMetamodel metamodel) {
		this.metamodel = metamodel;
	}

	AbstractMetamodel getInternalMetamodel() {
		return metamodel;
	}

	public ConnectorDescriptor getReader() {
		return reader;
	}

	public String getReadURI() {
		return readURI;
	}

	/**
	 * Records the reader and the URI as given by the caller, before formatting.
	 */
	final void setReader(ConnectorDescriptor reader, String uri) {
		this.reader = reader;
		this.readURI = uri;
	}

	final ScriptInvoker getScriptInvoker() {
		return metamodel.getScriptInvoker();
	}

	/**
	 * The monitor given by the caller wins; otherwise the connector task runs as a subtask of the
	 * running evaluation (so it can be canceled with it), and with a null monitor when there is
	 * none.
	 */
	final ProgressMonitor createProgressMonitor(ProgressMonitor progressMonitor, Map<String, ?> options) {
		if (progressMonitor != null) {
			return progressMonitor;
		}
		ProgressMonitor monitor = getScriptInvoker().getProgressMonitor();
		if (monitor != null) {
			return new SubProgressMonitor(monitor, 0);
		}
		return new NullProgressMonitor();
	}

	/**
	 * A relative file or directory URI is resolved against the evaluation (the current directory
	 * when none runs). Other URIs are returned unchanged.
	 */
	final String formatURI(ConnectorDescriptor descriptor, String uri) {
		// Null and empty URIs pass through unchanged, and so does any URI when the descriptor has
		// no kind.
		if (uri == null || uri.length() == 0) {
			return uri;
		}
		ConnectorKind kind = descriptor.getKind();
		if (kind != null && (kind.isFile() || kind.isDirectory())) {
			// Example: "out/model.xmi" for a file or directory connector is handed to the invoker
			// to be made absolute. An already absolute path, or a URI for any other kind, is
			// returned as is.
			File file = new File(uri);
			if (!file.isAbsolute()) {
				return getScriptInvoker().getAbsoluteFile(descriptor, file).getPath();
			}
		}
		return uri;
	}

	/**
	 * Opens the connector call: the running evaluation hears of the model operation, and the
	 * monitor starts a task named after the connector and the URI.
	 */
	final void beginTask(ConnectorContextImpl context, String uri) {
		ConnectorDescriptor descriptor = context.getConnectorDescriptor();
		// The evaluation is notified first, and only then does the monitor task begin.
		getScriptInvoker().enterModelOperation(descriptor, uri);
		String taskName = descriptor.getName();
		// Example: connector "XMI" with URI "a.xmi" gives the task "XMI a.xmi"; a null or empty
		// URI leaves just "XMI".
		if (uri != null && uri.length() != 0) {
			taskName = taskName + " " + uri;
		}
		context.getProgressMonitor().beginTask(taskName, ProgressMonitor.UNKNOWN);
	}
}
