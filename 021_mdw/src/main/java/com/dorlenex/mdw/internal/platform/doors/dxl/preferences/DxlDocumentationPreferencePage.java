/*
 * Preference page where the user points the DXL help at a dxl.chm file. A single file chooser
 * bound to HELP_CHM_PATH loads and stores the path through the plug-in's store, whose default
 * DXLPreferenceInitializer builds from the DOORS home.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DxlDocumentationPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

    public DxlDocumentationPreferencePage() {
        super(FieldEditorPreferencePage.GRID);
        setPreferenceStore(DXLActivator.getDefault().getPreferenceStore());
        
        StringBuffer buffer = new StringBuffer();
        buffer.append("The DXL Editor can display the DOORS DXL Reference Manual in the Eclipse Help.\n");
        buffer.append("Please enter the location of the 'dxl.chm' file, in your DOORS install directory.");
        setDescription(buffer.toString());
    }
   
    @Override
    public void createFieldEditors() {
        // getChmPath in DXLPreferences reads this same key, so a saved path takes effect there at
        // once.
        FileFieldEditor fe = new FileFieldEditor(DXLPreferences.HELP_CHM_PATH, "File:", getFieldEditorParent());
        addField(fe);
    }

    @Override
    public void init(IWorkbench workbench) {
        // nothing
    }

}
