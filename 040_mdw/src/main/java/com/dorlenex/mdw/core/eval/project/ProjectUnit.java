package com.dorlenex.mdw.core.eval.project;

/**
 * A project element that is a resource of its own, named after it in its package.
 */
public interface ProjectUnit extends ProjectElement {

	/**
	 * @return the name qualified with the package, for example "a.b.Gen"
	 */
	String getQualifiedName();

}
