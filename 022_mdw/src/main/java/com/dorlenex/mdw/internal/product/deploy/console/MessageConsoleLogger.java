/*
 * Writes log messages to an Eclipse message console that replaces all consoles registered when the
 * logger is created. Warnings and errors are shown in red and all other levels in black. For each
 * message, a new stream is set up on the display thread and then written and closed on a
 * background thread.
 */
package com.dorlenex.mdw.internal.product.deploy.console;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.AbstractLogger;
import com.dorlenex.mdw.core.util.log.Level;

import java.io.PrintStream;

import org.eclipse.swt.SWT;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class MessageConsoleLogger extends AbstractLogger {
	
	private final MessageConsole console;
	
	public MessageConsoleLogger(String title) {
		// The existing consoles are captured before the new one is added, so removing them
		// afterwards leaves this logger's console registered in their place.
		IConsole[] oldConsoles = ConsolePlugin.getDefault().getConsoleManager().getConsoles();
		console = new MessageConsole(title, null);
		ConsolePlugin.getDefault().getConsoleManager().addConsoles(new IConsole[]{console});
		ConsolePlugin.getDefault().getConsoleManager().removeConsoles(oldConsoles);
	}
	
	@Override
	protected void log(Level level, Object message, Throwable error) {
		if ((level==Level.WARNING) || (level==Level.ERROR)) {
			log(message, error, SWT.COLOR_RED);
		} else {
			log(message, error, SWT.COLOR_BLACK);			
		}
	}

	/**
	 * Creating the stream and looking up the system color run on the display thread through
	 * syncExec. The writing then runs on a separate thread, so the caller waits only for the
	 * setup. Each call uses its own stream and closes it after printing the message and any stack
	 * trace.
	 */
	private void log(final Object message, final Throwable error, final int color) {
		PlatformUI.getWorkbench().getDisplay().syncExec(() -> {
			final MessageConsoleStream stream = console.newMessageStream();
			stream.setActivateOnWrite(true);
			stream.setColor(PlatformUI.getWorkbench().getDisplay().getSystemColor(color));
			new Thread(() -> {
				if (message != null)
					stream.println(message.toString());
				if (error != null)
					error.printStackTrace(new PrintStream(stream));
				IOUtils.closeQuietly(stream);
			}).start();
		});
	}
}
