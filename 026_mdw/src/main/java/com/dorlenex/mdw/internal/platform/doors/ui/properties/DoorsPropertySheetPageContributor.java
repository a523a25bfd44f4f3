/*
 * Gives the tabbed property sheet the fixed contributor id under which the tabs and sections for
 * this UI are registered.
 */
package com.dorlenex.mdw.internal.platform.doors.ui.properties;

import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * Contributes to tabbed property sheet.
 */
public class DoorsPropertySheetPageContributor implements ITabbedPropertySheetPageContributor {

	@Override
	public String getContributorId() {
		return "com.dorlenex.mdw.platform.doors.ui"; //$NON-NLS-1$
	}

}
