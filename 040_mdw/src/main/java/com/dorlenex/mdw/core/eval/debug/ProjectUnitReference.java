/*
 * A referenced rule set or text template, named by its simple name, package name and qualified
 * name.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * A rule set or text template: an element defined in its own unit, named by a qualified name.
 */
public interface ProjectUnitReference extends ElementReference {

	/**
	 * Returns the simple name.
	 */
	@Override
	public String getName();

	public String getPackageName();

	public String getQualifiedName();

}
