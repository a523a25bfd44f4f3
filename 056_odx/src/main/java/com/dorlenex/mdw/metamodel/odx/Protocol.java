/*
 * HierarchyElement that refers to its comparam spec by ODXLink and to its prot stack by Snref, and
 * exposes a ParentRef list.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Protocol extends HierarchyElement {
	
	ODXLink getComparamSpecRef();

	void setComparamSpecRef(ODXLink comparamSpecRef);

	Snref getProtStackSnref();

	void setProtStackSnref(Snref protStackRef);

	// children

	MDWEList<ParentRef> getParentRefs();

}
