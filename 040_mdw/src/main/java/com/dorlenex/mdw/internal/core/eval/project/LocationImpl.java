/*
 * Derives the resource name and the package of a project source from its slash-separated path
 * alone. The path is kept as given and serves as both the resource path and the text form.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.eval.project.Location;

/**
 * The location of a source of the project, from its path with '/' separators: "a/b/Gen.tgt" is
 * the resource "Gen.tgt" of the package "a.b". A source at the root has the empty package.
 */
class LocationImpl implements Location {

	private final String path;

	LocationImpl(String path) {
		this.path = path;
	}

	@Override
	public String getResourcePath() {
		return path;
	}

	@Override
	public String getResourceName() {
		// With no slash, lastIndexOf gives -1, so the whole path is the name.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	@Override
	public String getPackageName() {
		int index = path.lastIndexOf('/');
		if (index < 0) {
			return "";
		}
		return path.substring(0, index).replace('/', '.');
	}

	@Override
	public String toString() {
		return path;
	}

}
