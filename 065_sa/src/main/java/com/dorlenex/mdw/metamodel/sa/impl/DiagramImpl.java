/*
 * Implements the Diagram model object on top of EMF's reflective object machinery. It holds thirty
 * String settings, an image string, a contained list of displays and a contained list of symbols
 * linked back to their diagram. Each String setting is a field paired with an empty-string default
 * constant, and its setter fires an EMF SET notification. The eGet, eSet, eUnset and eIsSet
 * switches route a numeric feature ID from SaPackage to the matching accessor and hand any other
 * ID to IdentifiableElementImpl. Symbol creation, lookups by type, name or definition, and the
 * expands-from relation are delegated to IdentifiableElementOperations, DiagramOperations and
 * relation methods not defined here, with this class fixing only the order of the steps.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Display;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.RelationKind;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.operations.DiagramOperations;
import com.dorlenex.mdw.metamodel.sa.operations.IdentifiableElementOperations;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Extends IdentifiableElementImpl, so addRelation, getRelations and every feature ID missing from
 * the switches below come from that superclass. The closing super call in each reflective method
 * depends on this.
 */
public class DiagramImpl extends IdentifiableElementImpl implements Diagram {

	/**
	 * Every String default in this class is the empty string, not null. Because the default is
	 * non-null, the null branch of each eIsSet test never runs, and a field that holds null counts
	 * as set.
	 */
	protected static final String DGM_BBACKGROUND_COLOR_ON_EDEFAULT = "";

	/**
	 * Starts equal to its default, so a new diagram reports this feature as unset until a
	 * different value is stored.
	 */
	protected String dgmBBackgroundColorOn = DGM_BBACKGROUND_COLOR_ON_EDEFAULT;

	protected static final String DGM_BBORDER_EDEFAULT = "";

	protected String dgmBBorder = DGM_BBORDER_EDEFAULT;

	protected static final String DGM_BDGM_BORDER_EDEFAULT = "";

	protected String dgmBDgmBorder = DGM_BDGM_BORDER_EDEFAULT;

	protected static final String DGM_BDGM_PDEFAULT_EDEFAULT = "";

	protected String dgmBDgmPDefault = DGM_BDGM_PDEFAULT_EDEFAULT;

	protected static final String DGM_BIS_HIERARCHY_EDEFAULT = "";

	protected String dgmBIsHierarchy = DGM_BIS_HIERARCHY_EDEFAULT;

	protected static final String DGM_BPRESENTATION_MENU_EDEFAULT = "";

	protected String dgmBPresentationMenu = DGM_BPRESENTATION_MENU_EDEFAULT;

	protected static final String DGM_BSHOW_GRID_EDEFAULT = "";

	protected String dgmBShowGrid = DGM_BSHOW_GRID_EDEFAULT;

	protected static final String DGM_BSHOW_LINE_SHADOW_EDEFAULT = "";

	protected String dgmBShowLineShadow = DGM_BSHOW_LINE_SHADOW_EDEFAULT;

	protected static final String DGM_BSHOW_NODE_SHADOW_EDEFAULT = "";

	protected String dgmBShowNodeShadow = DGM_BSHOW_NODE_SHADOW_EDEFAULT;

	protected static final String DGM_BSHOW_PAGES_EDEFAULT = "";

	protected String dgmBShowPages = DGM_BSHOW_PAGES_EDEFAULT;

	protected static final String DGM_BSHOW_RULER_EDEFAULT = "";

	protected String dgmBShowRuler = DGM_BSHOW_RULER_EDEFAULT;

	protected static final String DGM_BSHOW_SCROLL_EDEFAULT = "";

	protected String dgmBShowScroll = DGM_BSHOW_SCROLL_EDEFAULT;

	protected static final String DGM_BSHOW_TEXT_SHADOW_EDEFAULT = "";

	protected String dgmBShowTextShadow = DGM_BSHOW_TEXT_SHADOW_EDEFAULT;

	protected static final String DGM_BORDER_OFFSET_EDEFAULT = "";

	protected String dgmBorderOffset = DGM_BORDER_OFFSET_EDEFAULT;

	protected static final String DGM_CLEVEL_NUMBER_EDEFAULT = "";

	protected String dgmCLevelNumber = DGM_CLEVEL_NUMBER_EDEFAULT;

	protected static final String DGM_GRID_UNIT100_EDEFAULT = "";

	protected String dgmGridUnit100 = DGM_GRID_UNIT100_EDEFAULT;

	protected static final String DGM_IDGM_FORM_EDEFAULT = "";

	protected String dgmIDgmForm = DGM_IDGM_FORM_EDEFAULT;

	protected static final String DGM_PGRID_NUM_ENT_EDEFAULT = "";

	protected String dgmPGridNumEnt = DGM_PGRID_NUM_ENT_EDEFAULT;

	protected static final String DGM_PGRID_NUM_LIN_EDEFAULT = "";

	protected String dgmPGridNumLin = DGM_PGRID_NUM_LIN_EDEFAULT;

	protected static final String DGM_PGRID_SIZE_ENT_EDEFAULT = "";

	protected String dgmPGridSizeEnt = DGM_PGRID_SIZE_ENT_EDEFAULT;

	protected static final String DGM_PGRID_SIZE_LIN_EDEFAULT = "";

	protected String dgmPGridSizeLin = DGM_PGRID_SIZE_LIN_EDEFAULT;

	protected static final String DGM_PSHADOW_DELTA_EDEFAULT = "";

	protected String dgmPShadowDelta = DGM_PSHADOW_DELTA_EDEFAULT;

	protected static final String DGM_RGB_BACKGROUND_COLOR_EDEFAULT = "";

	protected String dgmRGBBackgroundColor = DGM_RGB_BACKGROUND_COLOR_EDEFAULT;

	protected static final String DGM_RGB_SHADOW_COLOR_EDEFAULT = "";

	protected String dgmRGBShadowColor = DGM_RGB_SHADOW_COLOR_EDEFAULT;

	protected static final String DGM_RMARGIN_EDEFAULT = "";

	protected String dgmRMargin = DGM_RMARGIN_EDEFAULT;

	protected static final String DGM_SNAP_GRID_ENT_EDEFAULT = "";

	protected String dgmSnapGridEnt = DGM_SNAP_GRID_ENT_EDEFAULT;

	protected static final String DGM_SNAP_GRID_LIN_EDEFAULT = "";

	protected String dgmSnapGridLin = DGM_SNAP_GRID_LIN_EDEFAULT;

	protected static final String DGM_WBORDER_PEN_STYLE_EDEFAULT = "";

	protected String dgmWBorderPenStyle = DGM_WBORDER_PEN_STYLE_EDEFAULT;

	protected static final String DGM_WORIENTATION_EDEFAULT = "";

	protected String dgmWOrientation = DGM_WORIENTATION_EDEFAULT;

	protected static final String DGM_WLINE_PEN_STYLE_EDEFAULT = "";

	protected String dgmWLinePenStyle = DGM_WLINE_PEN_STYLE_EDEFAULT;

	/**
	 * Stays null until getDisplays first runs. eIsSet reads the field directly, so a diagram whose
	 * displays were never requested reports the feature unset without allocating a list.
	 */
	protected MDWEList<Display> displays;

	/**
	 * Lazily created like displays, but built with an inverse feature ID so membership in this
	 * list and a symbol's link back to its diagram are kept in step.
	 */
	protected MDWEList<Symbol> symbols;

	/**
	 * Protected, so only this package and subclasses can call it. It adds no state beyond the
	 * field initializers above.
	 */
	protected DiagramImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.DIAGRAM;
	}

	/**
	 * Returns the stored value exactly as last set, which may be null. There is no fallback to the
	 * default constant.
	 */
	public String getDgmBBackgroundColorOn() {
		return dgmBBackgroundColorOn;
	}

	/**
	 * The old value is captured before the assignment so the notification carries both values. The
	 * notification object is built only when eNotificationRequired reports that listeners may be
	 * present. Nothing checks equality: setting "x" over "x" still sends a SET with old and new
	 * both "x". A null argument is stored as is.
	 */
	public void setDgmBBackgroundColorOn(String newDgmBBackgroundColorOn) {
		String oldDgmBBackgroundColorOn = dgmBBackgroundColorOn;
		dgmBBackgroundColorOn = newDgmBBackgroundColorOn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON, oldDgmBBackgroundColorOn, dgmBBackgroundColorOn));
		}
	}

	public String getDgmBBorder() {
		return dgmBBorder;
	}

	public void setDgmBBorder(String newDgmBBorder) {
		String oldDgmBBorder = dgmBBorder;
		dgmBBorder = newDgmBBorder;
		if (eNotificationRequired()) {
			// DIAGRAM__DGM_BBORDER, DIAGRAM__DGM_BDGM_BORDER and DIAGRAM__DGM_BORDER_OFFSET look
			// alike. Each setter must pass its own ID, or listeners would be told that a different
			// feature changed.
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BBORDER, oldDgmBBorder, dgmBBorder));
		}
	}

	public String getDgmBDgmBorder() {
		return dgmBDgmBorder;
	}

	public void setDgmBDgmBorder(String newDgmBDgmBorder) {
		String oldDgmBDgmBorder = dgmBDgmBorder;
		dgmBDgmBorder = newDgmBDgmBorder;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BDGM_BORDER, oldDgmBDgmBorder, dgmBDgmBorder));
		}
	}

	public String getDgmBDgmPDefault() {
		return dgmBDgmPDefault;
	}

	public void setDgmBDgmPDefault(String newDgmBDgmPDefault) {
		String oldDgmBDgmPDefault = dgmBDgmPDefault;
		dgmBDgmPDefault = newDgmBDgmPDefault;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT, oldDgmBDgmPDefault, dgmBDgmPDefault));
		}
	}

	public String getDgmBIsHierarchy() {
		return dgmBIsHierarchy;
	}

	public void setDgmBIsHierarchy(String newDgmBIsHierarchy) {
		String oldDgmBIsHierarchy = dgmBIsHierarchy;
		dgmBIsHierarchy = newDgmBIsHierarchy;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BIS_HIERARCHY, oldDgmBIsHierarchy, dgmBIsHierarchy));
		}
	}

	public String getDgmBPresentationMenu() {
		return dgmBPresentationMenu;
	}

	public void setDgmBPresentationMenu(String newDgmBPresentationMenu) {
		String oldDgmBPresentationMenu = dgmBPresentationMenu;
		dgmBPresentationMenu = newDgmBPresentationMenu;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU, oldDgmBPresentationMenu, dgmBPresentationMenu));
		}
	}

	public String getDgmBShowGrid() {
		return dgmBShowGrid;
	}

	public void setDgmBShowGrid(String newDgmBShowGrid) {
		String oldDgmBShowGrid = dgmBShowGrid;
		dgmBShowGrid = newDgmBShowGrid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_GRID, oldDgmBShowGrid, dgmBShowGrid));
		}
	}

	public String getDgmBShowLineShadow() {
		return dgmBShowLineShadow;
	}

	public void setDgmBShowLineShadow(String newDgmBShowLineShadow) {
		String oldDgmBShowLineShadow = dgmBShowLineShadow;
		dgmBShowLineShadow = newDgmBShowLineShadow;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW, oldDgmBShowLineShadow, dgmBShowLineShadow));
		}
	}

	public String getDgmBShowNodeShadow() {
		return dgmBShowNodeShadow;
	}

	public void setDgmBShowNodeShadow(String newDgmBShowNodeShadow) {
		String oldDgmBShowNodeShadow = dgmBShowNodeShadow;
		dgmBShowNodeShadow = newDgmBShowNodeShadow;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW, oldDgmBShowNodeShadow, dgmBShowNodeShadow));
		}
	}

	public String getDgmBShowPages() {
		return dgmBShowPages;
	}

	public void setDgmBShowPages(String newDgmBShowPages) {
		String oldDgmBShowPages = dgmBShowPages;
		dgmBShowPages = newDgmBShowPages;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_PAGES, oldDgmBShowPages, dgmBShowPages));
		}
	}

	public String getDgmBShowRuler() {
		return dgmBShowRuler;
	}

	public void setDgmBShowRuler(String newDgmBShowRuler) {
		String oldDgmBShowRuler = dgmBShowRuler;
		dgmBShowRuler = newDgmBShowRuler;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_RULER, oldDgmBShowRuler, dgmBShowRuler));
		}
	}

	public String getDgmBShowScroll() {
		return dgmBShowScroll;
	}

	public void setDgmBShowScroll(String newDgmBShowScroll) {
		String oldDgmBShowScroll = dgmBShowScroll;
		dgmBShowScroll = newDgmBShowScroll;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_SCROLL, oldDgmBShowScroll, dgmBShowScroll));
		}
	}

	public String getDgmBShowTextShadow() {
		return dgmBShowTextShadow;
	}

	public void setDgmBShowTextShadow(String newDgmBShowTextShadow) {
		String oldDgmBShowTextShadow = dgmBShowTextShadow;
		dgmBShowTextShadow = newDgmBShowTextShadow;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW, oldDgmBShowTextShadow, dgmBShowTextShadow));
		}
	}

	/**
	 * Its field is separate from dgmBBorder and dgmBDgmBorder despite the similar names. The eGet,
	 * eSet, eUnset and eIsSet cases pair each of these three IDs with its own accessor and
	 * default.
	 */
	public String getDgmBorderOffset() {
		return dgmBorderOffset;
	}

	public void setDgmBorderOffset(String newDgmBorderOffset) {
		String oldDgmBorderOffset = dgmBorderOffset;
		dgmBorderOffset = newDgmBorderOffset;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_BORDER_OFFSET, oldDgmBorderOffset, dgmBorderOffset));
		}
	}

	public String getDgmCLevelNumber() {
		return dgmCLevelNumber;
	}

	public void setDgmCLevelNumber(String newDgmCLevelNumber) {
		String oldDgmCLevelNumber = dgmCLevelNumber;
		dgmCLevelNumber = newDgmCLevelNumber;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER, oldDgmCLevelNumber, dgmCLevelNumber));
		}
	}

	/**
	 * Like every setting here, it is stored and returned as plain text with no parsing, range or
	 * format check. Callers that treat it as a number must convert it and handle bad text
	 * themselves.
	 */
	public String getDgmGridUnit100() {
		return dgmGridUnit100;
	}

	public void setDgmGridUnit100(String newDgmGridUnit100) {
		String oldDgmGridUnit100 = dgmGridUnit100;
		dgmGridUnit100 = newDgmGridUnit100;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_GRID_UNIT100, oldDgmGridUnit100, dgmGridUnit100));
		}
	}

	public String getDgmIDgmForm() {
		return dgmIDgmForm;
	}

	public void setDgmIDgmForm(String newDgmIDgmForm) {
		String oldDgmIDgmForm = dgmIDgmForm;
		dgmIDgmForm = newDgmIDgmForm;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_IDGM_FORM, oldDgmIDgmForm, dgmIDgmForm));
		}
	}

	public String getDgmPGridNumEnt() {
		return dgmPGridNumEnt;
	}

	public void setDgmPGridNumEnt(String newDgmPGridNumEnt) {
		String oldDgmPGridNumEnt = dgmPGridNumEnt;
		dgmPGridNumEnt = newDgmPGridNumEnt;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT, oldDgmPGridNumEnt, dgmPGridNumEnt));
		}
	}

	public String getDgmPGridNumLin() {
		return dgmPGridNumLin;
	}

	public void setDgmPGridNumLin(String newDgmPGridNumLin) {
		String oldDgmPGridNumLin = dgmPGridNumLin;
		dgmPGridNumLin = newDgmPGridNumLin;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN, oldDgmPGridNumLin, dgmPGridNumLin));
		}
	}

	public String getDgmPGridSizeEnt() {
		return dgmPGridSizeEnt;
	}

	public void setDgmPGridSizeEnt(String newDgmPGridSizeEnt) {
		String oldDgmPGridSizeEnt = dgmPGridSizeEnt;
		dgmPGridSizeEnt = newDgmPGridSizeEnt;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT, oldDgmPGridSizeEnt, dgmPGridSizeEnt));
		}
	}

	public String getDgmPGridSizeLin() {
		return dgmPGridSizeLin;
	}

	public void setDgmPGridSizeLin(String newDgmPGridSizeLin) {
		String oldDgmPGridSizeLin = dgmPGridSizeLin;
		dgmPGridSizeLin = newDgmPGridSizeLin;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN, oldDgmPGridSizeLin, dgmPGridSizeLin));
		}
	}

	public String getDgmPShadowDelta() {
		return dgmPShadowDelta;
	}

	public void setDgmPShadowDelta(String newDgmPShadowDelta) {
		String oldDgmPShadowDelta = dgmPShadowDelta;
		dgmPShadowDelta = newDgmPShadowDelta;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_PSHADOW_DELTA, oldDgmPShadowDelta, dgmPShadowDelta));
		}
	}

	/**
	 * Kept independently of dgmBBackgroundColorOn and dgmRGBShadowColor. Nothing in this class
	 * links their values, so changing one never changes or notifies for another.
	 */
	public String getDgmRGBBackgroundColor() {
		return dgmRGBBackgroundColor;
	}

	public void setDgmRGBBackgroundColor(String newDgmRGBBackgroundColor) {
		String oldDgmRGBBackgroundColor = dgmRGBBackgroundColor;
		dgmRGBBackgroundColor = newDgmRGBBackgroundColor;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR, oldDgmRGBBackgroundColor, dgmRGBBackgroundColor));
		}
	}

	public String getDgmRGBShadowColor() {
		return dgmRGBShadowColor;
	}

	public void setDgmRGBShadowColor(String newDgmRGBShadowColor) {
		String oldDgmRGBShadowColor = dgmRGBShadowColor;
		dgmRGBShadowColor = newDgmRGBShadowColor;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR, oldDgmRGBShadowColor, dgmRGBShadowColor));
		}
	}

	public String getDgmRMargin() {
		return dgmRMargin;
	}

	public void setDgmRMargin(String newDgmRMargin) {
		String oldDgmRMargin = dgmRMargin;
		dgmRMargin = newDgmRMargin;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_RMARGIN, oldDgmRMargin, dgmRMargin));
		}
	}

	public String getDgmSnapGridEnt() {
		return dgmSnapGridEnt;
	}

	public void setDgmSnapGridEnt(String newDgmSnapGridEnt) {
		String oldDgmSnapGridEnt = dgmSnapGridEnt;
		dgmSnapGridEnt = newDgmSnapGridEnt;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT, oldDgmSnapGridEnt, dgmSnapGridEnt));
		}
	}

	public String getDgmSnapGridLin() {
		return dgmSnapGridLin;
	}

	public void setDgmSnapGridLin(String newDgmSnapGridLin) {
		String oldDgmSnapGridLin = dgmSnapGridLin;
		dgmSnapGridLin = newDgmSnapGridLin;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN, oldDgmSnapGridLin, dgmSnapGridLin));
		}
	}

	public String getDgmWBorderPenStyle() {
		return dgmWBorderPenStyle;
	}

	public void setDgmWBorderPenStyle(String newDgmWBorderPenStyle) {
		String oldDgmWBorderPenStyle = dgmWBorderPenStyle;
		dgmWBorderPenStyle = newDgmWBorderPenStyle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE, oldDgmWBorderPenStyle, dgmWBorderPenStyle));
		}
	}

	public String getDgmWOrientation() {
		return dgmWOrientation;
	}

	public void setDgmWOrientation(String newDgmWOrientation) {
		String oldDgmWOrientation = dgmWOrientation;
		dgmWOrientation = newDgmWOrientation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_WORIENTATION, oldDgmWOrientation, dgmWOrientation));
		}
	}

	/**
	 * Last of the thirty String settings. Adding another setting means adding a field and default
	 * pair plus a case in each of eGet, eSet, eUnset and eIsSet. Otherwise that feature ID falls
	 * through to the superclass.
	 */
	public String getDgmWLinePenStyle() {
		return dgmWLinePenStyle;
	}

	public void setDgmWLinePenStyle(String newDgmWLinePenStyle) {
		String oldDgmWLinePenStyle = dgmWLinePenStyle;
		dgmWLinePenStyle = newDgmWLinePenStyle;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE, oldDgmWLinePenStyle, dgmWLinePenStyle));
		}
	}

	/**
	 * Creates the list on first call, with this diagram as owner and DIAGRAM__DISPLAYS as its
	 * feature ID, the ID eInverseRemove later switches on. No opposite feature ID is passed,
	 * unlike the symbols list.
	 */
	public MDWEList<Display> getDisplays() {
		if (displays == null) {
			displays = new MDWEObjectContainmentEList<Display>(Display.class, this, SaPackage.DIAGRAM__DISPLAYS);
		}
		return displays;
	}

	/**
	 * The extra SYMBOL__DIAGRAM argument names the opposite feature on Symbol. When that side
	 * changes first, eInverseAdd and eInverseRemove below receive the update and adjust this list.
	 */
	public MDWEList<Symbol> getSymbols() {
		if (symbols == null) {
			symbols = new MDWEObjectContainmentWithInverseEList<Symbol>(Symbol.class, this, SaPackage.DIAGRAM__SYMBOLS, SaPackage.SYMBOL__DIAGRAM);
		}
		return symbols;
	}

	/**
	 * Walks two containment levels up. This diagram's container is cast to Content, and that
	 * object's container is cast to Encyclopedia. With no container, or a Content without a
	 * container, the result is null, and a container of another type throws ClassCastException.
	 * Example: Encyclopedia E contains Content C, which contains this diagram, so E is returned.
	 * Nothing is cached, so each call, including eIsSet's, recomputes it.
	 */
	public Encyclopedia getEncyclopedia() {
		final Content content = (Content) eContainer();
		return content != null ? (Encyclopedia) content.eContainer() : null;

	}

	/**
	 * Referring to the constant declared after it is legal, because static finals are initialized
	 * with the class before any instance field runs.
	 */
	protected String image = IMAGE_EDEFAULT;

	protected static final String IMAGE_EDEFAULT = "";

	public String getImage() {
		return image;
	}

	/**
	 * Follows the same capture, assign and notify steps as the String settings above, under
	 * feature ID DIAGRAM__IMAGE.
	 */
	public void setImage(String newImage) {
		String oldImage = image;
		image = newImage;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.DIAGRAM__IMAGE, oldImage, image));
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaPackage.DIAGRAM__SYMBOLS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getSymbols()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SaPackage.DIAGRAM__DISPLAYS:
				return ((InternalEList<?>) getDisplays()).basicRemove(otherEnd, msgs);
			case SaPackage.DIAGRAM__SYMBOLS:
				return ((InternalEList<?>) getSymbols()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON:
				return getDgmBBackgroundColorOn();
			case SaPackage.DIAGRAM__DGM_BBORDER:
				return getDgmBBorder();
			case SaPackage.DIAGRAM__DGM_BDGM_BORDER:
				return getDgmBDgmBorder();
			case SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT:
				return getDgmBDgmPDefault();
			case SaPackage.DIAGRAM__DGM_BIS_HIERARCHY:
				return getDgmBIsHierarchy();
			case SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU:
				return getDgmBPresentationMenu();
			case SaPackage.DIAGRAM__DGM_BSHOW_GRID:
				return getDgmBShowGrid();
			case SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW:
				return getDgmBShowLineShadow();
			case SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW:
				return getDgmBShowNodeShadow();
			case SaPackage.DIAGRAM__DGM_BSHOW_PAGES:
				return getDgmBShowPages();
			case SaPackage.DIAGRAM__DGM_BSHOW_RULER:
				return getDgmBShowRuler();
			case SaPackage.DIAGRAM__DGM_BSHOW_SCROLL:
				return getDgmBShowScroll();
			case SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW:
				return getDgmBShowTextShadow();
			case SaPackage.DIAGRAM__DGM_BORDER_OFFSET:
				return getDgmBorderOffset();
			case SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER:
				return getDgmCLevelNumber();
			case SaPackage.DIAGRAM__DGM_GRID_UNIT100:
				return getDgmGridUnit100();
			case SaPackage.DIAGRAM__DGM_IDGM_FORM:
				return getDgmIDgmForm();
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT:
				return getDgmPGridNumEnt();
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN:
				return getDgmPGridNumLin();
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT:
				return getDgmPGridSizeEnt();
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN:
				return getDgmPGridSizeLin();
			case SaPackage.DIAGRAM__DGM_PSHADOW_DELTA:
				return getDgmPShadowDelta();
			case SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR:
				return getDgmRGBBackgroundColor();
			case SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR:
				return getDgmRGBShadowColor();
			case SaPackage.DIAGRAM__DGM_RMARGIN:
				return getDgmRMargin();
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT:
				return getDgmSnapGridEnt();
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN:
				return getDgmSnapGridLin();
			case SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE:
				return getDgmWBorderPenStyle();
			case SaPackage.DIAGRAM__DGM_WORIENTATION:
				return getDgmWOrientation();
			case SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE:
				return getDgmWLinePenStyle();
			case SaPackage.DIAGRAM__DISPLAYS:
				return getDisplays();
			case SaPackage.DIAGRAM__SYMBOLS:
				return getSymbols();
			case SaPackage.DIAGRAM__ENCYCLOPEDIA:
				return getEncyclopedia();
			case SaPackage.DIAGRAM__IMAGE:
				return getImage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON:
				setDgmBBackgroundColorOn((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BBORDER:
				setDgmBBorder((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BDGM_BORDER:
				setDgmBDgmBorder((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT:
				setDgmBDgmPDefault((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BIS_HIERARCHY:
				setDgmBIsHierarchy((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU:
				setDgmBPresentationMenu((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_GRID:
				setDgmBShowGrid((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW:
				setDgmBShowLineShadow((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW:
				setDgmBShowNodeShadow((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_PAGES:
				setDgmBShowPages((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_RULER:
				setDgmBShowRuler((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_SCROLL:
				setDgmBShowScroll((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW:
				setDgmBShowTextShadow((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_BORDER_OFFSET:
				setDgmBorderOffset((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER:
				setDgmCLevelNumber((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_GRID_UNIT100:
				setDgmGridUnit100((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_IDGM_FORM:
				setDgmIDgmForm((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT:
				setDgmPGridNumEnt((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN:
				setDgmPGridNumLin((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT:
				setDgmPGridSizeEnt((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN:
				setDgmPGridSizeLin((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_PSHADOW_DELTA:
				setDgmPShadowDelta((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR:
				setDgmRGBBackgroundColor((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR:
				setDgmRGBShadowColor((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_RMARGIN:
				setDgmRMargin((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT:
				setDgmSnapGridEnt((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN:
				setDgmSnapGridLin((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE:
				setDgmWBorderPenStyle((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_WORIENTATION:
				setDgmWOrientation((String) newValue);
				return;
			case SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE:
				setDgmWLinePenStyle((String) newValue);
				return;
			case SaPackage.DIAGRAM__DISPLAYS:
				// The contents are replaced, not merged. With current [A, B] and new value [C],
				// clear removes A and B from this containment, then addAll leaves [C] in the
				// collection's own order.
				getDisplays().clear();
				getDisplays().addAll((Collection<? extends Display>) newValue);
				return;
			case SaPackage.DIAGRAM__SYMBOLS:
				getSymbols().clear();
				getSymbols().addAll((Collection<? extends Symbol>) newValue);
				return;
			case SaPackage.DIAGRAM__IMAGE:
				setImage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON:
				setDgmBBackgroundColorOn(DGM_BBACKGROUND_COLOR_ON_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BBORDER:
				setDgmBBorder(DGM_BBORDER_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BDGM_BORDER:
				setDgmBDgmBorder(DGM_BDGM_BORDER_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT:
				setDgmBDgmPDefault(DGM_BDGM_PDEFAULT_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BIS_HIERARCHY:
				setDgmBIsHierarchy(DGM_BIS_HIERARCHY_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU:
				setDgmBPresentationMenu(DGM_BPRESENTATION_MENU_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_GRID:
				setDgmBShowGrid(DGM_BSHOW_GRID_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW:
				setDgmBShowLineShadow(DGM_BSHOW_LINE_SHADOW_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW:
				setDgmBShowNodeShadow(DGM_BSHOW_NODE_SHADOW_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_PAGES:
				setDgmBShowPages(DGM_BSHOW_PAGES_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_RULER:
				setDgmBShowRuler(DGM_BSHOW_RULER_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_SCROLL:
				setDgmBShowScroll(DGM_BSHOW_SCROLL_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW:
				setDgmBShowTextShadow(DGM_BSHOW_TEXT_SHADOW_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_BORDER_OFFSET:
				setDgmBorderOffset(DGM_BORDER_OFFSET_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER:
				setDgmCLevelNumber(DGM_CLEVEL_NUMBER_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_GRID_UNIT100:
				setDgmGridUnit100(DGM_GRID_UNIT100_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_IDGM_FORM:
				setDgmIDgmForm(DGM_IDGM_FORM_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT:
				setDgmPGridNumEnt(DGM_PGRID_NUM_ENT_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN:
				setDgmPGridNumLin(DGM_PGRID_NUM_LIN_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT:
				setDgmPGridSizeEnt(DGM_PGRID_SIZE_ENT_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN:
				setDgmPGridSizeLin(DGM_PGRID_SIZE_LIN_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_PSHADOW_DELTA:
				setDgmPShadowDelta(DGM_PSHADOW_DELTA_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR:
				setDgmRGBBackgroundColor(DGM_RGB_BACKGROUND_COLOR_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR:
				setDgmRGBShadowColor(DGM_RGB_SHADOW_COLOR_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_RMARGIN:
				setDgmRMargin(DGM_RMARGIN_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT:
				setDgmSnapGridEnt(DGM_SNAP_GRID_ENT_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN:
				setDgmSnapGridLin(DGM_SNAP_GRID_LIN_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE:
				setDgmWBorderPenStyle(DGM_WBORDER_PEN_STYLE_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_WORIENTATION:
				setDgmWOrientation(DGM_WORIENTATION_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE:
				setDgmWLinePenStyle(DGM_WLINE_PEN_STYLE_EDEFAULT);
				return;
			case SaPackage.DIAGRAM__DISPLAYS:
				getDisplays().clear();
				return;
			case SaPackage.DIAGRAM__SYMBOLS:
				getSymbols().clear();
				return;
			case SaPackage.DIAGRAM__IMAGE:
				setImage(IMAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SaPackage.DIAGRAM__DGM_BBACKGROUND_COLOR_ON:
				return DGM_BBACKGROUND_COLOR_ON_EDEFAULT == null ? dgmBBackgroundColorOn != null : !DGM_BBACKGROUND_COLOR_ON_EDEFAULT.equals(dgmBBackgroundColorOn);
			case SaPackage.DIAGRAM__DGM_BBORDER:
				return DGM_BBORDER_EDEFAULT == null ? dgmBBorder != null : !DGM_BBORDER_EDEFAULT.equals(dgmBBorder);
			case SaPackage.DIAGRAM__DGM_BDGM_BORDER:
				return DGM_BDGM_BORDER_EDEFAULT == null ? dgmBDgmBorder != null : !DGM_BDGM_BORDER_EDEFAULT.equals(dgmBDgmBorder);
			case SaPackage.DIAGRAM__DGM_BDGM_PDEFAULT:
				return DGM_BDGM_PDEFAULT_EDEFAULT == null ? dgmBDgmPDefault != null : !DGM_BDGM_PDEFAULT_EDEFAULT.equals(dgmBDgmPDefault);
			case SaPackage.DIAGRAM__DGM_BIS_HIERARCHY:
				return DGM_BIS_HIERARCHY_EDEFAULT == null ? dgmBIsHierarchy != null : !DGM_BIS_HIERARCHY_EDEFAULT.equals(dgmBIsHierarchy);
			case SaPackage.DIAGRAM__DGM_BPRESENTATION_MENU:
				return DGM_BPRESENTATION_MENU_EDEFAULT == null ? dgmBPresentationMenu != null : !DGM_BPRESENTATION_MENU_EDEFAULT.equals(dgmBPresentationMenu);
			case SaPackage.DIAGRAM__DGM_BSHOW_GRID:
				return DGM_BSHOW_GRID_EDEFAULT == null ? dgmBShowGrid != null : !DGM_BSHOW_GRID_EDEFAULT.equals(dgmBShowGrid);
			case SaPackage.DIAGRAM__DGM_BSHOW_LINE_SHADOW:
				return DGM_BSHOW_LINE_SHADOW_EDEFAULT == null ? dgmBShowLineShadow != null : !DGM_BSHOW_LINE_SHADOW_EDEFAULT.equals(dgmBShowLineShadow);
			case SaPackage.DIAGRAM__DGM_BSHOW_NODE_SHADOW:
				return DGM_BSHOW_NODE_SHADOW_EDEFAULT == null ? dgmBShowNodeShadow != null : !DGM_BSHOW_NODE_SHADOW_EDEFAULT.equals(dgmBShowNodeShadow);
			case SaPackage.DIAGRAM__DGM_BSHOW_PAGES:
				return DGM_BSHOW_PAGES_EDEFAULT == null ? dgmBShowPages != null : !DGM_BSHOW_PAGES_EDEFAULT.equals(dgmBShowPages);
			case SaPackage.DIAGRAM__DGM_BSHOW_RULER:
				return DGM_BSHOW_RULER_EDEFAULT == null ? dgmBShowRuler != null : !DGM_BSHOW_RULER_EDEFAULT.equals(dgmBShowRuler);
			case SaPackage.DIAGRAM__DGM_BSHOW_SCROLL:
				return DGM_BSHOW_SCROLL_EDEFAULT == null ? dgmBShowScroll != null : !DGM_BSHOW_SCROLL_EDEFAULT.equals(dgmBShowScroll);
			case SaPackage.DIAGRAM__DGM_BSHOW_TEXT_SHADOW:
				return DGM_BSHOW_TEXT_SHADOW_EDEFAULT == null ? dgmBShowTextShadow != null : !DGM_BSHOW_TEXT_SHADOW_EDEFAULT.equals(dgmBShowTextShadow);
			case SaPackage.DIAGRAM__DGM_BORDER_OFFSET:
				return DGM_BORDER_OFFSET_EDEFAULT == null ? dgmBorderOffset != null : !DGM_BORDER_OFFSET_EDEFAULT.equals(dgmBorderOffset);
			case SaPackage.DIAGRAM__DGM_CLEVEL_NUMBER:
				return DGM_CLEVEL_NUMBER_EDEFAULT == null ? dgmCLevelNumber != null : !DGM_CLEVEL_NUMBER_EDEFAULT.equals(dgmCLevelNumber);
			case SaPackage.DIAGRAM__DGM_GRID_UNIT100:
				return DGM_GRID_UNIT100_EDEFAULT == null ? dgmGridUnit100 != null : !DGM_GRID_UNIT100_EDEFAULT.equals(dgmGridUnit100);
			case SaPackage.DIAGRAM__DGM_IDGM_FORM:
				return DGM_IDGM_FORM_EDEFAULT == null ? dgmIDgmForm != null : !DGM_IDGM_FORM_EDEFAULT.equals(dgmIDgmForm);
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_ENT:
				return DGM_PGRID_NUM_ENT_EDEFAULT == null ? dgmPGridNumEnt != null : !DGM_PGRID_NUM_ENT_EDEFAULT.equals(dgmPGridNumEnt);
			case SaPackage.DIAGRAM__DGM_PGRID_NUM_LIN:
				return DGM_PGRID_NUM_LIN_EDEFAULT == null ? dgmPGridNumLin != null : !DGM_PGRID_NUM_LIN_EDEFAULT.equals(dgmPGridNumLin);
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_ENT:
				return DGM_PGRID_SIZE_ENT_EDEFAULT == null ? dgmPGridSizeEnt != null : !DGM_PGRID_SIZE_ENT_EDEFAULT.equals(dgmPGridSizeEnt);
			case SaPackage.DIAGRAM__DGM_PGRID_SIZE_LIN:
				return DGM_PGRID_SIZE_LIN_EDEFAULT == null ? dgmPGridSizeLin != null : !DGM_PGRID_SIZE_LIN_EDEFAULT.equals(dgmPGridSizeLin);
			case SaPackage.DIAGRAM__DGM_PSHADOW_DELTA:
				return DGM_PSHADOW_DELTA_EDEFAULT == null ? dgmPShadowDelta != null : !DGM_PSHADOW_DELTA_EDEFAULT.equals(dgmPShadowDelta);
			case SaPackage.DIAGRAM__DGM_RGB_BACKGROUND_COLOR:
				return DGM_RGB_BACKGROUND_COLOR_EDEFAULT == null ? dgmRGBBackgroundColor != null : !DGM_RGB_BACKGROUND_COLOR_EDEFAULT.equals(dgmRGBBackgroundColor);
			case SaPackage.DIAGRAM__DGM_RGB_SHADOW_COLOR:
				return DGM_RGB_SHADOW_COLOR_EDEFAULT == null ? dgmRGBShadowColor != null : !DGM_RGB_SHADOW_COLOR_EDEFAULT.equals(dgmRGBShadowColor);
			case SaPackage.DIAGRAM__DGM_RMARGIN:
				return DGM_RMARGIN_EDEFAULT == null ? dgmRMargin != null : !DGM_RMARGIN_EDEFAULT.equals(dgmRMargin);
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_ENT:
				return DGM_SNAP_GRID_ENT_EDEFAULT == null ? dgmSnapGridEnt != null : !DGM_SNAP_GRID_ENT_EDEFAULT.equals(dgmSnapGridEnt);
			case SaPackage.DIAGRAM__DGM_SNAP_GRID_LIN:
				return DGM_SNAP_GRID_LIN_EDEFAULT == null ? dgmSnapGridLin != null : !DGM_SNAP_GRID_LIN_EDEFAULT.equals(dgmSnapGridLin);
			case SaPackage.DIAGRAM__DGM_WBORDER_PEN_STYLE:
				return DGM_WBORDER_PEN_STYLE_EDEFAULT == null ? dgmWBorderPenStyle != null : !DGM_WBORDER_PEN_STYLE_EDEFAULT.equals(dgmWBorderPenStyle);
			case SaPackage.DIAGRAM__DGM_WORIENTATION:
				return DGM_WORIENTATION_EDEFAULT == null ? dgmWOrientation != null : !DGM_WORIENTATION_EDEFAULT.equals(dgmWOrientation);
			case SaPackage.DIAGRAM__DGM_WLINE_PEN_STYLE:
				return DGM_WLINE_PEN_STYLE_EDEFAULT == null ? dgmWLinePenStyle != null : !DGM_WLINE_PEN_STYLE_EDEFAULT.equals(dgmWLinePenStyle);
			case SaPackage.DIAGRAM__DISPLAYS:
				return displays != null && !displays.isEmpty();
			case SaPackage.DIAGRAM__SYMBOLS:
				return symbols != null && !symbols.isEmpty();
			case SaPackage.DIAGRAM__ENCYCLOPEDIA:
				return getEncyclopedia() != null;
			case SaPackage.DIAGRAM__IMAGE:
				return IMAGE_EDEFAULT == null ? image != null : !IMAGE_EDEFAULT.equals(image);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Records both directions of the relation: EXPANDS_FROM on this diagram pointing at the
	 * symbol, then EXPANDS_TO on the symbol pointing back. If the second call throws, the first is
	 * already recorded and nothing undoes it.
	 */
	public void addExpandsFrom(Symbol expandsFromSymbol) {
		this.addRelation(RelationKind.EXPANDS_FROM, expandsFromSymbol);
		expandsFromSymbol.addRelation(RelationKind.EXPANDS_TO, this);
	}

	/**
	 * Reads only the EXPANDS_FROM side held by this diagram, the side addExpandsFrom writes first.
	 * It returns the same kind of list as getRelations.
	 */
	public MDWList<Symbol> getExpandsFrom() {
		return this.getRelations(RelationKind.EXPANDS_FROM);
	}

	/**
	 * The symbol is built with this diagram passed to create, then added to the symbols list, then
	 * initialized. Because of that order, initializeSymbol runs on a symbol that is already
	 * contained in this diagram and visible through getSymbols. The same object is returned.
	 */
	public Symbol createSymbol(String name, Enumerator type) {
		Symbol result = (Symbol) IdentifiableElementOperations.create(SaPackage.eINSTANCE.getSymbol(), name, type, this);
		this.getSymbols().add(result);
		DiagramOperations.initializeSymbol(result);
		return result;
	}

	/**
	 * The name comes from definition.getObjName(), so a null definition throws
	 * NullPointerException before any symbol is created. The definition is attached only after the
	 * other overload has added and initialized the symbol, so initializeSymbol sees the symbol
	 * without it.
	 */
	public Symbol createSymbol(Definition definition, Enumerator type) {
		Symbol symbol = this.createSymbol(definition.getObjName(), type);
		symbol.setDefinition(definition);
		return symbol;
	}

	/**
	 * select filters the full symbol list by type. Calling getSymbols() here also allocates that
	 * list if it does not exist yet.
	 */
	public MDWList<Symbol> getSymbols(Enumerator type) {
		return IdentifiableElementOperations.select(getSymbols(), type);
	}

	/**
	 * Same filtering as the single-type overload, but select receives the whole list of types in
	 * one call.
	 */
	public MDWList<Symbol> getSymbols(List<? extends Enumerator> types) {
		return IdentifiableElementOperations.select(getSymbols(), types);
	}

	/**
	 * Narrows by both name and type in a single select over the full symbol list.
	 */
	public MDWList<Symbol> getSymbols(String name, Enumerator type) {
		return IdentifiableElementOperations.select(getSymbols(), name, type);
	}

	/**
	 * Passes null for the type. A literal null with a Definition first argument selects the
	 * (Definition, Enumerator) overload, not (String, Enumerator). DiagramOperations.getSymbols
	 * decides what a null type means.
	 */
	public MDWList<Symbol> getSymbols(Definition definition) {
		return getSymbols(definition, null);
	}

	public MDWList<Symbol> getSymbols(Definition definition, Enumerator type) {
		return DiagramOperations.getSymbols(this, definition, type);
	}

	/**
	 * Computed by DiagramOperations from this diagram on every call. No field here caches the
	 * result.
	 */
	public MDWList<Definition> getDefinitions() {
		return DiagramOperations.getDefinitions(this);
	}
}
