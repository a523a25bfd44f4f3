/*
 * Maps between workspace source files and the files actually executed, and decides which files are
 * sources.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.model;

import java.io.File;

import org.eclipse.core.resources.IFile;

public interface SourceFileMapper {

	boolean isSourceFile(IFile file);

	File getExecutedFile(IFile file);

	File getExecutedFile(File file);

	File getSourceFile(File file);
}
