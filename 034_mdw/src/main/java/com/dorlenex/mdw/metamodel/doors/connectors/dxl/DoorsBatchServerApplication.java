/*
 * Runs DXL files through a DOORS client started in batch mode, with connection settings captured
 * at construction. The constructor checks that the executable exists and connects a DXLRunner to a
 * process factory that launches startDoorsClient. runFile hands each file to that runner and
 * converts its exception type. needsQuoting and winQuote prepare the user and password for Windows
 * command-line parsing.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.internal.metamodel.doors.io.reader.batch.DXLRunner;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.batch.DoorsProcessFactory;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.DoorsStatusFactory;
import com.dorlenex.mdw.platform.doors.DoorsApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class DoorsBatchServerApplication extends DoorsApplication {

	private DXLRunner runner;

	public DoorsBatchServerApplication(final File doorsExe, final String data, final String user, final String password, final long timeout)
			throws CoreException {
		// Fails fast with an INVALID_DOORS_PATH status, before any runner is created.
		if (!doorsExe.exists()) {
			String message = "This file does not exist: " + doorsExe;
			IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", DoorsStatusCode.INVALID_DOORS_PATH, message, null);
			throw new CoreException(status);
		}

		// Boolean.getBoolean reads system properties, so the debug lines print only when one of
		// the two properties is "true". The password is never printed.
		final DoorsProcessFactory processFactory = new DoorsProcessFactory() {

			@Override
			public Process start(final File dxlFile, final File logFile) throws IOException {
				if (Boolean.getBoolean("mdw.doors.dxl.debug_mode") || Boolean.getBoolean("doors.dxl.debug")) {
					System.out.println("[doors batch] user.dir: " + System.getProperty("user.dir"));
					System.out.println("[doors batch] DOORS Executable: " + doorsExe.getPath());
					System.out.println("[doors batch] DOORS User: " + user);
					if (Boolean.getBoolean(Common.OPTION_BATCH_CACHE)) {
						System.out.println("[doors batch] DOORS Cache active");
					}
					System.out.println("[doors batch] DXL path: " + dxlFile.getPath());
					System.out.println("[doors batch] DXL absolute path: " + dxlFile.getAbsolutePath());
				}
				return startDoorsClient(doorsExe, data, user, password, dxlFile, logFile);
			}
		};
		runner = new DXLRunner(processFactory, timeout);
	}

	@Override
	public boolean isRunning() {
		return true;
	}

	@Override
	public boolean isBatch() {
		return true;
	}

	@Override
	public void dispose() {
		// Releases the runner before the superclass cleanup.
		runner.dispose();

		super.dispose();
	}

	@Override
	public int runFile(final File file) throws CoreException {
		try {
			// The runner's MDW CoreException is converted into an Eclipse CoreException through
			// DoorsStatusFactory.
			runner.run(file);
		} catch (com.dorlenex.mdw.core.CoreException e) {
			throw new CoreException(DoorsStatusFactory.createStatus(e));
		}

		// Returns 0 on every success; failures surface only as exceptions.
		return 0;
	}

	/**
	 * Passes the data argument after -d, the quoted user and password, the DXL file after -b and
	 * the log file after -l, all with absolute paths, then -W. It adds -k when the batch cache
	 * system property is true.
	 */
	protected Process startDoorsClient(final File doorsExe, final String data, final String user, final String password, final File dxlFile,
			final File logFile) throws IOException {
		List<String> commands = new ArrayList<String>();
		commands.add(doorsExe.getPath());
		commands.add("-d");
		commands.add(data);
		commands.add("-user");
		commands.add(winQuote(user));
		commands.add("-password");
		commands.add(winQuote(password));
		commands.add("-b");
		commands.add(dxlFile.getAbsolutePath());
		commands.add("-l");
		commands.add(logFile.getAbsolutePath());
		commands.add("-W");

		if (Boolean.getBoolean(Common.OPTION_BATCH_CACHE)) {
			commands.add("-k");
		}

		ProcessBuilder builder = new ProcessBuilder(commands);
		// Merges stderr into stdout, so the process has a single output stream to read.
		builder.redirectErrorStream(true);
		Process process = builder.start();

		return process;
	}

	/**
	 * Return <code>true</code> if string must be quoted to be correctly parsed by Windows command line
	 */
	private static boolean needsQuoting(final String s) {
		// An empty string or any space, tab, backslash or double quote requires quoting.
		int len = s.length();

		// empty needs quote
		if (len == 0) {
			return true;
		}

		for (int i = 0; i < len; i++) {
			switch (s.charAt(i)) {
			case ' ':
			case '\t':
			case '\\':
			case '"':
				return true;
			default:
				break;
			}
		}

		return false;
	}

	/**
	 * Quote string for Windows command line argument encoding
	 */
	private static String winQuote(final String s) {
		// Doubles any backslashes placed before a double quote and escapes that quote, doubles
		// trailing backslashes, then wraps the whole string in quotes. For example, a"b becomes
		// "a\"b", and pa ss\ becomes "pa ss\\".
		String quotedString;

		// Return the string unchanged when no quoting is needed
		if (!needsQuoting(s)) {
			return s;
		}

		quotedString = s;
		// Escape double-quotes, doubling the backslashes before them
		quotedString = quotedString.replaceAll("([\\\\]*)\"", "$1$1\\\\\"");

		// Double any backslashes at the end of the argument
		quotedString = quotedString.replaceAll("([\\\\]*)\\z", "$1$1");

		// Enclose argument in double-quotes
		quotedString = "\"" + quotedString + "\"";

		return quotedString;
	}
}
