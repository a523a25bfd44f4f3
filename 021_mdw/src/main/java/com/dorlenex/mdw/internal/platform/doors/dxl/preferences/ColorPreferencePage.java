/*
 * Preference page for the syntax colors of the DXL editor, with one color chooser for each kind of
 * token, each bound to a key in the plug-in's preference store. The field editor base class loads
 * every chooser from that store when the page opens and writes it back on Apply or OK, so the page
 * keeps no state of its own.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class ColorPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

    public ColorPreferencePage() {
        super(FieldEditorPreferencePage.GRID);
        // Every field editor reads and writes through this store, so the keys below resolve
        // against the same store where DXLPreferenceInitializer registers their default colors.
        setPreferenceStore(DXLActivator.getDefault().getPreferenceStore());
        setDescription("Syntax Coloring");        
    }
    
    @Override
    public void createFieldEditors() {
        // Only the COLOR keys get editors here; the paired STYLE keys from DXLPreferences keep
        // whatever the store holds.
        addField(new ColorFieldEditor(DXLPreferences.COLOR_KEYWORD, "Keywords:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_BUILIN_CONSTANT, "Constants:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_BUILIN_FUNCTION, "Built-in Functions:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_BUILIN_TYPE, "Built-in Types:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_TEXT, "Text:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_STRING, "Strings:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_NUMBER, "Numbers:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_COMMENT, "Comment:", getFieldEditorParent()));
        addField(new ColorFieldEditor(DXLPreferences.COLOR_COMMENT_MULTI, "Multi-line Comment:", getFieldEditorParent()));
    }

    @Override
    public void init(IWorkbench workbench) {
        // nothing
    }

}
