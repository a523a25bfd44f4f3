/*
 * Holds the evaluation directory and two flags read during evaluation. The directory starts at the
 * user's home directory. Each time it is set, its path is also stored as "generationDirectory" in
 * the compatibility global context, when that context exists.
 */
package com.dorlenex.mdw.internal.core.eval;

import com.dorlenex.mdw.core.compatibility.Compatibility;
import com.dorlenex.mdw.core.eval.EvaluationConfiguration;

import java.io.File;

public class DefaultEvaluationConfiguration implements EvaluationConfiguration {

	private File evaluationDirectory;
	/**
	 * When true, ContentMerger reports a file as CHANGED even if the merged or new contents equal
	 * the existing file.
	 */
	private boolean overwriteForced = false;
	private boolean enableDebugHierarchy = false;

	/**
	 * Create the default evaluation configuration.
	 */
	public DefaultEvaluationConfiguration() {
		doSetEvaluationDirectory(new File(System.getProperty("user.home")));
	}

	@Override
	public File getEvaluationDirectory() {
		return evaluationDirectory;
	}

	@Override
	public void setEvaluationDirectory(File directory) {
		// A path that does not exist yet is accepted; only an existing non-directory is rejected.
		// The constructor skips this check.
		if (directory.exists() && !directory.isDirectory()) {
			throw new IllegalArgumentException("Invalid evaluation directory \"" + directory.getPath() + "\"");
		}
		doSetEvaluationDirectory(directory);
	}

	private void doSetEvaluationDirectory(File directory) {
		this.evaluationDirectory = directory;
		// If the global context is still null here, the path is not recorded there.
		if (Compatibility.globalContext != null) {
			Compatibility.globalContext.setString("generationDirectory", directory.getPath());
		}
	}

	@Override
	public boolean isFileOverwriteForced() {
		return overwriteForced;
	}

	@Override
	public void setFileOverwriteForced(boolean value) {
		this.overwriteForced = value;
	}

	@Override
	public boolean isDebugHierarchyEnabled() {
		return enableDebugHierarchy;
	}

	@Override
	public void setDebugHierarchyEnabled(boolean value) {
		this.enableDebugHierarchy = value;
	}

}
