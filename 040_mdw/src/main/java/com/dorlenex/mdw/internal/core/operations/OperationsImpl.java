/*
 * Static factories wrap model creation, reading, writing and text-template generation as runnable
 * Operation or Function objects. The read and write operations copy the caller's options into
 * their own map. When run, they add a status-backed logger and a progress-monitor adapter under
 * the fully qualified class names of Logger and ProgressMonitor, then hand that map to the model's
 * read or write call. Any CoreException from that work is turned into an error entry on the
 * operation's status instead of being thrown. ModelLogger routes log calls into the status, and
 * the monitor adapter exposes an Eclipse IProgressMonitor as the workbench's own ProgressMonitor
 * type.
 */
package com.dorlenex.mdw.internal.core.operations;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.operations.Function;
import com.dorlenex.mdw.core.operations.Operation;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.util.log.AbstractLogger;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EPackage;

public class OperationsImpl {

	public static Function<Model> createModel(EPackage ePackage, OperationContext context) {
		return new CreateModelOperation(ePackage, context);
	}

	public static Function<Model> createModelReader(EPackage ePackage, String readerName, String uri, Map<String, ?> options,
			OperationContext context) {
		return new ModelCreateAndReadOperation(ePackage, readerName, uri, options, context);
	}

	public static Operation createModelReader(Model model, String readerName, String uri, Map<String, ?> options) {
		return new ModelReadOperation(model, readerName, uri, options);
	}

	public static Operation createModelWriter(Model model, String writerName, String uri, Map<String, ?> options) {
		return new ModelWriteOperation(model, writerName, uri, options);
	}

	public static Logger createModelLogger(OperationStatus status) {
		return new ModelLogger(status);
	}

	public static ProgressMonitor createModelMonitor(IProgressMonitor monitor) {
		return new OSGI2MDWProgressMonitor(monitor);
	}
	
	public static Operation createTextTemplate(String templateName, List<?> arguments, ClassLoader classLoader, OperationContext context) {
		return new TextTemplateOperation(templateName, arguments, classLoader, context);
	}
	
	/**
	 * Used for operation labels: if the metamodel lookup throws CoreException, the raw EPackage
	 * name is used, so building a label does not fail because of that lookup.
	 */
	private static String getMetamodelName(EPackage ePackage, OperationContext context) {
		try {
			return context.getWorkbench().getMetamodelManager().getMetamodel(ePackage).getPresentationName();
		} catch (CoreException e) {
			return ePackage.getName();
		}
	}

	// Prevents instantiation of this class, as only static methods are provided
	private OperationsImpl() {
	}

	private static class CreateModelOperation extends Function<Model> {

		private final EPackage ePackage;
		private final OperationContext context;

		private CreateModelOperation(EPackage ePackage, OperationContext context) {
			// The label is fixed at construction, so the metamodel lookup happens here and not
			// when the operation runs.
			super("Create " + getMetamodelName(ePackage, context) + " model");
			this.ePackage = ePackage;
			this.context = context;
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			try {
				// The metamodel is looked up again at run time; if that throws, no result is set
				// and only an error is recorded.
				setResult(this.context.getWorkbench().getMetamodelManager().getMetamodel(this.ePackage).createModel());
			} catch (CoreException e) {
				getStatus().addError("Failed to create a " + this.ePackage.getName() + " model", e);
			}
		}

	}

	private static class ModelCreateAndReadOperation extends Function<Model> {

		private final EPackage ePackage;
		private final String readerName;
		private final String uri;
		private final Map<String, Object> options;
		private final OperationContext context;

		private ModelCreateAndReadOperation(EPackage ePackage, String readerName, String uri, Map<String, ?> options,
				OperationContext context) {
			super("Read " + getMetamodelName(ePackage, context) + " Model");
			this.ePackage = ePackage;
			this.readerName = readerName;
			this.uri = uri;
			// The options are copied into a private map so that the logger and monitor entries
			// added in run never touch the caller's map; a null map simply leaves the copy empty.
			this.options = new HashMap<String, Object>();
			if (options != null) {
				this.options.putAll(options);
			}
			this.context = context;
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			try {
				// Entries are keyed by fully qualified class name; a caller-supplied value under
				// the same key is replaced here.
				this.options.put(Logger.class.getName(), createModelLogger(getStatus()));
				this.options.put(ProgressMonitor.class.getName(), createModelMonitor(monitor));
				// The result is set before reading, so if the read throws, the created model
				// remains the result alongside the error on the status.
				setResult(this.context.getWorkbench().getMetamodelManager().getMetamodel(this.ePackage).createModel());
				monitor.subTask("Reading " + getResult().getMetamodel() + " Model...");
				getResult().read(this.readerName, this.uri, this.options);
			} catch (CoreException e) {
				getStatus().addError("Failed to read " + getMetamodelName(this.ePackage, this.context) + " model", e);
			}
		}

	}

	private static class ModelReadOperation extends Operation {

		private final Model model;
		private final String readerName;
		private final String uri;
		private final Map<String, Object> options;

		private ModelReadOperation(Model model, String readerName, String uri, Map<String, ?> options) {
			super("Read " + model.getMetamodel() + " Model");
			this.model = model;
			this.readerName = readerName;
			this.uri = uri;
			this.options = new HashMap<String, Object>();
			if (options != null) {
				this.options.putAll(options);
			}
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			try {
				// Entries are added on every run, replacing those from any earlier run of this
				// same instance.
				this.options.put(Logger.class.getName(), createModelLogger(getStatus()));
				this.options.put(ProgressMonitor.class.getName(), createModelMonitor(monitor));
				monitor.subTask("Reading " + this.model.getMetamodel() + " Model...");
				this.model.read(this.readerName, this.uri, this.options);
			} catch (CoreException e) {
				getStatus().addError("Failed to read " + this.model.getMetamodel() + " model", e);
			}
		}

	}

	private static class ModelWriteOperation extends Operation {

		private final Model model;
		private final String writerName;
		private final String uri;
		private final Map<String, Object> options;

		private ModelWriteOperation(Model model, String writerName, String uri, Map<String, ?> options) {
			super("Write " + model.getMetamodel() + " Model");
			this.model = model;
			this.writerName = writerName;
			this.uri = uri;
			this.options = new HashMap<String, Object>();
			if (options != null) {
				this.options.putAll(options);
			}
		}

		@Override
		protected void run(IProgressMonitor monitor) {
			try {
				this.options.put(Logger.class.getName(), createModelLogger(getStatus()));
				this.options.put(ProgressMonitor.class.getName(), createModelMonitor(monitor));
				monitor.subTask("Writing " + this.model.getMetamodel() + " Model...");
				// Exceptions other than CoreException are not caught here and leave this method
				// unchanged.
				this.model.write(this.writerName, this.uri, this.options);
			} catch (CoreException e) {
				getStatus().addError("Failed to write " + this.model.getMetamodel() + " model", e);
			}
		}

	}

	/**
	 * Every method forwards its arguments unchanged to the wrapped Eclipse monitor, including
	 * cancellation in both directions.
	 */
	private static class OSGI2MDWProgressMonitor implements ProgressMonitor {

		private final IProgressMonitor delegate;

		private OSGI2MDWProgressMonitor(IProgressMonitor monitor) {
			this.delegate = monitor;
		}

		@Override
		public void beginTask(String name, int totalWork) {
			this.delegate.beginTask(name, totalWork);
		}

		@Override
		public void done() {
			this.delegate.done();
		}

		@Override
		public void internalWorked(double work) {
			this.delegate.internalWorked(work);
		}

		@Override
		public boolean isCanceled() {
			return this.delegate.isCanceled();
		}

		@Override
		public void setCanceled(boolean value) {
			this.delegate.setCanceled(value);
		}

		@Override
		public void setTaskName(String name) {
			this.delegate.setTaskName(name);
		}

		@Override
		public void subTask(String name) {
			this.delegate.subTask(name);
		}

		@Override
		public void worked(int work) {
			this.delegate.worked(work);
		}

	}

	/**
	 * Adapts the logging API to an OperationStatus: errors and warnings become warning entries,
	 * and all other levels become info entries.
	 */
	private static class ModelLogger extends AbstractLogger {

		private final OperationStatus status;
		private String lastWarning;

		private ModelLogger(OperationStatus status) {
			this.status = status;
		}

		@Override
		protected void log(Level level, Object message, Throwable error) {
			// A null message falls back first to the error's message and then to the error's
			// toString, so a present error always produces some text.
			if ((message == null) && (error == null)) {
				// nothing to log
				return;
			}
			if (message == null) {
				message = error.getMessage();
			}
			if (message == null) {
				message = error.toString();
			}

			String messageString = String.valueOf(message);
			// Error-level messages are deliberately recorded with addWarning, keeping the error
			// alongside them.
			if (level.isError() || level.isWarning()) {

				// Only consecutive repeats without an error are dropped. The sequence "x", "x"
				// records one warning, while "x", "y", "x" records three. Info messages do not
				// reset lastWarning, so "x", info, "x" still drops the second "x".
				if ((error == null) && (this.lastWarning != null) && this.lastWarning.equals(messageString)) {
					// avoid logging the same warning several times in a row
					return;
				}

				this.lastWarning = messageString;
				this.status.addWarning(messageString, error);
			} else {
				// At info level, any accompanying error object is discarded.
				this.status.addInfo(messageString);
			}
		}

	}

}
