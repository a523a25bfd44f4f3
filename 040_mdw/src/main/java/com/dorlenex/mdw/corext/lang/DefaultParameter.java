/*
 * Holds an immutable pair of name and Java type; DefaultModelParameter extends it with model
 * details.
 */
package com.dorlenex.mdw.corext.lang;

import com.dorlenex.mdw.core.eval.project.Parameter;

/**
 * A parameter given by its name and Java type.
 */
public class DefaultParameter implements Parameter {

	private final String name;
	private final Class<?> javaClass;

	public DefaultParameter(String name, Class<?> javaClass) {
		this.name = name;
		this.javaClass = javaClass;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Class<?> getJavaClass() {
		return javaClass;
	}

	@Override
	public String toString() {
		// Prints only the name, so any text that shows a parameter this way omits its type.
		return name;
	}

}
