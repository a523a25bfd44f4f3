/*
 * Holds the properties of a diagram symbol as string attributes, plus lazily created lists of
 * adjuncts, pictures and locations, a two-way link to a Definition, and containment in a Diagram.
 * Typed getters and setters are the single path for these values: the reflective eGet, eSet,
 * eUnset and eIsSet switches, keyed by SaPackage feature IDs, call the same accessors. Each setter
 * stores the value and then, when observers are attached, emits an EMF notification carrying the
 * old and new values. The Definition and Diagram links keep their opposite ends in step by pairing
 * eInverseRemove and eInverseAdd calls and dispatching one notification chain at the end. The
 * final methods wrap the symbol in shape views and record connection, embedding, expansion and
 * addressing relations through the inherited relation calls; for expansion and connections they
 * also write the inverse relation on the other element.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.sa.Adjunct;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.Picture;
import com.dorlenex.mdw.metamodel.sa.RelationKind;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.operations.IdentifiableElementOperations;
import com.dorlenex.mdw.metamodel.sa.shapes.Ellipse;
import com.dorlenex.mdw.metamodel.sa.shapes.Line;
import com.dorlenex.mdw.metamodel.sa.shapes.Rectangle;
import com.dorlenex.mdw.metamodel.sa.shapes.Shape;
import com.dorlenex.mdw.metamodel.sa.shapes.impl.EllipseImpl;
import com.dorlenex.mdw.metamodel.sa.shapes.impl.LineImpl;
import com.dorlenex.mdw.metamodel.sa.shapes.impl.RectangleImpl;
import com.dorlenex.mdw.metamodel.sa.shapes.impl.ShapeImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends IdentifiableElementImpl, whose relation methods (addRelation, setRelation, getRelation,
 * getRelations) are used by the methods at the end. Any feature ID that a switch here does not
 * handle is passed up to it, so inherited features keep working through eGet, eSet, eUnset and
 * eIsSet.
 */
public class SymbolImpl extends IdentifiableElementImpl implements Symbol {

	/**
	 * Every attribute below follows one pattern: a static EDEFAULT constant and a field
	 * initialized from it. eUnset writes the constant back through the setter, and eIsSet compares
	 * the field against it with equals. The constant is therefore the single definition of the
	 * unset state for its attribute, and changing one constant changes the start value, the reset
	 * value and the set test together.
	 */
	protected static final String SYM_CLEVEL_NUMBER_EDEFAULT = "";

	/**
	 * Stored as a String, like every other attribute here. No method in this class parses or
	 * validates the text, so whatever string a setter receives, null included, is kept exactly as
	 * given.
	 */
	protected String symCLevelNumber = SYM_CLEVEL_NUMBER_EDEFAULT;

	protected static final String SYM_ID_DGM_EDEFAULT = "";

	/**
	 * A plain string attribute, not a reference. getDiagram reads the container instead of this
	 * field, so the text here and the actual owning Diagram can differ without anything in this
	 * class noticing.
	 */
	protected String symIdDgm = SYM_ID_DGM_EDEFAULT;

	protected static final String SYM_LOC_X_EDEFAULT = "";

	/**
	 * symLocX, symLocY, symSizeX and symSizeY are held as text. Code that needs numbers must
	 * convert them itself, and the shape views from getShape, getRectangle, getEllipse and getLine
	 * are handed this whole symbol rather than these four values.
	 */
	protected String symLocX = SYM_LOC_X_EDEFAULT;

	protected static final String SYM_LOC_Y_EDEFAULT = "";

	protected String symLocY = SYM_LOC_Y_EDEFAULT;

	protected static final String SYM_SIZE_X_EDEFAULT = "";

	protected String symSizeX = SYM_SIZE_X_EDEFAULT;

	protected static final String SYM_SIZE_Y_EDEFAULT = "";

	protected String symSizeY = SYM_SIZE_Y_EDEFAULT;

	protected static final String SYM_NAME_LOC_X_EDEFAULT = "";

	/**
	 * The name-label box has its own four location and size fields, separate from the symbol box
	 * above and from the description box below. Each has its own feature ID, so moving the label
	 * sends notifications only for these fields.
	 */
	protected String symNameLocX = SYM_NAME_LOC_X_EDEFAULT;

	protected static final String SYM_NAME_LOC_Y_EDEFAULT = "";

	protected String symNameLocY = SYM_NAME_LOC_Y_EDEFAULT;

	protected static final String SYM_NAME_SIZE_X_EDEFAULT = "";

	protected String symNameSizeX = SYM_NAME_SIZE_X_EDEFAULT;

	protected static final String SYM_NAME_SIZE_Y_EDEFAULT = "";

	protected String symNameSizeY = SYM_NAME_SIZE_Y_EDEFAULT;

	protected static final String SYM_DESC_LOC_X_EDEFAULT = "";

	/**
	 * The description box has its own four location and size fields, independent of the symbol and
	 * name boxes. No method here keeps the three boxes consistent with one another.
	 */
	protected String symDescLocX = SYM_DESC_LOC_X_EDEFAULT;

	protected static final String SYM_DESC_LOC_Y_EDEFAULT = "";

	protected String symDescLocY = SYM_DESC_LOC_Y_EDEFAULT;

	protected static final String SYM_DESC_SIZE_X_EDEFAULT = "";

	protected String symDescSizeX = SYM_DESC_SIZE_X_EDEFAULT;

	protected static final String SYM_DESC_SIZE_Y_EDEFAULT = "";

	protected String symDescSizeY = SYM_DESC_SIZE_Y_EDEFAULT;

	protected static final String SYM_START_LOC_X_EDEFAULT = "";

	/**
	 * Start and end coordinates are written only by their setters, eSet and eUnset. setFromNode
	 * and setToNode in this class record relations and leave these four fields as they were.
	 */
	protected String symStartLocX = SYM_START_LOC_X_EDEFAULT;

	protected static final String SYM_START_LOC_Y_EDEFAULT = "";

	protected String symStartLocY = SYM_START_LOC_Y_EDEFAULT;

	protected static final String SYM_END_LOC_X_EDEFAULT = "";

	protected String symEndLocX = SYM_END_LOC_X_EDEFAULT;

	protected static final String SYM_END_LOC_Y_EDEFAULT = "";

	protected String symEndLocY = SYM_END_LOC_Y_EDEFAULT;

	protected static final String SYM_PEN_COLOR_ON_EDEFAULT = "";

	/**
	 * Pen, fill and font colours each use four attributes: an on value and red, green and blue
	 * parts, all as text. They are independent features, so setting red alone leaves the on value
	 * and the other parts untouched, and a listener gets one notification per part.
	 */
	protected String symPenColorOn = SYM_PEN_COLOR_ON_EDEFAULT;

	protected static final String SYM_PEN_COLOR_RED_EDEFAULT = "";

	protected String symPenColorRed = SYM_PEN_COLOR_RED_EDEFAULT;

	protected static final String SYM_PEN_COLOR_GREEN_EDEFAULT = "";

	protected String symPenColorGreen = SYM_PEN_COLOR_GREEN_EDEFAULT;

	protected static final String SYM_PEN_COLOR_BLUE_EDEFAULT = "";

	protected String symPenColorBlue = SYM_PEN_COLOR_BLUE_EDEFAULT;

	protected static final String SYM_FILL_COLOR_ON_EDEFAULT = "";

	protected String symFillColorOn = SYM_FILL_COLOR_ON_EDEFAULT;

	protected static final String SYM_FILL_COLOR_RED_EDEFAULT = "";

	protected String symFillColorRed = SYM_FILL_COLOR_RED_EDEFAULT;

	protected static final String SYM_FILL_COLOR_GREEN_EDEFAULT = "";

	protected String symFillColorGreen = SYM_FILL_COLOR_GREEN_EDEFAULT;

	protected static final String SYM_FILL_COLOR_BLUE_EDEFAULT = "";

	protected String symFillColorBlue = SYM_FILL_COLOR_BLUE_EDEFAULT;

	protected static final String SYM_FONT_COLOR_ON_EDEFAULT = "";

	/**
	 * The font colour quadruple is separate from the pen and fill colours and from symFGColor and
	 * symBGColor further down; nothing here derives one from another.
	 */
	protected String symFontColorOn = SYM_FONT_COLOR_ON_EDEFAULT;

	protected static final String SYM_FONT_COLOR_RED_EDEFAULT = "";

	protected String symFontColorRed = SYM_FONT_COLOR_RED_EDEFAULT;

	protected static final String SYM_FONT_COLOR_GREEN_EDEFAULT = "";

	protected String symFontColorGreen = SYM_FONT_COLOR_GREEN_EDEFAULT;

	protected static final String SYM_FONT_COLOR_BLUE_EDEFAULT = "";

	protected String symFontColorBlue = SYM_FONT_COLOR_BLUE_EDEFAULT;

	protected static final String SYM_PEN_STYLE_EDEFAULT = "";

	/**
	 * Pen style and line style are two distinct attributes with their own feature IDs. Changing
	 * one does not reset or copy into the other.
	 */
	protected String symPenStyle = SYM_PEN_STYLE_EDEFAULT;

	protected static final String SYM_FONT_NAME_EDEFAULT = "";

	/**
	 * Font name, height and flags are three separate string features. Height is text, so a value
	 * such as "12" must be parsed by whoever needs a number.
	 */
	protected String symFontName = SYM_FONT_NAME_EDEFAULT;

	protected static final String SYM_FONT_HEIGHT_EDEFAULT = "";

	protected String symFontHeight = SYM_FONT_HEIGHT_EDEFAULT;

	protected static final String SYM_FONT_FLAGS_EDEFAULT = "";

	protected String symFontFlags = SYM_FONT_FLAGS_EDEFAULT;

	protected static final String SYM_LINE_STYLE_EDEFAULT = "";

	protected String symLineStyle = SYM_LINE_STYLE_EDEFAULT;

	protected static final String SYM_FROM_CARDINALITY_EDEFAULT = "";

	/**
	 * The from and to cardinality strings and their card numbers are four unrelated fields here. A
	 * cardinality may be stored with no card number, and the reverse, without any check.
	 */
	protected String symFromCardinality = SYM_FROM_CARDINALITY_EDEFAULT;

	protected static final String SYM_FROM_CARD_NUMBER_EDEFAULT = "";

	protected String symFromCardNumber = SYM_FROM_CARD_NUMBER_EDEFAULT;

	protected static final String SYM_TO_CARDINALITY_EDEFAULT = "";

	protected String symToCardinality = SYM_TO_CARDINALITY_EDEFAULT;

	protected static final String SYM_TO_CARD_NUMBER_EDEFAULT = "";

	protected String symToCardNumber = SYM_TO_CARD_NUMBER_EDEFAULT;

	protected static final String SYM_HAS_FROM_ARROW_EDEFAULT = "";

	/**
	 * The arrow settings are strings, not booleans, so "true", "1" or any other text is kept
	 * verbatim. Code reading them must agree on the text it expects.
	 */
	protected String symHasFromArrow = SYM_HAS_FROM_ARROW_EDEFAULT;

	protected static final String SYM_HAS_TO_ARROW_EDEFAULT = "";

	protected String symHasToArrow = SYM_HAS_TO_ARROW_EDEFAULT;

	protected static final String SYM_PROPERTIES_EDEFAULT = "";

	/**
	 * A single string holding properties. This class never splits it, so any internal structure is
	 * the concern of whatever reads getSymProperties.
	 */
	protected String symProperties = SYM_PROPERTIES_EDEFAULT;

	protected static final String SYM_ORDER_EDEFAULT = "";

	protected String symOrder = SYM_ORDER_EDEFAULT;

	protected static final String SYM_XP_ENTITY_EDEFAULT = "";

	/**
	 * The XP attributes are kept as the names give them, one string each. None of them is tied to
	 * the relation lists that getEmbeds, getInputLines or getOutputLines read.
	 */
	protected String symXPEntity = SYM_XP_ENTITY_EDEFAULT;

	protected static final String SYM_XP_LINK_EDEFAULT = "";

	protected String symXPLink = SYM_XP_LINK_EDEFAULT;

	protected static final String SYM_XP_GROUP_EDEFAULT = "";

	protected String symXPGroup = SYM_XP_GROUP_EDEFAULT;

	protected static final String SYM_XP_SIBLING_EDEFAULT = "";

	protected String symXPSibling = SYM_XP_SIBLING_EDEFAULT;

	protected static final String SYM_XP_SUBORDINATE_EDEFAULT = "";

	protected String symXPSubordinate = SYM_XP_SUBORDINATE_EDEFAULT;

	protected static final String SYM_ARRANGEMENT_EDEFAULT = "";

	protected String symArrangement = SYM_ARRANGEMENT_EDEFAULT;

	protected static final String SYM_OTHER_SYMBOLOGY_EDEFAULT = "";

	protected String symOtherSymbology = SYM_OTHER_SYMBOLOGY_EDEFAULT;

	protected static final String SYM_ZP_DESC_EDEFAULT = "";

	/**
	 * The ZP attributes form the largest group of plain strings. symZPPicFile, symZPPicType and
	 * symZPPicture are text only and are not linked to the pictures list.
	 */
	protected String symZPDesc = SYM_ZP_DESC_EDEFAULT;

	protected static final String SYM_ZP_LEGEND_EDEFAULT = "";

	protected String symZPLegend = SYM_ZP_LEGEND_EDEFAULT;

	protected static final String SYM_ZP_SAMPLE_EDEFAULT = "";

	protected String symZPSample = SYM_ZP_SAMPLE_EDEFAULT;

	protected static final String SYM_ZP_DERIVATION_EDEFAULT = "";

	protected String symZPDerivation = SYM_ZP_DERIVATION_EDEFAULT;

	protected static final String SYM_ZP_PIC_FILE_EDEFAULT = "";

	protected String symZPPicFile = SYM_ZP_PIC_FILE_EDEFAULT;

	protected static final String SYM_ZP_PIC_TYPE_EDEFAULT = "";

	protected String symZPPicType = SYM_ZP_PIC_TYPE_EDEFAULT;

	protected static final String SYM_ZP_MENU_EDEFAULT = "";

	protected String symZPMenu = SYM_ZP_MENU_EDEFAULT;

	protected static final String SYM_ZP_FONT_NAME_EDEFAULT = "";

	protected String symZPFontName = SYM_ZP_FONT_NAME_EDEFAULT;

	protected static final String SYM_S2IID_EDEFAULT = "";

	/**
	 * symS2iid and symS4iid are ordinary string features with their own IDs. Nothing here checks
	 * their format or compares them with the element's identity from the superclass.
	 */
	protected String symS2iid = SYM_S2IID_EDEFAULT;

	protected static final String SYM_ZP_FROM_EDEFAULT = "";

	protected String symZPFrom = SYM_ZP_FROM_EDEFAULT;

	protected static final String SYM_ZP_PICTURE_EDEFAULT = "";

	protected String symZPPicture = SYM_ZP_PICTURE_EDEFAULT;

	protected static final String SYM_ZP_TO_USING_EDEFAULT = "";

	protected String symZPToUsing = SYM_ZP_TO_USING_EDEFAULT;

	protected static final String SYM_ZP_ID_NAME_EDEFAULT = "";

	protected String symZPIdName = SYM_ZP_ID_NAME_EDEFAULT;

	protected static final String SYM_S4IID_EDEFAULT = "";

	protected String symS4iid = SYM_S4IID_EDEFAULT;

	protected static final String SYM_FLAGS_EDEFAULT = "";

	/**
	 * The flag attributes are text, not bit sets. Testing a flag means parsing the string first,
	 * and the flags, flags2, flags3, text-flags and style-flags fields each notify separately.
	 */
	protected String symFlags = SYM_FLAGS_EDEFAULT;

	protected static final String SYM_FLAGS2_EDEFAULT = "";

	protected String symFlags2 = SYM_FLAGS2_EDEFAULT;

	protected static final String SYM_FLAGS3_EDEFAULT = "";

	protected String symFlags3 = SYM_FLAGS3_EDEFAULT;

	protected static final String SYM_TEXT_FLAGS_EDEFAULT = "";

	protected String symTextFlags = SYM_TEXT_FLAGS_EDEFAULT;

	protected static final String SYM_STYLE_EDEFAULT = "";

	protected String symStyle = SYM_STYLE_EDEFAULT;

	protected static final String SYM_AUX_STYLE_EDEFAULT = "";

	protected String symAuxStyle = SYM_AUX_STYLE_EDEFAULT;

	protected static final String SYM_OCCURS_EDEFAULT = "";

	/**
	 * Occurrence count and offset are stored as text. A value like "3" is not checked to be
	 * numeric or non-negative here.
	 */
	protected String symOccurs = SYM_OCCURS_EDEFAULT;

	protected static final String SYM_OCC_OFFSET_EDEFAULT = "";

	protected String symOccOffset = SYM_OCC_OFFSET_EDEFAULT;

	protected static final String SYM_BG_COLOR_EDEFAULT = "";

	/**
	 * The background and foreground colours are single strings, unlike the four-part pen, fill and
	 * font colours above.
	 */
	protected String symBGColor = SYM_BG_COLOR_EDEFAULT;

	protected static final String SYM_FG_COLOR_EDEFAULT = "";

	protected String symFGColor = SYM_FG_COLOR_EDEFAULT;

	protected static final String SYM_PROMPT_EDEFAULT = "";

	protected String symPrompt = SYM_PROMPT_EDEFAULT;

	protected static final String SYM_STYLE_FLAGS_EDEFAULT = "";

	protected String symStyleFlags = SYM_STYLE_FLAGS_EDEFAULT;

	protected static final String SYM_SEQ_NUM_EDEFAULT = "";

	/**
	 * The sequence number is text, so a string sort would put "10" before "9". Compare these
	 * numerically only after converting them.
	 */
	protected String symSeqNum = SYM_SEQ_NUM_EDEFAULT;

	protected static final String SYM_ROTATION_EDEFAULT = "";

	protected String symRotation = SYM_ROTATION_EDEFAULT;

	protected static final String SYM_ERROR1_EDEFAULT = "";

	/**
	 * The two error strings are plain attributes. Setting them triggers nothing beyond the usual
	 * notification.
	 */
	protected String symError1 = SYM_ERROR1_EDEFAULT;

	protected static final String SYM_ERROR2_EDEFAULT = "";

	protected String symError2 = SYM_ERROR2_EDEFAULT;

	protected static final String SYM_NAME_CRLF1_EDEFAULT = "";

	/**
	 * Four separate name-line fields, each with its own feature ID. Setting one never shifts,
	 * clears or joins the others.
	 */
	protected String symNameCrlf1 = SYM_NAME_CRLF1_EDEFAULT;

	protected static final String SYM_NAME_CRLF2_EDEFAULT = "";

	protected String symNameCrlf2 = SYM_NAME_CRLF2_EDEFAULT;

	protected static final String SYM_NAME_CRLF3_EDEFAULT = "";

	protected String symNameCrlf3 = SYM_NAME_CRLF3_EDEFAULT;

	protected static final String SYM_NAME_CRLF4_EDEFAULT = "";

	protected String symNameCrlf4 = SYM_NAME_CRLF4_EDEFAULT;

	protected static final String SYM_ID_COMMENT_EDEFAULT = "";

	protected String symIdComment = SYM_ID_COMMENT_EDEFAULT;

	protected static final String SYM_ZP_SSADM_STR_EDEFAULT = "";

	protected String symZPSsadmStr = SYM_ZP_SSADM_STR_EDEFAULT;

	protected static final String SYM_FR_EX_ARC_CHAR_EDEFAULT = "";

	protected String symFrExArcChar = SYM_FR_EX_ARC_CHAR_EDEFAULT;

	protected static final String SYM_TO_EX_ARC_CHAR_EDEFAULT = "";

	protected String symToExArcChar = SYM_TO_EX_ARC_CHAR_EDEFAULT;

	protected static final String SYM_UNCLE_COUNT_EDEFAULT = "";

	protected String symUncleCount = SYM_UNCLE_COUNT_EDEFAULT;

	protected static final String SYM_HIDE_PROGENY_EDEFAULT = "";

	/**
	 * symHideProgeny and symHidden are independent. Setting either changes no child, adjunct or
	 * related symbol; it only stores the text and notifies.
	 */
	protected String symHideProgeny = SYM_HIDE_PROGENY_EDEFAULT;

	protected static final String SYM_HIDDEN_EDEFAULT = "";

	protected String symHidden = SYM_HIDDEN_EDEFAULT;

	protected static final String SYM_OTHER_FORM_EDEFAULT = "";

	protected String symOtherForm = SYM_OTHER_FORM_EDEFAULT;

	protected static final String SYM_HAS_DSP_MODE_EDEFAULT = "";

	/**
	 * symHasDspMode, symDspMode and symDspModeExt are not cross-checked. A mode can be stored
	 * whatever symHasDspMode holds.
	 */
	protected String symHasDspMode = SYM_HAS_DSP_MODE_EDEFAULT;

	protected static final String SYM_DSP_MODE_EDEFAULT = "";

	protected String symDspMode = SYM_DSP_MODE_EDEFAULT;

	protected static final String SYM_DSP_MODE_EXT_EDEFAULT = "";

	protected String symDspModeExt = SYM_DSP_MODE_EXT_EDEFAULT;

	/**
	 * Null until getAdjuncts first runs. Code that must not create the list, such as eIsSet, reads
	 * this field directly and treats null as empty.
	 */
	protected MDWEList<Adjunct> adjuncts;

	/**
	 * Created on first use by getPictures. It stays null when only eIsSet has asked about it.
	 */
	protected MDWEList<Picture> pictures;

	/**
	 * Created lazily by getLocations, like the other two lists. eInverseRemove goes through the
	 * getter, so a removal request will create the list if it is still null.
	 */
	protected MDWEList<Location> locations;

	/**
	 * May hold an unresolved proxy. getDefinition resolves it on read, while basicGetDefinition
	 * and eIsSet look at the raw field without loading anything.
	 */
	protected Definition definition;

	/**
	 * Protected, so outside this package only subclasses can construct a SymbolImpl directly. All
	 * fields start from their declared initializers, and no list exists until its getter is
	 * called.
	 */
	protected SymbolImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// Gives EMF the SYMBOL metaclass from SaPackage. The feature IDs used in the switches
		// below must belong to that class, or reflective calls would reach the wrong attribute.
		return SaPackage.Literals.SYMBOL;
	}

	/**
	 * Getters for the string attributes return the field directly, with no default substitution,
	 * no resolution and no allocation. A null stored by a setter comes back as null.
	 */
	public String getSymCLevelNumber() {
		return symCLevelNumber;
	}

	/**
	 * Every string setter below has this shape: remember the old value, assign, then notify if
	 * anyone listens. Because notification comes after the assignment, a listener that reads
	 * getSymCLevelNumber sees the new text.
	 */
	public void setSymCLevelNumber(String newSymCLevelNumber) {
		// The old value is kept in a local before the write. Reading the field after the
		// assignment would give the new value twice, and the notification could not report what
		// changed.
		String oldSymCLevelNumber = symCLevelNumber;
		symCLevelNumber = newSymCLevelNumber;
		// eNotificationRequired is false when no adapter is attached to this object. In that case
		// the setter just assigns and builds no notification object.
		if (eNotificationRequired()) {
			// No equality test comes first, so calling the setter with the value already held
			// still sends a SET notification whose old and new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_CLEVEL_NUMBER, oldSymCLevelNumber,
					symCLevelNumber));
		}
	}

	public String getSymIdDgm() {
		return symIdDgm;
	}

	/**
	 * Changing this text moves nothing. Moving the symbol with setDiagram likewise leaves this
	 * field as it was.
	 */
	public void setSymIdDgm(String newSymIdDgm) {
		String oldSymIdDgm = symIdDgm;
		symIdDgm = newSymIdDgm;
		if (eNotificationRequired()) {
			// Listeners identify the changed attribute only by SYMBOL__SYM_ID_DGM. It must be the
			// same constant used for this attribute in eGet, eSet, eUnset and eIsSet.
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ID_DGM, oldSymIdDgm, symIdDgm));
		}
	}

	public String getSymLocX() {
		// Reads never notify. Only setters, eSet and eUnset produce notifications for this
		// attribute.
		return symLocX;
	}

	public void setSymLocX(String newSymLocX) {
		String oldSymLocX = symLocX;
		// Example: with no adapter attached, setSymLocX("120") just replaces the default. With one
		// attached, it also sends SET for SYMBOL__SYM_LOC_X with the previous default as old value
		// and "120" as new value.
		symLocX = newSymLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_LOC_X, oldSymLocX, symLocX));
		}
	}

	public String getSymLocY() {
		return symLocY;
	}

	public void setSymLocY(String newSymLocY) {
		// Passing null stores null. getSymLocY then returns null, eGet for SYMBOL__SYM_LOC_Y
		// returns the same null, and eIsSet reports the feature as set.
		String oldSymLocY = symLocY;
		symLocY = newSymLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_LOC_Y, oldSymLocY, symLocY));
		}
	}

	public String getSymSizeX() {
		return symSizeX;
	}

	/**
	 * eSet and eUnset both reach this setter. A reflective eSet(SYMBOL__SYM_SIZE_X, "40")
	 * therefore notifies exactly like a direct call.
	 */
	public void setSymSizeX(String newSymSizeX) {
		String oldSymSizeX = symSizeX;
		symSizeX = newSymSizeX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_SIZE_X, oldSymSizeX, symSizeX));
		}
	}

	public String getSymSizeY() {
		return symSizeY;
	}

	public void setSymSizeY(String newSymSizeY) {
		String oldSymSizeY = symSizeY;
		// Two calls in a row, "40" then "60", produce two separate notifications: first default to
		// "40", then "40" to "60". Nothing merges or suppresses them.
		symSizeY = newSymSizeY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_SIZE_Y, oldSymSizeY, symSizeY));
		}
	}

	public String getSymNameLocX() {
		return symNameLocX;
	}

	/**
	 * Moving the name label does not touch symLocX or symLocY. The label position is stored on its
	 * own, not as an offset computed here.
	 */
	public void setSymNameLocX(String newSymNameLocX) {
		String oldSymNameLocX = symNameLocX;
		symNameLocX = newSymNameLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_LOC_X, oldSymNameLocX,
					symNameLocX));
		}
	}

	public String getSymNameLocY() {
		return symNameLocY;
	}

	public void setSymNameLocY(String newSymNameLocY) {
		String oldSymNameLocY = symNameLocY;
		symNameLocY = newSymNameLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_LOC_Y, oldSymNameLocY,
					symNameLocY));
		}
	}

	public String getSymNameSizeX() {
		return symNameSizeX;
	}

	public void setSymNameSizeX(String newSymNameSizeX) {
		String oldSymNameSizeX = symNameSizeX;
		// Worked capture: with symNameSizeX holding "80", setSymNameSizeX("96") notifies with old
		// "80" and new "96", because the local copy was taken before the assignment.
		symNameSizeX = newSymNameSizeX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_SIZE_X, oldSymNameSizeX,
					symNameSizeX));
		}
	}

	public String getSymNameSizeY() {
		return symNameSizeY;
	}

	public void setSymNameSizeY(String newSymNameSizeY) {
		String oldSymNameSizeY = symNameSizeY;
		symNameSizeY = newSymNameSizeY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_SIZE_Y, oldSymNameSizeY,
					symNameSizeY));
		}
	}

	public String getSymDescLocX() {
		return symDescLocX;
	}

	public void setSymDescLocX(String newSymDescLocX) {
		String oldSymDescLocX = symDescLocX;
		// Setting the description position sends a notification for SYMBOL__SYM_DESC_LOC_X only.
		// Listeners watching the name box or symbol box are not told.
		symDescLocX = newSymDescLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_DESC_LOC_X, oldSymDescLocX,
					symDescLocX));
		}
	}

	public String getSymDescLocY() {
		return symDescLocY;
	}

	public void setSymDescLocY(String newSymDescLocY) {
		String oldSymDescLocY = symDescLocY;
		symDescLocY = newSymDescLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_DESC_LOC_Y, oldSymDescLocY,
					symDescLocY));
		}
	}

	public String getSymDescSizeX() {
		return symDescSizeX;
	}

	public void setSymDescSizeX(String newSymDescSizeX) {
		String oldSymDescSizeX = symDescSizeX;
		symDescSizeX = newSymDescSizeX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_DESC_SIZE_X, oldSymDescSizeX,
					symDescSizeX));
		}
	}

	public String getSymDescSizeY() {
		return symDescSizeY;
	}

	public void setSymDescSizeY(String newSymDescSizeY) {
		String oldSymDescSizeY = symDescSizeY;
		symDescSizeY = newSymDescSizeY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_DESC_SIZE_Y, oldSymDescSizeY,
					symDescSizeY));
		}
	}

	public String getSymStartLocX() {
		return symStartLocX;
	}

	/**
	 * No method of this class ties this value to getFromNode. After setFromNode it still holds
	 * whatever was last set here.
	 */
	public void setSymStartLocX(String newSymStartLocX) {
		String oldSymStartLocX = symStartLocX;
		symStartLocX = newSymStartLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_START_LOC_X, oldSymStartLocX,
					symStartLocX));
		}
	}

	public String getSymStartLocY() {
		return symStartLocY;
	}

	public void setSymStartLocY(String newSymStartLocY) {
		String oldSymStartLocY = symStartLocY;
		symStartLocY = newSymStartLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_START_LOC_Y, oldSymStartLocY,
					symStartLocY));
		}
	}

	public String getSymEndLocX() {
		return symEndLocX;
	}

	public void setSymEndLocX(String newSymEndLocX) {
		String oldSymEndLocX = symEndLocX;
		// Setting the end X alone leaves the end Y as it was. A caller moving an end point sends
		// two notifications, one per coordinate, in call order.
		symEndLocX = newSymEndLocX;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_END_LOC_X, oldSymEndLocX, symEndLocX));
		}
	}

	public String getSymEndLocY() {
		return symEndLocY;
	}

	public void setSymEndLocY(String newSymEndLocY) {
		String oldSymEndLocY = symEndLocY;
		symEndLocY = newSymEndLocY;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_END_LOC_Y, oldSymEndLocY, symEndLocY));
		}
	}

	public String getSymPenColorOn() {
		return symPenColorOn;
	}

	/**
	 * Independent of the red, green and blue parts. Changing the on value sends one notification
	 * for SYMBOL__SYM_PEN_COLOR_ON and leaves the three parts as they were.
	 */
	public void setSymPenColorOn(String newSymPenColorOn) {
		String oldSymPenColorOn = symPenColorOn;
		symPenColorOn = newSymPenColorOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PEN_COLOR_ON, oldSymPenColorOn,
					symPenColorOn));
		}
	}

	public String getSymPenColorRed() {
		return symPenColorRed;
	}

	/**
	 * Setting a full pen colour takes three calls and yields three notifications, in the order the
	 * caller makes them. A listener that wants the final colour must read all three parts after
	 * the last one.
	 */
	public void setSymPenColorRed(String newSymPenColorRed) {
		String oldSymPenColorRed = symPenColorRed;
		symPenColorRed = newSymPenColorRed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PEN_COLOR_RED, oldSymPenColorRed,
					symPenColorRed));
		}
	}

	public String getSymPenColorGreen() {
		return symPenColorGreen;
	}

	public void setSymPenColorGreen(String newSymPenColorGreen) {
		String oldSymPenColorGreen = symPenColorGreen;
		symPenColorGreen = newSymPenColorGreen;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN, oldSymPenColorGreen,
					symPenColorGreen));
		}
	}

	public String getSymPenColorBlue() {
		return symPenColorBlue;
	}

	public void setSymPenColorBlue(String newSymPenColorBlue) {
		String oldSymPenColorBlue = symPenColorBlue;
		symPenColorBlue = newSymPenColorBlue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE, oldSymPenColorBlue,
					symPenColorBlue));
		}
	}

	public String getSymFillColorOn() {
		return symFillColorOn;
	}

	/**
	 * The fill colour's on value is stored as text. Switching it does not clear or reset the fill
	 * red, green or blue fields.
	 */
	public void setSymFillColorOn(String newSymFillColorOn) {
		String oldSymFillColorOn = symFillColorOn;
		symFillColorOn = newSymFillColorOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FILL_COLOR_ON, oldSymFillColorOn,
					symFillColorOn));
		}
	}

	public String getSymFillColorRed() {
		return symFillColorRed;
	}

	public void setSymFillColorRed(String newSymFillColorRed) {
		String oldSymFillColorRed = symFillColorRed;
		symFillColorRed = newSymFillColorRed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FILL_COLOR_RED, oldSymFillColorRed,
					symFillColorRed));
		}
	}

	public String getSymFillColorGreen() {
		return symFillColorGreen;
	}

	public void setSymFillColorGreen(String newSymFillColorGreen) {
		String oldSymFillColorGreen = symFillColorGreen;
		symFillColorGreen = newSymFillColorGreen;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN,
					oldSymFillColorGreen, symFillColorGreen));
		}
	}

	public String getSymFillColorBlue() {
		return symFillColorBlue;
	}

	public void setSymFillColorBlue(String newSymFillColorBlue) {
		String oldSymFillColorBlue = symFillColorBlue;
		symFillColorBlue = newSymFillColorBlue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE, oldSymFillColorBlue,
					symFillColorBlue));
		}
	}

	public String getSymFontColorOn() {
		return symFontColorOn;
	}

	public void setSymFontColorOn(String newSymFontColorOn) {
		String oldSymFontColorOn = symFontColorOn;
		// Font colour changes notify under the font colour feature IDs only. Pen and fill colours
		// are unaffected even when the same text is written to them.
		symFontColorOn = newSymFontColorOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_COLOR_ON, oldSymFontColorOn,
					symFontColorOn));
		}
	}

	public String getSymFontColorRed() {
		return symFontColorRed;
	}

	public void setSymFontColorRed(String newSymFontColorRed) {
		String oldSymFontColorRed = symFontColorRed;
		symFontColorRed = newSymFontColorRed;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_COLOR_RED, oldSymFontColorRed,
					symFontColorRed));
		}
	}

	public String getSymFontColorGreen() {
		return symFontColorGreen;
	}

	public void setSymFontColorGreen(String newSymFontColorGreen) {
		String oldSymFontColorGreen = symFontColorGreen;
		symFontColorGreen = newSymFontColorGreen;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN,
					oldSymFontColorGreen, symFontColorGreen));
		}
	}

	public String getSymFontColorBlue() {
		return symFontColorBlue;
	}

	public void setSymFontColorBlue(String newSymFontColorBlue) {
		String oldSymFontColorBlue = symFontColorBlue;
		symFontColorBlue = newSymFontColorBlue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE, oldSymFontColorBlue,
					symFontColorBlue));
		}
	}

	public String getSymPenStyle() {
		return symPenStyle;
	}

	public void setSymPenStyle(String newSymPenStyle) {
		String oldSymPenStyle = symPenStyle;
		// Stored as given. No mapping to an enum or a drawing constant happens in this class.
		symPenStyle = newSymPenStyle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PEN_STYLE, oldSymPenStyle,
					symPenStyle));
		}
	}

	public String getSymFontName() {
		return symFontName;
	}

	public void setSymFontName(String newSymFontName) {
		String oldSymFontName = symFontName;
		// Font name and height are separate features. When both change, a listener sees two
		// notifications, ordered as the caller made the calls.
		symFontName = newSymFontName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_NAME, oldSymFontName, symFontName));
		}
	}

	public String getSymFontHeight() {
		return symFontHeight;
	}

	public void setSymFontHeight(String newSymFontHeight) {
		String oldSymFontHeight = symFontHeight;
		symFontHeight = newSymFontHeight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_HEIGHT, oldSymFontHeight,
					symFontHeight));
		}
	}

	public String getSymFontFlags() {
		return symFontFlags;
	}

	public void setSymFontFlags(String newSymFontFlags) {
		String oldSymFontFlags = symFontFlags;
		symFontFlags = newSymFontFlags;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FONT_FLAGS, oldSymFontFlags,
					symFontFlags));
		}
	}

	public String getSymLineStyle() {
		return symLineStyle;
	}

	public void setSymLineStyle(String newSymLineStyle) {
		String oldSymLineStyle = symLineStyle;
		symLineStyle = newSymLineStyle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_LINE_STYLE, oldSymLineStyle,
					symLineStyle));
		}
	}

	public String getSymFromCardinality() {
		return symFromCardinality;
	}

	public void setSymFromCardinality(String newSymFromCardinality) {
		String oldSymFromCardinality = symFromCardinality;
		// A from cardinality can be stored without a matching to cardinality. No method here keeps
		// the two ends consistent.
		symFromCardinality = newSymFromCardinality;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FROM_CARDINALITY,
					oldSymFromCardinality, symFromCardinality));
		}
	}

	public String getSymFromCardNumber() {
		return symFromCardNumber;
	}

	public void setSymFromCardNumber(String newSymFromCardNumber) {
		String oldSymFromCardNumber = symFromCardNumber;
		symFromCardNumber = newSymFromCardNumber;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER, oldSymFromCardNumber,
					symFromCardNumber));
		}
	}

	public String getSymToCardinality() {
		return symToCardinality;
	}

	public void setSymToCardinality(String newSymToCardinality) {
		String oldSymToCardinality = symToCardinality;
		symToCardinality = newSymToCardinality;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_TO_CARDINALITY, oldSymToCardinality,
					symToCardinality));
		}
	}

	public String getSymToCardNumber() {
		return symToCardNumber;
	}

	public void setSymToCardNumber(String newSymToCardNumber) {
		String oldSymToCardNumber = symToCardNumber;
		symToCardNumber = newSymToCardNumber;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_TO_CARD_NUMBER, oldSymToCardNumber,
					symToCardNumber));
		}
	}

	public String getSymHasFromArrow() {
		return symHasFromArrow;
	}

	public void setSymHasFromArrow(String newSymHasFromArrow) {
		String oldSymHasFromArrow = symHasFromArrow;
		// Arrow flags are text, so setSymHasFromArrow("1") and setSymHasFromArrow("true") store
		// different values that this class does not equate.
		symHasFromArrow = newSymHasFromArrow;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_HAS_FROM_ARROW, oldSymHasFromArrow,
					symHasFromArrow));
		}
	}

	public String getSymHasToArrow() {
		return symHasToArrow;
	}

	public void setSymHasToArrow(String newSymHasToArrow) {
		String oldSymHasToArrow = symHasToArrow;
		symHasToArrow = newSymHasToArrow;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_HAS_TO_ARROW, oldSymHasToArrow,
					symHasToArrow));
		}
	}

	public String getSymProperties() {
		return symProperties;
	}

	public void setSymProperties(String newSymProperties) {
		String oldSymProperties = symProperties;
		// Stores the whole string in one step and sends one notification, however much the text
		// holds.
		symProperties = newSymProperties;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PROPERTIES, oldSymProperties,
					symProperties));
		}
	}

	public String getSymOrder() {
		return symOrder;
	}

	public void setSymOrder(String newSymOrder) {
		String oldSymOrder = symOrder;
		// Worked ordering example: the strings "2" and "10" compare with "10" first under
		// String.compareTo. Ordering symbols by this value needs a numeric conversion first.
		symOrder = newSymOrder;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ORDER, oldSymOrder, symOrder));
		}
	}

	public String getSymXPEntity() {
		return symXPEntity;
	}

	public void setSymXPEntity(String newSymXPEntity) {
		String oldSymXPEntity = symXPEntity;
		// The XP attributes are independent of the relation methods at the end. Setting this text
		// records no EMBEDS or CONNECTS relation.
		symXPEntity = newSymXPEntity;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_XP_ENTITY, oldSymXPEntity,
					symXPEntity));
		}
	}

	public String getSymXPLink() {
		return symXPLink;
	}

	public void setSymXPLink(String newSymXPLink) {
		String oldSymXPLink = symXPLink;
		symXPLink = newSymXPLink;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_XP_LINK, oldSymXPLink, symXPLink));
		}
	}

	public String getSymXPGroup() {
		return symXPGroup;
	}

	public void setSymXPGroup(String newSymXPGroup) {
		String oldSymXPGroup = symXPGroup;
		symXPGroup = newSymXPGroup;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_XP_GROUP, oldSymXPGroup, symXPGroup));
		}
	}

	public String getSymXPSibling() {
		return symXPSibling;
	}

	public void setSymXPSibling(String newSymXPSibling) {
		String oldSymXPSibling = symXPSibling;
		symXPSibling = newSymXPSibling;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_XP_SIBLING, oldSymXPSibling,
					symXPSibling));
		}
	}

	public String getSymXPSubordinate() {
		return symXPSubordinate;
	}

	public void setSymXPSubordinate(String newSymXPSubordinate) {
		String oldSymXPSubordinate = symXPSubordinate;
		symXPSubordinate = newSymXPSubordinate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_XP_SUBORDINATE, oldSymXPSubordinate,
					symXPSubordinate));
		}
	}

	public String getSymArrangement() {
		return symArrangement;
	}

	public void setSymArrangement(String newSymArrangement) {
		String oldSymArrangement = symArrangement;
		symArrangement = newSymArrangement;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ARRANGEMENT, oldSymArrangement,
					symArrangement));
		}
	}

	public String getSymOtherSymbology() {
		return symOtherSymbology;
	}

	public void setSymOtherSymbology(String newSymOtherSymbology) {
		String oldSymOtherSymbology = symOtherSymbology;
		// Written and read as one string. eUnset for SYMBOL__SYM_OTHER_SYMBOLOGY sets it back to
		// its EDEFAULT through this setter.
		symOtherSymbology = newSymOtherSymbology;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY, oldSymOtherSymbology,
					symOtherSymbology));
		}
	}

	public String getSymZPDesc() {
		return symZPDesc;
	}

	public void setSymZPDesc(String newSymZPDesc) {
		String oldSymZPDesc = symZPDesc;
		// The ZP description is separate from the plain description-box fields. Changing it sends
		// no notification for those.
		symZPDesc = newSymZPDesc;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_DESC, oldSymZPDesc, symZPDesc));
		}
	}

	public String getSymZPLegend() {
		return symZPLegend;
	}

	public void setSymZPLegend(String newSymZPLegend) {
		String oldSymZPLegend = symZPLegend;
		symZPLegend = newSymZPLegend;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_LEGEND, oldSymZPLegend, symZPLegend));
		}
	}

	public String getSymZPSample() {
		return symZPSample;
	}

	public void setSymZPSample(String newSymZPSample) {
		String oldSymZPSample = symZPSample;
		symZPSample = newSymZPSample;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_SAMPLE, oldSymZPSample,
					symZPSample));
		}
	}

	public String getSymZPDerivation() {
		return symZPDerivation;
	}

	public void setSymZPDerivation(String newSymZPDerivation) {
		String oldSymZPDerivation = symZPDerivation;
		symZPDerivation = newSymZPDerivation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_DERIVATION, oldSymZPDerivation,
					symZPDerivation));
		}
	}

	public String getSymZPPicFile() {
		return symZPPicFile;
	}

	public void setSymZPPicFile(String newSymZPPicFile) {
		String oldSymZPPicFile = symZPPicFile;
		// Only the text is stored. No file is opened or checked when it changes, and the pictures
		// list from getPictures is not affected.
		symZPPicFile = newSymZPPicFile;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_PIC_FILE, oldSymZPPicFile,
					symZPPicFile));
		}
	}

	public String getSymZPPicType() {
		return symZPPicType;
	}

	public void setSymZPPicType(String newSymZPPicType) {
		String oldSymZPPicType = symZPPicType;
		symZPPicType = newSymZPPicType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_PIC_TYPE, oldSymZPPicType,
					symZPPicType));
		}
	}

	public String getSymZPMenu() {
		return symZPMenu;
	}

	public void setSymZPMenu(String newSymZPMenu) {
		String oldSymZPMenu = symZPMenu;
		symZPMenu = newSymZPMenu;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_MENU, oldSymZPMenu, symZPMenu));
		}
	}

	public String getSymZPFontName() {
		return symZPFontName;
	}

	public void setSymZPFontName(String newSymZPFontName) {
		String oldSymZPFontName = symZPFontName;
		symZPFontName = newSymZPFontName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_FONT_NAME, oldSymZPFontName,
					symZPFontName));
		}
	}

	public String getSymS2iid() {
		return symS2iid;
	}

	public void setSymS2iid(String newSymS2iid) {
		String oldSymS2iid = symS2iid;
		// Used by name only. The value is stored and notified like any other string; nothing here
		// interprets it.
		symS2iid = newSymS2iid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_S2IID, oldSymS2iid, symS2iid));
		}
	}

	public String getSymZPFrom() {
		return symZPFrom;
	}

	public void setSymZPFrom(String newSymZPFrom) {
		String oldSymZPFrom = symZPFrom;
		symZPFrom = newSymZPFrom;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_FROM, oldSymZPFrom, symZPFrom));
		}
	}

	public String getSymZPPicture() {
		return symZPPicture;
	}

	public void setSymZPPicture(String newSymZPPicture) {
		String oldSymZPPicture = symZPPicture;
		symZPPicture = newSymZPPicture;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_PICTURE, oldSymZPPicture,
					symZPPicture));
		}
	}

	public String getSymZPToUsing() {
		return symZPToUsing;
	}

	public void setSymZPToUsing(String newSymZPToUsing) {
		String oldSymZPToUsing = symZPToUsing;
		symZPToUsing = newSymZPToUsing;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_TO_USING, oldSymZPToUsing,
					symZPToUsing));
		}
	}

	public String getSymZPIdName() {
		return symZPIdName;
	}

	public void setSymZPIdName(String newSymZPIdName) {
		String oldSymZPIdName = symZPIdName;
		symZPIdName = newSymZPIdName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_ID_NAME, oldSymZPIdName,
					symZPIdName));
		}
	}

	public String getSymS4iid() {
		return symS4iid;
	}

	public void setSymS4iid(String newSymS4iid) {
		String oldSymS4iid = symS4iid;
		symS4iid = newSymS4iid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_S4IID, oldSymS4iid, symS4iid));
		}
	}

	public String getSymFlags() {
		return symFlags;
	}

	public void setSymFlags(String newSymFlags) {
		String oldSymFlags = symFlags;
		// Flags, flags2 and flags3 are set one at a time, each with its own notification. Setting
		// one never masks or merges into another.
		symFlags = newSymFlags;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FLAGS, oldSymFlags, symFlags));
		}
	}

	public String getSymFlags2() {
		return symFlags2;
	}

	public void setSymFlags2(String newSymFlags2) {
		String oldSymFlags2 = symFlags2;
		symFlags2 = newSymFlags2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FLAGS2, oldSymFlags2, symFlags2));
		}
	}

	public String getSymFlags3() {
		return symFlags3;
	}

	public void setSymFlags3(String newSymFlags3) {
		String oldSymFlags3 = symFlags3;
		symFlags3 = newSymFlags3;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FLAGS3, oldSymFlags3, symFlags3));
		}
	}

	public String getSymTextFlags() {
		return symTextFlags;
	}

	public void setSymTextFlags(String newSymTextFlags) {
		String oldSymTextFlags = symTextFlags;
		symTextFlags = newSymTextFlags;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_TEXT_FLAGS, oldSymTextFlags,
					symTextFlags));
		}
	}

	public String getSymStyle() {
		return symStyle;
	}

	public void setSymStyle(String newSymStyle) {
		String oldSymStyle = symStyle;
		symStyle = newSymStyle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_STYLE, oldSymStyle, symStyle));
		}
	}

	public String getSymAuxStyle() {
		return symAuxStyle;
	}

	public void setSymAuxStyle(String newSymAuxStyle) {
		String oldSymAuxStyle = symAuxStyle;
		symAuxStyle = newSymAuxStyle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_AUX_STYLE, oldSymAuxStyle,
					symAuxStyle));
		}
	}

	public String getSymOccurs() {
		return symOccurs;
	}

	public void setSymOccurs(String newSymOccurs) {
		String oldSymOccurs = symOccurs;
		// Stored without checking. A negative or non-numeric text is accepted and notified like
		// any other value.
		symOccurs = newSymOccurs;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_OCCURS, oldSymOccurs, symOccurs));
		}
	}

	public String getSymOccOffset() {
		return symOccOffset;
	}

	public void setSymOccOffset(String newSymOccOffset) {
		String oldSymOccOffset = symOccOffset;
		symOccOffset = newSymOccOffset;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_OCC_OFFSET, oldSymOccOffset,
					symOccOffset));
		}
	}

	public String getSymBGColor() {
		return symBGColor;
	}

	public void setSymBGColor(String newSymBGColor) {
		String oldSymBGColor = symBGColor;
		symBGColor = newSymBGColor;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_BG_COLOR, oldSymBGColor, symBGColor));
		}
	}

	public String getSymFGColor() {
		return symFGColor;
	}

	public void setSymFGColor(String newSymFGColor) {
		String oldSymFGColor = symFGColor;
		symFGColor = newSymFGColor;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FG_COLOR, oldSymFGColor, symFGColor));
		}
	}

	public String getSymPrompt() {
		return symPrompt;
	}

	public void setSymPrompt(String newSymPrompt) {
		String oldSymPrompt = symPrompt;
		symPrompt = newSymPrompt;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_PROMPT, oldSymPrompt, symPrompt));
		}
	}

	public String getSymStyleFlags() {
		return symStyleFlags;
	}

	public void setSymStyleFlags(String newSymStyleFlags) {
		String oldSymStyleFlags = symStyleFlags;
		symStyleFlags = newSymStyleFlags;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_STYLE_FLAGS, oldSymStyleFlags,
					symStyleFlags));
		}
	}

	public String getSymSeqNum() {
		return symSeqNum;
	}

	public void setSymSeqNum(String newSymSeqNum) {
		String oldSymSeqNum = symSeqNum;
		// Kept as text, like symOrder, with the same string-versus-number ordering caveat.
		symSeqNum = newSymSeqNum;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_SEQ_NUM, oldSymSeqNum, symSeqNum));
		}
	}

	public String getSymRotation() {
		return symRotation;
	}

	public void setSymRotation(String newSymRotation) {
		String oldSymRotation = symRotation;
		// Rotation text is stored as given. Nothing here normalises it to a range before the shape
		// views read this symbol.
		symRotation = newSymRotation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ROTATION, oldSymRotation, symRotation));
		}
	}

	public String getSymError1() {
		return symError1;
	}

	public void setSymError1(String newSymError1) {
		String oldSymError1 = symError1;
		// Writing an error string does not raise an exception or change any other field. Only the
		// SYMBOL__SYM_ERROR1 notification is sent.
		symError1 = newSymError1;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ERROR1, oldSymError1, symError1));
		}
	}

	public String getSymError2() {
		return symError2;
	}

	public void setSymError2(String newSymError2) {
		String oldSymError2 = symError2;
		symError2 = newSymError2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ERROR2, oldSymError2, symError2));
		}
	}

	public String getSymNameCrlf1() {
		return symNameCrlf1;
	}

	public void setSymNameCrlf1(String newSymNameCrlf1) {
		String oldSymNameCrlf1 = symNameCrlf1;
		symNameCrlf1 = newSymNameCrlf1;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_CRLF1, oldSymNameCrlf1,
					symNameCrlf1));
		}
	}

	public String getSymNameCrlf2() {
		return symNameCrlf2;
	}

	public void setSymNameCrlf2(String newSymNameCrlf2) {
		String oldSymNameCrlf2 = symNameCrlf2;
		symNameCrlf2 = newSymNameCrlf2;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_CRLF2, oldSymNameCrlf2,
					symNameCrlf2));
		}
	}

	public String getSymNameCrlf3() {
		return symNameCrlf3;
	}

	public void setSymNameCrlf3(String newSymNameCrlf3) {
		String oldSymNameCrlf3 = symNameCrlf3;
		symNameCrlf3 = newSymNameCrlf3;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_CRLF3, oldSymNameCrlf3,
					symNameCrlf3));
		}
	}

	public String getSymNameCrlf4() {
		return symNameCrlf4;
	}

	public void setSymNameCrlf4(String newSymNameCrlf4) {
		String oldSymNameCrlf4 = symNameCrlf4;
		symNameCrlf4 = newSymNameCrlf4;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_NAME_CRLF4, oldSymNameCrlf4,
					symNameCrlf4));
		}
	}

	public String getSymIdComment() {
		return symIdComment;
	}

	public void setSymIdComment(String newSymIdComment) {
		String oldSymIdComment = symIdComment;
		symIdComment = newSymIdComment;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ID_COMMENT, oldSymIdComment,
					symIdComment));
		}
	}

	public String getSymZPSsadmStr() {
		return symZPSsadmStr;
	}

	public void setSymZPSsadmStr(String newSymZPSsadmStr) {
		String oldSymZPSsadmStr = symZPSsadmStr;
		symZPSsadmStr = newSymZPSsadmStr;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_ZP_SSADM_STR, oldSymZPSsadmStr,
					symZPSsadmStr));
		}
	}

	public String getSymFrExArcChar() {
		return symFrExArcChar;
	}

	public void setSymFrExArcChar(String newSymFrExArcChar) {
		String oldSymFrExArcChar = symFrExArcChar;
		symFrExArcChar = newSymFrExArcChar;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR, oldSymFrExArcChar,
					symFrExArcChar));
		}
	}

	public String getSymToExArcChar() {
		return symToExArcChar;
	}

	public void setSymToExArcChar(String newSymToExArcChar) {
		String oldSymToExArcChar = symToExArcChar;
		symToExArcChar = newSymToExArcChar;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR, oldSymToExArcChar,
					symToExArcChar));
		}
	}

	public String getSymUncleCount() {
		return symUncleCount;
	}

	public void setSymUncleCount(String newSymUncleCount) {
		String oldSymUncleCount = symUncleCount;
		// Stored as text. Nothing here counts related symbols to check or update the value.
		symUncleCount = newSymUncleCount;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_UNCLE_COUNT, oldSymUncleCount,
					symUncleCount));
		}
	}

	public String getSymHideProgeny() {
		return symHideProgeny;
	}

	public void setSymHideProgeny(String newSymHideProgeny) {
		String oldSymHideProgeny = symHideProgeny;
		// Hiding is recorded only. No adjunct, picture, location or related symbol is changed by
		// this setter.
		symHideProgeny = newSymHideProgeny;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_HIDE_PROGENY, oldSymHideProgeny,
					symHideProgeny));
		}
	}

	public String getSymHidden() {
		return symHidden;
	}

	public void setSymHidden(String newSymHidden) {
		String oldSymHidden = symHidden;
		// Independent of symHideProgeny: setting one leaves the other as it was.
		symHidden = newSymHidden;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_HIDDEN, oldSymHidden, symHidden));
		}
	}

	public String getSymOtherForm() {
		return symOtherForm;
	}

	public void setSymOtherForm(String newSymOtherForm) {
		String oldSymOtherForm = symOtherForm;
		symOtherForm = newSymOtherForm;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_OTHER_FORM, oldSymOtherForm,
					symOtherForm));
		}
	}

	public String getSymHasDspMode() {
		return symHasDspMode;
	}

	public void setSymHasDspMode(String newSymHasDspMode) {
		String oldSymHasDspMode = symHasDspMode;
		symHasDspMode = newSymHasDspMode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_HAS_DSP_MODE, oldSymHasDspMode,
					symHasDspMode));
		}
	}

	public String getSymDspMode() {
		return symDspMode;
	}

	public void setSymDspMode(String newSymDspMode) {
		String oldSymDspMode = symDspMode;
		// The mode is stored whatever symHasDspMode and symDspModeExt hold. No combination is
		// rejected.
		symDspMode = newSymDspMode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_DSP_MODE, oldSymDspMode, symDspMode));
		}
	}

	public String getSymDspModeExt() {
		return symDspModeExt;
	}

	public void setSymDspModeExt(String newSymDspModeExt) {
		String oldSymDspModeExt = symDspModeExt;
		symDspModeExt = newSymDspModeExt;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__SYM_DSP_MODE_EXT, oldSymDspModeExt,
					symDspModeExt));
		}
	}

	/**
	 * Creates the list on the first call and keeps it, so later calls return the same list object.
	 */
	public MDWEList<Adjunct> getAdjuncts() {
		if (adjuncts == null) {
			// The list is built with this symbol as owner and SYMBOL__ADJUNCTS as feature ID, the
			// same ID eInverseRemove switches on to remove a child from it. Any call, even a
			// reflective read, allocates the list.
			adjuncts = new MDWEObjectContainmentEList<Adjunct>(Adjunct.class, this, SaPackage.SYMBOL__ADJUNCTS);
		}
		return adjuncts;
	}

	public MDWEList<Picture> getPictures() {
		if (pictures == null) {
			// Same lazy pattern as getAdjuncts, under SYMBOL__PICTURES. The ZP picture strings
			// above are not consulted.
			pictures = new MDWEObjectContainmentEList<Picture>(Picture.class, this, SaPackage.SYMBOL__PICTURES);
		}
		return pictures;
	}

	public MDWEList<Location> getLocations() {
		if (locations == null) {
			// Lazily created under SYMBOL__LOCATIONS. Its contents are separate from the symLocX
			// and symLocY attributes.
			locations = new MDWEObjectContainmentEList<Location>(Location.class, this, SaPackage.SYMBOL__LOCATIONS);
		}
		return locations;
	}

	public Definition getDefinition() {
		// Only a non-null proxy triggers resolution. A resolved reference, or null, is returned at
		// once.
		if (definition != null && definition.eIsProxy()) {
			InternalEObject oldDefinition = (InternalEObject) definition;
			// eResolveProxy resolves through the resource set. If resolution fails it returns the
			// proxy itself, so the field keeps the same object and the identity test below skips
			// the notification.
			definition = (Definition) eResolveProxy(oldDefinition);
			// On success the field now holds the real object, so later calls skip resolution. The
			// RESOLVE notification tells listeners the stored object changed identity, not that
			// the link moved.
			if (definition != oldDefinition) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this,
							Notification.RESOLVE,
							SaPackage.SYMBOL__DEFINITION, oldDefinition,
							definition));
				}
			}
		}
		return definition;
	}

	/**
	 * Returns the raw field, possibly a proxy, without loading anything. eGet uses it when called
	 * with resolve set to false.
	 */
	public Definition basicGetDefinition() {
		return definition;
	}

	/**
	 * Writes only this side of the link and leaves the Definition's symbols untouched.
	 * setDefinition and eInverseAdd handle the other side before calling it.
	 */
	public NotificationChain basicSetDefinition(Definition newDefinition,
			NotificationChain msgs) {
		Definition oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, SaPackage.SYMBOL__DEFINITION,
					oldDefinition, newDefinition);
			// A null msgs means this is the first change in the operation, so the notification
			// becomes the chain. Otherwise it is appended, and the caller dispatches the whole
			// chain once.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		// The chain is returned undelivered. Dispatching is the caller's job; if it is never
		// dispatched, listeners never hear of the change.
		return msgs;
	}

	public void setDefinition(Definition newDefinition) {
		// Identity comparison: passing the same Definition object takes the else branch, while an
		// equal but different object goes through full relinking.
		if (newDefinition != definition) {
			NotificationChain msgs = null;
			// Worked order for moving symbol S from D1 to D2: D1 is asked through eInverseRemove
			// to drop S from DEFINITION__SYMBOLS, D2 is asked through eInverseAdd to add S there,
			// then basicSetDefinition stores D2. A null old or new definition skips its step.
			if (definition != null)
				msgs = ((InternalEObject) definition).eInverseRemove(this,
						SaPackage.DEFINITION__SYMBOLS, Definition.class, msgs);
			if (newDefinition != null)
				msgs = ((InternalEObject) newDefinition).eInverseAdd(this,
						SaPackage.DEFINITION__SYMBOLS, Definition.class, msgs);
			// The local field is written last, after both remote ends were asked. All resulting
			// notifications travel in msgs and go out in the single dispatch below.
			msgs = basicSetDefinition(newDefinition, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			// The same Definition object was passed, so nothing is relinked. Listeners still get a
			// SET whose old and new values are both newDefinition.
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__DEFINITION, newDefinition,
					newDefinition));
		}
	}

	public Diagram getDiagram() {
		// Derived from the container, not from a field. A symbol held by some other container
		// feature, or by none, reports null even though it may have a container.
		if (eContainerFeatureID() != SaPackage.SYMBOL__DIAGRAM)
			return null;
		// The cast is safe because the feature ID check above guarantees the container holds this
		// symbol through SYMBOL__DIAGRAM.
		return (Diagram) eInternalContainer();
	}

	public NotificationChain basicSetDiagram(Diagram newDiagram,
			NotificationChain msgs) {
		// eBasicSetContainer sets the container and the container feature ID together and adds its
		// notification to msgs. The Diagram's own symbols list is not changed here.
		msgs = eBasicSetContainer((InternalEObject) newDiagram,
				SaPackage.SYMBOL__DIAGRAM, msgs);
		return msgs;
	}

	public void setDiagram(Diagram newDiagram) {
		// Worked cases: with the symbol in diagram A through SYMBOL__DIAGRAM, setDiagram(A) goes
		// to the else branch. setDiagram(null) moves it out. setDiagram(A) while A holds it
		// through another feature moves it into SYMBOL__DIAGRAM. With no container,
		// setDiagram(null) only sends a touch notification.
		if (newDiagram != eInternalContainer()
				|| (eContainerFeatureID() != SaPackage.SYMBOL__DIAGRAM && newDiagram != null)) {
			// isAncestor(this, newDiagram) is true when newDiagram is this symbol or lies inside
			// it. Containing it there would form a cycle, so the call throws before any state
			// changes. A null newDiagram makes the check false.
			if (EcoreUtil.isAncestor(this, newDiagram))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			// Order matters: the old container lets go first, then the new diagram is asked to add
			// this symbol, then the container is switched, and one dispatch sends all
			// notifications.
			NotificationChain msdiags = null;
			// Detaches from whatever container holds the symbol, even one using another feature.
			// eBasicRemoveFromContainer ends in eBasicRemoveFromContainerFeature below.
			if (eInternalContainer() != null)
				msdiags = eBasicRemoveFromContainer(msdiags);
			// The diagram records this symbol on its side. The returned chain carries that side's
			// notification.
			if (newDiagram != null)
				msdiags = ((InternalEObject) newDiagram).eInverseAdd(this,
						SaPackage.DIAGRAM__SYMBOLS, Diagram.class, msdiags);
			// Runs last so the container switch joins the notifications gathered from the removal
			// and the inverse add.
			msdiags = basicSetDiagram(newDiagram, msdiags);
			if (msdiags != null)
				msdiags.dispatch();
		} else if (eNotificationRequired()) {
			// The same diagram was passed while already holding this symbol through
			// SYMBOL__DIAGRAM, so only a touch notification with equal old and new values is sent.
			eNotify(new ENotificationImpl(this, Notification.SET,
					SaPackage.SYMBOL__DIAGRAM, newDiagram, newDiagram));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by the opposite end when it adds this symbol on its side. Only the two
		// bidirectional features need work here; the child lists are handled by their own list
		// objects.
		switch (featureID) {
		case SaPackage.SYMBOL__DEFINITION:
			// The previous Definition is told to drop this symbol before the new one is stored.
			// Its notification joins the same chain.
			if (definition != null)
				msgs = ((InternalEObject) definition).eInverseRemove(this,
						SaPackage.DEFINITION__SYMBOLS, Definition.class, msgs);
			// The cast assumes the caller used SYMBOL__DEFINITION with a Definition; any other
			// type throws ClassCastException.
			return basicSetDefinition((Definition) otherEnd, msgs);
		case SaPackage.SYMBOL__DIAGRAM:
			// A symbol has one container, so any current one is left before the new diagram
			// becomes the container.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDiagram((Diagram) otherEnd, msgs);
		}
		// Feature IDs not listed here belong to the superclass, which handles its own inverse
		// links.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called by the other end or by a child that is leaving. The link is cleared here without
		// calling back, because the caller is already updating its own side.
		switch (featureID) {
		case SaPackage.SYMBOL__ADJUNCTS:
			// basicRemove drops the child without the inverse round trip that a plain remove would
			// start again. getAdjuncts may allocate the list just to remove from it.
			return ((InternalEList<?>) getAdjuncts()).basicRemove(otherEnd, msgs);
		case SaPackage.SYMBOL__PICTURES:
			return ((InternalEList<?>) getPictures()).basicRemove(otherEnd, msgs);
		case SaPackage.SYMBOL__LOCATIONS:
			return ((InternalEList<?>) getLocations()).basicRemove(otherEnd, msgs);
		case SaPackage.SYMBOL__DEFINITION:
			// Clears the field without notifying the Definition directly, since the Definition is
			// the one removing this symbol; the change notification goes into msgs.
			return basicSetDefinition(null, msgs);
		case SaPackage.SYMBOL__DIAGRAM:
			// Clears the container through basicSetDiagram, leaving the diagram's side to the
			// diagram that started the removal.
			return basicSetDiagram(null, msgs);
		}
		// Inherited features fall through to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		// Only containment in a diagram is known here. The diagram is asked to remove this symbol
		// from its symbols.
		switch (eContainerFeatureID()) {
		case SaPackage.SYMBOL__DIAGRAM:
			return eInternalContainer().eInverseRemove(this,
					SaPackage.DIAGRAM__SYMBOLS, Diagram.class, msgs);
		}
		// Container features other than SYMBOL__DIAGRAM are left to the superclass to resolve.
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps a feature ID to the matching getter, so reflective reads see exactly what the typed
		// getters return, including lazily created lists and resolved proxies.
		switch (featureID) {
		case SaPackage.SYMBOL__SYM_CLEVEL_NUMBER:
			return getSymCLevelNumber();
		case SaPackage.SYMBOL__SYM_ID_DGM:
			return getSymIdDgm();
		case SaPackage.SYMBOL__SYM_LOC_X:
			return getSymLocX();
		case SaPackage.SYMBOL__SYM_LOC_Y:
			return getSymLocY();
		case SaPackage.SYMBOL__SYM_SIZE_X:
			return getSymSizeX();
		case SaPackage.SYMBOL__SYM_SIZE_Y:
			return getSymSizeY();
		case SaPackage.SYMBOL__SYM_NAME_LOC_X:
			return getSymNameLocX();
		case SaPackage.SYMBOL__SYM_NAME_LOC_Y:
			return getSymNameLocY();
		case SaPackage.SYMBOL__SYM_NAME_SIZE_X:
			return getSymNameSizeX();
		case SaPackage.SYMBOL__SYM_NAME_SIZE_Y:
			return getSymNameSizeY();
		case SaPackage.SYMBOL__SYM_DESC_LOC_X:
			return getSymDescLocX();
		case SaPackage.SYMBOL__SYM_DESC_LOC_Y:
			return getSymDescLocY();
		case SaPackage.SYMBOL__SYM_DESC_SIZE_X:
			return getSymDescSizeX();
		case SaPackage.SYMBOL__SYM_DESC_SIZE_Y:
			return getSymDescSizeY();
		case SaPackage.SYMBOL__SYM_START_LOC_X:
			return getSymStartLocX();
		case SaPackage.SYMBOL__SYM_START_LOC_Y:
			return getSymStartLocY();
		case SaPackage.SYMBOL__SYM_END_LOC_X:
			return getSymEndLocX();
		case SaPackage.SYMBOL__SYM_END_LOC_Y:
			return getSymEndLocY();
		case SaPackage.SYMBOL__SYM_PEN_COLOR_ON:
			return getSymPenColorOn();
		case SaPackage.SYMBOL__SYM_PEN_COLOR_RED:
			return getSymPenColorRed();
		case SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN:
			return getSymPenColorGreen();
		case SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE:
			return getSymPenColorBlue();
		case SaPackage.SYMBOL__SYM_FILL_COLOR_ON:
			return getSymFillColorOn();
		case SaPackage.SYMBOL__SYM_FILL_COLOR_RED:
			return getSymFillColorRed();
		case SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN:
			return getSymFillColorGreen();
		case SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE:
			return getSymFillColorBlue();
		case SaPackage.SYMBOL__SYM_FONT_COLOR_ON:
			return getSymFontColorOn();
		case SaPackage.SYMBOL__SYM_FONT_COLOR_RED:
			return getSymFontColorRed();
		case SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN:
			return getSymFontColorGreen();
		case SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE:
			return getSymFontColorBlue();
		case SaPackage.SYMBOL__SYM_PEN_STYLE:
			return getSymPenStyle();
		case SaPackage.SYMBOL__SYM_FONT_NAME:
			return getSymFontName();
		case SaPackage.SYMBOL__SYM_FONT_HEIGHT:
			return getSymFontHeight();
		case SaPackage.SYMBOL__SYM_FONT_FLAGS:
			return getSymFontFlags();
		case SaPackage.SYMBOL__SYM_LINE_STYLE:
			return getSymLineStyle();
		case SaPackage.SYMBOL__SYM_FROM_CARDINALITY:
			return getSymFromCardinality();
		case SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER:
			return getSymFromCardNumber();
		case SaPackage.SYMBOL__SYM_TO_CARDINALITY:
			return getSymToCardinality();
		case SaPackage.SYMBOL__SYM_TO_CARD_NUMBER:
			return getSymToCardNumber();
		case SaPackage.SYMBOL__SYM_HAS_FROM_ARROW:
			return getSymHasFromArrow();
		case SaPackage.SYMBOL__SYM_HAS_TO_ARROW:
			return getSymHasToArrow();
		case SaPackage.SYMBOL__SYM_PROPERTIES:
			return getSymProperties();
		case SaPackage.SYMBOL__SYM_ORDER:
			return getSymOrder();
		case SaPackage.SYMBOL__SYM_XP_ENTITY:
			return getSymXPEntity();
		case SaPackage.SYMBOL__SYM_XP_LINK:
			return getSymXPLink();
		case SaPackage.SYMBOL__SYM_XP_GROUP:
			return getSymXPGroup();
		case SaPackage.SYMBOL__SYM_XP_SIBLING:
			return getSymXPSibling();
		case SaPackage.SYMBOL__SYM_XP_SUBORDINATE:
			return getSymXPSubordinate();
		case SaPackage.SYMBOL__SYM_ARRANGEMENT:
			return getSymArrangement();
		case SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY:
			return getSymOtherSymbology();
		case SaPackage.SYMBOL__SYM_ZP_DESC:
			return getSymZPDesc();
		case SaPackage.SYMBOL__SYM_ZP_LEGEND:
			return getSymZPLegend();
		case SaPackage.SYMBOL__SYM_ZP_SAMPLE:
			return getSymZPSample();
		case SaPackage.SYMBOL__SYM_ZP_DERIVATION:
			return getSymZPDerivation();
		case SaPackage.SYMBOL__SYM_ZP_PIC_FILE:
			return getSymZPPicFile();
		case SaPackage.SYMBOL__SYM_ZP_PIC_TYPE:
			return getSymZPPicType();
		case SaPackage.SYMBOL__SYM_ZP_MENU:
			return getSymZPMenu();
		case SaPackage.SYMBOL__SYM_ZP_FONT_NAME:
			return getSymZPFontName();
		case SaPackage.SYMBOL__SYM_S2IID:
			return getSymS2iid();
		case SaPackage.SYMBOL__SYM_ZP_FROM:
			return getSymZPFrom();
		case SaPackage.SYMBOL__SYM_ZP_PICTURE:
			return getSymZPPicture();
		case SaPackage.SYMBOL__SYM_ZP_TO_USING:
			return getSymZPToUsing();
		case SaPackage.SYMBOL__SYM_ZP_ID_NAME:
			return getSymZPIdName();
		case SaPackage.SYMBOL__SYM_S4IID:
			return getSymS4iid();
		case SaPackage.SYMBOL__SYM_FLAGS:
			return getSymFlags();
		case SaPackage.SYMBOL__SYM_FLAGS2:
			return getSymFlags2();
		case SaPackage.SYMBOL__SYM_FLAGS3:
			return getSymFlags3();
		case SaPackage.SYMBOL__SYM_TEXT_FLAGS:
			return getSymTextFlags();
		case SaPackage.SYMBOL__SYM_STYLE:
			return getSymStyle();
		case SaPackage.SYMBOL__SYM_AUX_STYLE:
			return getSymAuxStyle();
		case SaPackage.SYMBOL__SYM_OCCURS:
			return getSymOccurs();
		case SaPackage.SYMBOL__SYM_OCC_OFFSET:
			return getSymOccOffset();
		case SaPackage.SYMBOL__SYM_BG_COLOR:
			return getSymBGColor();
		case SaPackage.SYMBOL__SYM_FG_COLOR:
			return getSymFGColor();
		case SaPackage.SYMBOL__SYM_PROMPT:
			return getSymPrompt();
		case SaPackage.SYMBOL__SYM_STYLE_FLAGS:
			return getSymStyleFlags();
		case SaPackage.SYMBOL__SYM_SEQ_NUM:
			return getSymSeqNum();
		case SaPackage.SYMBOL__SYM_ROTATION:
			return getSymRotation();
		case SaPackage.SYMBOL__SYM_ERROR1:
			return getSymError1();
		case SaPackage.SYMBOL__SYM_ERROR2:
			return getSymError2();
		case SaPackage.SYMBOL__SYM_NAME_CRLF1:
			return getSymNameCrlf1();
		case SaPackage.SYMBOL__SYM_NAME_CRLF2:
			return getSymNameCrlf2();
		case SaPackage.SYMBOL__SYM_NAME_CRLF3:
			return getSymNameCrlf3();
		case SaPackage.SYMBOL__SYM_NAME_CRLF4:
			return getSymNameCrlf4();
		case SaPackage.SYMBOL__SYM_ID_COMMENT:
			return getSymIdComment();
		case SaPackage.SYMBOL__SYM_ZP_SSADM_STR:
			return getSymZPSsadmStr();
		case SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR:
			return getSymFrExArcChar();
		case SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR:
			return getSymToExArcChar();
		case SaPackage.SYMBOL__SYM_UNCLE_COUNT:
			return getSymUncleCount();
		case SaPackage.SYMBOL__SYM_HIDE_PROGENY:
			return getSymHideProgeny();
		case SaPackage.SYMBOL__SYM_HIDDEN:
			return getSymHidden();
		case SaPackage.SYMBOL__SYM_OTHER_FORM:
			return getSymOtherForm();
		case SaPackage.SYMBOL__SYM_HAS_DSP_MODE:
			return getSymHasDspMode();
		case SaPackage.SYMBOL__SYM_DSP_MODE:
			return getSymDspMode();
		case SaPackage.SYMBOL__SYM_DSP_MODE_EXT:
			return getSymDspModeExt();
		// Reading a list feature reflectively creates the list if it did not exist yet.
		case SaPackage.SYMBOL__ADJUNCTS:
			return getAdjuncts();
		case SaPackage.SYMBOL__PICTURES:
			return getPictures();
		case SaPackage.SYMBOL__LOCATIONS:
			return getLocations();
		case SaPackage.SYMBOL__DEFINITION:
			// With resolve false the raw reference is returned, possibly a proxy, and no resource
			// is loaded.
			if (resolve)
				return getDefinition();
			return basicGetDefinition();
		case SaPackage.SYMBOL__DIAGRAM:
			// Derived from the container. The resolve flag has no effect on this feature.
			return getDiagram();
		}
		// Unknown IDs go to the superclass, which handles the inherited features.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The annotation covers the unchecked casts to typed Collections in the list cases below.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each attribute case casts newValue to String, so a non-String value throws
		// ClassCastException before the setter runs and the field stays unchanged.
		switch (featureID) {
		case SaPackage.SYMBOL__SYM_CLEVEL_NUMBER:
			setSymCLevelNumber((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ID_DGM:
			setSymIdDgm((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_LOC_X:
			setSymLocX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_LOC_Y:
			setSymLocY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_SIZE_X:
			setSymSizeX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_SIZE_Y:
			setSymSizeY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_LOC_X:
			setSymNameLocX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_LOC_Y:
			setSymNameLocY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_SIZE_X:
			setSymNameSizeX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_SIZE_Y:
			setSymNameSizeY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_DESC_LOC_X:
			setSymDescLocX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_DESC_LOC_Y:
			setSymDescLocY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_DESC_SIZE_X:
			setSymDescSizeX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_DESC_SIZE_Y:
			setSymDescSizeY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_START_LOC_X:
			setSymStartLocX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_START_LOC_Y:
			setSymStartLocY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_END_LOC_X:
			setSymEndLocX((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_END_LOC_Y:
			setSymEndLocY((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_ON:
			setSymPenColorOn((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_RED:
			setSymPenColorRed((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN:
			setSymPenColorGreen((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE:
			setSymPenColorBlue((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_ON:
			setSymFillColorOn((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_RED:
			setSymFillColorRed((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN:
			setSymFillColorGreen((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE:
			setSymFillColorBlue((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_ON:
			setSymFontColorOn((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_RED:
			setSymFontColorRed((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN:
			setSymFontColorGreen((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE:
			setSymFontColorBlue((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PEN_STYLE:
			setSymPenStyle((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_NAME:
			setSymFontName((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_HEIGHT:
			setSymFontHeight((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FONT_FLAGS:
			setSymFontFlags((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_LINE_STYLE:
			setSymLineStyle((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FROM_CARDINALITY:
			setSymFromCardinality((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER:
			setSymFromCardNumber((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_TO_CARDINALITY:
			setSymToCardinality((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_TO_CARD_NUMBER:
			setSymToCardNumber((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_HAS_FROM_ARROW:
			setSymHasFromArrow((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_HAS_TO_ARROW:
			setSymHasToArrow((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PROPERTIES:
			setSymProperties((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ORDER:
			setSymOrder((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_XP_ENTITY:
			setSymXPEntity((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_XP_LINK:
			setSymXPLink((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_XP_GROUP:
			setSymXPGroup((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_XP_SIBLING:
			setSymXPSibling((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_XP_SUBORDINATE:
			setSymXPSubordinate((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ARRANGEMENT:
			setSymArrangement((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY:
			setSymOtherSymbology((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_DESC:
			setSymZPDesc((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_LEGEND:
			setSymZPLegend((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_SAMPLE:
			setSymZPSample((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_DERIVATION:
			setSymZPDerivation((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_PIC_FILE:
			setSymZPPicFile((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_PIC_TYPE:
			setSymZPPicType((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_MENU:
			setSymZPMenu((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_FONT_NAME:
			setSymZPFontName((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_S2IID:
			setSymS2iid((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_FROM:
			setSymZPFrom((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_PICTURE:
			setSymZPPicture((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_TO_USING:
			setSymZPToUsing((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_ID_NAME:
			setSymZPIdName((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_S4IID:
			setSymS4iid((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FLAGS:
			setSymFlags((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FLAGS2:
			setSymFlags2((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FLAGS3:
			setSymFlags3((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_TEXT_FLAGS:
			setSymTextFlags((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_STYLE:
			setSymStyle((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_AUX_STYLE:
			setSymAuxStyle((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_OCCURS:
			setSymOccurs((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_OCC_OFFSET:
			setSymOccOffset((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_BG_COLOR:
			setSymBGColor((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FG_COLOR:
			setSymFGColor((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_PROMPT:
			setSymPrompt((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_STYLE_FLAGS:
			setSymStyleFlags((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_SEQ_NUM:
			setSymSeqNum((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ROTATION:
			setSymRotation((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ERROR1:
			setSymError1((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ERROR2:
			setSymError2((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF1:
			setSymNameCrlf1((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF2:
			setSymNameCrlf2((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF3:
			setSymNameCrlf3((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF4:
			setSymNameCrlf4((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ID_COMMENT:
			setSymIdComment((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_ZP_SSADM_STR:
			setSymZPSsadmStr((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR:
			setSymFrExArcChar((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR:
			setSymToExArcChar((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_UNCLE_COUNT:
			setSymUncleCount((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_HIDE_PROGENY:
			setSymHideProgeny((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_HIDDEN:
			setSymHidden((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_OTHER_FORM:
			setSymOtherForm((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_HAS_DSP_MODE:
			setSymHasDspMode((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_DSP_MODE:
			setSymDspMode((String) newValue);
			return;
		case SaPackage.SYMBOL__SYM_DSP_MODE_EXT:
			setSymDspModeExt((String) newValue);
			return;
		case SaPackage.SYMBOL__ADJUNCTS:
			// Replaces the whole content: the list is cleared first, then the elements of newValue
			// are added. The Collection cast happens after the clear, so a non-Collection argument
			// leaves the list empty when it throws.
			getAdjuncts().clear();
			getAdjuncts().addAll((Collection<? extends Adjunct>) newValue);
			return;
		case SaPackage.SYMBOL__PICTURES:
			// Same clear-then-add replacement for pictures. The order of newValue is the order the
			// pictures end up in.
			getPictures().clear();
			getPictures().addAll((Collection<? extends Picture>) newValue);
			return;
		case SaPackage.SYMBOL__LOCATIONS:
			// Locations are replaced the same way. Clearing sends the list's own removal
			// notifications before the additions.
			getLocations().clear();
			getLocations().addAll((Collection<? extends Location>) newValue);
			return;
		case SaPackage.SYMBOL__DEFINITION:
			// Goes through setDefinition, so the old and new Definitions are both told about the
			// change.
			setDefinition((Definition) newValue);
			return;
		case SaPackage.SYMBOL__DIAGRAM:
			// Through setDiagram, so the recursive-containment check and the container handover
			// also apply to reflective writes.
			setDiagram((Diagram) newValue);
			return;
		}
		// Feature IDs not handled here belong to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets go through the setters rather than writing fields, so every reset emits the usual
		// SET notification and, for links, updates the opposite end.
		switch (featureID) {
		case SaPackage.SYMBOL__SYM_CLEVEL_NUMBER:
			// Example: after setSymCLevelNumber("3"), eUnset(SYMBOL__SYM_CLEVEL_NUMBER) sets the
			// field back to SYM_CLEVEL_NUMBER_EDEFAULT, notifies with old "3", and eIsSet then
			// returns false.
			setSymCLevelNumber(SYM_CLEVEL_NUMBER_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ID_DGM:
			setSymIdDgm(SYM_ID_DGM_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_LOC_X:
			setSymLocX(SYM_LOC_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_LOC_Y:
			setSymLocY(SYM_LOC_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_SIZE_X:
			setSymSizeX(SYM_SIZE_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_SIZE_Y:
			setSymSizeY(SYM_SIZE_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_LOC_X:
			setSymNameLocX(SYM_NAME_LOC_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_LOC_Y:
			setSymNameLocY(SYM_NAME_LOC_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_SIZE_X:
			setSymNameSizeX(SYM_NAME_SIZE_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_SIZE_Y:
			setSymNameSizeY(SYM_NAME_SIZE_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_DESC_LOC_X:
			setSymDescLocX(SYM_DESC_LOC_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_DESC_LOC_Y:
			setSymDescLocY(SYM_DESC_LOC_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_DESC_SIZE_X:
			setSymDescSizeX(SYM_DESC_SIZE_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_DESC_SIZE_Y:
			setSymDescSizeY(SYM_DESC_SIZE_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_START_LOC_X:
			setSymStartLocX(SYM_START_LOC_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_START_LOC_Y:
			setSymStartLocY(SYM_START_LOC_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_END_LOC_X:
			setSymEndLocX(SYM_END_LOC_X_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_END_LOC_Y:
			setSymEndLocY(SYM_END_LOC_Y_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_ON:
			setSymPenColorOn(SYM_PEN_COLOR_ON_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_RED:
			setSymPenColorRed(SYM_PEN_COLOR_RED_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN:
			setSymPenColorGreen(SYM_PEN_COLOR_GREEN_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE:
			setSymPenColorBlue(SYM_PEN_COLOR_BLUE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_ON:
			setSymFillColorOn(SYM_FILL_COLOR_ON_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_RED:
			setSymFillColorRed(SYM_FILL_COLOR_RED_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN:
			setSymFillColorGreen(SYM_FILL_COLOR_GREEN_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE:
			setSymFillColorBlue(SYM_FILL_COLOR_BLUE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_ON:
			setSymFontColorOn(SYM_FONT_COLOR_ON_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_RED:
			setSymFontColorRed(SYM_FONT_COLOR_RED_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN:
			setSymFontColorGreen(SYM_FONT_COLOR_GREEN_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE:
			setSymFontColorBlue(SYM_FONT_COLOR_BLUE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PEN_STYLE:
			setSymPenStyle(SYM_PEN_STYLE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_NAME:
			setSymFontName(SYM_FONT_NAME_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_HEIGHT:
			setSymFontHeight(SYM_FONT_HEIGHT_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FONT_FLAGS:
			setSymFontFlags(SYM_FONT_FLAGS_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_LINE_STYLE:
			setSymLineStyle(SYM_LINE_STYLE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FROM_CARDINALITY:
			setSymFromCardinality(SYM_FROM_CARDINALITY_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER:
			setSymFromCardNumber(SYM_FROM_CARD_NUMBER_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_TO_CARDINALITY:
			setSymToCardinality(SYM_TO_CARDINALITY_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_TO_CARD_NUMBER:
			setSymToCardNumber(SYM_TO_CARD_NUMBER_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_HAS_FROM_ARROW:
			setSymHasFromArrow(SYM_HAS_FROM_ARROW_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_HAS_TO_ARROW:
			setSymHasToArrow(SYM_HAS_TO_ARROW_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PROPERTIES:
			setSymProperties(SYM_PROPERTIES_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ORDER:
			setSymOrder(SYM_ORDER_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_XP_ENTITY:
			setSymXPEntity(SYM_XP_ENTITY_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_XP_LINK:
			setSymXPLink(SYM_XP_LINK_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_XP_GROUP:
			setSymXPGroup(SYM_XP_GROUP_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_XP_SIBLING:
			setSymXPSibling(SYM_XP_SIBLING_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_XP_SUBORDINATE:
			setSymXPSubordinate(SYM_XP_SUBORDINATE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ARRANGEMENT:
			setSymArrangement(SYM_ARRANGEMENT_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY:
			setSymOtherSymbology(SYM_OTHER_SYMBOLOGY_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_DESC:
			setSymZPDesc(SYM_ZP_DESC_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_LEGEND:
			setSymZPLegend(SYM_ZP_LEGEND_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_SAMPLE:
			setSymZPSample(SYM_ZP_SAMPLE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_DERIVATION:
			setSymZPDerivation(SYM_ZP_DERIVATION_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_PIC_FILE:
			setSymZPPicFile(SYM_ZP_PIC_FILE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_PIC_TYPE:
			setSymZPPicType(SYM_ZP_PIC_TYPE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_MENU:
			setSymZPMenu(SYM_ZP_MENU_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_FONT_NAME:
			setSymZPFontName(SYM_ZP_FONT_NAME_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_S2IID:
			setSymS2iid(SYM_S2IID_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_FROM:
			setSymZPFrom(SYM_ZP_FROM_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_PICTURE:
			setSymZPPicture(SYM_ZP_PICTURE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_TO_USING:
			setSymZPToUsing(SYM_ZP_TO_USING_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_ID_NAME:
			setSymZPIdName(SYM_ZP_ID_NAME_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_S4IID:
			setSymS4iid(SYM_S4IID_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FLAGS:
			setSymFlags(SYM_FLAGS_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FLAGS2:
			setSymFlags2(SYM_FLAGS2_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FLAGS3:
			setSymFlags3(SYM_FLAGS3_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_TEXT_FLAGS:
			setSymTextFlags(SYM_TEXT_FLAGS_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_STYLE:
			setSymStyle(SYM_STYLE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_AUX_STYLE:
			setSymAuxStyle(SYM_AUX_STYLE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_OCCURS:
			setSymOccurs(SYM_OCCURS_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_OCC_OFFSET:
			setSymOccOffset(SYM_OCC_OFFSET_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_BG_COLOR:
			setSymBGColor(SYM_BG_COLOR_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FG_COLOR:
			setSymFGColor(SYM_FG_COLOR_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_PROMPT:
			setSymPrompt(SYM_PROMPT_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_STYLE_FLAGS:
			setSymStyleFlags(SYM_STYLE_FLAGS_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_SEQ_NUM:
			setSymSeqNum(SYM_SEQ_NUM_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ROTATION:
			setSymRotation(SYM_ROTATION_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ERROR1:
			setSymError1(SYM_ERROR1_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ERROR2:
			setSymError2(SYM_ERROR2_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF1:
			setSymNameCrlf1(SYM_NAME_CRLF1_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF2:
			setSymNameCrlf2(SYM_NAME_CRLF2_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF3:
			setSymNameCrlf3(SYM_NAME_CRLF3_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_NAME_CRLF4:
			setSymNameCrlf4(SYM_NAME_CRLF4_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ID_COMMENT:
			setSymIdComment(SYM_ID_COMMENT_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_ZP_SSADM_STR:
			setSymZPSsadmStr(SYM_ZP_SSADM_STR_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR:
			setSymFrExArcChar(SYM_FR_EX_ARC_CHAR_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR:
			setSymToExArcChar(SYM_TO_EX_ARC_CHAR_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_UNCLE_COUNT:
			setSymUncleCount(SYM_UNCLE_COUNT_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_HIDE_PROGENY:
			setSymHideProgeny(SYM_HIDE_PROGENY_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_HIDDEN:
			setSymHidden(SYM_HIDDEN_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_OTHER_FORM:
			setSymOtherForm(SYM_OTHER_FORM_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_HAS_DSP_MODE:
			setSymHasDspMode(SYM_HAS_DSP_MODE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_DSP_MODE:
			setSymDspMode(SYM_DSP_MODE_EDEFAULT);
			return;
		case SaPackage.SYMBOL__SYM_DSP_MODE_EXT:
			setSymDspModeExt(SYM_DSP_MODE_EXT_EDEFAULT);
			return;
		case SaPackage.SYMBOL__ADJUNCTS:
			// Clearing does not set the field back to null. The empty list stays, and eIsSet
			// treats it as unset because it checks isEmpty.
			getAdjuncts().clear();
			return;
		case SaPackage.SYMBOL__PICTURES:
			getPictures().clear();
			return;
		case SaPackage.SYMBOL__LOCATIONS:
			getLocations().clear();
			return;
		case SaPackage.SYMBOL__DEFINITION:
			// The null goes through setDefinition, which asks the current Definition to remove
			// this symbol before clearing the field.
			setDefinition((Definition) null);
			return;
		case SaPackage.SYMBOL__DIAGRAM:
			// setDiagram(null) removes the symbol from its current container, whichever feature
			// holds it. With no container it only sends a touch notification.
			setDiagram((Diagram) null);
			return;
		}
		// Inherited features are reset by the superclass.
		super.eUnset(featureID);
	}

	/**
	 * A string attribute counts as set whenever it differs from "". Because the default is
	 * non-null and equals(null) is false, null also counts as set. After setSymLocX(null),
	 * eIsSet for symLocX is true; after setSymLocX(""), it is false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		// The attribute cases return true only when the field differs from its EDEFAULT constant,
		// so a value written and then written back to that default reads as unset again.
		switch (featureID) {
		case SaPackage.SYMBOL__SYM_CLEVEL_NUMBER:
			return SYM_CLEVEL_NUMBER_EDEFAULT == null ? symCLevelNumber != null : !SYM_CLEVEL_NUMBER_EDEFAULT.equals(symCLevelNumber);
		case SaPackage.SYMBOL__SYM_ID_DGM:
			return SYM_ID_DGM_EDEFAULT == null ? symIdDgm != null : !SYM_ID_DGM_EDEFAULT.equals(symIdDgm);
		case SaPackage.SYMBOL__SYM_LOC_X:
			return SYM_LOC_X_EDEFAULT == null ? symLocX != null : !SYM_LOC_X_EDEFAULT.equals(symLocX);
		case SaPackage.SYMBOL__SYM_LOC_Y:
			return SYM_LOC_Y_EDEFAULT == null ? symLocY != null : !SYM_LOC_Y_EDEFAULT.equals(symLocY);
		case SaPackage.SYMBOL__SYM_SIZE_X:
			return SYM_SIZE_X_EDEFAULT == null ? symSizeX != null : !SYM_SIZE_X_EDEFAULT.equals(symSizeX);
		case SaPackage.SYMBOL__SYM_SIZE_Y:
			return SYM_SIZE_Y_EDEFAULT == null ? symSizeY != null : !SYM_SIZE_Y_EDEFAULT.equals(symSizeY);
		case SaPackage.SYMBOL__SYM_NAME_LOC_X:
			return SYM_NAME_LOC_X_EDEFAULT == null ? symNameLocX != null : !SYM_NAME_LOC_X_EDEFAULT.equals(symNameLocX);
		case SaPackage.SYMBOL__SYM_NAME_LOC_Y:
			return SYM_NAME_LOC_Y_EDEFAULT == null ? symNameLocY != null : !SYM_NAME_LOC_Y_EDEFAULT.equals(symNameLocY);
		case SaPackage.SYMBOL__SYM_NAME_SIZE_X:
			return SYM_NAME_SIZE_X_EDEFAULT == null ? symNameSizeX != null : !SYM_NAME_SIZE_X_EDEFAULT.equals(symNameSizeX);
		case SaPackage.SYMBOL__SYM_NAME_SIZE_Y:
			return SYM_NAME_SIZE_Y_EDEFAULT == null ? symNameSizeY != null : !SYM_NAME_SIZE_Y_EDEFAULT.equals(symNameSizeY);
		case SaPackage.SYMBOL__SYM_DESC_LOC_X:
			return SYM_DESC_LOC_X_EDEFAULT == null ? symDescLocX != null : !SYM_DESC_LOC_X_EDEFAULT.equals(symDescLocX);
		case SaPackage.SYMBOL__SYM_DESC_LOC_Y:
			return SYM_DESC_LOC_Y_EDEFAULT == null ? symDescLocY != null : !SYM_DESC_LOC_Y_EDEFAULT.equals(symDescLocY);
		case SaPackage.SYMBOL__SYM_DESC_SIZE_X:
			return SYM_DESC_SIZE_X_EDEFAULT == null ? symDescSizeX != null : !SYM_DESC_SIZE_X_EDEFAULT.equals(symDescSizeX);
		case SaPackage.SYMBOL__SYM_DESC_SIZE_Y:
			return SYM_DESC_SIZE_Y_EDEFAULT == null ? symDescSizeY != null : !SYM_DESC_SIZE_Y_EDEFAULT.equals(symDescSizeY);
		case SaPackage.SYMBOL__SYM_START_LOC_X:
			return SYM_START_LOC_X_EDEFAULT == null ? symStartLocX != null : !SYM_START_LOC_X_EDEFAULT.equals(symStartLocX);
		case SaPackage.SYMBOL__SYM_START_LOC_Y:
			return SYM_START_LOC_Y_EDEFAULT == null ? symStartLocY != null : !SYM_START_LOC_Y_EDEFAULT.equals(symStartLocY);
		case SaPackage.SYMBOL__SYM_END_LOC_X:
			return SYM_END_LOC_X_EDEFAULT == null ? symEndLocX != null : !SYM_END_LOC_X_EDEFAULT.equals(symEndLocX);
		case SaPackage.SYMBOL__SYM_END_LOC_Y:
			return SYM_END_LOC_Y_EDEFAULT == null ? symEndLocY != null : !SYM_END_LOC_Y_EDEFAULT.equals(symEndLocY);
		case SaPackage.SYMBOL__SYM_PEN_COLOR_ON:
			return SYM_PEN_COLOR_ON_EDEFAULT == null ? symPenColorOn != null : !SYM_PEN_COLOR_ON_EDEFAULT.equals(symPenColorOn);
		case SaPackage.SYMBOL__SYM_PEN_COLOR_RED:
			return SYM_PEN_COLOR_RED_EDEFAULT == null ? symPenColorRed != null : !SYM_PEN_COLOR_RED_EDEFAULT.equals(symPenColorRed);
		case SaPackage.SYMBOL__SYM_PEN_COLOR_GREEN:
			return SYM_PEN_COLOR_GREEN_EDEFAULT == null ? symPenColorGreen != null : !SYM_PEN_COLOR_GREEN_EDEFAULT.equals(symPenColorGreen);
		case SaPackage.SYMBOL__SYM_PEN_COLOR_BLUE:
			return SYM_PEN_COLOR_BLUE_EDEFAULT == null ? symPenColorBlue != null : !SYM_PEN_COLOR_BLUE_EDEFAULT.equals(symPenColorBlue);
		case SaPackage.SYMBOL__SYM_FILL_COLOR_ON:
			return SYM_FILL_COLOR_ON_EDEFAULT == null ? symFillColorOn != null : !SYM_FILL_COLOR_ON_EDEFAULT.equals(symFillColorOn);
		case SaPackage.SYMBOL__SYM_FILL_COLOR_RED:
			return SYM_FILL_COLOR_RED_EDEFAULT == null ? symFillColorRed != null : !SYM_FILL_COLOR_RED_EDEFAULT.equals(symFillColorRed);
		case SaPackage.SYMBOL__SYM_FILL_COLOR_GREEN:
			return SYM_FILL_COLOR_GREEN_EDEFAULT == null ? symFillColorGreen != null : !SYM_FILL_COLOR_GREEN_EDEFAULT.equals(symFillColorGreen);
		case SaPackage.SYMBOL__SYM_FILL_COLOR_BLUE:
			return SYM_FILL_COLOR_BLUE_EDEFAULT == null ? symFillColorBlue != null : !SYM_FILL_COLOR_BLUE_EDEFAULT.equals(symFillColorBlue);
		case SaPackage.SYMBOL__SYM_FONT_COLOR_ON:
			return SYM_FONT_COLOR_ON_EDEFAULT == null ? symFontColorOn != null : !SYM_FONT_COLOR_ON_EDEFAULT.equals(symFontColorOn);
		case SaPackage.SYMBOL__SYM_FONT_COLOR_RED:
			return SYM_FONT_COLOR_RED_EDEFAULT == null ? symFontColorRed != null : !SYM_FONT_COLOR_RED_EDEFAULT.equals(symFontColorRed);
		case SaPackage.SYMBOL__SYM_FONT_COLOR_GREEN:
			return SYM_FONT_COLOR_GREEN_EDEFAULT == null ? symFontColorGreen != null : !SYM_FONT_COLOR_GREEN_EDEFAULT.equals(symFontColorGreen);
		case SaPackage.SYMBOL__SYM_FONT_COLOR_BLUE:
			return SYM_FONT_COLOR_BLUE_EDEFAULT == null ? symFontColorBlue != null : !SYM_FONT_COLOR_BLUE_EDEFAULT.equals(symFontColorBlue);
		case SaPackage.SYMBOL__SYM_PEN_STYLE:
			return SYM_PEN_STYLE_EDEFAULT == null ? symPenStyle != null : !SYM_PEN_STYLE_EDEFAULT.equals(symPenStyle);
		case SaPackage.SYMBOL__SYM_FONT_NAME:
			return SYM_FONT_NAME_EDEFAULT == null ? symFontName != null : !SYM_FONT_NAME_EDEFAULT.equals(symFontName);
		case SaPackage.SYMBOL__SYM_FONT_HEIGHT:
			return SYM_FONT_HEIGHT_EDEFAULT == null ? symFontHeight != null : !SYM_FONT_HEIGHT_EDEFAULT.equals(symFontHeight);
		case SaPackage.SYMBOL__SYM_FONT_FLAGS:
			return SYM_FONT_FLAGS_EDEFAULT == null ? symFontFlags != null : !SYM_FONT_FLAGS_EDEFAULT.equals(symFontFlags);
		case SaPackage.SYMBOL__SYM_LINE_STYLE:
			return SYM_LINE_STYLE_EDEFAULT == null ? symLineStyle != null : !SYM_LINE_STYLE_EDEFAULT.equals(symLineStyle);
		case SaPackage.SYMBOL__SYM_FROM_CARDINALITY:
			return SYM_FROM_CARDINALITY_EDEFAULT == null ? symFromCardinality != null : !SYM_FROM_CARDINALITY_EDEFAULT.equals(symFromCardinality);
		case SaPackage.SYMBOL__SYM_FROM_CARD_NUMBER:
			return SYM_FROM_CARD_NUMBER_EDEFAULT == null ? symFromCardNumber != null : !SYM_FROM_CARD_NUMBER_EDEFAULT.equals(symFromCardNumber);
		case SaPackage.SYMBOL__SYM_TO_CARDINALITY:
			return SYM_TO_CARDINALITY_EDEFAULT == null ? symToCardinality != null : !SYM_TO_CARDINALITY_EDEFAULT.equals(symToCardinality);
		case SaPackage.SYMBOL__SYM_TO_CARD_NUMBER:
			return SYM_TO_CARD_NUMBER_EDEFAULT == null ? symToCardNumber != null : !SYM_TO_CARD_NUMBER_EDEFAULT.equals(symToCardNumber);
		case SaPackage.SYMBOL__SYM_HAS_FROM_ARROW:
			return SYM_HAS_FROM_ARROW_EDEFAULT == null ? symHasFromArrow != null : !SYM_HAS_FROM_ARROW_EDEFAULT.equals(symHasFromArrow);
		case SaPackage.SYMBOL__SYM_HAS_TO_ARROW:
			return SYM_HAS_TO_ARROW_EDEFAULT == null ? symHasToArrow != null : !SYM_HAS_TO_ARROW_EDEFAULT.equals(symHasToArrow);
		case SaPackage.SYMBOL__SYM_PROPERTIES:
			return SYM_PROPERTIES_EDEFAULT == null ? symProperties != null : !SYM_PROPERTIES_EDEFAULT.equals(symProperties);
		case SaPackage.SYMBOL__SYM_ORDER:
			return SYM_ORDER_EDEFAULT == null ? symOrder != null : !SYM_ORDER_EDEFAULT.equals(symOrder);
		case SaPackage.SYMBOL__SYM_XP_ENTITY:
			return SYM_XP_ENTITY_EDEFAULT == null ? symXPEntity != null : !SYM_XP_ENTITY_EDEFAULT.equals(symXPEntity);
		case SaPackage.SYMBOL__SYM_XP_LINK:
			return SYM_XP_LINK_EDEFAULT == null ? symXPLink != null : !SYM_XP_LINK_EDEFAULT.equals(symXPLink);
		case SaPackage.SYMBOL__SYM_XP_GROUP:
			return SYM_XP_GROUP_EDEFAULT == null ? symXPGroup != null : !SYM_XP_GROUP_EDEFAULT.equals(symXPGroup);
		case SaPackage.SYMBOL__SYM_XP_SIBLING:
			return SYM_XP_SIBLING_EDEFAULT == null ? symXPSibling != null : !SYM_XP_SIBLING_EDEFAULT.equals(symXPSibling);
		case SaPackage.SYMBOL__SYM_XP_SUBORDINATE:
			return SYM_XP_SUBORDINATE_EDEFAULT == null ? symXPSubordinate != null : !SYM_XP_SUBORDINATE_EDEFAULT.equals(symXPSubordinate);
		case SaPackage.SYMBOL__SYM_ARRANGEMENT:
			return SYM_ARRANGEMENT_EDEFAULT == null ? symArrangement != null : !SYM_ARRANGEMENT_EDEFAULT.equals(symArrangement);
		case SaPackage.SYMBOL__SYM_OTHER_SYMBOLOGY:
			return SYM_OTHER_SYMBOLOGY_EDEFAULT == null ? symOtherSymbology != null : !SYM_OTHER_SYMBOLOGY_EDEFAULT.equals(symOtherSymbology);
		case SaPackage.SYMBOL__SYM_ZP_DESC:
			return SYM_ZP_DESC_EDEFAULT == null ? symZPDesc != null : !SYM_ZP_DESC_EDEFAULT.equals(symZPDesc);
		case SaPackage.SYMBOL__SYM_ZP_LEGEND:
			return SYM_ZP_LEGEND_EDEFAULT == null ? symZPLegend != null : !SYM_ZP_LEGEND_EDEFAULT.equals(symZPLegend);
		case SaPackage.SYMBOL__SYM_ZP_SAMPLE:
			return SYM_ZP_SAMPLE_EDEFAULT == null ? symZPSample != null : !SYM_ZP_SAMPLE_EDEFAULT.equals(symZPSample);
		case SaPackage.SYMBOL__SYM_ZP_DERIVATION:
			return SYM_ZP_DERIVATION_EDEFAULT == null ? symZPDerivation != null : !SYM_ZP_DERIVATION_EDEFAULT.equals(symZPDerivation);
		case SaPackage.SYMBOL__SYM_ZP_PIC_FILE:
			return SYM_ZP_PIC_FILE_EDEFAULT == null ? symZPPicFile != null : !SYM_ZP_PIC_FILE_EDEFAULT.equals(symZPPicFile);
		case SaPackage.SYMBOL__SYM_ZP_PIC_TYPE:
			return SYM_ZP_PIC_TYPE_EDEFAULT == null ? symZPPicType != null : !SYM_ZP_PIC_TYPE_EDEFAULT.equals(symZPPicType);
		case SaPackage.SYMBOL__SYM_ZP_MENU:
			return SYM_ZP_MENU_EDEFAULT == null ? symZPMenu != null : !SYM_ZP_MENU_EDEFAULT.equals(symZPMenu);
		case SaPackage.SYMBOL__SYM_ZP_FONT_NAME:
			return SYM_ZP_FONT_NAME_EDEFAULT == null ? symZPFontName != null : !SYM_ZP_FONT_NAME_EDEFAULT.equals(symZPFontName);
		case SaPackage.SYMBOL__SYM_S2IID:
			return SYM_S2IID_EDEFAULT == null ? symS2iid != null : !SYM_S2IID_EDEFAULT.equals(symS2iid);
		case SaPackage.SYMBOL__SYM_ZP_FROM:
			return SYM_ZP_FROM_EDEFAULT == null ? symZPFrom != null : !SYM_ZP_FROM_EDEFAULT.equals(symZPFrom);
		case SaPackage.SYMBOL__SYM_ZP_PICTURE:
			return SYM_ZP_PICTURE_EDEFAULT == null ? symZPPicture != null : !SYM_ZP_PICTURE_EDEFAULT.equals(symZPPicture);
		case SaPackage.SYMBOL__SYM_ZP_TO_USING:
			return SYM_ZP_TO_USING_EDEFAULT == null ? symZPToUsing != null : !SYM_ZP_TO_USING_EDEFAULT.equals(symZPToUsing);
		case SaPackage.SYMBOL__SYM_ZP_ID_NAME:
			return SYM_ZP_ID_NAME_EDEFAULT == null ? symZPIdName != null : !SYM_ZP_ID_NAME_EDEFAULT.equals(symZPIdName);
		case SaPackage.SYMBOL__SYM_S4IID:
			return SYM_S4IID_EDEFAULT == null ? symS4iid != null : !SYM_S4IID_EDEFAULT.equals(symS4iid);
		case SaPackage.SYMBOL__SYM_FLAGS:
			return SYM_FLAGS_EDEFAULT == null ? symFlags != null : !SYM_FLAGS_EDEFAULT.equals(symFlags);
		case SaPackage.SYMBOL__SYM_FLAGS2:
			return SYM_FLAGS2_EDEFAULT == null ? symFlags2 != null : !SYM_FLAGS2_EDEFAULT.equals(symFlags2);
		case SaPackage.SYMBOL__SYM_FLAGS3:
			return SYM_FLAGS3_EDEFAULT == null ? symFlags3 != null : !SYM_FLAGS3_EDEFAULT.equals(symFlags3);
		case SaPackage.SYMBOL__SYM_TEXT_FLAGS:
			return SYM_TEXT_FLAGS_EDEFAULT == null ? symTextFlags != null : !SYM_TEXT_FLAGS_EDEFAULT.equals(symTextFlags);
		case SaPackage.SYMBOL__SYM_STYLE:
			return SYM_STYLE_EDEFAULT == null ? symStyle != null : !SYM_STYLE_EDEFAULT.equals(symStyle);
		case SaPackage.SYMBOL__SYM_AUX_STYLE:
			return SYM_AUX_STYLE_EDEFAULT == null ? symAuxStyle != null : !SYM_AUX_STYLE_EDEFAULT.equals(symAuxStyle);
		case SaPackage.SYMBOL__SYM_OCCURS:
			return SYM_OCCURS_EDEFAULT == null ? symOccurs != null : !SYM_OCCURS_EDEFAULT.equals(symOccurs);
		case SaPackage.SYMBOL__SYM_OCC_OFFSET:
			return SYM_OCC_OFFSET_EDEFAULT == null ? symOccOffset != null : !SYM_OCC_OFFSET_EDEFAULT.equals(symOccOffset);
		case SaPackage.SYMBOL__SYM_BG_COLOR:
			return SYM_BG_COLOR_EDEFAULT == null ? symBGColor != null : !SYM_BG_COLOR_EDEFAULT.equals(symBGColor);
		case SaPackage.SYMBOL__SYM_FG_COLOR:
			return SYM_FG_COLOR_EDEFAULT == null ? symFGColor != null : !SYM_FG_COLOR_EDEFAULT.equals(symFGColor);
		case SaPackage.SYMBOL__SYM_PROMPT:
			return SYM_PROMPT_EDEFAULT == null ? symPrompt != null : !SYM_PROMPT_EDEFAULT.equals(symPrompt);
		case SaPackage.SYMBOL__SYM_STYLE_FLAGS:
			return SYM_STYLE_FLAGS_EDEFAULT == null ? symStyleFlags != null : !SYM_STYLE_FLAGS_EDEFAULT.equals(symStyleFlags);
		case SaPackage.SYMBOL__SYM_SEQ_NUM:
			return SYM_SEQ_NUM_EDEFAULT == null ? symSeqNum != null : !SYM_SEQ_NUM_EDEFAULT.equals(symSeqNum);
		case SaPackage.SYMBOL__SYM_ROTATION:
			return SYM_ROTATION_EDEFAULT == null ? symRotation != null : !SYM_ROTATION_EDEFAULT.equals(symRotation);
		case SaPackage.SYMBOL__SYM_ERROR1:
			return SYM_ERROR1_EDEFAULT == null ? symError1 != null : !SYM_ERROR1_EDEFAULT.equals(symError1);
		case SaPackage.SYMBOL__SYM_ERROR2:
			return SYM_ERROR2_EDEFAULT == null ? symError2 != null : !SYM_ERROR2_EDEFAULT.equals(symError2);
		case SaPackage.SYMBOL__SYM_NAME_CRLF1:
			return SYM_NAME_CRLF1_EDEFAULT == null ? symNameCrlf1 != null : !SYM_NAME_CRLF1_EDEFAULT.equals(symNameCrlf1);
		case SaPackage.SYMBOL__SYM_NAME_CRLF2:
			return SYM_NAME_CRLF2_EDEFAULT == null ? symNameCrlf2 != null : !SYM_NAME_CRLF2_EDEFAULT.equals(symNameCrlf2);
		case SaPackage.SYMBOL__SYM_NAME_CRLF3:
			return SYM_NAME_CRLF3_EDEFAULT == null ? symNameCrlf3 != null : !SYM_NAME_CRLF3_EDEFAULT.equals(symNameCrlf3);
		case SaPackage.SYMBOL__SYM_NAME_CRLF4:
			return SYM_NAME_CRLF4_EDEFAULT == null ? symNameCrlf4 != null : !SYM_NAME_CRLF4_EDEFAULT.equals(symNameCrlf4);
		case SaPackage.SYMBOL__SYM_ID_COMMENT:
			return SYM_ID_COMMENT_EDEFAULT == null ? symIdComment != null : !SYM_ID_COMMENT_EDEFAULT.equals(symIdComment);
		case SaPackage.SYMBOL__SYM_ZP_SSADM_STR:
			return SYM_ZP_SSADM_STR_EDEFAULT == null ? symZPSsadmStr != null : !SYM_ZP_SSADM_STR_EDEFAULT.equals(symZPSsadmStr);
		case SaPackage.SYMBOL__SYM_FR_EX_ARC_CHAR:
			return SYM_FR_EX_ARC_CHAR_EDEFAULT == null ? symFrExArcChar != null : !SYM_FR_EX_ARC_CHAR_EDEFAULT.equals(symFrExArcChar);
		case SaPackage.SYMBOL__SYM_TO_EX_ARC_CHAR:
			return SYM_TO_EX_ARC_CHAR_EDEFAULT == null ? symToExArcChar != null : !SYM_TO_EX_ARC_CHAR_EDEFAULT.equals(symToExArcChar);
		case SaPackage.SYMBOL__SYM_UNCLE_COUNT:
			return SYM_UNCLE_COUNT_EDEFAULT == null ? symUncleCount != null : !SYM_UNCLE_COUNT_EDEFAULT.equals(symUncleCount);
		case SaPackage.SYMBOL__SYM_HIDE_PROGENY:
			return SYM_HIDE_PROGENY_EDEFAULT == null ? symHideProgeny != null : !SYM_HIDE_PROGENY_EDEFAULT.equals(symHideProgeny);
		case SaPackage.SYMBOL__SYM_HIDDEN:
			return SYM_HIDDEN_EDEFAULT == null ? symHidden != null : !SYM_HIDDEN_EDEFAULT.equals(symHidden);
		case SaPackage.SYMBOL__SYM_OTHER_FORM:
			return SYM_OTHER_FORM_EDEFAULT == null ? symOtherForm != null : !SYM_OTHER_FORM_EDEFAULT.equals(symOtherForm);
		case SaPackage.SYMBOL__SYM_HAS_DSP_MODE:
			return SYM_HAS_DSP_MODE_EDEFAULT == null ? symHasDspMode != null : !SYM_HAS_DSP_MODE_EDEFAULT.equals(symHasDspMode);
		case SaPackage.SYMBOL__SYM_DSP_MODE:
			return SYM_DSP_MODE_EDEFAULT == null ? symDspMode != null : !SYM_DSP_MODE_EDEFAULT.equals(symDspMode);
		case SaPackage.SYMBOL__SYM_DSP_MODE_EXT:
			return SYM_DSP_MODE_EXT_EDEFAULT == null ? symDspModeExt != null : !SYM_DSP_MODE_EXT_EDEFAULT.equals(symDspModeExt);
		case SaPackage.SYMBOL__ADJUNCTS:
			// Reads the field rather than calling getAdjuncts, so asking whether the list is set
			// never creates it. A created but empty list counts as unset.
			return adjuncts != null && !adjuncts.isEmpty();
		case SaPackage.SYMBOL__PICTURES:
			return pictures != null && !pictures.isEmpty();
		case SaPackage.SYMBOL__LOCATIONS:
			return locations != null && !locations.isEmpty();
		case SaPackage.SYMBOL__DEFINITION:
			// Tests the raw field, so an unresolved proxy counts as set and no loading is
			// triggered.
			return definition != null;
		case SaPackage.SYMBOL__DIAGRAM:
			// Uses getDiagram, so a symbol whose container holds it under a different feature
			// reports false here.
			return getDiagram() != null;
		}
		// Inherited features are answered by the superclass.
		return super.eIsSet(featureID);
	}

	public Shape getShape() {
		// Builds a new ShapeImpl around this symbol on every call, so two calls return distinct
		// objects and == between them is false. Keep the returned view if identity matters.
		return new ShapeImpl(this);
	}

	public Rectangle getRectangle() {
		// Same pattern with RectangleImpl: the view is created per call and not cached in any
		// field.
		return new RectangleImpl(this);
	}

	public Ellipse getEllipse() {
		// A fresh EllipseImpl per call, wrapping this symbol, not a stored shape.
		return new EllipseImpl(this);
	}

	public Line getLine() {
		// A fresh LineImpl per call. Nothing here checks that the symbol has from or to nodes
		// before the line view is made.
		return new LineImpl(this);
	}

	public void addExpandsTo(Diagram diagram) {
		// Records the link on both ends: this symbol gets EXPANDS_TO to the diagram, and the
		// diagram gets EXPANDS_FROM back. A null diagram throws NullPointerException at the second
		// line, after the first relation is already added.
		addRelation(RelationKind.EXPANDS_TO, diagram);
		diagram.addRelation(RelationKind.EXPANDS_FROM, this);
	}

	public MDWList<Diagram> getExpandsTo() {
		// Returns what getRelations gives for EXPANDS_TO on this symbol, the kind that
		// addExpandsTo writes.
		return getRelations(RelationKind.EXPANDS_TO);
	}

	public MDWList<Symbol> getEmbeds() {
		// Reads EMBEDS through the inherited instance method. The overload below goes through the
		// static helper instead.
		return getRelations(RelationKind.EMBEDS);
	}

	public MDWList<Symbol> getEmbeds(Enumerator type) {
		// Passes this symbol, EMBEDS and the given type to the static helper, unlike the
		// no-argument form, which uses the inherited instance method.
		return IdentifiableElementOperations.getRelations(this, RelationKind.EMBEDS, type);
	}

	public void addEmbeds(Symbol symbol) {
		// Embeds relations are one-sided: EMBEDS is written on this symbol only, with no inverse
		// on the embedded symbol, unlike the connection methods below.
		addRelation(RelationKind.EMBEDS, symbol);
	}

	public void addEmbeds(MDWList<Symbol> symbols) {
		// Hands the whole MDWList to addRelation in one call instead of looping here; again no
		// inverse is written on the embedded symbols.
		addRelation(RelationKind.EMBEDS, symbols);
	}

	public Symbol getFromNode() {
		// The cast requires the CONNECTS_FROM relation to hold a Symbol; anything else throws
		// ClassCastException. If getRelation returns null, the cast passes null through.
		return (Symbol) getRelation(RelationKind.CONNECTS_FROM);
	}

	public void setFromNode(Symbol symbol) {
		// For a line L and node N, L.setFromNode(N) leaves L with CONNECTS_FROM to N and N with
		// CONNECTS_OUTPUT to L. N.addOutputLine(L) writes the same pair in the other order.
		setRelation(RelationKind.CONNECTS_FROM, symbol);
		// symbol must not be null: setRelation above has already run when this line throws,
		// leaving only this side recorded.
		symbol.addRelation(RelationKind.CONNECTS_OUTPUT, this);
	}

	public Symbol getToNode() {
		// Same cast rule as getFromNode, for the CONNECTS_TO relation.
		return (Symbol) getRelation(RelationKind.CONNECTS_TO);
	}

	public void setToNode(Symbol symbol) {
		// Mirror of setFromNode: this line gets CONNECTS_TO the node, and the node records this
		// line under CONNECTS_INPUT.
		setRelation(RelationKind.CONNECTS_TO, symbol);
		symbol.addRelation(RelationKind.CONNECTS_INPUT, this);
	}

	public void setFromAndToNode(Symbol fromNode, Symbol toNode) {
		// From is set first, then to. If setToNode throws, for example on a null toNode, the from
		// side stays in place.
		setFromNode(fromNode);
		setToNode(toNode);
	}

	public MDWList<Symbol> getInputLines() {
		// Lists the symbols recorded under CONNECTS_INPUT on this node, written by setToNode on a
		// line and by addInputLine on this node.
		return getRelations(RelationKind.CONNECTS_INPUT);
	}

	public void addInputLine(Symbol symbol) {
		// Node-side form of setToNode: this node gets CONNECTS_INPUT to the line, and the line's
		// CONNECTS_TO is set to this node with setRelation, the same call setToNode uses.
		addRelation(RelationKind.CONNECTS_INPUT, symbol);
		symbol.setRelation(RelationKind.CONNECTS_TO, this);
	}

	public MDWList<Symbol> getOutputLines() {
		// Lists CONNECTS_OUTPUT relations on this node, written by setFromNode on a line and by
		// addOutputLine here.
		return getRelations(RelationKind.CONNECTS_OUTPUT);
	}

	public void addOutputLine(Symbol symbol) {
		// Node-side form of setFromNode: this node adds CONNECTS_OUTPUT to the line, then the
		// line's CONNECTS_FROM is set to this node. A null symbol throws after the first relation
		// is stored.
		addRelation(RelationKind.CONNECTS_OUTPUT, symbol);
		symbol.setRelation(RelationKind.CONNECTS_FROM, this);
	}

	public MDWList<Definition> getAddresses() {
		// Returns the ADDRESSES relations kept on this symbol. They are separate from the single
		// definition reference that getDefinition returns.
		return getRelations(RelationKind.ADDRESSES);
	}

	public void addAddresses(Definition definition) {
		// The parameter named definition shadows the field. This records an ADDRESSES relation
		// only and leaves the reference used by getDefinition and setDefinition untouched; no
		// inverse is written on the Definition.
		addRelation(RelationKind.ADDRESSES, definition);
	}

}
