package com.dorlenex.mdw.corext.lang;

/**
 * Resolves the type names written in a source, using its imports.
 */
public interface ClassResolver {

	/**
	 * Adds an import of the source, either a class name or a package import ending with ".*".
	 */
	void addImport(String importName) throws ClassNotFoundException;

	/**
	 * Resolves a class name, simple, imported or qualified.
	 */
	Class<?> resolveClass(String name) throws ClassNotFoundException;

	/**
	 * Resolves the instance class of a type of the metamodel with the given id.
	 */
	Class<?> resolveClass(String metamodelID, String typeName) throws ClassNotFoundException;

}
