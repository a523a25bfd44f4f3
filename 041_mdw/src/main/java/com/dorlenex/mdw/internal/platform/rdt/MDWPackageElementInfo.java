/*
 * Holds the parse results shared by package elements: the import list, the name and source ranges,
 * and the modification stamp that buildInfos sets for file-backed storage.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.platform.rdt.SourceRange;

import java.util.Collections;
import java.util.List;

abstract class MDWPackageElementInfo extends ElementInfo {
	
	/**
	 * Package-visible and possibly null; when it is null, getImports returns an empty list
	 * instead.
	 */
	List imports;
	
	private long timestamp;
	private SourceRange nameRange;
	private SourceRange sourceRange;
	
	MDWPackageElementInfo() {
	}

	SourceRange getNameRange() {
		return nameRange;
	}

	void setNameRange(SourceRange nameRange) {
		this.nameRange = nameRange;
	}

	SourceRange getSourceRange() {
		return sourceRange;
	}

	void setSourceRange(SourceRange sourceRange) {
		this.sourceRange = sourceRange;
	}

	List getImports() {
		if (imports != null) {
			return imports;
		}
		return Collections.EMPTY_LIST;
	}

	void setImports(List imports) {
		// The list is stored through createInternalList rather than kept as the caller's list
		// reference.
		this.imports = createInternalList(imports);
	}

	long getTimestamp() {
		return timestamp;
	}

	void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
