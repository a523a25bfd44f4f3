/*
 * Holds the target JAR file and the package fragment roots collected for it; ClasspathJarExporter
 * fills it during export, and callers read it through JarExportData.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IPackageFragmentRoot;

class JarExportDataImpl implements JarExportData {

	private final File jarFile;
	private final Collection elements;
	
	public JarExportDataImpl(File jarFile) {
		this.jarFile = jarFile;
		this.elements = new ArrayList();
	}
	
	void addElement(IPackageFragmentRoot element) {
		elements.add(element);
	}

	@Override
	public Object[] getJarElements() {
		return this.elements.toArray();
	}

	@Override
	public IPath getJarLocation() {
		// A new Path is built from the file's path string on each call.
		return new Path(this.jarFile.getPath());
	}
	
}
