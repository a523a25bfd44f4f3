/*
 * Declares a classpath entry as a path string plus a flag marking it as a template entry.
 */
package com.dorlenex.mdw.corext.project;

/**
 * An entry of a project classpath: a jar or directory, relative to the classpath file or
 * absolute. A template entry also holds the scripts and templates of the project.
 */
public interface ProjectEntry {

	String getPath();

	boolean isTemplateEntry();

}
