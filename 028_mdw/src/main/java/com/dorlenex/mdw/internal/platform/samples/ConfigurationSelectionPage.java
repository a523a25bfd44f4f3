/*
 * Wizard page that asks for the new project's name and which configuration of one sample to
 * import. createControl builds a two-column grid, fills the text with the sample's default project
 * name and the combo with its configurations, restores the configuration last used for the sample,
 * then validates. validate reruns on each text change and sets page completion and the single
 * error message. getConfiguration both returns the selection and saves it as the last choice, so
 * it belongs at the point where the user commits.
 */
package com.dorlenex.mdw.internal.platform.samples;

import com.dorlenex.mdw.ext.platform.samples.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.samples.Configuration;
import com.dorlenex.mdw.platform.samples.Sample;

import java.util.Collection;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public final class ConfigurationSelectionPage extends WizardPage {
	
	private final Sample sample;
	private Text text;
	private ComboViewer comboViewer;

	public ConfigurationSelectionPage(Sample sample) {
		super("ConfigurationPage");
		// Title is the localized prefix followed directly by the sample name, with no separator
		// added here.
		setTitle(Messages.ConfigurationSelectionPage_title + sample.getName());
		String description = sample.getDescription();
		// An empty description falls back to the title so the header line is not blank.
		if (description.length() != 0) {
			setDescription(description);
		}
		else {
			setDescription(getTitle());
		}
		
		this.sample = sample;
	}

	@Override
	public void createControl(Composite parent) {
        Composite composite = SWTUtils.createComposite(parent);
		SWTUtils.setGridLayout(composite, 2, false, true);

		createProjectName(composite);
		createConfiguration(composite);
		
        // setText in initializeContents already fires the modify listener, but the explicit
        // validate afterwards runs once the combo's enabled state reflects the configurations.
        initializeContents();
        validate();
		setControl(composite);
	}
	
	private void createProjectName(Composite parent) {
		SWTUtils.createLabel(parent, Messages.ConfigurationSelectionPage_labelProject);
        text = SWTUtils.createTextSingle(parent);
		text.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
		text.addModifyListener(new ModifyListener() {
			@Override public void modifyText(ModifyEvent e) {
				validate();
			}
		});
	}
		
	private void createConfiguration(Composite parent) {
		SWTUtils.createLabel(parent, Messages.ConfigurationSelectionPage_labelConfiguration);
		// Read-only so only listed configurations can be chosen; the label provider shows each
		// one's toString, which is its name.
		comboViewer = new ComboViewer(new Combo(parent, SWT.READ_ONLY | SWT.BORDER));
        comboViewer.setLabelProvider(new LabelProvider());
        comboViewer.setContentProvider(new ArrayContentProvider());
        // Sorts entries by label, so select(0) below picks the alphabetically first configuration.
        comboViewer.setComparator(new ViewerComparator());
	}

	private void initializeContents() {
		// set default name
		text.setText(sample.getProjectName());
		
		// set configurations
		Collection<Configuration> configurations = sample.getConfigurations();
        comboViewer.setInput(configurations);
        // The disabled combo is the signal validate uses to report that no configuration exists.
        comboViewer.getCombo().setEnabled(!configurations.isEmpty());
		if (!configurations.isEmpty()) {
			// Preselects the first entry so a selection exists even with no stored preference.
			comboViewer.getCombo().select(0);
		}

		// restore last selected configuration, if any
		Configuration configuration = PreferenceUtils.getLastConfiguration(sample);
		if (configuration != null) {
			// The stored configuration comes from this sample's own configurations, so it is
			// present in the combo input.
			comboViewer.setSelection(new StructuredSelection(configuration), true);
		}
	}

	public String getProjectName() {
		// Trimmed, so a name of only spaces counts as empty.
		return text.getText().trim();
	}

	public Configuration getConfiguration() {
		// Null when nothing is selected; otherwise saving the preference is a side effect of this
		// getter.
		Configuration configuration = (Configuration) ((IStructuredSelection) comboViewer.getSelection()).getFirstElement();
		if (configuration != null) {
			PreferenceUtils.setLastConfiguration(configuration);
		}
		return configuration;
	}
	
	private void validate() {
		// Starts incomplete and clears the message; each failing check returns early, leaving
		// exactly one error shown.
		setPageComplete(false);
		setErrorMessage(null);
		
		if (!comboViewer.getCombo().isEnabled()) {
			setErrorMessage(Messages.ConfigurationSelectionPage_messageNoConfiguration);
			return;
		}
		
		String name = getProjectName();
		if (name.length() == 0) {
			setErrorMessage(Messages.ConfigurationSelectionPage_messageEmptyProjectName);
			return;
		}
		
		IWorkspace workspace = ResourcesPlugin.getWorkspace();

		// validate workspace name
		IStatus status = workspace.validateName(name, IResource.PROJECT);
		if (!status.isOK()) {
			setErrorMessage(status.getMessage());
			return;
		}

		// validate workspace location
		IProject project = workspace.getRoot().getProject(name);
		// Checks the location of the handle for this name; any non-OK status message becomes the
		// page error.
		status = workspace.validateProjectLocation(project, project.getLocation());
		if (!status.isOK()) {
			setErrorMessage(status.getMessage());
			return;
		}
		
		setPageComplete(true);
	}
}
