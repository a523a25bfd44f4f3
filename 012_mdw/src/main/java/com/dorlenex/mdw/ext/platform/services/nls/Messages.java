/*
 * Supplies localized user-interface strings to the services plug-in through Eclipse's NLS
 * mechanism. When the class is first loaded, its static initializer reads the properties bundle
 * named by BUNDLE_NAME. It then copies each entry into the public static String field with the
 * same name. Callers read the fields directly, so no lookup method or instance is involved, and
 * every field already holds its bundle text by the time any of them is first read.
 */
package com.dorlenex.mdw.ext.platform.services.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Each public static String field name is a key in the bundle, so renaming a field without
 * renaming its key, or the reverse, leaves the pair unmatched.
 */
public class Messages extends NLS {

  /**
   * The dotted base name of the bundle, which resolves to messages.properties in this package
   * through the class loader; NLS also picks up locale-specific variants of that file.
   */
  private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.services.nls.messages"; //$NON-NLS-1$

  /**
   * The fields are not final because NLS assigns them by reflection while the class is being
   * initialized, so other code must treat them as read-only.
   */
  public static String AbstractModelSelectionPage_buttonNew;

  public static String AbstractModelSelectionPage_buttonOpen;

  public static String AbstractModelSelectionPage_labelEdited;

  public static String AbstractModelSelectionPage_labelRecent;

  public static String DirectorySelectionBlock_description;

  public static String DirectorySelectionBlock_label;

  public static String DirectorySelectionBlock_messageNotDirectory;

  public static String DirectorySelectionBlock_title;

  public static String EditableTemplatePropertyPage_buttonEdit;

  public static String EditableTemplatePropertyPage_labelDescription;

  public static String EditableTemplatePropertyPage_labelLocation;

  public static String EditableTemplatePropertyPage_labelName;

  public static String EvaluationDirectorySelectionPage_description;

  public static String EvaluationDirectorySelectionPage_title;

  public static String FileParameterSelectionPage_groupOptions;

  public static String FileParameterSelectionPage_optionActivate;

  public static String FileSelectionBlock_description;

  public static String FileSelectionBlock_title;

  public static String InfoPropertyPage_labelCategory;

  public static String InfoPropertyPage_labelDescription;

  public static String InfoPropertyPage_labelName;

  public static String InstanceFilteredListBlock_messageMulti;

  public static String InstanceFilteredListBlock_messageSingle;

  public static String InstanceMultiBagBlock_labelAvailable;

  public static String InstanceMultiBagBlock_labelSelected;

  public static String InstanceMultiCheckedBlock_buttonDeselectAll;

  public static String InstanceMultiCheckedBlock_buttonSelectAll;

  public static String InstanceSelectionPage_descriptionMulti;

  public static String InstanceSelectionPage_descriptionSingle;

  public static String InstanceSelectionPage_title;

  public static String LaunchReport_name;

  public static String MetamodelSelectionPage_description;

  public static String MetamodelSelectionPage_title;

  public static String MetaObjectSelectionBlock_labelType;
  
  public static String ModelReferenceOperationProvider_taskRead;
  
  public static String ModelReferenceOperationProvider_taskWrite;

  public static String ModelSelectionPage_descriptionIn;

  public static String ModelSelectionPage_descriptionInUnspecifiedMetamodel;

  public static String ModelSelectionPage_descriptionOut;

  public static String ModelSelectionPage_descriptionOutUnspecifiedMetamodel;

  public static String ModelSelectionPage_titleIn;

  public static String ModelSelectionPage_titleOut;

  public static String OpenServiceWizardAction_text;

  public static String RuleLauncher_taskLoading;

  public static String RuleLauncher_taskMain;

  public static String RuleLauncher_taskRunning;

  public static String ServicesActionGroup_textLaunch;

  public static String ServicesView_emptyContentDescription;

  public static String ServicesView_nSelectedItems;

  public static String ServicesWizard_title;

  public static String ServiceWizardSelectionPage_messageEmptyService;

  public static String ServiceWizardSelectionPage_title;

  public static String StringSelectionPage_description;

  public static String StringSelectionPage_label;

  public static String StringSelectionPage_title;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private so the class is never instantiated; it only serves as a holder of static fields.
   */
  private Messages() {
  }
}
