/*
 * Remembers source attachment paths for libraries, keyed by the library path string, and keeps
 * them in a plug-in preference as Properties text. The map is loaded on first use; setSourcePaths
 * records the attachments of library entries and then writes the whole map back.
 */
package com.dorlenex.mdw.internal.platform.rdt.compatibility;

import com.dorlenex.mdw.platform.rdt.compatibility.RDTCompatibilityPlugin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;

class SourcePathRegistry {

	private static final String PREFERENCE_NAME = "com.dorlenex.mdw.ide.sourcePaths";

	private Properties sourcePaths;

	private Properties getSourcePaths() {
		if (this.sourcePaths == null) {
			this.sourcePaths = new Properties();
			try {
				String storedPaths = RDTCompatibilityPlugin.getDefault().getPluginPreferences().getString(PREFERENCE_NAME);
				if (storedPaths != null) {
					// On a read failure the map keeps whatever was read before it, possibly
					// nothing.
					this.sourcePaths.load(new ByteArrayInputStream(storedPaths.getBytes()));
				}
			} catch (IOException e) {
				// failed to read library configurations
			}
		}
		return this.sourcePaths;
	}

	public IPath getSourcePath(IPath libraryPath) {
		String sourcePathName = getSourcePaths().getProperty(libraryPath.toString());
		if (sourcePathName != null) {
			return new Path(sourcePathName);
		}
		return null;
	}

	public void setSourcePath(IPath libraryPath, IPath sourcePath) {
		// A null attachment leaves any earlier mapping for that library in place rather than
		// clearing it.
		if (sourcePath != null) {
			// save the source path, but only if we have one
			getSourcePaths().setProperty(libraryPath.toString(), sourcePath.toString());
		}
	}

	public void setSourcePaths(IClasspathEntry[] entries) {
		for (IClasspathEntry entry : entries) {
			if (entry.getEntryKind() == IClasspathEntry.CPE_LIBRARY) {
				setSourcePath(entry.getPath(), entry.getSourceAttachmentPath());
			}
		}

		// Saved on each call, even when no entry changed the map.
		save();
	}

	private void save() {
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			getSourcePaths().store(os, null);
			os.close();
			// The Properties.store output, header comment and escapes included, becomes the single
			// preference value that getSourcePaths parses back.
			RDTCompatibilityPlugin.getDefault().getPluginPreferences().setValue(PREFERENCE_NAME, os.toString());
			RDTCompatibilityPlugin.getDefault().savePluginPreferences();
		} catch (IOException e) {
			// failed to store libraries, preferences are lost
		}
	}

}
