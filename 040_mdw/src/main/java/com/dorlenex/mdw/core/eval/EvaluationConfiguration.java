/*
 * Three settings, each a getter and setter pair, which a running evaluation reads through its
 * context's getConfiguration.
 */
package com.dorlenex.mdw.core.eval;

import java.io.File;

/**
 * The settings of one evaluation: the directory generated files are resolved against, whether
 * unchanged files are written anyway, and whether a debug hierarchy is recorded.
 */
public interface EvaluationConfiguration {

	File getEvaluationDirectory();

	void setEvaluationDirectory(File directory);

	boolean isFileOverwriteForced();

	void setFileOverwriteForced(boolean value);

	boolean isDebugHierarchyEnabled();

	void setDebugHierarchyEnabled(boolean value);

}
