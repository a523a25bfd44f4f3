/*
 * Runs licence checks in a child JVM that the first command starts. send writes one command line
 * to the child's standard input and reads reply lines from its standard output until REPLY:END.
 * The first line is REPLY:SUCCESS or a failure status, and the second carries the licence handle
 * or an error message. checkout keeps that handle as the licence data, checkin sends it back, and
 * dispose asks the child to exit.
 */
package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.corext.security.LicenseData;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseFeature;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks licences through an {@link IsolatedCheckServer} started in a child JVM, talking over its
 * standard input and output, so that the FLEXlm library never runs in this process.
 */
class IsolatedLicenseChecker extends LicenseChecker {

	private final String licenseSourceData;
	private Process process;
	private PrintWriter commands;
	private BufferedReader replies;

	IsolatedLicenseChecker(String licenseSourceData) {
		this.licenseSourceData = licenseSourceData;
	}

	@Override
	void checkAvailable() throws SecurityException {
		// Before the first command there is no process, so this passes; once the child has exited
		// it always throws.
		if ((process != null) && !process.isAlive()) {
			throw new SecurityException("The license check process has stopped");
		}
	}

	@Override
	LicenseData checkout(LicenseFeature feature) throws SecurityException {
		// For example "COMMAND:FEATURE MDW_IDE 3.0".
		List<String> reply = send("COMMAND:FEATURE " + feature.getName() + ' ' + feature.getVersion()); //$NON-NLS-1$
		if (!"REPLY:SUCCESS".equals(reply.get(0))) { //$NON-NLS-1$
			String message = reply.size() > 1 ? reply.get(1) : "License refused: " + feature;
			throw new LicenseException(message, 0, "License location: " + licenseSourceData);
		}
		// The second reply line is the handle the child knows the licence by; checkin sends this
		// same string back.
		return new LicenseData(feature, reply.get(1));
	}

	@Override
	void checkin(LicenseData license) throws SecurityException {
		// Data that is not a String handle, null included, is skipped without sending a command.
		if (license.getData() instanceof String) {
			List<String> reply = send("COMMAND:CHECKIN " + license.getData()); //$NON-NLS-1$
			if (!"REPLY:SUCCESS".equals(reply.get(0))) { //$NON-NLS-1$
				throw new SecurityException(reply.size() > 1 ? reply.get(1) : "License checkin failed: " + license.getFeature());
			}
		}
	}

	@Override
	synchronized void dispose() {
		if (process != null) {
			// No reply is read for the exit command; waitFor blocks until the child ends, and an
			// interrupt kills the child instead.
			commands.println("COMMAND:EXIT"); //$NON-NLS-1$
			commands.flush();
			try {
				process.waitFor();
			} catch (InterruptedException e) {
				process.destroy();
			}
			process = null;
		}
	}

	/**
	 * Sends one command and returns the reply's lines up to REPLY:END: the status, then the body if
	 * any.
	 */
	private synchronized List<String> send(String command) throws SecurityException {
		try {
			if (process == null) {
				start();
			}
			commands.println(command);
			commands.flush();
			List<String> lines = new ArrayList<String>();
			String line;
			// Reading stops at REPLY:END or at end of stream, so the lines of a child that died
			// mid-reply are returned as they are, and the caller's status check decides.
			while (((line = replies.readLine()) != null) && !"REPLY:END".equals(line)) { //$NON-NLS-1$
				lines.add(line);
			}
			// An immediate end of stream or a bare REPLY:END leaves no status line.
			if (lines.isEmpty()) {
				throw new SecurityException("The license check process gave no answer");
			}
			return lines;
		} catch (IOException e) {
			throw new SecurityException("Unable to run the license check process: " + e.getMessage());
		}
	}

	private void start() throws IOException {
		List<String> commandLine = new ArrayList<String>();
		// Uses the same Java installation and class path as this process, so the child can load
		// the server class.
		commandLine.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String linger = System.getProperty(FlexlmCheck.PROPERTY_LINGER);
		if (linger != null) {
			commandLine.add("-D" + FlexlmCheck.PROPERTY_LINGER + '=' + linger); //$NON-NLS-1$
		}
		commandLine.add("-cp"); //$NON-NLS-1$
		commandLine.add(System.getProperty("java.class.path")); //$NON-NLS-1$
		commandLine.add(IsolatedCheckServer.class.getName());
		commandLine.add(licenseSourceData);
		// The child's standard error goes to this process's, so its diagnostics stay visible,
		// while standard input and output carry the protocol.
		process = new ProcessBuilder(commandLine).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Both directions use UTF-8; auto-flush is off, so every command is followed by an
		// explicit flush.
		commands = new PrintWriter(process.getOutputStream(), false, StandardCharsets.UTF_8);
		replies = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
	}

}
