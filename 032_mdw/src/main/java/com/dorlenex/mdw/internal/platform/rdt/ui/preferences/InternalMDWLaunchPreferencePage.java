/*
 * Builds a workbench preference page with two check boxes, one in a generation group and one in a
 * debug group, and a link to the platform's debug preference page. createContents builds the
 * widgets and then fills them from stored values through LaunchPreferenceUtils. performOk writes
 * both check states into the RDTUIPlugin preference store under the same keys and saves it.
 * performDefaults resets the boxes to the store's defaults without saving. The button fields are
 * assigned only in createContents, so every other method relies on it having run first.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.preferences;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.rdt.ui.launch.LaunchPreferenceUtils;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.rdt.ui.RDTUIPlugin;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferenceLinkArea;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

public abstract class InternalMDWLaunchPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
   
   private Button buttonForceOverwrite;
   private Button buttonEnableDebugHierarchy;
   
   public InternalMDWLaunchPreferencePage() {
   }

   @Override
   public void init(IWorkbench workbench) {
   }

   @Override
   protected Control createContents(Composite parent) {
      Composite composite = SWTUtils.createComposite(parent);
      SWTUtils.setGridLayout(composite, 1, false, false);
      SWTUtils.createLabel(composite, NLS.bind(Messages.InternalMDWLaunchPreferencePage_labelGeneralSettings, PlatformPlugin.getProductName()));
      // The cast requires the page to be hosted in a workbench preference container; any other
      // container makes it throw ClassCastException. The link targets the platform page with the
      // id "org.eclipse.debug.ui.DebugPreferencePage".
      PreferenceLinkArea runLink = new PreferenceLinkArea(composite, SWT.NONE, "org.eclipse.debug.ui.DebugPreferencePage", Messages.InternalMDWLaunchPreferencePage_link, (IWorkbenchPreferenceContainer) getContainer(), null);
      runLink.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      
      // generation section
      PreferenceUtils.createSpacer(composite, 1);
      Composite generationComposite = PreferenceUtils.createGroup(composite, Messages.InternalMDWLaunchPreferencePage_groupTextGeneration);
      buttonForceOverwrite = SWTUtils.createCheckButton(generationComposite, Messages.InternalMDWLaunchPreferencePage_checkForceOverwrite);
      
      // debug section
      Composite debugComposite = PreferenceUtils.createGroup(composite, Messages.InternalMDWLaunchPreferencePage_groupDebug);
      buttonEnableDebugHierarchy = SWTUtils.createCheckButton(debugComposite, Messages.InternalMDWLaunchPreferencePage_checkDebugHierarchy);
      
      // Must come after both buttons exist, since it calls setSelection on each of them.
      initializeValues();
      // Runs after all child widgets are created so that each of them gets the dialog font.
      applyDialogFont(composite);
      return composite;
   }
   
   @Override
   public boolean performOk() {
      Preferences preferences = RDTUIPlugin.getDefault().getPluginPreferences();
      // The key strings here must match those read in initializeValues and performDefaults, or the
      // page would show one value and store another.
      preferences.setValue("com.dorlenex.mdw.ide.evaluation.forceOverwriteFile", buttonForceOverwrite.getSelection());
      preferences.setValue("com.dorlenex.mdw.ide.debug.enableDebugHierarchy", buttonEnableDebugHierarchy.getSelection());
      // setValue alone only changes the in-memory store; this call writes it out. Returning true
      // lets the dialog close.
      RDTUIPlugin.getDefault().savePluginPreferences();
      return true;
   }
   
   @Override
   protected void performDefaults() {
      Preferences preferences = RDTUIPlugin.getDefault().getPluginPreferences();
      // getDefaultBoolean returns false when no default was registered for the key.
      buttonForceOverwrite.setSelection(preferences.getDefaultBoolean("com.dorlenex.mdw.ide.evaluation.forceOverwriteFile"));
      buttonEnableDebugHierarchy.setSelection(preferences.getDefaultBoolean("com.dorlenex.mdw.ide.debug.enableDebugHierarchy"));
      // Only the check boxes change here; the store is updated later by performOk, and not at all
      // if the dialog is cancelled.
      super.performDefaults();
   }
   
   private void initializeValues() {
      // Reads through LaunchPreferenceUtils rather than the plugin preferences object that
      // performOk writes to.
      buttonForceOverwrite.setSelection(LaunchPreferenceUtils.getBoolean("com.dorlenex.mdw.ide.evaluation.forceOverwriteFile"));
      buttonEnableDebugHierarchy.setSelection(LaunchPreferenceUtils.getBoolean("com.dorlenex.mdw.ide.debug.enableDebugHierarchy"));
   }

}
