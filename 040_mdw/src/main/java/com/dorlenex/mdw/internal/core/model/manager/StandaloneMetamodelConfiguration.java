/*
 * Loads metamodel and connector classes by name through the class loader given at construction. A
 * ClassNotFoundException reaches the caller unchanged.
 */
package com.dorlenex.mdw.internal.core.model.manager;

/**
 * Configuration of metamodels and connectors read outside Eclipse: classes are loaded from a Java
 * class loader.
 */
public class StandaloneMetamodelConfiguration extends AbstractMetamodelConfiguration {

	private final ClassLoader classLoader;

	public StandaloneMetamodelConfiguration(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	@Override
	public Class<?> loadClass(String className) throws ClassNotFoundException {
		return classLoader.loadClass(className);
	}
}
