/*
 * Preference page that shows one wrapping label, made by binding the product name into a localized
 * message. The label sits in a one-column grid composite that fills the page.
 */
package com.dorlenex.mdw.ext.platform.ui.preferences;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.ext.platform.ui.nls.Messages;
import com.dorlenex.mdw.platform.PlatformPlugin;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * A preference page facility for general products configurtion
 */
public class GeneralPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

   @Override
   protected Control createContents(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
      // Passing false for margins sets both margin width and height to zero, so the label sits
      // flush with the page edges, while spacing stays at 4 dialog units.
      SWTUtils.setGridLayout(composite, 1, false, false);
      SWTUtils.createLabel(composite, NLS.bind(Messages.GeneralPreferencePage_labelMain, PlatformPlugin.getProductName()));
      return composite;
   }

   public void init(IWorkbench workbench) {
      // nothing
   }
}
