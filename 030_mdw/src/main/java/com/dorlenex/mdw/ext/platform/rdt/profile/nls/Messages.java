/*
 * Holds the localized strings for the profile wizard, the profile editor and the profile resolver
 * as public static String fields. The static initializer has Eclipse NLS fill each field from the
 * key of the same name in the properties bundle named by BUNDLE_NAME. Strings with placeholders
 * are completed by callers through NLS.bind, as ResolveProfileHandler does for its problem
 * messages, so the argument order in the bundle text must match those calls.
 */
package com.dorlenex.mdw.ext.platform.rdt.profile.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle that NLS looks up through this class's loader, together
	 * with its locale variants, so it must stay in step with the package and file name of the
	 * bundle.
	 */
	private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.rdt.profile.nls.messages"; //$NON-NLS-1$

	// Wizard
	public static String ProfileWizard_title;
	
	/**
	 * NLS matches fields to keys by exact name, so renaming a field here needs the same rename in
	 * the bundle, or the field stops receiving its text.
	 */
	public static String ProfileWizardPage_title;
	public static String ProfileWizardPage_description;
	public static String ProfileWizardPage_labelMetamodel;
	public static String ProfileWizardPage_messageEmptyMetamodel;
	public static String ProfileWizardPage_messageProfileSupport;
	
	// Profile Editor
	public static String ElementDetailsPart_messageProfileWithoutMetamodel;
	public static String ElementDetailsPart_sectionDetails;
	public static String ElementDetailsPart_labelName;
	public static String ElementDetailsPart_labelQualifiedName;
	public static String ElementDetailsPart_labelBaseType;
	public static String ElementDetailsPart_buttonBrowse;
    public static String ElementDetailsPart_dialogBaseTypeTitle;
    public static String ElementDetailsPart_dialogBaseTypeMessage;
	public static String ElementDetailsPart_sectionStereotypes;
	public static String ElementDetailsPart_sectionStereotypesDescription;
	public static String ElementDetailsPart_sectionParents;
	public static String ElementDetailsPart_sectionParentsDescription;
	
	public static String TreeSectionPart_buttonAdd;
	public static String TreeSectionPart_buttonEdit;
	public static String TreeSectionPart_buttonRemove;
	
	public static String StereotypesPart_dialogAddTitle;
	public static String StereotypesPart_dialogAdMessage;
	public static String StereotypesPart_dialogEditTitle;
	public static String StereotypesPart_dialogEditName;
	public static String ParentsPart_messageEmptyBaseType;
	public static String ParentsPart_dialogTitle;
	public static String ParentsPart_dialogMessage;
	
	public static String ASTProblemsLabelDecorator_messageTypeProblems;
	public static String ASTMasterDetailsBlock_sectionTypes;

	public static String ToggleLayoutKindAction_text;
	public static String FilterExternalTypesAction_text;
	
	public static String AddAction_text;
	public static String EditAction_text;
	public static String RemoveAction_text;
	public static String OpenAction_text;
	
	public static String StatusBarUpdater_nItemsSelected;
	
	public static String TypesFormPart_titleMetamodel;
	public static String TypesToolBar_titleMetamodel;
	
    // Profile Resolver
    public static String ResolveProfileHandler_messageEmptyParent;
    /**
     * ResolveProfileHandler binds the two duplicate messages to the repeated name and the two
     * empty messages to the current element's name.
     */
    public static String ResolveProfileHandler_messageDuplicateParent;
    public static String ResolveProfileHandler_messageEmptyStereotype;
    public static String ResolveProfileHandler_messageDuplicateStereotype;
    /**
     * Bound with two arguments in order: the base class name, then the profile's metamodel ID.
     */
    public static String ResolveProfileHandler_messageInvalidTypeMetamodel;
    public static String ResolveProfileHandler_messageCycleDetected;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that the class is never instantiated; all access goes through the static fields.
	 */
	private Messages() {}
}
