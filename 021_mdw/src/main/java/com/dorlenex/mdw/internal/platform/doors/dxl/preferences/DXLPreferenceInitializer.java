/*
 * Registers default values for the keys of the DXL plug-in's preference store: the editor
 * highlighting switches, a color and an SWT font style for each kind of token, the debug launch
 * switches and the path of the DXL help file. setDefault only sets the fallback used while the
 * user has stored no value, so these calls never overwrite a user's choice.
 * DXLLaunchPreferencePage reads these same defaults back in performDefaults.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.DoorsLocator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;

/**
 * Initialize Default Preference Values
 */
public class DXLPreferenceInitializer extends AbstractPreferenceInitializer {

    @Override
    public void initializeDefaultPreferences() {
        // This is the same store that DXLPreferences and the pages use, so these defaults are what
        // their getters return until the user changes a value.
        IPreferenceStore store = DXLActivator.getDefault().getPreferenceStore();
        
        // Editor
        store.setDefault(DXLPreferences.MARK_OCCURENCES, true);
        store.setDefault(DXLPreferences.MATCHING_BRACKETS, true);
        // PreferenceConverter keeps the RGB as a string under the key, so readers must go through
        // PreferenceConverter rather than reading a raw int.
        PreferenceConverter.setDefault(store, DXLPreferences.MATCHING_BRACKETS_COLOR, new RGB(192, 192, 192));
                
        // Colors
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_KEYWORD, new RGB(127, 0, 85));
        // Style values are SWT font style bits, here SWT.BOLD or SWT.NORMAL.
        store.setDefault(DXLPreferences.STYLE_KEYWORD, SWT.BOLD);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_BUILIN_CONSTANT, new RGB(127, 0, 85));
        store.setDefault(DXLPreferences.STYLE_BUILIN_CONSTANT, SWT.BOLD);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_BUILIN_FUNCTION, new RGB(63, 95, 191));
        store.setDefault(DXLPreferences.STYLE_BUILIN_FUNCTION, SWT.BOLD);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_BUILIN_TYPE, new RGB(127, 0, 85));
        store.setDefault(DXLPreferences.STYLE_BUILIN_TYPE, SWT.BOLD);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_TEXT, new RGB(0, 0, 0));
        store.setDefault(DXLPreferences.STYLE_TEXT, SWT.NORMAL);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_STRING, new RGB(42, 0, 255));
        store.setDefault(DXLPreferences.STYLE_STRING, SWT.NORMAL);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_NUMBER, new RGB(42, 0, 255));
        store.setDefault(DXLPreferences.STYLE_NUMBER, SWT.NORMAL);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_COMMENT, new RGB(63, 127, 95));
        store.setDefault(DXLPreferences.STYLE_COMMENT, SWT.NORMAL);
        
        PreferenceConverter.setDefault(store, DXLPreferences.COLOR_COMMENT_MULTI, new RGB(63, 95, 191));
        store.setDefault(DXLPreferences.STYLE_COMMENT_MULTI, SWT.NORMAL);
        
        // Debug preferences
        store.setDefault(DXLPreferences.DEBUG_INJECT_INCLUDES, true);
        // Library stepping starts off, and the launch page enables its box only while includes,
        // which default to true, are on.
        store.setDefault(DXLPreferences.DEBUG_INJECT_DOORS_LIBRARIES, false);
        store.setDefault(DXLPreferences.DEBUG_DISPLAY_HCR_DIALOG, true);
        
        // doors installation, if known use dxl.chm from doors installation folder
        String doorsPath = DoorsLocator.getDoorsHome();
        if ("".equals(doorsPath)) {
            // An empty default means no help file is configured until the user picks one.
            store.setDefault(DXLPreferences.HELP_CHM_PATH, "");
        } else {
            // This uses a backslash separator, so a home of C:\Tools gives C:\Tools\help\dxl.chm.
            store.setDefault(DXLPreferences.HELP_CHM_PATH, doorsPath + "\\help\\dxl.chm");
        }
    }

}
