package com.dorlenex.mdw.internal.platform.services.context;

import com.dorlenex.mdw.platform.ui.console.ConsoleLogger;

import java.text.DateFormat;
import java.util.Date;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.console.MessageConsole;

/**
 * Logger that writes to a console made for one launch. The console is labelled with the launching
 * service's name and the launch time, and shows the service's image. Each such console gets
 * CONSOLE_TYPE as its type, so launch consoles can be told apart from others.
 */
public class LaunchConsoleLogger extends ConsoleLogger {

	public static final String CONSOLE_TYPE = LaunchConsole.class.getName();
	private final LaunchContextImpl context;
	
	LaunchConsoleLogger(LaunchContextImpl context) {
		this.context = context;
	}
	
	@SuppressWarnings("serial")
	private static class LaunchConsole extends MessageConsole {

		LaunchConsole(String name, ImageDescriptor imageDescriptor) {
			super(name, imageDescriptor);
			this.setType(CONSOLE_TYPE);
		}
	}

	protected MessageConsole createConsole() {
		// The time uses the default date-time style of the default locale, giving a label such as
		// "Name (date, time)". The context must already have a service when this runs.
		String launchTime = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT).format(new Date(System.currentTimeMillis()));
		String label = context.getService().getName() + " (" + launchTime + ")";
		return new LaunchConsole(label, ImageDescriptor.createFromImage(context.getService().getImage()));
	}
}
