package com.dorlenex.mdw.core.eval.project;

/**
 * Where a project element is defined: the path of its resource in the project.
 */
public interface Location {

	/**
	 * @return the resource path, for example "a/b/Gen.tgt"
	 */
	String getResourcePath();

	/**
	 * @return the last segment of the resource path, for example "Gen.tgt"
	 */
	String getResourceName();

	/**
	 * @return the package of the resource, for example "a.b", or null at the root
	 */
	String getPackageName();

}
