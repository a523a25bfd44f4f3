/*
 * Holds this plugin's localized message strings as public static fields. Eclipse NLS fills them
 * from a properties bundle when the class is first loaded. Callers read the fields directly once
 * the class has been initialized.
 */
package com.dorlenex.mdw.ext.platform.rdt.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    /**
     * Base name of the resource bundle. NLS resolves it to the messages properties files in this
     * package, with locale-specific variants where present.
     */
    private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.rdt.nls.messages";

    /**
     * Each field name must match a key in the bundle exactly, because NLS assigns values by field
     * name.
     */
    public static String AbstractMDWLineBreakpoint_errorCantDebugAtLine;
    public static String AccessValidator_messageNotStatic;

    public static String BatchImageBuilder_messageAnalysing;
    public static String BatchImageBuilder_messageCleaning;
    public static String BuildMonitor_messageCompiling;

    public static String ElementScope_messageUnresolvedImport;

    public static String ImageBuilder_messageDuplicateLocator;
    public static String IncrementalImageBuilder_messageAnalysing;

    public static String InternalBuilder_messagePreparing;
    public static String InternalSearchScope_taskName;
    public static String InternalValidatorImpl_elementNotExists;
    public static String InternalValidatorImpl_emptyName;
    public static String InternalValidatorImpl_emptyPackageName;
    public static String InternalValidatorImpl_emptyProfileName;
    public static String InternalValidatorImpl_emptyProfileTypeName;
    public static String InternalValidatorImpl_emptyProjectName;
    public static String InternalValidatorImpl_emptyScriptName;
    public static String InternalValidatorImpl_emptyTypeName;
    public static String InternalValidatorImpl_invalidDirection;
    public static String InternalValidatorImpl_invalidName;
    public static String InternalValidatorImpl_invalidProfileTypeName;
    public static String InternalValidatorImpl_invalidScriptName;
    public static String InternalValidatorImpl_invalidTypeName;
    public static String InternalValidatorImpl_invalidVisibility;
    public static String InternalValidatorImpl_metamodelNotInDependencies;
    public static String InternalValidatorImpl_notRuleSet;
    public static String InternalValidatorImpl_notTextTemplate;
    public static String InternalValidatorImpl_packageNotExists;
    public static String InternalValidatorImpl_projectInvalidNature;
    public static String InternalValidatorImpl_projectNotExists;
    public static String InternalValidatorImpl_projectNotOpen;
    public static String InternalValidatorImpl_ruleNotExists;
    public static String InternalValidatorImpl_ruleNotVisible;
    public static String InternalValidatorImpl_rulesetNotExists;
    public static String InternalValidatorImpl_rulesetNotVisible;
    public static String InternalValidatorImpl_textTemplateNotVisible;

    public static String MDWThreadImpl_labelThread;

    public static String ResolveRequestorImpl_messageUnusedImport;
    public static String ResourcePattern_taskName;

    public static String TypeHierarchyManagerImpl_taskBuilding;

    static {
        // Runs once, when the class is loaded, so every field is bound before any caller can read
        // it.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor prevents instances; the class only holds static fields.
     */
    private Messages() {
    }
}
