/*
 * Resolves DXL include paths against an ordered list of library locations: the current directory,
 * the DOORS home lib/dxl folder and three paths read from environment variables. The constructor
 * runs one DXL script that prints each location on its own line and stores the parsed folders in
 * the shared static entries. Every instance, and the static DOORS home entry, therefore sees the
 * folders from the latest construction. Lookups search the entries in order and return the first
 * existing file.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;

public class IncludeLocator {

	private static final LibraryEntry DOORS_HOME_LIBRARY = new LibraryEntry("DOORS Home", "doorsHome \"lib/dxl\"");

	// beware: this list is ordered as it will be used to resolve include instructions
	private static final LibraryEntry[] LIBRARIES = { new LibraryEntry("Current Directory", "currentDirectory"), DOORS_HOME_LIBRARY,
			new LibraryEntry("Addins", "(getenv \"ADDINS\")"), new LibraryEntry("Layout Addins", "(getenv \"LAYOUTADDINS\")"),
			new LibraryEntry("Project Addins", "(getenv \"PROJECTADDINS\")") };

	public IncludeLocator() {
		// get the folders of each library, one line per library
		DXLBufferFragment buffer = DXLBufferFragment.create();
		buffer.appendLine("Stream file = write outputFilename;");
		// Each entry appends exactly one print statement in array order. Line i of the output
		// therefore belongs to LIBRARIES[i], and the read loop below depends on this pairing.
		for (LibraryEntry element : LIBRARIES) {
			element.append(buffer);
		}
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
				String line = null;
				int i = 0;
				while ((line = reader.readLine()) != null) {
					// Lines are trimmed before parsing. An empty line leaves that entry's previous
					// folders untouched.
					LIBRARIES[i].read(line.trim());
					i++;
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

	public List<LibraryEntry> getLibraries() {
		return Arrays.asList(LIBRARIES);
	}

	/**
	 * Absolute paths are returned as given, without checking that they exist. Relative ones give
	 * null when no library holds them.
	 */
	public File getAbsoluteFile(String include) {
		File file = new File(include);
		if (file.isAbsolute()) {
			return file;
		}

		// Only a lowercase .dxl suffix counts. For include "lib/util", each folder is tried with
		// lib/util and then lib/util.dxl before moving on to the next folder.
		boolean hasDXLExtension = include.endsWith(".dxl");
		for (LibraryEntry element : LIBRARIES) {
			File found = element.getAbsoluteFile(include, hasDXLExtension);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public boolean isInDoorsHome(File file) {
		return DOORS_HOME_LIBRARY.isInLibrary(file);
	}

	/**
	 * Finds the DOORS home folder that holds the file. It then checks that its addins subfolder
	 * exists and is the file itself or one of its ancestors.
	 */
	public boolean isInDoorsHomeAddins(File file) {
		File doorsHome = DOORS_HOME_LIBRARY.getLibraryFolder(file);
		if (doorsHome != null) {
			File addinsFolder = new File(doorsHome, "addins");
			if (addinsFolder.exists() && isParentOf(addinsFolder, file)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares with File.equals, so both paths must be spelled alike. A file equal to the folder
	 * counts as inside it.
	 */
	private static boolean isParentOf(File ancestorFolder, File file) {
		File currentFile = file;
		while (currentFile != null) {
			if (currentFile.equals(ancestorFolder)) {
				return true;
			}
			currentFile = currentFile.getParentFile();
		}
		return false;
	}

	public static class LibraryEntry {
		private final String name;
		private final String dxlCode;
		private File[] folders;

		private LibraryEntry(String name, String dxlCode) {
			this.name = name;
			this.dxlCode = dxlCode;
		}

		public String getName() {
			return this.name;
		}

		public boolean isEmpty() {
			if (this.folders == null || this.folders.length == 0) {
				return true;
			} else {
				return false;
			}
		}

		public List<File> getFolders() {
			return Arrays.asList(this.folders);
		}

		private void append(DXLBufferFragment buffer) {
			buffer.append("file << utf8(").append(this.dxlCode).appendLine(" \"\\n\")");
		}

		/**
		 * The value is a list split on the platform path separator. For example, "a;b" with ';'
		 * gives two candidates. Empty segments and paths that are not existing directories are
		 * dropped.
		 */
		private void read(String value) {
			if (value.length() == 0) {
				return;
			}
			List<File> result = new ArrayList<File>();
			String[] paths = value.split(File.pathSeparator);
			for (String path : paths) {
				if (path.length() != 0) {
					File folder = new File(path);
					if (folder.isDirectory()) {
						result.add(folder);
					}
				}
			}
			this.folders = result.toArray(new File[result.size()]);
		}

		private File getAbsoluteFile(String include, boolean hasDXLExtension) {
			if (this.folders != null) {
				for (File folder : this.folders) {
					File file = new File(folder, include);
					if (file.exists()) {
						return file;
					}
					if (!hasDXLExtension) {
						File dxlFile = new File(folder, include + ".dxl");
						if (dxlFile.exists()) {
							return dxlFile;
						}
					}
				}
			}
			return null;
		}

		private boolean isInLibrary(File file) {
			if (getLibraryFolder(file) != null) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Walks from the file up through its parents and returns the first library folder it
		 * meets, so the nearest enclosing folder wins.
		 */
		private File getLibraryFolder(File file) {
			if (this.folders != null) {
				File currentFile = file;
				while (currentFile != null) {
					for (File folder : this.folders) {
						if (currentFile.equals(folder)) {
							return folder;
						}
					}
					currentFile = currentFile.getParentFile();
				}
			}
			return null;
		}

		@Override
		public String toString() {
			return this.name;
		}

	}
}
