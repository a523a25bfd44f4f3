/*
 * Declares how a metamodel or connector declaration loads classes by name and reports its install
 * directory.
 */
package com.dorlenex.mdw.core.model;

import java.io.File;

/**
 * Where a metamodel or connector was declared: loads its classes and gives its install location.
 */
public interface MetamodelConfiguration {

	Class<?> loadClass(String className) throws ClassNotFoundException;

	File getInstallLocation();
}
