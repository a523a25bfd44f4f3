/*
 * Preference page for three model display settings: label formatting, whether hovers are shown,
 * and the hover timeout. createContents builds the widgets, loads the stored values into them and
 * refreshes the label preview; performOk writes the widget states back to the ModelPlugin
 * preferences and saves them. The hover setting is stored as a disable flag while the page shows
 * an enable checkbox, so both reading and writing invert it.
 */
package com.dorlenex.mdw.ext.platform.model.preferences;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ModelsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public static final String PREFERENCE_FORMAT_LABELS = "com.dorlenex.mdw.platform.model.formatLabels"; //$NON-NLS-1$
	public static final String PREFERENCE_DISABLE_HOVER = "com.dorlenex.mdw.platform.model.disableHover"; //$NON-NLS-1$
	/**
	 * ModelPreferenceInitializer also uses this key to register its default.
	 */
	public static final String PREFERENCE_HOVER_TIMEOUT = "com.dorlenex.mdw.platform.model.hoverTimeout"; //$NON-NLS-1$

	private Button buttonLabels;
	private Text textLabelsPreview;
	
	private Button buttonEnableHover;
	private Label labelHoverTimeout;
	private Text textHoverTimeout;
	
	@Override
	protected Control createContents(Composite parent) {
		Composite composite = SWTUtils.createComposite(parent);
		composite.setLayout(new GridLayout(1, false));
		
		createLabelArea(composite);
		createHoverArea(composite);
		
		// This must follow both create calls because it dereferences every widget field. The
		// preview is refreshed explicitly because a programmatic setSelection on an SWT button
		// sends no selection event, so the checkbox listener would not run.
		this.performDefaults();
		this.updateLabelsPreview();

		Dialog.applyDialogFont(composite);
		return composite;
	}

	private void createLabelArea(Composite parent) {
		this.buttonLabels = SWTUtils.createCheckButton(parent, Messages.ModelsPreferencePage_formatTitle);
		this.buttonLabels.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateLabelsPreview();
			}
		});
		SWTUtils.createLabel(parent, Messages.ModelsPreferencePage_formatPreview);
		// A read-only multi-line text that only shows a fixed sample; performOk never reads it.
		this.textLabelsPreview = new Text(parent, SWT.BORDER | SWT.MULTI);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.heightHint = 90;
		this.textLabelsPreview.setLayoutData(data);
		this.textLabelsPreview.setEditable(false);
	}	
	
	private void createHoverArea(Composite parent) {
		Composite composite = SWTUtils.createGroup(parent, Messages.ModelsPreferencePage_labelHovers);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = SWTUtils.setGridLayout(composite, 2, false, false);
		layout.marginTop = 5;
		layout.marginBottom = 5;
		layout.marginLeft = 5;
		layout.marginRight = 5;
		
		this.buttonEnableHover = SWTUtils.createCheckButton(composite, Messages.ModelsPreferencePage_hoverTitle);
		GridData data = new GridData();
		data.horizontalSpan = 3;
		this.buttonEnableHover.setLayoutData(data);
		// The timeout widgets are enabled only while the checkbox is checked, so the timeout can
		// be edited only when hovers are on; performDefaults applies the same rule after loading.
		this.buttonEnableHover.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				labelHoverTimeout.setEnabled(buttonEnableHover.getSelection());
				textHoverTimeout.setEnabled(buttonEnableHover.getSelection());
			}
		});
		this.labelHoverTimeout = SWTUtils.createLabel(composite, Messages.ModelsPreferencePage_labelTimeout);
		this.textHoverTimeout = SWTUtils.createTextSingle(composite);
		this.textHoverTimeout.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	private void updateLabelsPreview() {

		// Shows the same sample class and features either as spaced, capitalized words or as raw
		// names such as isAbstract and my_feature, depending on the checkbox.
		if (this.buttonLabels.getSelection()) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("Named Element\n"); //$NON-NLS-1$
			buffer.append("\tName\n"); //$NON-NLS-1$
			buffer.append("\tIs Abstract\n"); //$NON-NLS-1$
			buffer.append("\tMy Feature\n"); //$NON-NLS-1$
			this.textLabelsPreview.setText(buffer.toString());
		}
		else {
			StringBuffer buffer = new StringBuffer();
			buffer.append("NamedElement\n"); //$NON-NLS-1$
			buffer.append("\tname\n"); //$NON-NLS-1$
			buffer.append("\tisAbstract\n"); //$NON-NLS-1$
			buffer.append("\tmy_feature\n"); //$NON-NLS-1$
			this.textLabelsPreview.setText(buffer.toString());
		}
		
	}
	
	@Override
	public void init(IWorkbench workbench) {
		// nothing to do
	}

	@Override
	public boolean performOk() {
		Preferences preferences = ModelPlugin.getDefault().getPluginPreferences();
		preferences.setValue(PREFERENCE_FORMAT_LABELS, this.buttonLabels.getSelection());
		// Stored inverted: a checked enable box writes false for the disable key.
		preferences.setValue(PREFERENCE_DISABLE_HOVER, !this.buttonEnableHover.getSelection());
		// The timeout is saved as the trimmed text exactly as typed, so an empty field stores an
		// empty string.
		preferences.setValue(PREFERENCE_HOVER_TIMEOUT, this.textHoverTimeout.getText().trim());
		ModelPlugin.getDefault().savePluginPreferences();
		return super.performOk();
	}
	
	@Override
	protected void performDefaults() {
		// Loads the current preference values, each falling back to its registered default when
		// unset, then syncs the enabled state of the timeout widgets with the hover checkbox.
		Preferences preferences = ModelPlugin.getDefault().getPluginPreferences();
		this.buttonLabels.setSelection(preferences.getBoolean(PREFERENCE_FORMAT_LABELS));
		this.buttonEnableHover.setSelection(!preferences.getBoolean(PREFERENCE_DISABLE_HOVER));
		this.textHoverTimeout.setText(preferences.getString(PREFERENCE_HOVER_TIMEOUT));
		this.labelHoverTimeout.setEnabled(this.buttonEnableHover.getSelection());
		this.textHoverTimeout.setEnabled(this.buttonEnableHover.getSelection());
		super.performDefaults();
	}

}
