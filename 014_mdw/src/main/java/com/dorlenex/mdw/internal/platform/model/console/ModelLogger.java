/*
 * Console logger for one model reference. Each console is titled with the reference and the time
 * it is created. Each message gets a bracketed location prefix, which the shared URITracker
 * records and later turns into a file hyperlink.
 */
package com.dorlenex.mdw.internal.platform.model.console;

import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.ui.console.ConsoleLogger;

import java.text.DateFormat;
import java.util.Date;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.console.MessageConsole;

class ModelLogger extends ConsoleLogger {
	
	private static class ModelConsoleImpl extends MessageConsole {
		ModelConsoleImpl(final String name, final ImageDescriptor imageDescriptor) {
			super(name, imageDescriptor);
			// The console type is set from the class name, so these consoles carry a type of their
			// own.
			setType(ModelConsoleImpl.class.getName());
		}
	}

	private final BaseModelReference reference;
	private final URITracker patternListener;

	public ModelLogger(BaseModelReference reference) {
		this.reference= reference;
		this.patternListener= new URITracker();
	}

	@Override
	protected MessageConsole createConsole() {
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		String date = dateFormat.format(new Date(System.currentTimeMillis()));
		ImageDescriptor imageDescriptor= ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MODEL_REFERENCE_READ);
		MessageConsole console= new ModelConsoleImpl(reference.toString() + " (" + date + ")", imageDescriptor);
		// The same tracker that builds prefixes in createMessage listens on this console, so it
		// can map printed locations back to filenames.
		console.addPatternMatchListener(this.patternListener);
		return console;
	}

	@Override
	protected String createMessage(Object message, String filename, int line, int column) {
		String location = this.patternListener.getLocation(filename, line, column);
		return location + message;
	}

}
