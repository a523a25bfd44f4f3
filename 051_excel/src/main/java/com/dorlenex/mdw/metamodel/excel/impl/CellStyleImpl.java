/*
 * Holds the formatting of a spreadsheet cell as an EMF model object: horizontal and vertical
 * alignment, indentation, rotation, lock and wrap flags, a data format string, four border styles,
 * and references to a font and to five colors. Each typed setter stores the new value and, when
 * adapters are listening, sends a SET notification carrying the old and new values. The setters
 * for enum features turn null into the default. Reference getters resolve proxies lazily, while
 * the basicGet methods return what is stored untouched. The reflective eGet, eSet, eUnset and
 * eIsSet dispatch on the package's feature IDs to these same accessors, so listeners see one
 * notification path whichever route a change takes.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.BorderType;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.HorizontalAlignment;
import com.dorlenex.mdw.metamodel.excel.VerticalAlignment;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Fields follow one pattern: each attribute has a static default constant and a cached field
 * initialized from it, while references start as null and have no default constant. eIsSet
 * compares every field against these constants, so changing a default constant also changes which
 * stored values count as set.
 */
public class CellStyleImpl extends DefaultMDWEObject implements CellStyle {
    /**
     * The default value of the '{@link #getHorizontal() <em>Horizontal</em>}' attribute.
     * @see #getHorizontal()
     */
    protected static final HorizontalAlignment HORIZONTAL_EDEFAULT = HorizontalAlignment.GENERAL_LITERAL;

    /**
     * The cached value of the '{@link #getHorizontal() <em>Horizontal</em>}' attribute.
     * @see #getHorizontal()
     */
    protected HorizontalAlignment horizontal = HORIZONTAL_EDEFAULT;

    /**
     * The default value of the '{@link #getVertical() <em>Vertical</em>}' attribute.
     * @see #getVertical()
     */
    protected static final VerticalAlignment VERTICAL_EDEFAULT = VerticalAlignment.BOTTOM_LITERAL;

    /**
     * The cached value of the '{@link #getVertical() <em>Vertical</em>}' attribute.
     * @see #getVertical()
     */
    protected VerticalAlignment vertical = VERTICAL_EDEFAULT;

    /**
     * The default value of the '{@link #getIndentation() <em>Indentation</em>}' attribute.
     * @see #getIndentation()
     */
    protected static final int INDENTATION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getIndentation() <em>Indentation</em>}' attribute.
     * @see #getIndentation()
     */
    protected int indentation = INDENTATION_EDEFAULT;

    /**
     * The default value of the '{@link #isLocked() <em>Locked</em>}' attribute.
     * @see #isLocked()
     */
    protected static final boolean LOCKED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isLocked() <em>Locked</em>}' attribute.
     * @see #isLocked()
     */
    protected boolean locked = LOCKED_EDEFAULT;

    /**
     * The default value of the '{@link #getRotation() <em>Rotation</em>}' attribute.
     * @see #getRotation()
     */
    protected static final int ROTATION_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getRotation() <em>Rotation</em>}' attribute.
     * @see #getRotation()
     */
    protected int rotation = ROTATION_EDEFAULT;

    /**
     * The default value of the '{@link #isWrapText() <em>Wrap Text</em>}' attribute.
     * @see #isWrapText()
     */
    protected static final boolean WRAP_TEXT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isWrapText() <em>Wrap Text</em>}' attribute.
     * @see #isWrapText()
     */
    protected boolean wrapText = WRAP_TEXT_EDEFAULT;

    /**
     * The cached value of the '{@link #getFont() <em>Font</em>}' reference.
     * @see #getFont()
     */
    protected Font font;

    /**
     * The default value of the '{@link #getDataFormat() <em>Data Format</em>}' attribute.
     * @see #getDataFormat()
     */
    protected static final String DATA_FORMAT_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getDataFormat() <em>Data Format</em>}' attribute.
     * @see #getDataFormat()
     */
    protected String dataFormat = DATA_FORMAT_EDEFAULT;

    /**
     * The default value of the '{@link #getTopBorder() <em>Top Border</em>}' attribute.
     * @see #getTopBorder()
     */
    protected static final BorderType TOP_BORDER_EDEFAULT = BorderType.NONE_LITERAL;

    /**
     * The cached value of the '{@link #getTopBorder() <em>Top Border</em>}' attribute.
     * @see #getTopBorder()
     */
    protected BorderType topBorder = TOP_BORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getBottomBorder() <em>Bottom Border</em>}' attribute.
     * @see #getBottomBorder()
     */
    protected static final BorderType BOTTOM_BORDER_EDEFAULT = BorderType.NONE_LITERAL;

    /**
     * The cached value of the '{@link #getBottomBorder() <em>Bottom Border</em>}' attribute.
     * @see #getBottomBorder()
     */
    protected BorderType bottomBorder = BOTTOM_BORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getRightBorder() <em>Right Border</em>}' attribute.
     * @see #getRightBorder()
     */
    protected static final BorderType RIGHT_BORDER_EDEFAULT = BorderType.NONE_LITERAL;

    /**
     * The cached value of the '{@link #getRightBorder() <em>Right Border</em>}' attribute.
     * @see #getRightBorder()
     */
    protected BorderType rightBorder = RIGHT_BORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getLeftBorder() <em>Left Border</em>}' attribute.
     * @see #getLeftBorder()
     */
    protected static final BorderType LEFT_BORDER_EDEFAULT = BorderType.NONE_LITERAL;

    /**
     * The cached value of the '{@link #getLeftBorder() <em>Left Border</em>}' attribute.
     * @see #getLeftBorder()
     */
    protected BorderType leftBorder = LEFT_BORDER_EDEFAULT;

    /**
     * The cached value of the '{@link #getTopColor() <em>Top Color</em>}' reference.
     * @see #getTopColor()
     */
    protected Color topColor;

    /**
     * The cached value of the '{@link #getBottomColor() <em>Bottom Color</em>}' reference.
     * @see #getBottomColor()
     */
    protected Color bottomColor;

    /**
     * The cached value of the '{@link #getRightColor() <em>Right Color</em>}' reference.
     * @see #getRightColor()
     */
    protected Color rightColor;

    /**
     * The cached value of the '{@link #getLeftColor() <em>Left Color</em>}' reference.
     * @see #getLeftColor()
     */
    protected Color leftColor;

    /**
     * The cached value of the '{@link #getBackground() <em>Background</em>}' reference.
     * @see #getBackground()
     */
    protected Color background;

    /**
     * The constructor is protected, so only this package and subclasses can create instances
     * directly; every field starts at its default or null.
     */
    protected CellStyleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective calls on this object use the CELL_STYLE metaclass from ExcelPackage, and the
        // feature IDs handled in the switches below are that metaclass's feature constants.
        return ExcelPackage.Literals.CELL_STYLE;
    }

    public HorizontalAlignment getHorizontal() {
        return horizontal;
    }

    public void setHorizontal(HorizontalAlignment newHorizontal) {
        HorizontalAlignment oldHorizontal = horizontal;
        // A null alignment is replaced by the default, so this field is never null. eIsSet for it
        // then compares identity against the default, and passing null reads as unset.
        horizontal = newHorizontal == null ? HORIZONTAL_EDEFAULT : newHorizontal;
        // eNotificationRequired is checked first so no notification object is built when nobody
        // listens. The notification is sent after the assignment, so a listener that reads the
        // object sees the new value.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__HORIZONTAL, oldHorizontal, horizontal));
    }

    public VerticalAlignment getVertical() {
        return vertical;
    }

    public void setVertical(VerticalAlignment newVertical) {
        VerticalAlignment oldVertical = vertical;
        // Same null-to-default rule as the horizontal setter: setVertical(null) stores
        // BOTTOM_LITERAL, and eIsSet then reports the vertical alignment as unset.
        vertical = newVertical == null ? VERTICAL_EDEFAULT : newVertical;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__VERTICAL, oldVertical, vertical));
    }

    public Color getBackground() {
        // Resolution happens on read. If the stored color is an unresolved proxy, eResolveProxy is
        // asked for the real object and the field is overwritten with the result, so later reads
        // skip the work.
        if (background != null && background.eIsProxy()) {
            InternalEObject oldBackground = (InternalEObject)background;
            background = (Color)eResolveProxy(oldBackground);
            // A RESOLVE notification is sent only when resolution yielded a different object. If
            // the proxy cannot be resolved, eResolveProxy hands back the same proxy, the field
            // keeps it, and nothing is sent.
            if (background != oldBackground) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL_STYLE__BACKGROUND, oldBackground, background));
            }
        }
        return background;
    }

    /**
     * Returns the field as stored, which may still be a proxy. eGet uses it when the caller passes
     * resolve as false.
     */
    public Color basicGetBackground() {
        return background;
    }

    public void setBackground(Color newBackground) {
        // The old value is captured before assignment so the SET notification carries both values.
        // Null clears the reference, and eIsSet for the background then returns false.
        Color oldBackground = background;
        background = newBackground;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__BACKGROUND, oldBackground, background));
    }

    public int getIndentation() {
        return indentation;
    }

    public void setIndentation(int newIndentation) {
        int oldIndentation = indentation;
        // Any int is stored as given with no range check, negative values included.
        indentation = newIndentation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__INDENTATION, oldIndentation, indentation));
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean newLocked) {
        boolean oldLocked = locked;
        // There is no equality check, so setting the same value again still sends a SET
        // notification with equal old and new values. All the setters here share this.
        locked = newLocked;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__LOCKED, oldLocked, locked));
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int newRotation) {
        int oldRotation = rotation;
        // As with indentation, any int is accepted and no range check is made.
        rotation = newRotation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__ROTATION, oldRotation, rotation));
    }

    public boolean isWrapText() {
        return wrapText;
    }

    public void setWrapText(boolean newWrapText) {
        boolean oldWrapText = wrapText;
        wrapText = newWrapText;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__WRAP_TEXT, oldWrapText, wrapText));
    }

    public Font getFont() {
        // Works like getBackground: a font proxy is resolved on first read and replaces the field,
        // and RESOLVE is sent only if the object changed. The cast means a resolved object that is
        // not a Font throws ClassCastException.
        if (font != null && font.eIsProxy()) {
            InternalEObject oldFont = (InternalEObject)font;
            font = (Font)eResolveProxy(oldFont);
            if (font != oldFont) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL_STYLE__FONT, oldFont, font));
            }
        }
        return font;
    }

    /**
     * Returns the font without resolving it, so the result may be a proxy.
     */
    public Font basicGetFont() {
        return font;
    }

    public void setFont(Font newFont) {
        Font oldFont = font;
        // Null is stored as given and clears the reference. eIsSet for the font then returns
        // false.
        font = newFont;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__FONT, oldFont, font));
    }

    public String getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(String newDataFormat) {
        String oldDataFormat = dataFormat;
        // Unlike the enum setters, null is stored as given and not replaced by the default. A null
        // data format therefore counts as set in eIsSet, because null does not equal the default
        // string.
        dataFormat = newDataFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__DATA_FORMAT, oldDataFormat, dataFormat));
    }

    public BorderType getTopBorder() {
        return topBorder;
    }

    public void setTopBorder(BorderType newTopBorder) {
        BorderType oldTopBorder = topBorder;
        // A null border is stored as the default, the same as in the other border setters. After
        // setTopBorder(null), eIsSet for the top border is false.
        topBorder = newTopBorder == null ? TOP_BORDER_EDEFAULT : newTopBorder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__TOP_BORDER, oldTopBorder, topBorder));
    }

    public BorderType getBottomBorder() {
        return bottomBorder;
    }

    public void setBottomBorder(BorderType newBottomBorder) {
        BorderType oldBottomBorder = bottomBorder;
        // Storing the default for null keeps getBottomBorder from returning null, so callers can
        // switch on its result without a null check.
        bottomBorder = newBottomBorder == null ? BOTTOM_BORDER_EDEFAULT : newBottomBorder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__BOTTOM_BORDER, oldBottomBorder, bottomBorder));
    }

    public Color getRightColor() {
        // Same lazy resolution as getBackground. Because of the cast, the resolved object must be
        // a Color or a ClassCastException is thrown.
        if (rightColor != null && rightColor.eIsProxy()) {
            InternalEObject oldRightColor = (InternalEObject)rightColor;
            rightColor = (Color)eResolveProxy(oldRightColor);
            if (rightColor != oldRightColor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL_STYLE__RIGHT_COLOR, oldRightColor, rightColor));
            }
        }
        return rightColor;
    }

    public Color basicGetRightColor() {
        return rightColor;
    }

    public void setRightColor(Color newRightColor) {
        Color oldRightColor = rightColor;
        // Setting a color never resolves the previous value first, so the old value in the
        // notification can be an unresolved proxy.
        rightColor = newRightColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__RIGHT_COLOR, oldRightColor, rightColor));
    }

    public Color getLeftColor() {
        if (leftColor != null && leftColor.eIsProxy()) {
            InternalEObject oldLeftColor = (InternalEObject)leftColor;
            leftColor = (Color)eResolveProxy(oldLeftColor);
            if (leftColor != oldLeftColor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL_STYLE__LEFT_COLOR, oldLeftColor, leftColor));
            }
        }
        return leftColor;
    }

    public Color basicGetLeftColor() {
        return leftColor;
    }

    public void setLeftColor(Color newLeftColor) {
        Color oldLeftColor = leftColor;
        leftColor = newLeftColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__LEFT_COLOR, oldLeftColor, leftColor));
    }

    public Color getBottomColor() {
        // Same resolve-on-read steps as the other color getters, keyed to the bottom color's
        // feature ID in the RESOLVE notification.
        if (bottomColor != null && bottomColor.eIsProxy()) {
            InternalEObject oldBottomColor = (InternalEObject)bottomColor;
            bottomColor = (Color)eResolveProxy(oldBottomColor);
            if (bottomColor != oldBottomColor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL_STYLE__BOTTOM_COLOR, oldBottomColor, bottomColor));
            }
        }
        return bottomColor;
    }

    public Color basicGetBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(Color newBottomColor) {
        Color oldBottomColor = bottomColor;
        bottomColor = newBottomColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__BOTTOM_COLOR, oldBottomColor, bottomColor));
    }

    public Color getTopColor() {
        // Same resolve-on-read steps, reporting RESOLVE under the top color's feature ID.
        if (topColor != null && topColor.eIsProxy()) {
            InternalEObject oldTopColor = (InternalEObject)topColor;
            topColor = (Color)eResolveProxy(oldTopColor);
            if (topColor != oldTopColor) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL_STYLE__TOP_COLOR, oldTopColor, topColor));
            }
        }
        return topColor;
    }

    public Color basicGetTopColor() {
        return topColor;
    }

    public void setTopColor(Color newTopColor) {
        Color oldTopColor = topColor;
        topColor = newTopColor;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__TOP_COLOR, oldTopColor, topColor));
    }

    public BorderType getRightBorder() {
        return rightBorder;
    }

    public void setRightBorder(BorderType newRightBorder) {
        BorderType oldRightBorder = rightBorder;
        // Null becomes the right border's default, so the field never holds null.
        rightBorder = newRightBorder == null ? RIGHT_BORDER_EDEFAULT : newRightBorder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__RIGHT_BORDER, oldRightBorder, rightBorder));
    }

    public BorderType getLeftBorder() {
        return leftBorder;
    }

    public void setLeftBorder(BorderType newLeftBorder) {
        BorderType oldLeftBorder = leftBorder;
        leftBorder = newLeftBorder == null ? LEFT_BORDER_EDEFAULT : newLeftBorder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL_STYLE__LEFT_BORDER, oldLeftBorder, leftBorder));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Maps a feature ID to its accessor. Int and boolean results are autoboxed into Integer
        // and Boolean. IDs not listed here go to the superclass.
        switch (featureID) {
            case ExcelPackage.CELL_STYLE__HORIZONTAL:
                return getHorizontal();
            case ExcelPackage.CELL_STYLE__VERTICAL:
                return getVertical();
            case ExcelPackage.CELL_STYLE__INDENTATION:
                return getIndentation();
            case ExcelPackage.CELL_STYLE__LOCKED:
                return isLocked();
            case ExcelPackage.CELL_STYLE__ROTATION:
                return getRotation();
            case ExcelPackage.CELL_STYLE__WRAP_TEXT:
                return isWrapText();
            case ExcelPackage.CELL_STYLE__FONT:
                // With resolve true, the resolving getter runs and may replace a stored proxy and
                // send RESOLVE. With resolve false, the stored value is returned as is, proxy or
                // not. The same choice applies to the five color references below.
                if (resolve) return getFont();
                return basicGetFont();
            case ExcelPackage.CELL_STYLE__DATA_FORMAT:
                return getDataFormat();
            case ExcelPackage.CELL_STYLE__TOP_BORDER:
                return getTopBorder();
            case ExcelPackage.CELL_STYLE__BOTTOM_BORDER:
                return getBottomBorder();
            case ExcelPackage.CELL_STYLE__RIGHT_BORDER:
                return getRightBorder();
            case ExcelPackage.CELL_STYLE__LEFT_BORDER:
                return getLeftBorder();
            case ExcelPackage.CELL_STYLE__TOP_COLOR:
                if (resolve) return getTopColor();
                return basicGetTopColor();
            case ExcelPackage.CELL_STYLE__BOTTOM_COLOR:
                if (resolve) return getBottomColor();
                return basicGetBottomColor();
            case ExcelPackage.CELL_STYLE__RIGHT_COLOR:
                if (resolve) return getRightColor();
                return basicGetRightColor();
            case ExcelPackage.CELL_STYLE__LEFT_COLOR:
                if (resolve) return getLeftColor();
                return basicGetLeftColor();
            case ExcelPackage.CELL_STYLE__BACKGROUND:
                if (resolve) return getBackground();
                return basicGetBackground();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // newValue is cast to the feature's type before the setter is called, so a value of the
        // wrong type throws ClassCastException.
        switch (featureID) {
            case ExcelPackage.CELL_STYLE__HORIZONTAL:
                // Passing null for an enum feature goes through the setter's null-to-default rule,
                // so it has the same effect as eUnset.
                setHorizontal((HorizontalAlignment)newValue);
                return;
            case ExcelPackage.CELL_STYLE__VERTICAL:
                setVertical((VerticalAlignment)newValue);
                return;
            case ExcelPackage.CELL_STYLE__INDENTATION:
                // Casting to Integer and then unboxing means a null newValue throws
                // NullPointerException for the int and boolean features.
                setIndentation((Integer)newValue);
                return;
            case ExcelPackage.CELL_STYLE__LOCKED:
                setLocked((Boolean)newValue);
                return;
            case ExcelPackage.CELL_STYLE__ROTATION:
                setRotation((Integer)newValue);
                return;
            case ExcelPackage.CELL_STYLE__WRAP_TEXT:
                setWrapText((Boolean)newValue);
                return;
            case ExcelPackage.CELL_STYLE__FONT:
                // For references, null is passed through and clears the reference.
                setFont((Font)newValue);
                return;
            case ExcelPackage.CELL_STYLE__DATA_FORMAT:
                setDataFormat((String)newValue);
                return;
            case ExcelPackage.CELL_STYLE__TOP_BORDER:
                setTopBorder((BorderType)newValue);
                return;
            case ExcelPackage.CELL_STYLE__BOTTOM_BORDER:
                setBottomBorder((BorderType)newValue);
                return;
            case ExcelPackage.CELL_STYLE__RIGHT_BORDER:
                setRightBorder((BorderType)newValue);
                return;
            case ExcelPackage.CELL_STYLE__LEFT_BORDER:
                setLeftBorder((BorderType)newValue);
                return;
            case ExcelPackage.CELL_STYLE__TOP_COLOR:
                setTopColor((Color)newValue);
                return;
            case ExcelPackage.CELL_STYLE__BOTTOM_COLOR:
                setBottomColor((Color)newValue);
                return;
            case ExcelPackage.CELL_STYLE__RIGHT_COLOR:
                setRightColor((Color)newValue);
                return;
            case ExcelPackage.CELL_STYLE__LEFT_COLOR:
                setLeftColor((Color)newValue);
                return;
            case ExcelPackage.CELL_STYLE__BACKGROUND:
                setBackground((Color)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting goes through the normal setters, so listeners receive a SET notification, not
        // an UNSET one, carrying the old value and the default. After each case here, eIsSet for
        // that feature returns false.
        switch (featureID) {
            case ExcelPackage.CELL_STYLE__HORIZONTAL:
                setHorizontal(HORIZONTAL_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__VERTICAL:
                setVertical(VERTICAL_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__INDENTATION:
                setIndentation(INDENTATION_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__LOCKED:
                setLocked(LOCKED_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__ROTATION:
                setRotation(ROTATION_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__WRAP_TEXT:
                setWrapText(WRAP_TEXT_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__FONT:
                // References have no default constant, so unsetting stores null.
                setFont((Font)null);
                return;
            case ExcelPackage.CELL_STYLE__DATA_FORMAT:
                // Restores the default string rather than null, which is what makes eIsSet report
                // the data format as unset afterwards.
                setDataFormat(DATA_FORMAT_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__TOP_BORDER:
                setTopBorder(TOP_BORDER_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__BOTTOM_BORDER:
                setBottomBorder(BOTTOM_BORDER_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__RIGHT_BORDER:
                setRightBorder(RIGHT_BORDER_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__LEFT_BORDER:
                setLeftBorder(LEFT_BORDER_EDEFAULT);
                return;
            case ExcelPackage.CELL_STYLE__TOP_COLOR:
                setTopColor((Color)null);
                return;
            case ExcelPackage.CELL_STYLE__BOTTOM_COLOR:
                setBottomColor((Color)null);
                return;
            case ExcelPackage.CELL_STYLE__RIGHT_COLOR:
                setRightColor((Color)null);
                return;
            case ExcelPackage.CELL_STYLE__LEFT_COLOR:
                setLeftColor((Color)null);
                return;
            case ExcelPackage.CELL_STYLE__BACKGROUND:
                setBackground((Color)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reads the fields directly rather than through the getters, so checking a reference never
        // triggers proxy resolution. A feature counts as set when its field differs from the
        // default. For example, setIndentation(0) leaves indentation unset, while
        // setIndentation(2) makes it set.
        switch (featureID) {
            case ExcelPackage.CELL_STYLE__HORIZONTAL:
                // Enum literals are compared by identity. This holds because each setter stores
                // either the literal it was given or the default constant itself.
                return horizontal != HORIZONTAL_EDEFAULT;
            case ExcelPackage.CELL_STYLE__VERTICAL:
                return vertical != VERTICAL_EDEFAULT;
            case ExcelPackage.CELL_STYLE__INDENTATION:
                return indentation != INDENTATION_EDEFAULT;
            case ExcelPackage.CELL_STYLE__LOCKED:
                return locked != LOCKED_EDEFAULT;
            case ExcelPackage.CELL_STYLE__ROTATION:
                return rotation != ROTATION_EDEFAULT;
            case ExcelPackage.CELL_STYLE__WRAP_TEXT:
                return wrapText != WRAP_TEXT_EDEFAULT;
            case ExcelPackage.CELL_STYLE__FONT:
                return font != null;
            case ExcelPackage.CELL_STYLE__DATA_FORMAT:
                // The data format is compared with equals, not identity, so a different String
                // object with the same text as the default still counts as unset.
                return DATA_FORMAT_EDEFAULT == null ? dataFormat != null : !DATA_FORMAT_EDEFAULT.equals(dataFormat);
            case ExcelPackage.CELL_STYLE__TOP_BORDER:
                return topBorder != TOP_BORDER_EDEFAULT;
            case ExcelPackage.CELL_STYLE__BOTTOM_BORDER:
                return bottomBorder != BOTTOM_BORDER_EDEFAULT;
            case ExcelPackage.CELL_STYLE__RIGHT_BORDER:
                return rightBorder != RIGHT_BORDER_EDEFAULT;
            case ExcelPackage.CELL_STYLE__LEFT_BORDER:
                return leftBorder != LEFT_BORDER_EDEFAULT;
            case ExcelPackage.CELL_STYLE__TOP_COLOR:
                // A reference counts as set whenever it is non-null, even if the stored value is
                // an unresolved proxy.
                return topColor != null;
            case ExcelPackage.CELL_STYLE__BOTTOM_COLOR:
                return bottomColor != null;
            case ExcelPackage.CELL_STYLE__RIGHT_COLOR:
                return rightColor != null;
            case ExcelPackage.CELL_STYLE__LEFT_COLOR:
                return leftColor != null;
            case ExcelPackage.CELL_STYLE__BACKGROUND:
                return background != null;
        }
        return super.eIsSet(featureID);
    }

} //CellStyleImpl
