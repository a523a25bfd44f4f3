/*
 * Builder helpers for paths and folders: stripping the extension of a path and creating a chain of
 * folders below a container.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * Resource helpers of the builder.
 */
final class ResourcesUtil {

	private ResourcesUtil() {
		// static helpers only
	}

	/**
	 * The path without the extension of its last segment ("p/Foo.mqr" gives "p/Foo").
	 */
	static IPath removeFileExtension(IPath path) {
		return path.removeFileExtension();
	}

	/**
	 * Creates the folder at the relative path below the container, with its missing parents, and
	 * answers it.
	 */
	static IFolder createFolder(IContainer container, IPath relativePath) throws CoreException {
		IFolder folder = container.getFolder(relativePath);
		if (!folder.exists()) {
			// Parents are created first, by recursion on the shorter path, because IFolder.create
			// fails when the parent does not exist; a folder that already exists stops the
			// recursion.
			if (relativePath.segmentCount() > 1) {
				createFolder(container, relativePath.removeLastSegments(1));
			}
			folder.create(true, true, null);
		}
		return folder;
	}
}
