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
public class MQLEditorPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public MQLEditorPreferencePage() {
		// GRID lays out each field editor's label and control in aligned columns.
		super(GRID);
		// The store must be set before createFieldEditors runs, because FieldEditorPreferencePage
		// loads and stores every field through this store.
		setPreferenceStore(MLUIPlugin.getDefault().getPreferenceStore());
		setDescription(Messages.MQLEditorPreferencePage_description);
	}
	
	/*
	 * @see FieldEditorPreferencePage#createFieldEditors
	 */
	public void createFieldEditors() {

        // Each key ties the field to its stored color, and fields appear in the order they are
        // added.
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_MDW_KEYWORD, Messages.MQLEditorPreferencePage_labelKeyword, getFieldEditorParent()));
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_MDW_TEXT, Messages.MQLEditorPreferencePage_labelText, getFieldEditorParent()));
        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_MDW_STRING, Messages.MQLEditorPreferencePage_labelString, getFieldEditorParent()));

        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_MDW_COMMENT, Messages.MQLEditorPreferencePage_labelComment, getFieldEditorParent()));

        addField(new ColorFieldEditor(MDWLanguagesPreferencesConstants.COLOR_MDW_JAVADOC_DEFAULT, Messages.MQLEditorPreferencePage_labelJavadoc, getFieldEditorParent()));
	}

	/*
	 * @see IWorkbenchPreferencePage#init
	 */
	public void init(IWorkbench workbench) {
	}
}
