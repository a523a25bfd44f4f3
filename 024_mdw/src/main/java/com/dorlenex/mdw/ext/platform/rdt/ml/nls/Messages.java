/*
 * Holds the plug-in's localized UI strings as public static fields that Eclipse's NLS mechanism
 * fills once, when the class is first loaded, from the properties bundle named below; callers read
 * the fields directly and never create an instance.
 */
package com.dorlenex.mdw.ext.platform.rdt.ml.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Messages shown during this plug-in usage.
 */
public class Messages extends NLS {

  /**
   * Base name of the properties bundle, resolved on the class path, so moving the package or
   * renaming the properties file means changing this string to match.
   */
  private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.rdt.ml.nls.messages"; //$NON-NLS-1$

  static {
    // Runs in the static initializer so every field below is assigned before any caller can read
    // it; each field gets the value of the bundle key with exactly the same name, so a field name
    // must match its key character for character.
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Field names take the Class_key form and are the bundle keys themselves; adding a message means
   * adding both a field here and an entry with the same name in the bundle.
   */
  public static String RuleSetWizard_title;
  public static String RuleSetWizardPage_description;
  public static String RuleSetWizardPage_title;
  public static String TextTemplateWizard_title;
  public static String TextTemplateWizardPage_description;
  public static String TextTemplateWizardPage_title;
  public static String TGLEditorPreferencePage_description;
  public static String TGLEditorPreferencePage_labelDirective;
  public static String TGLEditorPreferencePage_labelDynamicText;
  public static String TGLEditorPreferencePage_labelMacro;
  public static String TGLEditorPreferencePage_labelText;
  public static String TGLEditorPreferencePage_labelString;
  public static String TGLEditorPreferencePage_labelComment;
  public static String TextTemplateCallSection_buttonBrowse;
  public static String TextTemplateCallSection_description;
  public static String TextTemplateCallSection_dialogMessage;
  public static String TextTemplateCallSection_dialogTitle;
  public static String TextTemplateCallSection_message;
  public static String TextTemplateCallSection_name;
  public static String LibraryWizard_title;
  public static String LibraryWizardPage_description;
  public static String LibraryWizardPage_title;
  public static String MQLEditorPreferencePage_description;
  public static String MQLEditorPreferencePage_labelComment;
  public static String MQLEditorPreferencePage_labelJavadoc;
  public static String MQLEditorPreferencePage_labelKeyword;
  public static String MQLEditorPreferencePage_labelString;
  public static String MQLEditorPreferencePage_labelText;
  public static String EditorsPreferencePage_linkCodeTemplates;
  public static String EditorsPreferencePage_linkRules;
  public static String EditorsPreferencePage_linkTemplates;
  public static String MLElementWizardPage_labelPatterns;
  public static String ShowParametersAction_text;
  public static String AlphabeticSortingAction_text;
  public static String FilterVisibilityAction_text;
  public static String ToggleLayoutKindAction_text;

  /**
   * Private so the class serves only as a holder of static fields.
   */
  private Messages() {
  }
}
