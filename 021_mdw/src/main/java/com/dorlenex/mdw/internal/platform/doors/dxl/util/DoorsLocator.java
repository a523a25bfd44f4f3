/*
 * Asks the running DOORS application for its home folder by executing a short DXL script. The
 * script writes doorsHome into an output captured in memory, and the first line is cached as a
 * File in a lazily created singleton. getDoorsHome returns "" when DOORS is not running or the
 * lookup produced no folder.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;

public final class DoorsLocator {

	private static DoorsLocator instance;

	private File folder;

	private static synchronized DoorsLocator getInstance() {
		if (instance == null) {
			instance = new DoorsLocator();
		}
		return instance;
	}

	private DoorsLocator() {
		// DXL writing the DOORS home folder into the output file
		DXLBufferFragment buffer = DXLBufferFragment.create();
		// outputFilename in the script is the variable that DXLVariable.FileOutput binds to the
		// result buffer, so the two names must match.
		buffer.appendLine("Stream file = write outputFilename;");
		buffer.append("file << utf8(").append("doorsHome").appendLine(" \"\\n\")");
		buffer.appendLine("close file;");

		// execute DXL
		DXLEngine engine = new DXLEngine(DXLActivator.getDefault().getDoorsApplication());
		try {
			StringBuffer result = new StringBuffer();
			engine.execute(new DXLFragment[] { DXLVariable.FileOutput.create("outputFilename", result, "UTF-8"), buffer });

			// read the result
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new StringReader(result.toString()));
				String line = reader.readLine();
				if (line != null) {
					this.folder = new File(line.trim());
				}
			} finally {
				IOUtils.closeQuietly(reader);
			}

		} catch (CoreException e) {
			DXLActivator.getDefault().getLog().log(e.getStatus());
		} catch (IOException e) {
			DXLActivator.getDefault().getLog().log(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.dxl", e.toString(), e));
		}
	}

	private File getFolder() {
		return this.folder;
	}

	public static String getDoorsHome() {
		// The running check comes first, so no DXL runs and no instance is created while DOORS is
		// down.
		if (!DXLActivator.getDefault().getDoorsApplication().isRunning()) {
			return "";
		}
		if (getInstance() != null && getInstance().getFolder() != null) {
			return getInstance().getFolder().getAbsolutePath();
		}
		return "";
	}
}
