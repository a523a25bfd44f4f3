package com.dorlenex.mdw.metamodel.uml21.io.ea.com;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api.IDualApp;
import com.dorlenex.mdw.internal.metamodel.uml21.io.ea.com.EAResourceCleaner;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements a "connector" that writes a model in Enterprise Architect through its API.
 * In the {@link #write} method, the model is written to a temporary XMI file,
 * which is then imported into Enterprise Architect through its API.
 */
public class EAApplicationWriter implements ModelWriter {

	private void importXMI(File file, ConnectorContext context) throws CoreException {
		// With no selection property, null is passed to the import, unlike the empty string used
		// when reading.
		String guid = context.getProperty("ea.application.package.selection", null);
		Utils.importXMI((IDualApp) context.getProperty("ea.application.dualApp"), file, guid, context.getProgressMonitor());
	}

	private void writeXMI(Model model, File file, EAResourceCleaner resourceCleaner, ConnectorContext context) throws CoreException {
		context.getProgressMonitor().subTask("Write Enterprise Architect XMI File...");

		// pass the context properties as write options
		Map<String, Object> options = new HashMap<>();
		// All context properties become write options, so the writer sees the same settings as the
		// import.
		for (String key : context.getPropertyNames().toArray(new String[0])) {
			options.put(key, context.getProperty(key));
		}

		// set up the option to use the resource cleaner and a progress monitor
		options.put(EAResourceCleaner.class.getName(), resourceCleaner);
		// Only cancellation is forwarded, so the writer's progress reporting does not reach the
		// caller's monitor.
		options.put(ProgressMonitor.class.getName(), new NoProgressReportMonitor(context.getProgressMonitor()));

		model.write("Enterprise Architect XMI", file.getPath(), options);
	}

	/**
	 * A monitor that drops progress reports and shares the cancelled state with its delegate.
	 */
	private static class NoProgressReportMonitor extends NullProgressMonitor {

		private final ProgressMonitor delegate;

		public NoProgressReportMonitor(ProgressMonitor delegate) {
			this.delegate = delegate;
		}

		@Override
		public boolean isCanceled() {
			return delegate.isCanceled();
		}

		@Override
		public void setCanceled(boolean cancelled) {
			delegate.setCanceled(cancelled);
		}
	}

	/**
	 * The model is written to a temp file first, then imported. The file is deleted on failure or
	 * cancellation and kept once the import has completed.
	 */
	@Override
	public void write(String uri, Model model, ConnectorContext context) throws CoreException {

		File file = null;
		boolean modelImported = false;
		try {
			// try to create a temp file
			file = File.createTempFile("mdw_", ".xmi");

			// create a resource cleaner
			EAResourceCleaner resourceCleaner = new EAResourceCleaner(file);

			// write Enterprise Architect XMI
			writeXMI(model, file, resourceCleaner, context);
			// Checked before importing, so a cancelled write never reaches Enterprise Architect.
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}

			// import XMI
			importXMI(file, context);
			if (context.getProgressMonitor().isCanceled()) {
				throw new OperationCanceledException();
			}

			modelImported = true;
		} catch (IOException e) {
			throw new CoreException(e);
		} finally {
			if (!modelImported) {
				IOUtils.deleteFile(file);
			}
		}
	}
}
