/*
 * Exposes the behaviour of AbstractTablesPreferencePage as a workbench preference page and adds
 * nothing of its own.
 */
package com.dorlenex.mdw.ext.platform.model.preferences;

import com.dorlenex.mdw.internal.platform.model.templates.edit.AbstractTablesPreferencePage;

import org.eclipse.ui.IWorkbenchPreferencePage;

public class TablesPreferencePage extends AbstractTablesPreferencePage implements IWorkbenchPreferencePage {
	// empty
}
