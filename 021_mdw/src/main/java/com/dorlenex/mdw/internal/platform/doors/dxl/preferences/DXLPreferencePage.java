/*
 * Top-level DXL editor preference page that holds no settings of its own. It shows a short heading
 * and a link that opens the platform's general text editor page. Because it edits no values, the
 * base class's OK and defaults handling has nothing to store.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferenceLinkArea;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

/**
 * Preference page to change default DXL editor settings.
 */
public class DXLPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public DXLPreferencePage() {
		super();
	}

	@Override
	public void init(IWorkbench workbench) {
		// there are no preferences to init
	}

	@Override
    protected Control createContents(Composite parent) {
		 Composite composite = SWTUtils.createComposite(parent);
         // The composite fills and grabs the page so the heading and the link span its full width.
         composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
         SWTUtils.setGridLayout(composite, 1, false, false);
         SWTUtils.createLabel(composite, "General settings for DXL Editor.");
         
         // see general text editor preferences
         addLink(composite, "org.eclipse.ui.preferencePages.GeneralTextEditor", "Some preferences may be set on <a>Text Editor</a> page");

         return composite;
	}

	private void addLink(Composite parent, String id, String text) {
		// The cast requires the page to be hosted in a workbench preference container, and the
		// null final argument passes no data to the target page.
		final PreferenceLinkArea link = new PreferenceLinkArea(parent, SWT.NONE, id, text, (IWorkbenchPreferenceContainer) getContainer(), null);
		link.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

}
