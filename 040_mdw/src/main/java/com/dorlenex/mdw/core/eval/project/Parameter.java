/*
 * A named parameter of a project element, with its Java class.
 */
package com.dorlenex.mdw.core.eval.project;

/**
 * A parameter of a project element.
 */
public interface Parameter {

	String getName();

	Class<?> getJavaClass();

}
