/*
 * Holds the localized strings for the diagram UI as public static fields that Eclipse NLS fills
 * from a properties resource bundle. When the class is first initialized, its static block calls
 * NLS.initializeMessages with the bundle base name. That call reads the bundle for the current
 * locale and gives each field the value whose key equals the field's name. Callers then read the
 * fields directly, as the drop-down actions here read AlignmentDropDownAction_text or
 * DiagramPartDropDownAction_dialogTitle, with no instance or lookup call needed.
 */
package com.dorlenex.mdw.ext.platform.model.diagrams.nls;

import org.eclipse.osgi.util.NLS;

/**
 * Localized messages of this bundle.
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties bundle in dotted form, which NLS resolves through this class's
	 * loader; the NON-NLS marker keeps string-externalization tooling from flagging the literal
	 * itself.
	 */
	private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.model.diagrams.nls.messages"; //$NON-NLS-1$

	/**
	 * Every field must stay public, static and non-final so NLS can assign it reflectively, and
	 * its name must match a bundle key exactly; renaming a field without renaming its key leaves
	 * the field without its text.
	 */
	public static String AddInstanceCommand_label;
	/**
	 * Read by AlignmentDropDownAction: the _text entry becomes its label, tooltip and dialog
	 * title, _dialogMessage the prompt of its chooser dialog, and _menuText the caption of its
	 * context submenu.
	 */
	public static String AlignmentDropDownAction_dialogMessage;
	public static String AlignmentDropDownAction_menuText;
	public static String AlignmentDropDownAction_text;
	public static String AppearanceAction_GraphicalPropertiesMenu;
	public static String AppearanceDialog_AdvancedTab;
	public static String AppearanceDialog_BackgroundFillField;
	public static String AppearanceDialog_DisplayImageField;
	public static String AppearanceDialog_FillStyleGroup;
	public static String AppearanceDialog_FillTab;
	public static String AppearanceDialog_FontColorField;
	public static String AppearanceDialog_FontField;
	public static String AppearanceDialog_GradientFillField;
	public static String AppearanceDialog_GradientFillRadio;
	public static String AppearanceDialog_LineColorField;
	public static String AppearanceDialog_LineStyleGroup;
	public static String AppearanceDialog_LineTab;
	public static String AppearanceDialog_Message;
	public static String AppearanceDialog_NoFillRadio;
	public static String AppearanceDialog_NoLineRadio;
	public static String AppearanceDialog_RestoreDefaults;
	public static String AppearanceDialog_ShellText;
	public static String AppearanceDialog_ShowFooterField;
	public static String AppearanceDialog_ShowHeaderField;
	public static String AppearanceDialog_SolidFillRadio;
	public static String AppearanceDialog_SolidLineRadio;
	public static String AppearanceDialog_HideFigureField;
	public static String AppearanceDialog_TextTab;
	public static String AppearanceDialog_Title;
	public static String BaseFigureProvider_valueFalse;
	public static String BaseFigureProvider_valueTrue;
	public static String ButtonAddAction_text;
	public static String ButtonRemoveAction_text;
	public static String ChangeBoundsCommand_textMove;
	public static String ChangeBoundsCommand_textResize;
	public static String ContentsEditBlock_dialogTitle;
	public static String CreateConnectionCommand_dialogMessageDifferent;
	public static String CreateConnectionCommand_dialogMessageSame;
	public static String CreateConnectionCommand_dialogTitle;
	public static String DefaultConnectionCreationToolEntry_description;
	public static String DefaultConnectionCreationToolEntry_label;
	public static String DeleteFromDiagramActionGroup_DeleteFromDiagramMenu;
	public static String DiagramPage_description;
	/**
	 * Read by DiagramPartDropDownAction: the _text entry is its label and tooltip, while
	 * _dialogTitle and _dialogMessage head the dialog that its run method opens.
	 */
	public static String DiagramPartDropDownAction_dialogMessage;
	public static String DiagramPartDropDownAction_dialogTitle;
	public static String DiagramPartDropDownAction_text;
	public static String DiagramsView_emptyContentDescription;
	public static String DiagramTemplateEditBlock_labelContents;
	public static String DiagramTemplateEditBlock_labelFeatures;
	public static String DiagramTemplateEditBlock_labelInputs;
	public static String DiagramTemplateEditBlock_labelOptions;
	public static String DiagramTemplatePreferencePage_labelMain;
	public static String ERDiagramPage_name;
	public static String FeatureAddRemoveSelectionBlock_labelAvailable;
	public static String FeatureAddRemoveSelectionBlock_labelSelected;
	public static String FeaturesEditBlock_dialogTitle;
	public static String FeaturesWizardPage_description;
	public static String FeaturesWizardPage_title;
	public static String FigureViewerActionGroup_menuDiagram;
	public static String FigureViewerActionGroup_menuZoom;
	public static String FigureViewerActionGroup_viewMenuText;
	public static String FigureViewerLayoutAdapter_automaticLayoutCommandLabel;
	public static String HierarchyOptionsEditBlock_labelExpandLevel;
	public static String InputsEditBlock_dialogTitle;
	public static String InputsWizardPage_description;
	public static String InputsWizardPage_title;
	public static String InstanceCreationEntry_description;
	public static String InstancesPaletteExtenderPart_sectionText;
	public static String MultiDiagramPage_description;
	public static String NameEditBlock_labelName;
	public static String NameWizardPage_description;
	public static String NameWizardPage_labelMetamodel;
	public static String NameWizardPage_labelName;
	public static String NameWizardPage_labelType;
	public static String NameWizardPage_messageEmptyMetamodel;
	public static String NameWizardPage_messageEmptyTemplate;
	public static String NameWizardPage_messageEmptyType;
	public static String NameWizardPage_title;
	public static String NewDiagramTemplateDescriptorWizard_title;
	public static String NotePaletteStackUtils_labelNote;
	public static String NotePaletteStackUtils_labelNoteAttachement;
	public static String OptionsEditBlock_labelHideRelations;
	public static String PrintFigureAction_jobName;
	public static String PrintFigureAction_text;
	public static String RelayoutAction_text;
	public static String ResizeDropDownAction_dialogText;
	public static String ResizeDropDownAction_menuText;
	public static String ResizeDropDownAction_text;
	public static String SaveFigureAction_text;
	public static String SelectAllAction_text;
	public static String ToggleGridAction_text;
	public static String ToggleSnapToGeometryAction_text;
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
	public static String TypeAddRemoveSelectionBlock_labelAvailable;
	public static String TypeAddRemoveSelectionBlock_labelSelected;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is used only through its static fields; the static initializer still
	 * runs on the first field access, because that access initializes the class.
	 */
	private Messages() {
	}
}
