package com.dorlenex.mdw.metamodel.doors;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Folder</b></em>'.
 */
public interface Folder extends AggregatedElement {

	/**
	 * Returns the value of the '<em><b>Baseline Set Definitions</b></em>' one to many composition reference list.
	 */
	MDWEList<BaselineSetDefinition> getBaselineSetDefinitions();
}
