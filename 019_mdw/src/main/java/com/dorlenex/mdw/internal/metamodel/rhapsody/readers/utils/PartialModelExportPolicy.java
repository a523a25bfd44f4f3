/*
 * Decides full reads by ownership: an element is read in full when it or any of its owners was
 * selected.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.util.List;

/**
 * Export of a selection: the selected elements and what they hold are read in full, the elements
 * that they only refer to are kept without their content.
 */
public class PartialModelExportPolicy extends FullModelExportPolicy {

	private final List<?> selection;

	public PartialModelExportPolicy(IRPCollection selection) {
		this.selection = selection.toList();
	}

	@Override
	public boolean shouldBeExported(IRPModelElement element) {
		// Walks the owners up to the top, where getOwner gives null. A selected package makes
		// every element inside it count, while an element outside it gives false.
		for (IRPModelElement e = element; e != null; e = e.getOwner()) {
			if (selection.contains(e)) {
				return true;
			}
		}
		return false;
	}
}
