package com.dorlenex.mdw.platform.rdt;

import java.util.Collection;

import org.eclipse.core.runtime.CoreException;

/**
 * Represents a MDW rule set source file.
 *
 */
public interface RuleSet extends ProjectUnit {
	
	/**
	 * Rules in this set. Each one points back through Rule.getRuleSet().
	 */
	Collection getRules() throws CoreException;

}
