/*
 * Keeps a check-box editor action in step with the plug-in's mark-occurrences preference in both
 * directions. Running the action writes the checked state into the preference. A listener on the
 * preference store moves the check mark when that preference changes elsewhere. The action is
 * enabled only while its target editor is a DXL editor, and dispose must be called to detach the
 * listener from the store.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLImageRegistry;
import com.dorlenex.mdw.internal.platform.doors.dxl.editor.DXLEditor;
import com.dorlenex.mdw.internal.platform.doors.dxl.preferences.DXLPreferences;

import java.util.ResourceBundle;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.services.IDisposable;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.TextEditorAction;

/**
 * Marks occurrences action
 */
public class ToggleMarkOccurrencesAction extends TextEditorAction implements IPropertyChangeListener, IDisposable {

	public ToggleMarkOccurrencesAction() {
		// Label, tooltip and similar texts come from the DXLEditor resource bundle, under keys
		// that start with the given prefix.
		super(ResourceBundle.getBundle(DXLEditor.class.getName()), "ToggleMarkOccurences.", null, IAction.AS_CHECK_BOX);
		setImageDescriptor(DXLImageRegistry.getDescriptor(DXLImageRegistry.ETOOL_MARK_OCCURRENCES));
		setDisabledImageDescriptor(DXLImageRegistry.getDescriptor(DXLImageRegistry.DTOOL_MARK_OCCURRENCES));
		getPreferenceStore().addPropertyChangeListener(this);
		// Sets the initial check mark and enabled state from the current preference and editor,
		// which is null at this point, so the action starts disabled.
		update();
	}

	public void dispose() {
		getPreferenceStore().removePropertyChangeListener(this);
	}

	private IPreferenceStore getPreferenceStore() {
		return DXLActivator.getDefault().getPreferenceStore();
	}

	@Override
	public void run() {
		DXLPreferences.setMarkOccurrences(isChecked());
	}

	public void update() {
		this.setChecked(DXLPreferences.isMarkOccurrences());
		// A null or non-DXL editor leaves the action disabled, while its check mark still mirrors
		// the preference.
		this.setEnabled(getTextEditor() instanceof DXLEditor);
	}

	@Override
	public void setEditor(ITextEditor editor) {
		super.setEditor(editor);
		// Re-evaluates both states each time the action is retargeted to another editor.
		update();
	}

	public void propertyChange(PropertyChangeEvent event) {
		if (event.getProperty().equals("com.dorlenex.mdw.platform.doors.dxl.occurrences")) {
			// The new value is read through toString, so a stored Boolean true and the string
			// "true" both check the box; any other value unchecks it.
			this.setChecked(Boolean.valueOf(event.getNewValue().toString()).booleanValue());
		}
	}
}
