/*
 * Holds the working-set icons in one static ImageRegistry keyed by their bundle-relative paths.
 * Each constant is registered during class initialization through register, which returns the path
 * so it can serve as the key for get and getDescriptor.
 */
package com.dorlenex.mdw.metamodel.integrity.edit.workingset;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

class IntegrityImageRegistry {

	private IntegrityImageRegistry() {
	}

	/**
	 * Must stay above the constants, since static initializers run in textual order and register
	 * needs registry to exist.
	 */
	private static ImageRegistry registry = new ImageRegistry();

	final static String CATEGORY = register("/icons/full/Category.gif");

	final static String UNCATEGORIZED = register("/icons/full/Uncategorized.gif");

	final static String TYPE = register("/icons/full/obj16/Type.gif");

	final static String QUERY = register("/icons/full/obj16/Query.gif");

	public static final Image get(String key) {
		return registry.get(key);
	}

	public static final ImageDescriptor getDescriptor(String key) {
		return registry.getDescriptor(key);
	}

	private static URL getEntry(String name) {
		// The bundle is found by its symbolic name, not through a plugin instance.
		return Platform.getBundle("com.dorlenex.mdw.metamodel.integrity.edit").getEntry(name);
	}

	private static String register(final String path) {
		registry.put(path, ImageDescriptor.createFromURL(getEntry(path)));
		return path;
	}
}
