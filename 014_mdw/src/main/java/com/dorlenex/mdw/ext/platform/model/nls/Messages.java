/*
 * Holds the plug-in's translatable user-interface strings as public static fields, which Eclipse's
 * NLS support fills from a properties bundle. Loading happens once, when the class is first
 * initialised: the static block hands the bundle's base name and this class to
 * NLS.initializeMessages. That call looks up the bundle files for the current locale and copies
 * each value into the field whose name equals its key. Code elsewhere reads the fields directly,
 * so any first read of a field triggers class initialisation and therefore sees the loaded text
 * rather than null. Beyond that lookup, the class keeps no state of its own.
 */
package com.dorlenex.mdw.ext.platform.model.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Declared final with a private constructor because it only exposes static fields and is never
 * instantiated. Extending NLS is what lets the initialisation call treat this class as a message
 * holder. Every String field below acts as a key: NLS matches it against the bundle by exact field
 * name, including case and every underscore.
 */
public final class Messages extends NLS {
  /**
   * Base name of the bundle, so the files resolved are messages.properties and its locale-suffixed
   * variants in the same package. Locale fallback follows the usual properties scheme: the most
   * specific variant present wins, and missing keys fall back toward the base file. Changing this
   * constant, or moving the properties file to another package, breaks every lookup at once. The
   * trailing marker tells Eclipse's string-externalisation check not to flag this literal itself
   * as text needing translation.
   */
  private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.model.nls.messages"; //$NON-NLS-1$
  /**
   * Each field is public, static and non-final, with no initialiser, because NLS assigns it by
   * reflection during class initialisation. A final field could not be assigned that way, and an
   * initialiser would add nothing, because any value it set would be replaced when NLS runs. A
   * field whose key is absent from the bundle does not stay null. NLS sets it to a diagnostic
   * "missing message" text naming the key, so the gap shows in the interface instead of throwing.
   */
  public static String AbstractModelSite_statusMultipleSelection;
  public static String AbstractTablesPreferencePage_labelMain;
  public static String AddReferenceDialog_labelDown;
  public static String AddReferenceDialog_labelUp;
  public static String BaseModelLabelProvider_anonymous;
  public static String BaseModelLabelProvider_docChangeable;
  public static String BaseModelLabelProvider_docContainer;
  public static String BaseModelLabelProvider_docContainment;
  public static String BaseModelLabelProvider_docMultiplicity;
  public static String BaseModelLabelProvider_docOpposite;
  public static String BaseModelLabelProvider_docOrdered;
  public static String BaseModelLabelProvider_docProperties;
  public static String BaseModelLabelProvider_docQualifiedPath;
  public static String BaseModelLabelProvider_docSuperTypes;
  public static String BlankTemplateSection_description;
  public static String BlankTemplateSection_name;
  public static String ColumnEditBlock_columnFeature;
  public static String ColumnEditBlock_columnWeight;
  public static String ColumnEditBlock_columnWidth;
  public static String ComboStringAttributeEditor_dialogEditTitle;
  public static String ConnectorUtil_dialogOpenTitle;
  public static String ContainmentInstancesSectionPart_toolBarText;
  public static String ContainmentPage_sectionInstances;
  public static String CSVExportAction_text;
  public static String CSVExportPage_csvExtensionDescription;
  public static String CSVExportPage_description;
  public static String CSVExportPage_errorDelimiter;
  public static String CSVExportPage_labelColumnHeaders;
  public static String CSVExportPage_labelOpenFile;
  public static String CSVExportPage_labelDelimiter;
  public static String CSVExportPage_title;
  public static String DeleteInstanceAction_label;
  /**
   * Keys come in Single and Many pairs here; each is a separate field and a separate bundle key.
   * Picking one at run time is the caller's choice, not something NLS does. A value holding
   * placeholders such as {0} is stored exactly as written. Substituting arguments takes a separate
   * formatting step, for example NLS.bind, at the point of use.
   */
  public static String DeleteInstanceDialog_deleteChildrenMany;
  public static String DeleteInstanceDialog_deleteChildrenSingle;
  public static String DeleteInstanceDialog_deleteThisMany;
  public static String DeleteInstanceDialog_deleteThisSingle;
  public static String DeleteInstanceDialog_messageConfirmMany;
  public static String DeleteInstanceDialog_messageConfirmSingle;
  public static String DeleteInstanceDialog_removeMany;
  public static String DeleteInstanceDialog_removeSingle;
  public static String DeleteInstanceDialog_respectiveFeatureName;
  public static String DoubleInputValidator_notValidStatus;
  public static String EditActionGroup_statusText;
  /**
   * The field-name prefix is spelled exactly as it stands, and the matching bundle keys must use
   * the same spelling. Correcting the name in only one place, either here or in the properties
   * file, would leave the field holding the missing-message text.
   */
  public static String EditingDomaingUIAdapter_dialogDeleteShellText;
  public static String EditingDomaingUIAdapter_dialogHolderTypeTitle;
  public static String EditingDomaingUIAdapter_dialogInstanceMessage;
  public static String EditingDomaingUIAdapter_dialogInstanceShellText;
  public static String EditingDomaingUIAdapter_dialogInstanceTitle;
  public static String EditingDomaingUIAdapter_dialogMultiAttributeShellText;
  public static String EditingDomaingUIAdapter_dialogReferenceLabelAvailable;
  public static String EditingDomaingUIAdapter_dialogReferenceLabelValues;
  public static String EditingDomaingUIAdapter_dialogReferenceTitle;
  public static String EditingDomaingUIAdapter_dialogReferenceTitleTo;
  public static String EditingDomaingUIAdapter_dialogTypeMessage;
  public static String EditingDomaingUIAdapter_dialogTypeTitle;
  public static String EditingDomaingUIAdapter_dialogFeatureMessage;
  public static String EditingDomaingUIAdapter_dialogFeatureTitle;
  public static String EditorLifecycle_labelClose;
  public static String EditorLifecycle_labelSave;
  public static String EditorLifecycle_message;
  public static String EditorLifecycle_messageDeleted;
  public static String EditorLifecycle_title;
  public static String EditorLifecycle_titleDeleted;
  public static String EscapeInformationCloser_disableHoversMessage;
  public static String EscapeInformationCloser_disableHoversTitle;
  public static String ExportImageAction_label;
  public static String ExtensibleEnumDialog_messageAdd;
  public static String ExtensibleEnumDialog_messageEdit;
  public static String ExtensibleEnumDialog_textAdd;
  public static String ExtensibleEnumDialog_textEdit;
  public static String ExtensibleEnumDialog_textRestore;
  public static String ExtensibleEnumDialog_titleEdit;
  public static String FeatureHolderTypeSelectionPart_browseReferences;
  public static String FeatureHolderTypeSelectionPart_browseTypes;
  public static String FeatureHolderTypeSelectionPart_selectReferences;
  public static String FeatureHolderTypeSelectionPart_selectTypes;
  public static String FeaturesSectionPart_toolBarTextFeatures;
  public static String FeaturesSectionPart_toolBarTextFeaturesSelection;
  public static String FeaturesSectionPart_toolBarTextLiteralsSelection;
  public static String FiltersActionGroup_label;
  public static String FilterSelectionDialog_message;
  public static String FilterSelectionDialog_title;
  public static String FloatInputValidator_notValidStatus;
  public static String FocusOnTypeAction_label;
  public static String HeaderPart_searchTooltip;
  public static String HierarchyActionGroup_label;
  public static String HierarchySectionPart_nodeSubtypes;
  public static String HierarchySectionPart_nodeSupertypes;
  public static String HierarchySectionPart_toolBarText;
  public static String HierarchySectionPart_toolBarTextSelection;
  public static String ImportedImagePreviewer_enlargeJobName;
  public static String ImportedImageViewer_loadJobName;
  public static String ImportImageAction_label;
  public static String ImportModelAction_label;
  public static String InstanceAttributesSectionPart_toolBarText;
  public static String InstanceAttributesSectionPart_toolBarTextSelection;
  public static String InstanceFeaturesPage_menuLayout;
  public static String InstanceFeaturesPage_sectionAttributes;
  public static String InstanceFeaturesPage_sectionReferences;
  public static String InstanceReferencesSectionPart_buttonAdd;
  public static String InstanceReferencesSectionPart_buttonDelete;
  public static String InstanceReferencesSectionPart_buttonNew;
  public static String InstanceReferencesSectionPart_toolBarTextReferences;
  public static String InstanceReferencesSectionPart_toolBarTextReferencesSelection;
  public static String IntegerInputValidator_notValidStatus;
  public static String InternalModelEditor_messageModelChanged;
  public static String InternalModelEditor_titleModelChanged;
  public static String InternalModelEditor_titleReloadModel;
  public static String InternalModelEditor_titleSaveModel;
  public static String InternalModelWizard_titleNew;
  public static String InternalModelWizard_titleOpen;
  public static String InternalWorkingSetActionGroup_dialogMessage;
  public static String InternalWorkingSetActionGroup_dialogTitle;
  public static String InternalWorkingSetActionGroup_labelNoAvailableWorkingSet;
  public static String InternalWorkingSetActionGroup_labelNoWorkingSet;
  public static String InternalWorkingSetActionGroup_labelWorkingSet;
  public static String InternalWorkingSetActionGroup_labelWorkingSetDisabled;
  public static String InternalWorkingSetActionGroup_layoutHierarchy;
  public static String LabelDecoratorsActionGroup_labelDialogMenu;
  public static String LabelDecoratorSelectionDialog_message;
  public static String LabelDecoratorSelectionDialog_title;
  public static String LongInputValidator_notValidStatus;
  public static String MetamodelEditorHeaderPart_title;
  public static String MetamodelFeaturePage_docContainingType;
  public static String MetamodelFeaturePage_docContainment;
  public static String MetamodelFeaturePage_docContainmentContainer;
  public static String MetamodelFeaturePage_docContainmentContainment;
  public static String MetamodelFeaturePage_docContainmentNone;
  public static String MetamodelFeaturePage_docEnumeration;
  public static String MetamodelFeaturePage_docMultiplicity;
  public static String MetamodelFeaturePage_docOpposite;
  public static String MetamodelFeaturePage_docSuperTypes;
  public static String MetamodelFeaturePage_docType;
  public static String MetamodelFeaturePage_propertyDocumentation;
  public static String MetamodelFeaturePage_sectionProperties;
  /**
   * Each of these fields is an ordinary string like the rest. The suffix only has to match a key;
   * nothing ties it to a property object, so its text is whatever the bundle supplies.
   */
  public static String MetamodelReferencePropertyDescriptor_propertyID;
  public static String MetamodelReferencePropertyDescriptor_propertyURI;
  public static String MetamodelReferencePropertyDescriptor_propertyModelReaders;
  public static String MetamodelReferencePropertyDescriptor_propertyModelWriters;
  public static String MetamodelReferencePropertyDescriptor_propertyName;
  public static String MetamodelReferencePropertyDescriptor_propertyPresentationName;
  public static String MetamodelReferencePropertyDescriptor_propertyVersion;
  public static String MetamodelTypesPage_sectionFeatures;
  public static String MetamodelTypesPage_sectionHierarchy;
  public static String MetamodelTypesPage_sectionTypes;
  public static String MetamodelTypesSectionPart_toolBarText;
  /**
   * The key here contains a second underscore after the prefix. NLS matches the whole field name,
   * so the properties file must repeat MetamodelWorkingSetFactory_containmentGroup_Attributes in
   * full. It does not split the name at the first underscore.
   */
  public static String MetamodelWorkingSetFactory_containmentGroup_Attributes;
  public static String MetamodelWorkingSetFactory_containmentGroup_Containers;
  public static String MetamodelWorkingSetFactory_containmentGroup_Containments;
  public static String MetamodelWorkingSetFactory_containmentGroup_Simple;
  public static String MetamodelWorkingSetFactory_containmentWorkingSet;
  public static String ModelActionGroup_labelDelete;
  public static String ModelActionGroup_labelLink;
  public static String ModelFileSelectionDialog_errorNotExist;
  public static String ModelFileSelectionDialog_labelName;
  public static String ModelFileSelectionDialog_labelType;
  public static String ModelFileSelectionDialog_title;
  public static String ModelOpenActionGroup_label;
  public static String ModelOpenActionGroup_labelShowIn;
  public static String ModelReferenceImpl_newModelLabel;
  public static String ModelReferencePropertySource_propertyMetamodel;
  public static String ModelReferencePropertySource_propertyConnector;
  public static String ModelReferencePropertySource_propertyURI;
  public static String ModelReferencePropertySource_propertyKind;
  public static String ModelReferencePropertySource_propertyKindReader;
  public static String ModelReferencePropertySource_propertyKindWriter;
  /**
   * The fields are mostly alphabetical, but NLS does not depend on declaration order. Fields can
   * be placed anywhere in the list without changing which value each one receives, as long as the
   * name still equals a key.
   */
  public static String ModelActionBarContributor_tooltipLabel;
  public static String ModelReferenceSelectionArea_browse;
  public static String ModelReferenceSelectionArea_browseFS;
  public static String ModelReferenceSelectionArea_browseWorkspace;
  public static String ModelReferenceSelectionArea_errorDirectory;
  public static String ModelReferenceSelectionArea_errorNotDirectory;
  public static String ModelReferenceSelectionArea_errorNotAbsolute;
  public static String ModelReferenceSelectionArea_errorNotExist;
  public static String ModelReferenceSelectionArea_labelFile;
  public static String ModelReferenceSelectionArea_labelDirectory;
  public static String ModelReferenceSelectionArea_labelReader;
  public static String ModelReferenceSelectionArea_labelRecent;
  public static String ModelReferenceSelectionArea_labelURI;
  public static String ModelReferenceSelectionArea_labelWriter;
  public static String ModelReferenceSelectionArea_radioNew;
  public static String ModelReferenceSelectionArea_radioRecent;
  public static String ModelSearchManager_metamodel;
  public static String ModelSearchManager_model;
  public static String ModelSearchPage_labelAttributeValues;
  public static String ModelSearchPage_labelCaseSensitive;
  public static String ModelSearchPage_labelEditor;
  public static String ModelSearchPage_labelOptions;
  public static String ModelSearchPage_labelPattern;
  public static String ModelSearchPage_labelReferenceNames;
  public static String ModelSearchPage_labelWholeWord;
  public static String ModelSearchQuery_labelDeclaration;
  public static String ModelSearchQuery_labelReference;
  public static String ModelSearchQuery_queryName;
  /**
   * Renaming any field here is a two-sided change: the properties key must be renamed to match, in
   * the base file and in every locale variant. Otherwise the renamed field receives the
   * missing-message text. The old key then sits unused in the bundle.
   */
  public static String ModelsPreferencePage_formatPreview;
  public static String ModelsPreferencePage_formatTitle;
  public static String ModelsPreferencePage_hoverTitle;
  public static String ModelsPreferencePage_labelHovers;
  public static String ModelsPreferencePage_labelTimeout;
  public static String ModelTypesPage_sectionInstances;
  public static String ModelTypesPage_sectionTypes;
  public static String ModelTypesSectionPart_toolBarText;
  public static String MultiAttributeDialog_labelAdd;
  public static String MultiAttributeDialog_labelDuplicate;
  public static String MultiAttributeDialog_labelRemove;
  public static String MultiAttributeDialog_labelValue;
  public static String MultiAttributeDialog_linkAdd;
  public static String MultiAttributeDialog_linkRemove;
  public static String MultiAttributeDialog_titleNew;
  public static String MultiAttributeDialog_tooltipAdd;
  public static String MultiAttributeDialog_tooltipDuplicate;
  public static String MultiAttributeDialog_tooltipRemove;
  public static String MultiAttributeEditor_buttonEdit;
  public static String NameEditBlock_labelName;
  public static String NameEditBlock_labelRowHeight;
  public static String NameWizardPage_descriptionWizard;
  public static String NameWizardPage_labelMetamodel;
  public static String NameWizardPage_labelName;
  public static String NameWizardPage_messageNoMetamodel;
  public static String NameWizardPage_messageNoName;
  public static String NameWizardPage_titleWizard;
  public static String NewInstanceActionGroup_labelAddMenu;
  public static String NewInstanceActionGroup_labelAddReferenceAction;
  public static String NewInstanceActionGroup_labelNewInstanceAction;
  public static String NewInstanceActionGroup_labelNewMenu;
  public static String NewInstanceActionGroup_labelNewReferenceAction;
  public static String NewInstanceCommand_label;
  public static String NewModelWizardAction_label;
  public static String NewModelWizardPage_checkSave;
  public static String NewModelWizardPage_description;
  public static String NewModelWizardPage_groupSave;
  public static String NewModelWizardPage_groupTemplate;
  public static String NewModelWizardPage_jobName;
  public static String NewModelWizardPage_labelMetamodel;
  public static String NewModelWizardPage_title;
  public static String NewTableTemplateDescriptorWizard_title;
  /**
   * Validator status texts are kept as plain strings like every other entry. Any value substituted
   * into them must be supplied where the message is used, since loading stores the raw text.
   */
  public static String NonEmptyInputValidator_notValidStatus;
  public static String OpenAction_label;
  public static String OpenModelActionUtil_jobName;
  public static String OpenModelWizardPage_description;
  public static String OpenModelWizardPage_jobName;
  public static String OpenModelWizardPage_title;
  public static String OpenTypeAction_label;
  public static String PasteInstanceCommand_label;
  public static String PropertyUtil_categoryAttributes;
  public static String PropertyUtil_categoryInfo;
  public static String PropertyUtil_categoryMultiplicity;
  public static String PropertyUtil_categoryReferences;
  public static String ReloadModelAction_label;
  public static String ReloadModelAction_tooltip;
  public static String ReloadModelPage_actionClose;
  public static String ReloadModelPage_actionReload;
  public static String ReloadModelPage_message;
  public static String ReloadModelPage_metamodel;
  public static String ReloadModelPage_model;
  public static String ReloadModelPage_pageName;
  public static String ReloadModelPage_title;
  public static String RemoveImageAction_label;
  public static String SearchLimitGroup_labelDeclarations;
  public static String SearchLimitGroup_labelReferences;
  public static String ShowInActionGroup_label;
  public static String ShowInheritedFeaturesAction_label;
  public static String ShowPropertiesAction_label;
  public static String SortInstancesAction_label;
  public static String TableTemplateActionGroup_decreaseRowLabel;
  public static String TableTemplateActionGroup_increaseRowLabel;
  public static String TableTemplateDropDownAction_labelTableView;
  public static String TableTemplateDropDownAction_labelTreeView;
  public static String TableTemplateDropDownAction_messageChangeTemplate;
  public static String TableTemplateDropDownAction_titleChangeTemplate;
  public static String TextDialogCellEditor_details;
  public static String TextDialogCellEditor_message;
  public static String TextMultiAttributeEditor_buttonEdit;
  public static String TextMultiAttributeEditor_dialogMessage;
  public static String TextMultiAttributeEditor_dialogShellText;
  /**
   * Each of the six orientation texts needs its own key. Two fields cannot share one bundle entry
   * unless both names appear as separate keys with the same value.
   */
  public static String ToggleOrientationAction_orientationAutomatic;
  public static String ToggleOrientationAction_orientationInstances;
  public static String ToggleOrientationAction_orientationAttributes;
  public static String ToggleOrientationAction_orientationReferences;
  public static String ToggleOrientationAction_orientationHorizontal;
  public static String ToggleOrientationAction_orientationVertical;
  public static String TreeAddAction_text;
  public static String TreeAddAction_tooltip;
  public static String TreeDuplicateAction_text;
  public static String TreeDuplicateAction_tooltip;
  public static String TreePreviewXMLAction_dialogMessage;
  public static String TreePreviewXMLAction_dialogShellText;
  public static String TreePreviewXMLAction_dialogTitle;
  public static String TreePreviewXMLAction_text;
  public static String TreeRemoveAction_confirmMessage;
  public static String TreeRemoveAction_confirmTitle;
  public static String TreeRemoveAction_text;
  public static String TreeRemoveAction_tooltip;
  public static String TypesInstancesSectionPart_toolBarTextInstances;
  public static String TypesInstancesSectionPart_toolBarTextInstancesSelection;
  public static String TypesInstancesSectionPart_toolBarTextFilter;
  public static String TypeUniquenessInputValidator_notValidStatus;
  public static String ViewerParticipantSelectionDialog_labelDescription;
  public static String ViewerParticipantSelectionDialog_labelGeneralGroup;
  public static String ViewImageAction_dialogTitle;
  public static String ViewImageAction_label;
  public static String WorkingSetAdapter_containingTypes;
  public static String WorkingSetAdapter_metamodelPackages;
  public static String WorkingSetAdapter_unclassified;
  /**
   * Adding a field at the end works the same as adding it in alphabetical position. The only
   * requirement for it to load real text is a matching key in the bundle.
   */
  public static String ReportActionGroup_textOpenWith;
  /**
   * This is the last field the static initialiser below fills. Every field declared in this class
   * is covered by the one initializeMessages call, so a new message needs only a new field plus a
   * key, not extra loading code.
   */
  public static String ReportModelUI_directoryType;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private so no instance can be created; all access goes through the static fields, which are
   * already populated once the class has been initialised.
   */
  private Messages() {
  }
}
