/*
 * Exposes a folder inside an OSGi bundle as a source for the workbench ImportOperation. Elements
 * are path strings relative to the base path; a trailing slash marks a folder. getChildren lists
 * bundle entries under base plus element and strips the base again, getContents opens the matching
 * entry, and getLabel and isFolder only inspect the string itself.
 */
package com.dorlenex.mdw.internal.platform.samples;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.ui.wizards.datatransfer.IImportStructureProvider;
import org.osgi.framework.Bundle;

class BundleStructureProvider implements IImportStructureProvider {

	private final Bundle bundle;
	private final String basePath;
	/**
	 * Cached so toRelativePath can strip the base prefix by index alone.
	 */
	private final int basePathLength;

	BundleStructureProvider(Bundle bundle, IPath basePath) {
		this.bundle = bundle;
		this.basePath = basePath.toString();
		this.basePathLength = this.basePath.length();
	}
	
	/**
	 * Joins without a separator, so the element must begin with a slash: base "/samples/foo" and
	 * element "/src/" give "/samples/foo/src/".
	 */
	private String toFullPath(Object element) {
		return basePath + element;
	}
	
	/**
	 * Assumes the full path starts with the base; the slash is re-added when the remainder lacks
	 * one, so every child element stays joinable by toFullPath.
	 */
	private String toRelativePath(String fullPath) {
		String relativePath = fullPath.substring(basePathLength);
		if (!relativePath.startsWith("/")) {
			relativePath = "/" + relativePath;
		}
		return relativePath;
	}

	@Override
	public List<String> getChildren(Object element) {
		List<String> children = new ArrayList<String>();
		// getEntryPaths yields null when nothing lies under the path; an empty list is then
		// returned.
		Enumeration<String> e = bundle.getEntryPaths(toFullPath(element));
		if (e != null) {
			while (e.hasMoreElements()) {
				String path = toRelativePath(e.nextElement());
				// Skips CVS metadata folders so they are not copied into the project.
				if (!path.endsWith("/CVS/")) {
					children.add(path);
				}
			}
			return children;
		}
		else {
			return children;
		}
	}
	
	@Override
	public InputStream getContents(Object element) {
		try {
			String path = toFullPath(element);
			URL url = bundle.getEntry(path);
			// A missing entry raises IllegalArgumentException, while an I/O error on opening
			// returns null instead.
			if (url != null) {
				return url.openStream();
			}
			else {
				throw new IllegalArgumentException("No such bundle entry: " + path);
			}
		}
		catch (IOException e) {
			return null;
		}
	}

	@Override
	public String getFullPath(Object element) {
		return element.toString();
	}

	@Override
	public String getLabel(Object element) {
		String path = (String) element;
		// Returns the last segment: "/src/A.java" gives "A.java", while "/src/" ends in a slash
		// and is returned whole.
		int index = path.lastIndexOf('/');
		if (index >= 0 && index != path.length() - 1) {
			return path.substring(index + 1);
		}
		else {
			return path;
		}
	}

	@Override
	public boolean isFolder(Object element) {
		String path = (String) element;
		return path.endsWith("/");
	}
}
