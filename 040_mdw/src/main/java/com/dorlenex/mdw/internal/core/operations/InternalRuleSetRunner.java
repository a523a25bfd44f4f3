/*
 * Runs operations against an evaluation context, reports an outcome summary to the context logger
 * and writes the status tree to a file through the context's generated-code mechanism. writeStatus
 * records the file name, so logError mentions the log only after a status has been written. The
 * format is chosen from the file extension: .html gives HTML, anything else XML.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.EvaluationContext;
import com.dorlenex.mdw.core.eval.GeneratedCode;
import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationRunner;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.operations.StatusWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.InputSourceProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.xml.sax.InputSource;

public class InternalRuleSetRunner {

	private final EvaluationContext context;
	private final OperationRunner runner;
	private String logFilename;
	
	public InternalRuleSetRunner(EvaluationContext context) {
		this.context = context;
		this.runner = new OperationRunner();
	}

	public void run(Operation operation) {
		// The context's progress monitor is wrapped before it is handed to the operation runner.
		runner.run(operation, new ProgressMonitorWrapper(context.getProgressMonitor()));
	}

	public void logError(OperationStatus status) {
		// Only leaf errors are counted and only the first message is logged; a parent that is
		// ERROR because a child raised it is not counted again.
		List<IStatus> errors = getLeafErrors(status);
		if (!errors.isEmpty()) {
			if (errors.size() == 1) {
				context.getLogger().error("The following error has occured during the execution:");
			} else {
				context.getLogger().error(errors.size() + " errors have occured during the execution:");
			}
			context.getLogger().error(errors.get(0).getMessage());
			if (logFilename != null) {
				context.getLogger().error("Please consult the generated log for more details");
			}
		} else if (hasWarning(status)) {
			context.getLogger().warning("Warnings have been reported during execution.");
			if (logFilename != null) {
				context.getLogger().warning("Please consult the generated log: " + logFilename);
			}
		}
	}

	private static List<IStatus> getLeafErrors(IStatus status) {
		List<IStatus> result = new ArrayList<IStatus>();
		collectLeafErrors(status, result);
		return result;
	}
	
	private static void collectLeafErrors(IStatus status, List<IStatus> result) {
		IStatus[] children = status.getChildren();
		// Example: a root ERROR with children [INFO leaf, ERROR leaf] yields one entry, the ERROR
		// leaf.
		if (children.length != 0) {
			for (IStatus s : children) {
				collectLeafErrors(s, result);
			}
		} else {
			if (status.getSeverity() == IStatus.ERROR) {
				result.add(status);
			}
		}
	}

	private static boolean hasWarning(IStatus status) {
		if (status.getSeverity() == IStatus.WARNING) {
			return true;
		}
		IStatus[] children = status.getChildren();
		for (IStatus s : children) {
			if (hasWarning(s)) {
				return true;
			}
		}
		return false;
	}

	public void writeStatus(OperationStatus status, String filename) {
		if (IOUtils.isFileExtension(new File(filename), "html")) {
			writeStatus(status, filename, StatusWriter.Factory.createHTML());
		} else {
			writeStatus(status, filename, StatusWriter.Factory.createXML());
		}
	}

	public void writeStatus(final OperationStatus status, String filename, final StatusWriter writer) {
		logFilename = filename;
		GeneratedCode code = context.createGeneratedCode();
		// The file contents come from the provider below, which renders the status only when its
		// input source is requested.
		code.setFile(new File(filename));
		code.setContents(new InputSourceProvider() {

			File tempFile = null;

			public InputSource getInputSource() throws IOException {
				OutputStream os = null;
				try {
					// The status is first rendered into a temporary file, which is then reopened
					// for reading; closing the output first makes sure all written bytes are on
					// disk.
					tempFile = File.createTempFile("mdw_", ".tmp");
					os = new FileOutputStream(tempFile);
					writer.write(status, os);
					os.close();
					return new InputSource(new FileInputStream(tempFile));
				} catch (IOException e) {
					// On failure the stream is closed and the temporary file deleted before the
					// error is rethrown; a CoreException is unwrapped to its IOException cause
					// when it has one, and is otherwise turned into an IOException carrying its
					// text.
					IOUtils.closeQuietly(os);
					IOUtils.deleteFile(tempFile);
					throw e;
				} catch (CoreException e) {
					IOUtils.closeQuietly(os);
					IOUtils.deleteFile(tempFile);
					if (e.getCause() instanceof IOException) {
						throw (IOException) e.getCause();
					}
					throw new IOException(e.toString());
				}
			}

			public void dispose() {
				// Removes the temporary file once its contents are no longer needed.
				IOUtils.deleteFile(tempFile);
			}

		});
		code.write();
	}
}
