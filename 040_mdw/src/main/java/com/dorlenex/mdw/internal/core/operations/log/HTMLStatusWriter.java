/*
 * Renders an OperationStatus as one self-contained HTML page by copying the log.html template from
 * the classpath line by line. LineWriterProvider picks a writer for each line. A line naming one
 * of the listed stylesheets or scripts is replaced by that resource's content inline, and a line
 * naming log-data.js is replaced by a script holding the data from HTMLOperationLogWriter. All
 * other lines are copied unchanged.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.OperationStatus;
import com.dorlenex.mdw.core.operations.StatusWriter;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.internal.core.operations.mapping.OperationContextImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * HTML/JS formatter for {@link OperationStatus}.
 */
@SuppressWarnings("deprecation")
public class HTMLStatusWriter implements StatusWriter {

	private final OperationLog log;

	/**
	 * Constructor.
	 * @param context the context to use to write status. May be <code>null</code>.
	 * In that case, human-readable titles may not be written for model element.
	 */
	public HTMLStatusWriter(OperationContext context) {
		// Only an OperationContextImpl supplies its existing log; any other context, or null, gets
		// an empty OperationLog built with a null context.
		this.log = (context instanceof OperationContextImpl) ? ((OperationContextImpl) context).getLog() : new OperationLog(null);
	}

	@Override
	public void write(OperationStatus status, OutputStream os) throws CoreException {
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(HTMLStatusWriter.class.getResourceAsStream("log.html"), "UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
			LineWriterProvider writerProvider = new LineWriterProvider(status, log);
			String line;
			while ((line = reader.readLine()) != null) {
				LineWriter writer = writerProvider.getLineWriter(line);
				// All line writers share os and leave it open; only the template reader is closed
				// here, and closing os is left to the caller.
				writer.write(line, os);
			}
		} catch (IOException e) {
			// Any IOException from reading the template or writing a line is rethrown wrapped in a
			// CoreException.
			throw new CoreException("Failed to write the execution log", e); //$NON-NLS-1$
		} finally {
			IOUtils.closeQuietly(reader);
		}
	}

	static class LineWriterProvider {

		/**
		 * Checked in array order and matched by substring, so the first resource whose name occurs
		 * anywhere in a line wins.
		 */
		private final ResourceLineWriter[] resourceWriters = new ResourceLineWriter[] { new StylesheetWriter("bootstrap.min.css"), //$NON-NLS-1$
				new StylesheetWriter("nya-bs-select.min.css"), //$NON-NLS-1$
				new StylesheetWriter("angular-tree-control.css"), //$NON-NLS-1$
				new ScriptWriter("angular.min.js"), //$NON-NLS-1$
				new ScriptWriter("angular-route.min.js"), //$NON-NLS-1$
				new ScriptWriter("ui-bootstrap-custom.min.js"), //$NON-NLS-1$
				new ScriptWriter("nya-bs-select.min.js"), //$NON-NLS-1$
				new ScriptWriter("angular-tree-control.js"), //$NON-NLS-1$
				new ScriptWriter("log-controller.js") }; //$NON-NLS-1$

		final OperationStatus status;
		final OperationLog log;

		private final LineWriter defaultWriter;

		LineWriterProvider(OperationStatus status, OperationLog log) {
			this.status = status;
			this.log = log;
			this.defaultWriter = new LineWriter();
		}

		/**
		 * The chosen writer replaces the whole line; resource and data writers ignore the line's
		 * own text.
		 */
		private LineWriter getLineWriter(String line) {
			for (ResourceLineWriter resourceWriter : resourceWriters) {
				if (line.contains(resourceWriter.resourceName)) {
					return resourceWriter;
				}
			}
			if (line.contains("log-data.js")) { //$NON-NLS-1$
				return new LineWriter() {
					@Override
					public void write(String line, OutputStream os) throws IOException {
						os.write("<script type='text/javascript'>\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
						// A new HTMLOperationLogWriter is created for each matching line because
						// its tables are filled once per write.
						new HTMLOperationLogWriter(log).write(status, os);
						os.write("\n</script>\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
					}
				};
			} else {
				return defaultWriter;
			}
		}
	}

	static class LineWriter {

		/**
		 * Copied template lines end with the JVM's platform line separator, while inlined blocks
		 * use "\n".
		 */
		private static final String LS = System.getProperty("line.separator"); //$NON-NLS-1$

		public void write(String line, OutputStream os) throws IOException {
			os.write(line.getBytes("UTF-8")); //$NON-NLS-1$
			os.write(LS.getBytes("UTF-8")); //$NON-NLS-1$
		}
	}

	private static abstract class ResourceLineWriter extends LineWriter {

		private final String resourceName;

		ResourceLineWriter(String resourceName) {
			this.resourceName = resourceName;
		}

		/**
		 * Ignores line and streams the named resource, resolved relative to HTMLStatusWriter's
		 * package, straight into os.
		 */
		@Override
		public void write(String line, OutputStream os) throws IOException {
			InputStream is = null;
			try {
				is = HTMLStatusWriter.class.getResourceAsStream(resourceName);
				IOUtils.copy(is, os);
			} finally {
				IOUtils.closeQuietly(is);
			}
		}
	}

	private static class StylesheetWriter extends ResourceLineWriter {

		private StylesheetWriter(String resourceName) {
			super(resourceName);
		}

		/**
		 * Wraps the copied stylesheet in a style element.
		 */
		@Override
		public void write(String line, OutputStream os) throws IOException {
			os.write("<style>\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
			super.write(line, os);
			os.write("\n</style>\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private static class ScriptWriter extends ResourceLineWriter {

		private ScriptWriter(String resourceName) {
			super(resourceName);
		}

		/**
		 * Wraps the copied script in a script element.
		 */
		@Override
		public void write(String line, OutputStream os) throws IOException {
			os.write("<script>\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
			super.write(line, os);
			os.write("\n</script>\n".getBytes("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
