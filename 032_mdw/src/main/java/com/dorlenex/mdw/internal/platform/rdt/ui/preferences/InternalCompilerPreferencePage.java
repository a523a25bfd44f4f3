/*
 * One page class serves both the workspace preference page and the project property page, and
 * hands all content and storing to a ProblemsConfigurationBlock. The block is built in
 * createControl for the page's project. The inherited PropertyAndPreferencePage logic then asks it
 * for the page content and for project-specific options. Each later lifecycle hook forwards to it.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.preferences;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.internal.ui.preferences.PropertyAndPreferencePage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

/**
 * Preference page (and project property page) of the severities of the problems the MDW compiler
 * reports.
 */
public class InternalCompilerPreferencePage extends PropertyAndPreferencePage {

	/** ID of the preference page. */
	public static final String PREF_ID = "com.dorlenex.mdw.platform.rdt.ui.preferences.CompilerPreferencePage"; //$NON-NLS-1$

	/** ID of the project property page. */
	public static final String PROP_ID = "com.dorlenex.mdw.platform.rdt.ui.propertyPages.CompilerPreferencePage"; //$NON-NLS-1$

	/**
	 * Created only in createControl, so it is null until the page's control exists; the hooks
	 * below guard against that.
	 */
	private ProblemsConfigurationBlock configurationBlock;

	public InternalCompilerPreferencePage() {
		setTitle(Messages.InternalCompilerPreferencePage_title);
	}

	@Override
	public void createControl(Composite parent) {
		IWorkbenchPreferenceContainer container = (IWorkbenchPreferenceContainer) getContainer();
		// Must be built before super.createControl, which calls createPreferenceContent and so
		// dereferences this block.
		configurationBlock = new ProblemsConfigurationBlock(getNewStatusChangedListener(), getProject(), container);
		super.createControl(parent);
	}

	@Override
	protected Control createPreferenceContent(Composite composite) {
		return configurationBlock.createContents(composite);
	}

	@Override
	protected boolean hasProjectSpecificOptions(IProject project) {
		return configurationBlock.hasProjectSpecificOptions(project);
	}

	@Override
	protected String getPreferencePageID() {
		return PREF_ID;
	}

	@Override
	protected String getPropertyPageID() {
		return PROP_ID;
	}

	@Override
	protected void enableProjectSpecificSettings(boolean useProjectSpecificSettings) {
		super.enableProjectSpecificSettings(useProjectSpecificSettings);
		if (configurationBlock != null) {
			configurationBlock.useProjectSpecificSettings(useProjectSpecificSettings);
		}
	}

	@Override
	protected void performDefaults() {
		super.performDefaults();
		if (configurationBlock != null) {
			configurationBlock.performDefaults();
		}
	}

	@Override
	public boolean performOk() {
		// A false from the block aborts the OK before the inherited handling runs, leaving the
		// dialog open.
		if (configurationBlock != null && !configurationBlock.performOk()) {
			return false;
		}
		return super.performOk();
	}

	@Override
	public void performApply() {
		if (configurationBlock != null) {
			configurationBlock.performApply();
		}
	}

	@Override
	public void dispose() {
		// Releases the block's resources before the page itself is torn down.
		if (configurationBlock != null) {
			configurationBlock.dispose();
		}
		super.dispose();
	}
}
