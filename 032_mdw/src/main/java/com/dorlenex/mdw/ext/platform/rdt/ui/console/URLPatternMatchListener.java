/*
 * Turns console text matching a pattern into hyperlinks that run an action when clicked. The
 * console calls connect, then matchFound for each match of getPattern on lines passing
 * getLineQualifier, then disconnect. Matches reported while disconnected get no link. Given a URL
 * string, the action opens that URL in the workbench's external browser.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.console;

import java.net.URL;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.console.IPatternMatchListener;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

public class URLPatternMatchListener implements IPatternMatchListener {

	/**
	 * Set by connect and cleared by disconnect; matchFound adds links only while it is non-null.
	 */
	private TextConsole console;
	private final String pattern;
	private final String lineQualifier;
	private final Runnable runnable;

	public URLPatternMatchListener(String pattern, String lineQualifier, String url) {
		this(pattern, lineQualifier, new DefaultURLRunnable(url));
	}

	public URLPatternMatchListener(String pattern, String lineQualifier, Runnable runnable) {
		this.pattern = pattern;
		this.lineQualifier = lineQualifier;
		this.runnable = runnable;
	}

	@Override
	public String getPattern() {
		return this.pattern;
	}

	@Override
	public int getCompilerFlags() {
		// No regular-expression flags are applied when the pattern is compiled.
		return 0;
	}

	@Override
	public String getLineQualifier() {
		return this.lineQualifier;
	}

	@Override
	public void connect(TextConsole console) {
		this.console = console;
	}

	@Override
	public void disconnect() {
		this.console = null;
	}

	@Override
	public void matchFound(PatternMatchEvent event) {
		if (this.console != null) {
			IHyperlink link = new IHyperlink() {

				@Override
				public void linkActivated() {
					runnable.run();
				}

				@Override
				public void linkExited() {
				}

				@Override
				public void linkEntered() {
				}

			};
			// A BadLocationException means the match range lies outside the console document; it
			// is dropped and that match gets no link.
			try {
				this.console.addHyperlink(link, event.getOffset(), event.getLength());
			}
			catch (BadLocationException e) {
			}
		}
	}

	static class DefaultURLRunnable implements Runnable {

		final String url;

		private DefaultURLRunnable(String url) {
			this.url = url;
		}

		@Override
		public void run() {
			// SafeRunnable catches a malformed URL or browser failure and passes it to
			// handleException, which is empty, so a failed click does nothing visible.
			SafeRunnable.run(new ISafeRunnable() {

				@Override
				public void run() throws Exception {
					PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser().openURL(new URL(DefaultURLRunnable.this.url));
				}

				@Override
				public void handleException(Throwable exception) {
				}

			});
		}

	}

}
