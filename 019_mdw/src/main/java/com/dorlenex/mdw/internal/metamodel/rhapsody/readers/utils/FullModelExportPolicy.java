/*
 * Answers true for every element, so buildElement always fills model elements in full.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils;

import com.telelogic.rhapsody.core.IRPModelElement;

/**
 * Export of the whole project: every element is read in full.
 */
public class FullModelExportPolicy extends ExportPolicy {

	@Override
	public boolean shouldBeExported(IRPModelElement element) {
		return true;
	}
}
