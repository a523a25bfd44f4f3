/*
 * Enumerates the MagicDraw symbol properties of choice type, pairing each property key with its
 * allowed choices as supplied by MagicDrawSymbolProperties. MDDiagramProperty.createChoice looks
 * through these constants for one whose key matches the property id when it is given an empty
 * choice list. It then joins that constant's choices with '^' and takes the entry at the chosen
 * index as the value.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawSymbolProperties;

public enum ChoiceProperty {
	STEREOTYPES_DISPLAY_MODE("STEREOTYPES_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultStereotypesDisplayModeChoice()),
	SORT_CLASS_RECEPTIONS_MODE("SORT_CLASS_RECEPTIONS_MODE", MagicDrawSymbolProperties.getDefaultSortClassReceptionsModeChoice()), 
	SORT_CLASS_ATTRIBUTES_MODE("SORT_CLASS_ATTRIBUTES_MODE", MagicDrawSymbolProperties.getDefaultSortClassAttributesModeChoice()), 
	SHOW_ASSOCIATION_ENDS_MODE("SHOW_ASSOCIATION_ENDS_MODE", MagicDrawSymbolProperties.getDefaultShowAssociationEndsModeChoice()), 
	SORT_CLASS_OPERATIONS_MODE("SORT_CLASS_OPERATIONS_MODE", MagicDrawSymbolProperties.getDefaultSortClassOperationsModeChoice()), 
	SORT_CLASS_PORT_MODE("SORT_CLASS_PORT_MODE", MagicDrawSymbolProperties.getDefaultSortClassPortModeChoice()), 
	BORDER_ELEMENT_MARGIN("BORDER_ELEMENT_MARGIN", MagicDrawSymbolProperties.getDefaultBorderElementMarginChoice()),
	OPERATIONS_CONSTRAINT_TEXT_MODE("OPERATIONS_CONSTRAINT_TEXT_MODE", MagicDrawSymbolProperties.getDefaultOperationsConstraintTextModeChoice()),
	LINK_LINE_STYLE("LINK_LINE_STYLE", MagicDrawSymbolProperties.getDefaultLinkLineStyleChoice()),
	QNAME_DISPLAY_MODE("QNAME_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultQNameDisplayModeChoice()),                       
	TAGGED_VALUES_DISPLAY_MODE("TAGGED_VALUES_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultTaggedValuesDisplayModeChoice()),                                
	SECONDARY_IMAGE_AND_STEREOTYPE_DISPLAY_MODE("SECONDARY_IMAGE_AND_STEREOTYPE_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultSecondaryImageAndStereotypeDisplayModeChoice()),
	OPAQUE_BEHAVIOR_DISPLAY_MODE("OPAQUE_BEHAVIOR_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultOpaqueBehaviorDisplayModeChoice()),
	LABEL_ORIENTATION("LABEL_ORIENTATION", MagicDrawSymbolProperties.getDefaultLabelOrientationChoice()),
	PACKAGE_INNER_ELEMENTS_SORT_MODE("PACKAGE_INNER_ELEMENTS_SORT_MODE", MagicDrawSymbolProperties.getDefaultPackageInnerElementsSortModeChoice()),
	CALL_BEHAVIOR_ACTION_DISPLAY_MODE("CALL_BEHAVIOR_ACTION_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultCallBehaviorActionDisplayModeChoice()),
	SORT_ENUMERATION_LITERALS_MODE("SORT_ENUMERATION_LITERALS_MODE", MagicDrawSymbolProperties.getDefaultSortEnumerationLiteralsModeChoice()),
	/**
	 * Every constant's key string is identical to its own identifier, so getName() and name()
	 * agree for all the constants listed.
	 */
	TEXT_DISPLAY_MODE("TEXT_DISPLAY_MODE", MagicDrawSymbolProperties.getDefaultTextDisplayModeChoice()),;

	/**
	 * The position of an entry in this array is the index that createChoice writes to the "index"
	 * annotation detail; for example, choice 1 selects the second entry.
	 */
	private String[] choices;

	/**
	 * MDDiagramProperty compares a property id against this key with equals, so the lookup is
	 * exact and case-sensitive.
	 */
	private String name;

	/**
	 * Whatever MagicDrawSymbolProperties returns for the default is passed through the varargs
	 * parameter and stored as the choice array.
	 */
	private ChoiceProperty(String name, String... list) {
		this.name = name;
		this.choices = list;
	}

	/**
	 * Gives an empty choice array, so createChoice's choices.get(choice) throws
	 * IndexOutOfBoundsException, which it catches, and the chosen value stays "".
	 */
	private ChoiceProperty(String name) {
		this.name = name;
		this.choices = new String[0];
	}


	/**
	 * Returns the stored array itself rather than a copy, so callers must not write into it.
	 */
	public String[] getChoices() {
		return choices;
	}

	public String getName() {
		return name;
	}

}
