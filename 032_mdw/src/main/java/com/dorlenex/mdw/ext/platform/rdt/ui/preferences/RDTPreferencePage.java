/*
 * Workbench preference page that stores no settings: its content is a one-column composite holding
 * a single message label, and init needs no workbench setup.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.preferences;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Platform preference page.
 */
public class RDTPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public void init(IWorkbench workbench) {
		// nothing to do
	}
	
	@Override
	protected Control createContents(Composite parent) {		
		Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 1, false, false);
		SWTUtils.createLabel(composite, Messages.RDTPreferencePage_labelMain);
		// The composite, not the label, is returned as the page's control.
		return composite;
	}
	
}
