/*
 * Loads content from a source model file into a new model, either in full or limited to named
 * roots.
 */
package com.dorlenex.mdw.metamodel.rhapsody.util;

import java.util.List;

public interface PreloadResource {

	/**
	 * Trigger the preloading of the resources from the original model file, to the new model.
	 */
	public abstract void preload();

	/**
	 * Trigger the preloading of the given roots and their contained objects only.
	 */
	public abstract void preload(List<String> roots);

}
