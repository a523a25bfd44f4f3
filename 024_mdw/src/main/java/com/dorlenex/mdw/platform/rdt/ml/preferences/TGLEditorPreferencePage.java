package com.dorlenex.mdw.platform.rdt.ml.preferences;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class represents a preference page that is contributed to the Preferences dialog. By
 * sub-classing <samp>FieldEditorPreferencePage</samp>, we can use the field support built into JFace
 * that allows us to create a page that is small and knows how to save, restore and apply itself.
 * <p>
 * This page is used to modify preferences only. They are stored in the preference store that
 * belongs to the main plug-in class. That way, preferences can be accessed directly via the
 * preference store.
 */
public class TGLEditorPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public TGLEditorPreferencePage() {
		// GRID aligns each field's label and color button in columns.
		super(GRID);
		// This is the same plug-in store the MQL page uses. It must be set here, before the fields
		// are created and loaded from it.
		setPreferenceStore(MLUIPlugin.getDefault().getPreferenceStore());
		setDescription(Messages.TGLEditorPreferencePage_description);
	}
	
	/*
	 * @see FieldEditorPreferencePage#createFieldEditors
	 */
	public void createFieldEditors() {
        // Fields appear in the order they are added, and each one reads and writes the color
        // stored under its key.
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_GEN_DIRECTIVE, Messages.TGLEditorPreferencePage_labelDirective, getFieldEditorParent()));
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_GEN_MACRO, Messages.TGLEditorPreferencePage_labelMacro, getFieldEditorParent()));
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_GEN_INTERPOLATION, Messages.TGLEditorPreferencePage_labelDynamicText, getFieldEditorParent()));

        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_GEN_TEXT, Messages.TGLEditorPreferencePage_labelText, getFieldEditorParent()));
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_GEN_STRING, Messages.TGLEditorPreferencePage_labelString, getFieldEditorParent()));

        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_GEN_COMMENT, Messages.TGLEditorPreferencePage_labelComment, getFieldEditorParent()));
	}

	/*
	 * @see IWorkbenchPreferencePage#init
	 */
	public void init(IWorkbench workbench) {
	}
}
