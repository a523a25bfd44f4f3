/*
 * Holds the user-interface strings for the plug-in's UI classes as public static fields that
 * Eclipse's NLS mechanism fills in once from a properties bundle. When the class is first
 * initialized, its static block calls NLS.initializeMessages, which reads the bundle named by
 * BUNDLE_NAME for the current locale. It assigns each entry to the field whose name equals its
 * key, and callers then read the fields directly. Adding a string means adding both a field here
 * and a key with the same name in the properties file.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to reach its static loading helper and keeps no per-instance state. The fields
 * have no initializers and are filled by the static block at the end of the class body. The JVM
 * runs that block before any read from outside the class, so callers see loaded values rather than
 * null.
 */
public class Messages extends NLS 
{
    /**
     * Dotted base name of the properties resource: NLS turns the dots into path separators, so it
     * names messages.properties in this same package. NLS tries locale-specific variants such as
     * messages_de.properties before falling back to the plain file. If this class or the resource
     * moves to another package, this string must change too, or the fields end up holding NLS's
     * missing-message text instead of real strings.
     */
    private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.rdt.ui.nls.messages";

    /**
     * Private so the class is never instantiated; all access goes through the static fields.
     */
    private Messages() {}

    /**
     * Each field must stay public, static and non-final, because NLS only assigns fields with
     * exactly those modifiers and would skip a final one. The name must match the bundle key
     * character for character, including case. A key with no matching field is reported as unused,
     * and a field with no key receives a placeholder message naming the missing key.
     */
    public static String ConnectorNodeAdapter_model;
    public static String ConnectorNodeAdapter_name;
    public static String ConnectorNodeAdapter_uri;

    /**
     * The part of each name before the underscore groups the keys; NLS ignores that structure and
     * treats the whole name as one flat key, so renaming only the field or only the key breaks the
     * link between them.
     */
    public static String DebugLaunchUtils_debugTargetName;

    /**
     * The category and name entries below are separate keys, so each heading and property label is
     * translated on its own; this class neither combines nor formats them.
     */
    public static String DebugMessages_categoryArguments;
    public static String DebugMessages_categoryException;
    public static String DebugMessages_categoryModel;
    public static String DebugMessages_categoryResult;
    public static String DebugMessages_categoryRule;
    public static String DebugMessages_categoryScript;
    public static String DebugMessages_categoryTemplate;
    public static String DebugMessages_descriptionProperties;
    public static String DebugMessages_nameEncoding;
    public static String DebugMessages_nameException;
    public static String DebugMessages_nameFile;
    public static String DebugMessages_nameMessage;
    public static String DebugMessages_nameResult;

    public static String DeclarationPart_tooltipOpen;

    /**
     * Field order has no effect on loading, since NLS matches by name, which is why one prefix can
     * appear in several blocks, as the export options page entries do just below.
     */
    public static String ExportOptionsPage_buttonBrowse;
    public static String ExportOptionsPage_checkCopyJars;
    public static String ExportOptionsPage_checkObfuscateJars;
    public static String ExportOptionsPage_dialogMessage;
    public static String ExportOptionsPage_groupDirectory;
    public static String ExportOptionsPage_groupOptions;
    public static String ExportOptionsPage_message;
    public static String ExportOptionsPage_messageEmptyDirectory;
    public static String ExportOptionsPage_messageNotDirectory;
    public static String ExportOptionsPage_noteCompiler;
    public static String ExportOptionsPage_title;

    /**
     * Same prefix as the block above; splitting keys into separate groups changes nothing at load
     * time.
     */
    public static String ExportOptionsPage_groupObfuscate;
    public static String ExportOptionsPage_noteObfuscate;

    public static String ExportOptionsPage_buttonAdvanced;
    public static String ExportOptionsPage_buttonAdvancedOff;

    public static String FilterEmptyTypesAction_text;

    public static String FilterFeaturesAction_text;

    public static String FilterVisibilityAction_text;

    public static String GenerateActionGroup_menuSource;

    public static String GroupByAction_groupByPackages;
    public static String GroupByAction_groupByProjects;

    public static String InternalCompilerPreferencePage_link;
    public static String InternalCompilerPreferencePage_title;

    public static String InternalDebugEditor_partName;
    public static String InternalDebugEditor_partNameOf;
    public static String InternalDebugEditor_sectionNodes;
    public static String InternalDebugEditor_sectionProperties;

    public static String InternalDeployConfigurationWizard_jobName;
    public static String InternalDeployConfigurationWizard_title;

    public static String InternalMDWLaunchPreferencePage_checkDebugHierarchy;
    public static String InternalMDWLaunchPreferencePage_checkForceOverwrite;
    public static String InternalMDWLaunchPreferencePage_groupDebug;
    public static String InternalMDWLaunchPreferencePage_groupTextGeneration;
    public static String InternalMDWLaunchPreferencePage_labelGeneralSettings;
    public static String InternalMDWLaunchPreferencePage_link;

    public static String InternalOpenAction_name;

    public static String InternalOrganizeImportsOperation_taskName;

    public static String InternalPackageElementWizardPage_labelName;
    public static String InternalPackageElementWizardPage_messageNameConflict;

    public static String InternalProjectWizard_title;

    public static String InternalRDTUIPlugin_breakpointType;

    public static String InternalScriptsView_menuLayout;
    public static String InternalScriptsView_messageBuilding;
    public static String InternalScriptsView_messageEmptyProject;
    public static String InternalScriptsView_messageEmptyTypes;

    public static String InternalScriptWizard_title;

    public static String InternalSearchPage_checkCaseSensitive;
    public static String InternalSearchPage_groupLimitTo;
    public static String InternalSearchPage_groupSearchFor;
    public static String InternalSearchPage_searchTitle;

    public static String InternalTypeSelectionDialog_labelType;
    public static String InternalTypeSelectionDialog_message;

    public static String JavaScriptWizardParticipant_name;

    /**
     * Every field holds the raw bundle text as loaded; inserting arguments, for example with
     * NLS.bind, has to happen where the string is used.
     */
    public static String LaunchConfigurationExporterImpl_invalidLaunch;

    public static String LaunchConfigurationExportOperation_jobName;

    public static String LaunchConfigurationPage_descriptionProject;
    public static String LaunchConfigurationPage_descriptionRule;
    public static String LaunchConfigurationPage_descriptionTemplate;
    public static String LaunchConfigurationPage_labelLaunch;
    public static String LaunchConfigurationPage_message;
    public static String LaunchConfigurationPage_messageEmptyLaunch;
    public static String LaunchConfigurationPage_messageNoLaunchAvailable;
    public static String LaunchConfigurationPage_title;

    public static String LaunchReport_messageTerminated;
    public static String LaunchReport_prefixWriteFailed;

    public static String LaunchReportPage_linkOpenDebug;

    /**
     * These limit keys and the SearchPatternGroup limit keys further down are distinct entries, so
     * if their wording should match, both must be changed in the properties file.
     */
    public static String LimitToKind_limitAll;
    public static String LimitToKind_limitReferences;
    public static String LimitToKind_limitDeclarations;

    public static String MDWDebugModelPresentation_errorDebuggerNotRespond;
    public static String MDWDebugModelPresentation_labelLine;
    public static String MDWDebugModelPresentation_labelNotAvailable;
    public static String MDWDebugModelPresentation_labelOutOfSynch;
    public static String MDWDebugModelPresentation_labelRunning;
    public static String MDWDebugModelPresentation_labelSuspended;
    public static String MDWDebugModelPresentation_labelTerminated;
    /**
     * The terminated label exists twice with different casing because NLS performs no case
     * conversion, so each casing needs its own translated entry.
     */
    public static String MDWDebugModelPresentation_labelTerminatedLowercased;

    public static String MDWElementWizardPage_buttonBrowse;
    public static String MDWElementWizardPage_dialogFolderMessage;
    public static String MDWElementWizardPage_dialogFolderTitle;
    public static String MDWElementWizardPage_dialogPackageMessage;
    public static String MDWElementWizardPage_dialogPackageTitle;
    public static String MDWElementWizardPage_labelPackage;
    public static String MDWElementWizardPage_labelSourceFolder;
    public static String MDWElementWizardPage_messageEmptyFolder;
    public static String MDWElementWizardPage_messageFolderNotSource;
    public static String MDWElementWizardPage_messageProjectClosed;
    public static String MDWElementWizardPage_messageProjectNotMDW;
    public static String MDWElementWizardPage_messageRootNotExists;
    public static String MDWElementWizardPage_messageRootNotFolder; 

    public static String MDWLaunchManagerImpl_jobRefreshName;

    public static String MDWMainTab_buttonBrowse;
    public static String MDWMainTab_columnName;
    public static String MDWMainTab_columnType;
    public static String MDWMainTab_columnValue;
    public static String MDWMainTab_groupMain;
    public static String MDWMainTab_messageChooseRules;
    public static String MDWMainTab_messageChooseTemplate;
    public static String MDWMainTab_messageEmptyRule;
    public static String MDWMainTab_messageEmptyTemplate;
    public static String MDWMainTab_messageRule;
    public static String MDWMainTab_messageTemplate;
    public static String MDWMainTab_radioRule;
    public static String MDWMainTab_radioTemplate;
    public static String MDWMainTab_tabName;
    public static String MDWMainTab_titleProject;
    public static String MDWMainTab_titleRule;
    public static String MDWMainTab_titleTemplate;

    public static String MDWSearchQuery_labelDeclaration;
    public static String MDWSearchQuery_labelOccurrence;
    public static String MDWSearchQuery_labelReference;
    public static String MDWSearchQuery_queryName;
    public static String MDWSearchQuery_scope;

    public static String MetamodelReferenceWizardPage_buttonDeselectAll;
    public static String MetamodelReferenceWizardPage_buttonSelectAll;
    public static String MetamodelReferenceWizardPage_description;
    public static String MetamodelReferenceWizardPage_tableTitle;
    public static String MetamodelReferenceWizardPage_title;

    public static String MQLScriptWizardParticipant_name;

    public static String NewWizardsActionGroup_menuNew;

    public static String NodesSectionPart_displayChildren;
    public static String NodesSectionPart_displayComplete;
    public static String NodesSectionPart_nameComplete;

    public static String OpenDebugHierarchyAction_text;

    public static String OrganizeImportsAction_jobName;
    public static String OrganizeImportsAction_name;

    /**
     * Each severity level gets its text from its own key, so adding a level means adding a new
     * field and key pair here and in the bundle.
     */
    public static String ProblemsConfigurationBlock_categorySubtypeMember;
    public static String ProblemsConfigurationBlock_categorySubtypeMemberSelf;
    public static String ProblemsConfigurationBlock_labelSecurityLevel;
    public static String ProblemsConfigurationBlock_levelError;
    public static String ProblemsConfigurationBlock_levelIgnore;
    public static String ProblemsConfigurationBlock_levelWarning;

    public static String ProjectDropDownAction_dialogMessage;
    public static String ProjectDropDownAction_dialogTitle;
    public static String ProjectDropDownAction_tooltip;

    public static String ProjectWizardPage_buttonBrowse;
    public static String ProjectWizardPage_description;
    public static String ProjectWizardPage_dialogMessage;
    public static String ProjectWizardPage_groupContents;
    public static String ProjectWizardPage_labelDirectory;
    public static String ProjectWizardPage_labelName;
    public static String ProjectWizardPage_messageConflict;
    public static String ProjectWizardPage_messageEmptyDirectory;
    public static String ProjectWizardPage_messageEmptyName;
    public static String ProjectWizardPage_radioExisting;
    public static String ProjectWizardPage_radioWorkspace;
    public static String ProjectWizardPage_title;

    public static String RCPLaunchConfigurationExporter_taskDeploy;
    public static String RCPLaunchConfigurationExporter_taskDeployName;

    public static String RDTPreferencePage_labelMain;

    public static String RemoveAllAction_text;

    public static String ReportModelUI_typeDirectory;

    public static String ReportOpenActionGroup_menuOpenWith;

    public static String ScriptWizardPage_buttonBrowse;
    public static String ScriptWizardPage_description;
    public static String ScriptWizardPage_dialogTitle;
    public static String ScriptWizardPage_labelLanguage;
    public static String ScriptWizardPage_labelName;
    public static String ScriptWizardPage_labelType;
    public static String ScriptWizardPage_title;

    public static String SearchAction_scopeHierarchy;
    public static String SearchAction_scopeProject;
    public static String SearchAction_scopeWorkingSet;
    public static String SearchAction_scopeWorkspace;

    public static String SearchDebugNodeAction_name;

    public static String SearchForKind_library;
    public static String SearchForKind_macro;
    public static String SearchForKind_rule;
    public static String SearchForKind_ruleset;
    public static String SearchForKind_script;
    public static String SearchForKind_textTemplate;

    /**
     * Singular and plural match labels, and their potential-match variants, are separate keys
     * because NLS offers no plural rules; choosing between them is left to the code that reads
     * them.
     */
    public static String SearchLabelProvider_labelManyMatch;
    public static String SearchLabelProvider_labelManyMatchPotential;
    public static String SearchLabelProvider_labelMatches;
    public static String SearchLabelProvider_labelOneMatch;
    public static String SearchLabelProvider_labelOneMatchPotential;

    public static String SearchNameAction_errorMessage;
    public static String SearchNameAction_errorTitle;

    public static String SearchPatternGroup_limitDeclarations;
    public static String SearchPatternGroup_limitReferences;

    public static String SearchUtil_scopeHierarchy;
    public static String SearchUtil_scopeProjectMany;
    public static String SearchUtil_scopeProjectOne;
    public static String SearchUtil_scopeSelection;
    public static String SearchUtil_scopeWorkingSet;
    public static String SearchUtil_scopeWorkspace;

    public static String ShowDeclaringTypeAction_text;
    public static String ShowInheritedAction_text;
    public static String ShowReturnTypeAction_text;

    /**
     * Loaded verbatim like every other field, since NLS.initializeMessages does no formatting; any
     * placeholders in the bundle text stay in the field until a caller substitutes them.
     */
    public static String StatusBarUpdater_nItemsSelected;

    public static String TemplateModelParameterValue_messageDirectoryNotExists;
    public static String TemplateModelParameterValue_messageEmptyConnector;
    public static String TemplateModelParameterValue_messageEmptyMetamodel;
    public static String TemplateModelParameterValue_messageEmptyUri;
    public static String TemplateModelParameterValue_messageFileIsDirectory;
    public static String TemplateModelParameterValue_messageFileNotDirectory;
    public static String TemplateModelParameterValue_messageFileNotExists;
    public static String TemplateModelParameterValue_messageInvalidConnector;
    public static String TemplateModelParameterValue_messageInvalidDirection;
    public static String TemplateModelParameterValue_messageInvalidMetamodel;
    public static String TemplateModelParameterValue_tooltipClickHere;
    public static String TemplateModelParameterValue_typeDirectory;
    public static String TemplateModelParameterValue_typeFilename;
    public static String TemplateModelParameterValue_typeURI;

    public static String TemplateObjectParameterValue_messageEmpty;
    public static String TemplateObjectParameterValue_messageInvalid;
    public static String TemplateObjectParameterValue_messageInvalidCharacter;
    public static String TemplateObjectParameterValue_messageNotPrimitive;

    public static String TemplateParameterCellEditor_title;

    public static String TerminateAction_text;

    public static String TextDialogCellEditor_dialogMessage;
    public static String TextDialogCellEditor_dialogShellText;

    public static String TGLScriptWizardParticipant_name;

    public static String ToggleLayoutKindAction_text;
    public static String ToggleLinkingAction_text;

    /**
     * Four orientation labels, one per key; NLS assigns them independently, so a missing
     * translation for one does not affect the others.
     */
    public static String ToggleOrientationAction_orientationAutomatic;
    public static String ToggleOrientationAction_orientationHorizontal;
    public static String ToggleOrientationAction_orientationTypesOnly;
    public static String ToggleOrientationAction_orientationVertical;

    /**
     * New fields may go anywhere in the class as long as they have no initializer of their own. An
     * initializer placed after the static block would run later and overwrite the text that NLS
     * loaded.
     */
    public static String VMLaunchDebugger_errorFreeSocket;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}
