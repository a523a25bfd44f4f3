/*
 * Defines string constants for diagram symbol display properties and their allowed values, plus
 * static methods that group those values into choice arrays. Almost every constant's text matches
 * its own field name, so the field name and the stored string can be used interchangeably; the
 * exceptions are noted at their declarations. Each choice method builds a new array on every call,
 * so a caller may sort or overwrite the result without changing what later calls return. No state
 * is shared and no call order is required.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

/**
 * Has only static members and no instance state, so creating an instance gives access to nothing
 * that the class name does not already reach.
 */
public class MagicDrawSymbolProperties {

	/**
	 * Only the choice methods below show which constants act as selectable values: a constant
	 * counts as one wherever it appears in a returned array. Changing the text of a constant
	 * changes every array that includes it.
	 */
	public static final String USE_FILL_COLOR = "USE_FILL_COLOR";
	public static final String FILL_COLOR = "FILL_COLOR";
	public static final String FONT = "FONT";
	public static final String TEXT_VERTICAL_POSITION = "TEXT_VERTICAL_POSITION";
	/**
	 * Used as the middle value in getDefaultSecondaryImageAndStereotypeDisplayModeChoice, between
	 * IMAGE_AND_STEREOTYPES and DO_NOT_DISPLAY.
	 */
	public static final String STEREOTYPES = "STEREOTYPES";
	public static final String SHOW_STEREOTYPES = "SHOW_STEREOTYPES";
	public static final String SHOW_TYPE = "SHOW_TYPE";
	public static final String SHOW_MULTIPLICITY = "SHOW_MULTIPLICITY";
	public static final String SHOW_INIT_VALUE = "SHOW_INIT_VALUE";
	public static final String SHOW_CONSTRAINTS = "SHOW_CONSTRAINTS";
	public static final String LINK_LINE_STYLE = "LINK_LINE_STYLE";
	public static final String OBLIQUE = "OBLIQUE";
	/**
	 * Used as a value in getOpaqueActionDisplayMode, paired with SHOW_ACTION_NAME.
	 */
	public static final String SHOW_BODY = "SHOW_BODY";
	/**
	 * BY_NAME appears in the attribute, operation, port, enumeration-literal and package sort
	 * lists. The reception sort list uses BY_SIGNAL_NAME instead.
	 */
	public static final String BY_NAME = "BY_NAME";
	public static final String BY_STEREOTYPE = "BY_STEREOTYPE";
	public static final String BY_VISIBILITY = "BY_VISIBILITY";
	public static final String SHOW_TAGGED_VALUES = "SHOW_TAGGED_VALUES";
	public static final String ON_SHAPE = "ON_SHAPE";
	/**
	 * Serves as the first entry of getDefaultTextDisplayModeChoice.
	 */
	public static final String SHOW_COMMENT = "SHOW_COMMENT";
	public static final String SEPARATOR_ORIENTATION = "SEPARATOR_ORIENTATION";
	/**
	 * VERTICAL and HORIZONTAL are the two entries of both the separator and the sync-bar
	 * orientation arrays, with HORIZONTAL first in each.
	 */
	public static final String VERTICAL = "VERTICAL";
	public static final String RECTILINEAR = "RECTILINEAR";
	public static final String SYNCH_BAR_ORIENTATION = "SYNCH_BAR_ORIENTATION";
	public static final String HORIZONTAL = "HORIZONTAL";
	/**
	 * Ends the text display choices. Its text is not the same as LINE_JUMP_PLACE_NONE or
	 * BORDER_ELEMENT_MARGIN_NONE, which carry their own full names, so these cannot be swapped for
	 * one another.
	 */
	public static final String NONE = "NONE";
	public static final String SHOW_DIAGRAM_FRAME = "SHOW_DIAGRAM_FRAME";
	public static final String SHOW_PORTS_STEREOTYPE = "SHOW_PORTS_STEREOTYPE";
	public static final String SHOW_PORTS_PROPERTIES = "SHOW_PORTS_PROPERTIES";
	public static final String SHOW_EXTENSION_POINT = "SHOW_EXTENSION_POINT";
	public static final String SHOW_ELEMENT_PROPERTIES = "SHOW_ELEMENT_PROPERTIES";
	public static final String SHOW_INHERITED = "SHOW_INHERITED";
	public static final String SHOW_MESSAGE_NUMBERS = "SHOW_MESSAGE_NUMBERS";
    /**
     * The unprefixed constant is never placed in a choice array; only the three prefixed constants
     * below it are returned, by getElementNumberDisplayMode. QNAME_DISPLAY_MODE, LINE_JUMP_PLACE,
     * SUSPEND_SHAPE_AUTO_RESIZE, LABEL_ORIENTATION, BORDER_ELEMENT_MARGIN and
     * OPAQUE_BEHAVIOR_DISPLAY_MODE follow the same pattern.
     */
    public static final String ELEMENT_NUMBER_DISPLAY_MODE = "ELEMENT_NUMBER_DISPLAY_MODE";
    public static final String ELEMENT_NUMBER_DISPLAY_MODE_BEFORE = "ELEMENT_NUMBER_DISPLAY_MODE_BEFORE";
    public static final String ELEMENT_NUMBER_DISPLAY_MODE_NO_DISPLAY = "ELEMENT_NUMBER_DISPLAY_MODE_NO_DISPLAY";
    public static final String ELEMENT_NUMBER_DISPLAY_MODE_ABOVE = "ELEMENT_NUMBER_DISPLAY_MODE_ABOVE";
	public static final String SHOW_ACTIVATIONS = "SHOW_ACTIVATIONS";
	/**
	 * Appears in four arrays: both association-ends lists, the secondary image list and the tagged
	 * values list. In each it is the last entry.
	 */
	public static final String DO_NOT_DISPLAY = "DO_NOT_DISPLAY";
	public static final String SHOW_CONVEYED_ITEM = "SHOW_CONVEYED_ITEM";
	/**
	 * Middle entry of getDefaultTaggedValuesDisplayModeChoice, between ON_SHAPE and
	 * DO_NOT_DISPLAY.
	 */
	public static final String IN_COMPARTMENT = "IN_COMPARTMENT";
	public static final String SHOW_ATTRIBUTES_STEREOTYPE = "SHOW_ATTRIBUTES_STEREOTYPE";
	public static final String SHOW_ATTRIBUTES_PROPERTIES = "SHOW_ATTRIBUTES_PROPERTIES";
	public static final String SHOW_ATTRIBUTES_TAGGED_VALUES = "SHOW_ATTRIBUTES_TAGGED_VALUES";
	public static final String SHOW_ROLE_VISIBILITY = "SHOW_ROLE_VISIBILITY";
	public static final String SHOW_ATTRIBUTES_VISIBILITY = "SHOW_ATTRIBUTES_VISIBILITY";
	public static final String SHOW_OPERATIONS_SIGNATURE = "SHOW_OPERATIONS_SIGNATURE";
	public static final String SHOW_OPERATIONS_STEREOTYPE = "SHOW_OPERATIONS_STEREOTYPE";
	public static final String SHOW_OPERATIONS_TAGGED_VALUES = "SHOW_OPERATIONS_TAGGED_VALUES";
	public static final String SHOW_OPERATIONS_PROPERTIES = "SHOW_OPERATIONS_PROPERTIES";
	public static final String SHOW_QUALIFIED_NAME_FOR_OPERATIONS = "SHOW_QUALIFIED_NAME_FOR_OPERATIONS";
	public static final String SHOW_BEHAVIORS_SIGNATURE = "SHOW_BEHAVIORS_SIGNATURE";
	public static final String SHOW_RECEPTIONS_STEREOTYPES = "SHOW_RECEPTIONS_STEREOTYPES";
	public static final String SHOW_RECEPTIONS_TAGGED_VALUES = "SHOW_RECEPTIONS_TAGGED_VALUES";
	public static final String SHOW_PORTS_TYPE = "SHOW_PORTS_TYPE";
	public static final String SUPPRESS_CLASS_ATTRIBUTES = "SUPPRESS_CLASS_ATTRIBUTES";
	public static final String SUPPRESS_CLASS_PORTS = "SUPPRESS_CLASS_PORTS";
	public static final String SUPPRESS_CLASS_OPERATIONS = "SUPPRESS_CLASS_OPERATIONS";
	public static final String SUPPRESS_CLASS_STATES = "SUPPRESS_CLASS_STATES";
	public static final String SUPPRESS_SIGNAL_RECEPTIONS = "SUPPRESS_SIGNAL_RECEPTIONS";
	public static final String SUPPRESS_STATE_ACTIONS = "SUPPRESS_STATE_ACTIONS";
	public static final String SUPPRESS_STRUCTURE = "SUPPRESS_STRUCTURE";
	public static final String SUPPRESS_FLOWPROPERTIES_COMPARTMENT = "SUPPRESS_FLOWPROPERTIES_COMPARTMENT";
	public static final String SUPPRESS_PARTS_COMPARTMENT = "SUPPRESS_PARTS_COMPARTMENT";
	public static final String SUPPRESS_PROPERTIES_COMPARTMENT = "SUPPRESS_PROPERTIES_COMPARTMENT";
	public static final String SUPPRESS_REFERENCES_COMPARTMENT = "SUPPRESS_REFERENCES_COMPARTMENT";
	public static final String SUPPRESS_VALUES_COMPARTMENT = "SUPPRESS_VALUES_COMPARTMENT";
	public static final String SUPPRESS_CONSTRAINTS_COMPARTMENT = "SUPPRESS_CONSTRAINTS_COMPARTMENT";
	public static final String SUPPRESS_OBJECT_ATTRIBUTES = "SUPPRESS_OBJECT_ATTRIBUTES";
	public static final String SUPPRESS_EXTENSIONS = "SUPPRESS_EXTENSIONS";
	public static final String SHOW_NAME = "SHOW_NAME";
	public static final String SHOW_FRAME_OWNER = "SHOW_FRAME_OWNER";
	public static final String SHOW_CONTEXT_NAME = "SHOW_CONTEXT_NAME";
	public static final String SHOW_CONTEXT_TYPE = "SHOW_CONTEXT_TYPE";
	public static final String SORT_CLASS_RECEPTIONS_MODE = "SORT_CLASS_RECEPTIONS_MODE";
	public static final String BY_SIGNAL_NAME = "BY_SIGNAL_NAME";
	/**
	 * Opens the reception, attribute, operation, port and enumeration-literal sort lists. The
	 * package inner-element list starts with NO_SORTING instead, a different string, so a value
	 * taken from one kind of list will not match the other.
	 */
	public static final String NO_SORT = "NO_SORT";
	public static final String SORT_CLASS_ATTRIBUTES_MODE = "SORT_CLASS_ATTRIBUTES_MODE";
	public static final String SHOW_ASSOCIATION_ENDS_MODE = "SHOW_ASSOCIATION_ENDS_MODE";
	/**
	 * First entry of both association-ends arrays. Its text is not the same as
	 * BORDER_ELEMENT_MARGIN_ALL.
	 */
	public static final String ALL = "ALL";
	public static final String WITHOUT_ASSOCIATION = "WITHOUT_ASSOCIATION";
	public static final String SHOW_DEFINING_END = "SHOW_DEFINING_END";
	public static final String SORT_CLASS_OPERATIONS_MODE = "SORT_CLASS_OPERATIONS_MODE";
	public static final String SORT_CLASS_PORT_MODE = "SORT_CLASS_PORT_MODE";
	public static final String SORT_ENUMERATION_LITERALS_MODE = "SORT_ENUMERATION_LITERALS_MODE";
	public static final String BORDER_ELEMENT_MARGIN = "BORDER_ELEMENT_MARGIN";
	public static final String BORDER_ELEMENT_MARGIN_ALL = "BORDER_ELEMENT_MARGIN_ALL";
	public static final String BORDER_ELEMENT_MARGIN_LEFT = "BORDER_ELEMENT_MARGIN_LEFT";
	public static final String BORDER_ELEMENT_MARGIN_RIGHT = "BORDER_ELEMENT_MARGIN_RIGHT";
	public static final String BORDER_ELEMENT_MARGIN_TOP = "BORDER_ELEMENT_MARGIN_TOP";
	public static final String BORDER_ELEMENT_MARGIN_BOTTOM = "BORDER_ELEMENT_MARGIN_BOTTOM";
	public static final String BORDER_ELEMENT_MARGIN_LEFT_RIGHT = "BORDER_ELEMENT_MARGIN_LEFT_RIGHT";
	public static final String BORDER_ELEMENT_MARGIN_TOP_BOTTOM = "BORDER_ELEMENT_MARGIN_TOP_BOTTOM";
	public static final String BORDER_ELEMENT_MARGIN_NONE = "BORDER_ELEMENT_MARGIN_NONE";
	public static final String OPERATIONS_CONSTRAINT_TEXT_MODE = "OPERATIONS_CONSTRAINT_TEXT_MODE";
	/**
	 * NAME_MODE and EXPRESSION_MODE are joined by NAME_EXPRESSION_MODE, declared further down. All
	 * three, in that order, make up both constraint text mode arrays.
	 */
	public static final String NAME_MODE = "NAME_MODE";
	public static final String EXPRESSION_MODE = "EXPRESSION_MODE";
	public static final String HTML_TEXT = "HTML_TEXT";
	public static final String HTML_TEXT_DESCRIPTION = "HTML_TEXT_DESCRIPTION";
	public static final String QNAME_DISPLAY_MODE = "QNAME_DISPLAY_MODE";
    public static final String QNAME_DISPLAY_MODE_DO_NOT_DISPLAY = "QNAME_DISPLAY_MODE_DO_NOT_DISPLAY";
    public static final String QNAME_DISPLAY_MODE_BELOW_NAME = "QNAME_DISPLAY_MODE_BELOW_NAME";
    public static final String QNAME_DISPLAY_MODE_MERGE_WITH_NAME = "QNAME_DISPLAY_MODE_MERGE_WITH_NAME";
    public static final String QNAME_DISPLAY_MODE_ABOVE_NAME = "QNAME_DISPLAY_MODE_ABOVE_NAME";
    /**
     * Its choices are the unprefixed IMAGE_AND_STEREOTYPES, STEREOTYPES and DO_NOT_DISPLAY, not
     * constants that carry this constant's name as a prefix.
     */
    public static final String SECONDARY_IMAGE_AND_STEREOTYPE_DISPLAY_MODE = "SECONDARY_IMAGE_AND_STEREOTYPE_DISPLAY_MODE";
	public static final String IMAGE_AND_STEREOTYPES = "IMAGE_AND_STEREOTYPES";
	/**
	 * The value constants that follow begin with the singular STEREOTYPE_DISPLAY_MODE_, while this
	 * constant's text is plural. Neither string can be built from the other, so matching must use
	 * the exact constants.
	 */
	public static final String STEREOTYPES_DISPLAY_MODE = "STEREOTYPES_DISPLAY_MODE";
	public static final String STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON = "STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON";
	public static final String STEREOTYPE_DISPLAY_MODE_TEXT = "STEREOTYPE_DISPLAY_MODE_TEXT";
	public static final String STEREOTYPE_DISPLAY_MODE_ICON = "STEREOTYPE_DISPLAY_MODE_ICON";
	public static final String STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE_AND_TEXT = "STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE_AND_TEXT";
	public static final String STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE = "STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE";
	public static final String STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES = "STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES";
	public static final String PACKAGE_INNER_ELEMENTS_SORT_MODE = "PACKAGE_INNER_ELEMENTS_SORT_MODE";
	/**
	 * Used only by getDefaultPackageInnerElementsSortModeChoice.
	 */
	public static final String NO_SORTING = "NO_SORTING";
	public static final String LINE_JUMP_PLACE = "LINE_JUMP_PLACE";
	public static final String LINE_JUMP_PLACE_NONE = "LINE_JUMP_PLACE_NONE";
	public static final String LINE_JUMP_PLACE_HORIZONTAL = "LINE_JUMP_PLACE_HORIZONTAL";
	public static final String LINE_JUMP_PLACE_VERTICAL = "LINE_JUMP_PLACE_VERTICAL";
	/**
	 * Differs by a single letter from SUSPEND_SHAPES_AUTO_RESIZE, declared further down. The two
	 * are separate strings, and only this one has prefixed value constants and a choice method.
	 */
	public static final String SUSPEND_SHAPE_AUTO_RESIZE = "SUSPEND_SHAPE_AUTO_RESIZE";
	public static final String SUSPEND_SHAPE_AUTO_RESIZE_SAME_AS_DIAGRAM = "SUSPEND_SHAPE_AUTO_RESIZE_SAME_AS_DIAGRAM";
	public static final String SUSPEND_SHAPE_AUTO_RESIZE_TRUE = "SUSPEND_SHAPE_AUTO_RESIZE_TRUE";
	public static final String SUSPEND_SHAPE_AUTO_RESIZE_FALSE = "SUSPEND_SHAPE_AUTO_RESIZE_FALSE";
	public static final String CONSTRAINT_TEXT_MODE = "CONSTRAINT_TEXT_MODE";
	public static final String NAME_EXPRESSION_MODE = "NAME_EXPRESSION_MODE";
	public static final String AUTOSIZE = "AUTOSIZE";
	public static final String CALL_BEHAVIOR_ACTION_DISPLAY_MODE = "CALL_BEHAVIOR_ACTION_DISPLAY_MODE";
	public static final String SHOW_BEHAVIOR_NAME = "SHOW_BEHAVIOR_NAME";
	public static final String SHOW_BOTH = "SHOW_BOTH";
	public static final String SHOW_BOTH_OR_BEHAVIOR_NAME = "SHOW_BOTH_OR_BEHAVIOR_NAME";
	public static final String OPAQUE_BEHAVIOR_DISPLAY_MODE = "OPAQUE_BEHAVIOR_DISPLAY_MODE";
	public static final String OPAQUE_BEHAVIOR_DISPLAY_MODE_BODY = "OPAQUE_BEHAVIOR_DISPLAY_MODE_BODY";
	public static final String OPAQUE_BEHAVIOR_DISPLAY_MODE_NAME = "OPAQUE_BEHAVIOR_DISPLAY_MODE_NAME";
	public static final String OPAQUE_ACTION_DISPLAY_MODE = "OPAQUE_ACTION_DISPLAY_MODE";
	/**
	 * Shared by getOpaqueActionDisplayMode and both call-behavior-action arrays, where it is
	 * always the first entry.
	 */
	public static final String SHOW_ACTION_NAME = "SHOW_ACTION_NAME";
	public static final String DSL_STEREOTYPE_DISPLAY_MODE = "DSL_STEREOTYPE_DISPLAY_MODE";
	public static final String TEXT_DISPLAY_MODE = "TEXT_DISPLAY_MODE";
	/**
	 * Its text is the mixed-case showDocumentation, not its field name. It is returned in
	 * getDefaultTextDisplayModeChoice, so comparing a value against the literal SHOW_DOCUMENTATION
	 * would fail where the constant would match.
	 */
	public static final String SHOW_DOCUMENTATION = "showDocumentation";
	public static final String TAGGED_VALUES_DISPLAY_MODE = "TAGGED_VALUES_DISPLAY_MODE";
	public static final String SHOW_MORE_SIGN_FOR_ATTRIBUTES = "SHOW_MORE_SIGN_FOR_ATTRIBUTES";
	public static final String SHOW_MORE_SIGN_FOR_OPERATIONS = "SHOW_MORE_SIGN_FOR_OPERATIONS";
	public static final String SHOW_MORE_SIGN_FOR_BEHAVIORS = "SHOW_MORE_SIGN_FOR_BEHAVIORS";
	public static final String PARTITION_FULL_REPRESENTED_ELEMENT_SIGNATURE = "PARTITION_FULL_REPRESENTED_ELEMENT_SIGNATURE";
	public static final String SHOW_OBJECT_CLASS = "SHOW_OBJECT_CLASS";
	public static final String SHOW_NAME_DESCRIPTION = "SHOW_NAME_DESCRIPTION";
	public static final String SHOW_DIAGRAM_TYPE = "SHOW_DIAGRAM_TYPE";
	public static final String SHOW_ABBREVIATED_DIAGRAM_TYPE = "SHOW_ABBREVIATED_DIAGRAM_TYPE";
	public static final String SHOW_DIAGRAM_OVERVIEW_CONTENT = "SHOW_DIAGRAM_OVERVIEW_CONTENT";
	public static final String LABEL_ORIENTATION = "LABEL_ORIENTATION";
	public static final String LABEL_ORIENTATION_AUTOMATIC = "LABEL_ORIENTATION_AUTOMATIC";
	public static final String LABEL_ORIENTATION_HORIZONTAL = "LABEL_ORIENTATION_HORIZONTAL";
	public static final String LABEL_ORIENTATION_VERTICAL = "LABEL_ORIENTATION_VERTICAL";
	/**
	 * A separate string from SUSPEND_SHAPE_AUTO_RESIZE. No choice method here returns values for
	 * it.
	 */
	public static final String SUSPEND_SHAPES_AUTO_RESIZE = "SUSPEND_SHAPES_AUTO_RESIZE";
	public static final String SHOW_BEHAVIORS_INHERITED_SIGN = "SHOW_BEHAVIORS_INHERITED_SIGN";
	public static final String SHOW_PARAMETERS = "SHOW_PARAMETERS";
	public static final String WRAP_WORDS = "WRAP_WORDS";
	public static final String SHOW_ROLE_MULTIPLICITY = "SHOW_ROLE_MULTIPLICITY";
	public static final String SHOW_ROLE_NAME_DESCRIPTION = "SHOW_ROLE_NAME_DESCRIPTION";
	public static final String SHOW_ROLE_PROPERTY_STRING = "SHOW_ROLE_PROPERTY_STRING";
	public static final String SHOW_ROLE_NAME = "SHOW_ROLE_NAME";
	/**
	 * Like SHOW_DOCUMENTATION, its text is mixed case, showRoleStereotype, and not its field name.
	 */
	public static final String SHOW_ROLE_STEREOTYPE = "showRoleStereotype";
	public static final String SHOW_ASSOCIATION_DIRECTION_ICON = "SHOW_ASSOCIATION_DIRECTION_ICON";
	public static final String SHOW_ASSOCIATION_DIRECTION_ICON_DESCRIPTION = "SHOW_ASSOCIATION_DIRECTION_ICON_DESCRIPTION";
	public static final String SHOW_CONNECTOR_END_A = "SHOW_CONNECTOR_END_A";
	public static final String SHOW_CONNECTOR_END_B = "SHOW_CONNECTOR_END_B";
	public static final String SHOW_REQUIRED_INTERFACES = "SHOW_REQUIRED_INTERFACES";
	public static final String SHOW_PROVIDED_INTERFACES = "SHOW_PROVIDED_INTERFACES";
	public static final String SHOW_FLOW_PROPERTY_UNIT = "SHOW_FLOW_PROPERTY_UNIT";
	public static final String SHOW_UNITS_ON_VALUE_PROPERTY = "SHOW_UNITS_ON_VALUE_PROPERTY";
	public static final String SHOW_CONVEYED_A = "SHOW_CONVEYED_A";
	public static final String SHOW_CONVEYED_A_DESCRIPTION = "SHOW_CONVEYED_A_DESCRIPTION";
	public static final String SHOW_CONVEYED_B = "SHOW_CONVEYED_B";
	public static final String SHOW_CONVEYED_B_DESCRIPTION = "SHOW_CONVEYED_B_DESCRIPTION";
	public static final String SHOW_TAGGED_VALUES_DESCRIPTION = "SHOW_TAGGED_VALUES_DESCRIPTION";
	public static final String SHOW_PARAMETERS_NAMES = "SHOW_PARAMETERS_NAMES";
	public static final String SHOW_ATTRIBUTES_TYPE = "SHOW_ATTRIBUTES_TYPE";
	public static final String SHOW_ATTRIBUTES_INHERITED_SIGN = "SHOW_ATTRIBUTES_INHERITED_SIGN";
	public static final String SHOW_OPERATIONS_INHERITED_SIGN = "SHOW_OPERATIONS_INHERITED_SIGN";
	public static final String SHOW_PORTS_TAGGED_VALUES = "SHOW_PORTS_TAGGED_VALUES";
	public static final String SHOW_PORTS_INHERITED_SIGN = "SHOW_PORTS_INHERITED_SIGN";
	public static final String STATES_COMPARTMENT_SUPPRESS_PROPERTY_ID = "STATES_COMPARTMENT_SUPPRESS_PROPERTY_ID";
	/**
	 * Declared last, but it is the third entry in both link line style arrays, after RECTILINEAR
	 * and OBLIQUE.
	 */
	public static final String BEZIER = "BEZIER";
	
	/**
	 * Returns four entries. It matches the node list except that both SHAPE_IMAGE variants are
	 * left out.
	 */
	public static String[] getEdgeStereotypesDisplayModeChoice() {
		return new String[] {STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON, STEREOTYPE_DISPLAY_MODE_TEXT, STEREOTYPE_DISPLAY_MODE_ICON, STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES };
	}

	/**
	 * Holds the same two values as getSyncBarOrientationChoice, but each call returns its own
	 * array.
	 */
	public static String[] getSeparatorOrientationChoice() {
		return new String[] {HORIZONTAL, VERTICAL};
	}

	public static String[] getSyncBarOrientationChoice() {
		return new String[] {HORIZONTAL, VERTICAL};
	}

	/**
	 * Returns the same six entries, in the same order, as getDefaultStereotypesDisplayModeChoice.
	 */
	public static String[] getNodeStereotypesDisplayModeChoice() {
		return new String[] {STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON, STEREOTYPE_DISPLAY_MODE_TEXT, STEREOTYPE_DISPLAY_MODE_ICON, STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE_AND_TEXT, STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE, STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES };
	}

	/**
	 * Has the same contents and order as getDefaultShowAssociationEndsModeChoice.
	 */
	public static String[] getNodeAssociationEndsMode() {
		return new String[] {ALL, WITHOUT_ASSOCIATION, DO_NOT_DISPLAY};
	}

	/**
	 * For opaque actions the name choice is SHOW_ACTION_NAME and the body choice is SHOW_BODY. The
	 * opaque behavior arrays use the prefixed OPAQUE_BEHAVIOR_DISPLAY_MODE_ constants instead, so
	 * values from one set never match the other.
	 */
	public static String[] getOpaqueActionDisplayMode() {
		return new String[] {SHOW_ACTION_NAME, SHOW_BODY};
	}

	/**
	 * Has the same contents as getDefaultOpaqueBehaviorDisplayModeChoice, with the body choice at
	 * index 0 and the name choice at index 1.
	 */
	public static String[] getOpaqueBehaviorDisplayMode() {
		return new String[] {OPAQUE_BEHAVIOR_DISPLAY_MODE_BODY, OPAQUE_BEHAVIOR_DISPLAY_MODE_NAME};
	}

	/**
	 * Has the same four entries as getDefaultCallBehaviorActionDisplayModeChoice.
	 */
	public static String[] getCallBehaviorActionDisplayMode() {
		return new String[] {SHOW_ACTION_NAME, SHOW_BEHAVIOR_NAME, SHOW_BOTH, SHOW_BOTH_OR_BEHAVIOR_NAME};
	}

	/**
	 * Returns three entries, starting with the none choice, then horizontal, then vertical.
	 */
	public static String[] getDiagramLineJumpPlaceChoice() {
		return new String[] {LINE_JUMP_PLACE_NONE, LINE_JUMP_PLACE_HORIZONTAL, LINE_JUMP_PLACE_VERTICAL};
	}

	/**
	 * Has the same contents as getDefaultQNameDisplayModeChoice, with the do-not-display choice at
	 * index 0.
	 */
	public static String[] getQNameDisplayModeChoice() {
		return new String[] {QNAME_DISPLAY_MODE_DO_NOT_DISPLAY, QNAME_DISPLAY_MODE_BELOW_NAME, QNAME_DISPLAY_MODE_MERGE_WITH_NAME, QNAME_DISPLAY_MODE_ABOVE_NAME};
	}

	/**
	 * Array order, not declaration order, sets each index: RECTILINEAR is at 0 and BEZIER at 2.
	 * The result is identical to getDefaultLinkLineStyleChoice.
	 */
	public static String[] getLinkLineStyleChoice() {
		return new String[] {RECTILINEAR, OBLIQUE, BEZIER};
	}
	
	/**
	 * ABOVE is placed first even though it is declared after BEFORE and NO_DISPLAY, so index 0 is
	 * ABOVE and index 2 is NO_DISPLAY.
	 */
	public static String[] getElementNumberDisplayMode() {
		return new String[] {ELEMENT_NUMBER_DISPLAY_MODE_ABOVE, ELEMENT_NUMBER_DISPLAY_MODE_BEFORE, ELEMENT_NUMBER_DISPLAY_MODE_NO_DISPLAY};
	}

	/**
	 * Returns three entries: same-as-diagram, then true, then false.
	 */
	public static String[] getNodeSuspendShapeAutoSizeModeChoice() {
		return new String[] {SUSPEND_SHAPE_AUTO_RESIZE_SAME_AS_DIAGRAM, SUSPEND_SHAPE_AUTO_RESIZE_TRUE, SUSPEND_SHAPE_AUTO_RESIZE_FALSE};
	}

	/**
	 * Has the same contents as getDefaultOperationsConstraintTextModeChoice.
	 */
	public static String[] getConstraintTextModeChoice() {
		return new String[] {NAME_MODE, EXPRESSION_MODE, NAME_EXPRESSION_MODE};
	}

	/**
	 * Keeps the two SHAPE_IMAGE entries that the edge list leaves out.
	 */
	public static String[] getDefaultStereotypesDisplayModeChoice() {
		return new String[] {STEREOTYPE_DISPLAY_MODE_TEXT_AND_ICON, STEREOTYPE_DISPLAY_MODE_TEXT, STEREOTYPE_DISPLAY_MODE_ICON, STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE_AND_TEXT, STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE, STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES};
	}

	/**
	 * The only sort list that uses BY_SIGNAL_NAME in place of BY_NAME. Its other three entries
	 * match the attribute list.
	 */
	public static String[] getDefaultSortClassReceptionsModeChoice() {
		return new String[] {NO_SORT, BY_SIGNAL_NAME, BY_STEREOTYPE, BY_VISIBILITY};
	}

	/**
	 * Identical to the operation and port sort lists that follow: four entries, starting with
	 * NO_SORT.
	 */
	public static String[] getDefaultSortClassAttributesModeChoice() {
		return new String[] {NO_SORT, BY_NAME, BY_STEREOTYPE, BY_VISIBILITY};
	}

	/**
	 * Has the same three values as getNodeAssociationEndsMode.
	 */
	public static String[] getDefaultShowAssociationEndsModeChoice() {
		return new String[] {ALL, WITHOUT_ASSOCIATION, DO_NOT_DISPLAY};
	}
	
	/**
	 * Has the same contents as the attribute and port sort lists.
	 */
	public static String[] getDefaultSortClassOperationsModeChoice() {
		return new String[] {NO_SORT, BY_NAME, BY_STEREOTYPE, BY_VISIBILITY};
	}

	/**
	 * Has the same contents as the attribute and operation sort lists.
	 */
	public static String[] getDefaultSortClassPortModeChoice() {
		return new String[] {NO_SORT, BY_NAME, BY_STEREOTYPE, BY_VISIBILITY};
	}

	/**
	 * Returns eight entries, starting with the all choice and ending with the none choice. The
	 * single sides come before the paired left-right and top-bottom choices.
	 */
	public static String[] getDefaultBorderElementMarginChoice() {
		return new String[] {BORDER_ELEMENT_MARGIN_ALL, BORDER_ELEMENT_MARGIN_LEFT, BORDER_ELEMENT_MARGIN_RIGHT, BORDER_ELEMENT_MARGIN_TOP, BORDER_ELEMENT_MARGIN_BOTTOM, BORDER_ELEMENT_MARGIN_LEFT_RIGHT, BORDER_ELEMENT_MARGIN_TOP_BOTTOM, BORDER_ELEMENT_MARGIN_NONE};
	}

	/**
	 * Has the same contents as getConstraintTextModeChoice.
	 */
	public static String[] getDefaultOperationsConstraintTextModeChoice() {
		return new String[] {NAME_MODE, EXPRESSION_MODE, NAME_EXPRESSION_MODE};
	}

	/**
	 * Has the same contents as getLinkLineStyleChoice.
	 */
	public static String[] getDefaultLinkLineStyleChoice() {
		return new String[] {RECTILINEAR, OBLIQUE, BEZIER};
	}

	/**
	 * Has the same contents as getQNameDisplayModeChoice.
	 */
	public static String[] getDefaultQNameDisplayModeChoice() {
		return new String[] {QNAME_DISPLAY_MODE_DO_NOT_DISPLAY, QNAME_DISPLAY_MODE_BELOW_NAME, QNAME_DISPLAY_MODE_MERGE_WITH_NAME, QNAME_DISPLAY_MODE_ABOVE_NAME};
	}

	/**
	 * Returns three unprefixed values; the middle one, STEREOTYPES, shares its text with a
	 * constant declared for a different purpose.
	 */
	public static String[] getDefaultSecondaryImageAndStereotypeDisplayModeChoice() {
		return new String[] {IMAGE_AND_STEREOTYPES, STEREOTYPES, DO_NOT_DISPLAY};
	}

	/**
	 * Has the same two entries as getOpaqueBehaviorDisplayMode.
	 */
	public static String[] getDefaultOpaqueBehaviorDisplayModeChoice() {
		return new String[] {OPAQUE_BEHAVIOR_DISPLAY_MODE_BODY, OPAQUE_BEHAVIOR_DISPLAY_MODE_NAME};
	}

	/**
	 * AUTOMATIC is placed last even though it is declared first, so the order is horizontal,
	 * vertical, automatic.
	 */
	public static String[] getDefaultLabelOrientationChoice() {
		return new String[] {LABEL_ORIENTATION_HORIZONTAL, LABEL_ORIENTATION_VERTICAL, LABEL_ORIENTATION_AUTOMATIC};
	}

	/**
	 * Only two entries; this list uses NO_SORTING rather than NO_SORT.
	 */
	public static String[] getDefaultPackageInnerElementsSortModeChoice() {
		return new String[] {NO_SORTING, BY_NAME};
	}
	
	/**
	 * Has the same contents as getCallBehaviorActionDisplayMode.
	 */
	public static String[] getDefaultCallBehaviorActionDisplayModeChoice() {
		return new String[] {SHOW_ACTION_NAME, SHOW_BEHAVIOR_NAME, SHOW_BOTH, SHOW_BOTH_OR_BEHAVIOR_NAME};
	}

	/**
	 * Three entries; unlike the other by-name sort lists, it leaves out BY_VISIBILITY.
	 */
	public static String[] getDefaultSortEnumerationLiteralsModeChoice() {
		return new String[] {NO_SORT, BY_NAME, BY_STEREOTYPE};
	}

	/**
	 * Mixes naming styles: SHOW_DOCUMENTATION's text is mixed case while the other two match their
	 * field names.
	 */
	public static String[] getDefaultTextDisplayModeChoice() {
		return new String[] {SHOW_COMMENT, SHOW_DOCUMENTATION, NONE};
	}

	/**
	 * Ends with the same DO_NOT_DISPLAY constant that the association-ends and secondary image
	 * lists use.
	 */
	public static String[] getDefaultTaggedValuesDisplayModeChoice() {
		return new String[] {ON_SHAPE, IN_COMPARTMENT, DO_NOT_DISPLAY};
	}
}
