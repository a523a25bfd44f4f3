/*
 * Edits code templates through the standard template preference page, supplying it with the
 * preference store, template store and context type registry of the CodeTemplateEditorUI
 * singleton, and saves that plug-in's preferences when OK is pressed.
 */
package com.dorlenex.mdw.platform.rdt.ml.preferences;

import com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates.CodeTemplateEditorUI;

import org.eclipse.ui.texteditor.templates.TemplatePreferencePage;

/**
 * Preference page for code templates.
 * 
 * @see TemplatePreferencePage
 */
public class CodeTemplatePreferencePage extends TemplatePreferencePage {

	/**
	 * Creates a new preference page.
	 */
	public CodeTemplatePreferencePage() {
		setPreferenceStore(CodeTemplateEditorUI.getDefault().getPreferenceStore());
		setTemplateStore(CodeTemplateEditorUI.getDefault().getTemplateStore());
		setContextTypeRegistry(CodeTemplateEditorUI.getDefault().getContextTypeRegistry());
	}
	
	/*
	 * @see org.eclipse.ui.texteditor.templates.TemplatePreferencePage#isShowFormatterSetting()
	 */
	protected boolean isShowFormatterSetting() {
		return false;
	}

	/*
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	@Override
	public boolean performOk() {
		// The base page commits its changes first; the plug-in preferences are then saved, and the
		// base result is returned unchanged.
		boolean ok= super.performOk();
		
		CodeTemplateEditorUI.getDefault().savePluginPreferences();
		
		return ok;
	}
	
}
