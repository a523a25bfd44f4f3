/*
 * Common base for the fragments that an edit-module command runs.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

abstract class EditModuleFragmentImpl extends CommandFragmentImpl {
	protected EditModuleFragmentImpl() {
	}
}
