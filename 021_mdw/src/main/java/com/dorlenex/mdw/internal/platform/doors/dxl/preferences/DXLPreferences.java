/*
 * Catalogue of the DXL plug-in's preference keys, plus static getters and setters over them, so
 * callers need not look up the store themselves. Most values live in the activator's preference
 * store, whose defaults DXLPreferenceInitializer registers. The two variables-view switches live
 * instead in the activator's dialog settings, where an unset key reads as false. Every accessor
 * goes through DXLActivator.getDefault(), so the plug-in must be active before any call, and
 * setters write straight through with no validation.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.preferences;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;

import org.eclipse.jface.preference.IPreferenceStore;

@SuppressWarnings("deprecation")
public class DXLPreferences {

    /**
     * Key strings are what is persisted, so renaming one drops any value a user has already saved
     * under it.
     */
    public final static String MARK_OCCURENCES = "com.dorlenex.mdw.platform.doors.dxl.occurrences";

    public final static String MATCHING_BRACKETS = "com.dorlenex.mdw.platform.doors.dxl.matchingBrackets";

    public final static String MATCHING_BRACKETS_COLOR = "com.dorlenex.mdw.platform.doors.dxl.matchingBracketsColor";

    // Colors

    public static final String COLOR_KEYWORD = "color.keyword";
    public static final String COLOR_BUILIN_CONSTANT = "color.builtinConstant";
    public static final String COLOR_BUILIN_FUNCTION = "color.builtinFunction";
    public static final String COLOR_BUILIN_TYPE = "color.builtinType";
    public static final String COLOR_TEXT = "color.text";
    public static final String COLOR_STRING = "color.string";
    public static final String COLOR_NUMBER = "color.number";
    public static final String COLOR_COMMENT = "color.singleLineComment";
    public static final String COLOR_COMMENT_MULTI = "color.multiLineComment";

    /**
     * Each STYLE key pairs with the COLOR key of the same token and holds SWT font style bits;
     * ColorPreferencePage edits only the colors.
     */
    public static final String STYLE_KEYWORD = "style.keyword";
    public static final String STYLE_BUILIN_CONSTANT = "style.builtinConstant";
    public static final String STYLE_BUILIN_FUNCTION = "style.builtinFunction";
    public static final String STYLE_BUILIN_TYPE = "style.builtinType";
    public static final String STYLE_TEXT = "style.text";
    public static final String STYLE_STRING = "style.string";
    public static final String STYLE_NUMBER = "style.number";
    public static final String STYLE_COMMENT = "style.singleLineComment";
    public static final String STYLE_COMMENT_MULTI = "style.multiLineComment";

    public final static String DEBUG_INJECT_INCLUDES = "com.dorlenex.mdw.platform.doors.dxl.debug.injectIncludes";

    public final static String DEBUG_INJECT_DOORS_LIBRARIES = "com.dorlenex.mdw.platform.doors.dxl.debug.injectDoorsLibraries";
    
    /**
     * These two keys are kept in dialog settings rather than the preference store, which is why
     * they stay private and are reached only through the accessors below.
     */
    private final static String DEBUG_DISPLAY_GLOBAL_VARIABLES = "dxl.debug.variables.globalVariableWanted";
    private final static String DEBUG_SORT_VARIABLES = "dxl.debug.variables.sort";

    /**
     * Package-private because it is only used by the initializer and the launch page in this
     * package; outside code goes through the accessors below.
     */
    final static String DEBUG_DISPLAY_HCR_DIALOG = "com.dorlenex.mdw.platform.doors.dxl.debug.displayOutOfSynchDialog";

    // path of the DXL help file
    public static final String HELP_CHM_PATH = "com.dorlenex.mdw.platform.doors.dxl.help.chmPath";

    /**
     * The store is resolved through the activator on every call rather than cached.
     */
    private static IPreferenceStore getPreferenceStore() {
        return DXLActivator.getDefault().getPreferenceStore();
    }

    public static boolean isMarkOccurrences() {
        // getBoolean falls back to the registered default, which is true for this key, and to
        // false if no default exists.
        return getPreferenceStore().getBoolean(MARK_OCCURENCES);
    }
    
    public static void setMarkOccurrences(boolean value) {
        getPreferenceStore().setValue(MARK_OCCURENCES, value);
    }
    
    public static boolean isDebugIncludes() {
        return getPreferenceStore().getBoolean(DEBUG_INJECT_INCLUDES);
    }
    
    public static void setDebugIncludes(boolean value) {
        getPreferenceStore().setValue(DEBUG_INJECT_INCLUDES, value);
    }
    
    public static boolean isDebugDXLLibraries() {
        return getPreferenceStore().getBoolean(DEBUG_INJECT_DOORS_LIBRARIES);
    }
    
    public static void setDebugDXLLibraries(boolean value) {
        getPreferenceStore().setValue(DEBUG_INJECT_DOORS_LIBRARIES, value);
    }
    
    public static boolean isSortVariableEnabled() {
        // A missing dialog-settings key reads as false, so sorting stays off until the setter has
        // run once.
        return DXLActivator.getDefault().getDialogSettings().getBoolean(DEBUG_SORT_VARIABLES);
    }
    
    public static void setSortVariableEnabled(boolean value) {
        // This bypasses the preference store, so the preference pages' OK and defaults handling
        // never touches this value.
        DXLActivator.getDefault().getDialogSettings().put(DEBUG_SORT_VARIABLES, value);
    }
    
    public static boolean isGlobalVariableDisplayWanted() {
        return DXLActivator.getDefault().getDialogSettings().getBoolean(DEBUG_DISPLAY_GLOBAL_VARIABLES);
    }

    public static void setGlobalVariableDisplayWanted(boolean value) {
        DXLActivator.getDefault().getDialogSettings().put(DEBUG_DISPLAY_GLOBAL_VARIABLES, value);
    }
    
    
    /**
     * @return the path of the file containing the help information
     */
    public static String getChmPath() {
        // Returns an empty string when the user set nothing and the initializer found no DOORS
        // home.
        return getPreferenceStore().getString(HELP_CHM_PATH);
    }

    public static void setChmPath(String value) {
        // The path is stored as given, with no check that the file exists.
        getPreferenceStore().setValue(HELP_CHM_PATH, value);
    }

    public static boolean isHCRErrorDialogEnabled() {
        return getPreferenceStore().getBoolean(DEBUG_DISPLAY_HCR_DIALOG);
    }
    
    public static void setHCRErrorDialogEnabled(boolean value) {
        // Read by DXLLaunchPreferencePage when it opens and written by it in performOk.
        getPreferenceStore().setValue(DEBUG_DISPLAY_HCR_DIALOG, value);
    }

}
