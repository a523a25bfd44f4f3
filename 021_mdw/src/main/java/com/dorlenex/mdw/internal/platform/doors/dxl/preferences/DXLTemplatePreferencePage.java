/*
 * Template preference page for the DXL editor, built on the platform page: it edits the
 * activator's template store, takes context types from its registry and keeps page settings in the
 * plug-in's preference store.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import org.eclipse.ui.texteditor.templates.TemplatePreferencePage;

/**
 * Preference page for editing templates used by the DXL editor
 *
 */
public class DXLTemplatePreferencePage extends TemplatePreferencePage {

	public DXLTemplatePreferencePage() {
		setPreferenceStore(DXLActivator.getDefault().getPreferenceStore());
		setTemplateStore(DXLActivator.getDefault().getTemplateStore());
		setContextTypeRegistry(DXLActivator.getDefault().getContextTypeRegistry());
	}

	@Override
	protected boolean isShowFormatterSetting() {
		// no formatter
		return false;
	}
}
