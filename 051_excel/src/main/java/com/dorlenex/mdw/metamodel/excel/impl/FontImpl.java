/*
 * EMF model object for a font: a name, italic, bold and strikeout flags, an underline, a character
 * set, a height, a type offset and a non-containment color reference. Attributes live in fields
 * set to their declared defaults, and each setter notifies listeners with old and new values when
 * any are attached. The three enum setters store the default instead of null, so those fields
 * never hold null. The color reference is resolved lazily from a proxy on first access. The
 * reflective eGet, eSet, eUnset and eIsSet dispatch ExcelPackage feature IDs to the typed
 * accessors.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.FontCharSet;
import com.dorlenex.mdw.metamodel.excel.FontUnderline;
import com.dorlenex.mdw.metamodel.excel.TypeOffset;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Font</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#isItalic <em>Italic</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#isBold <em>Bold</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#isStrikeout <em>Strikeout</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#getUnderline <em>Underline</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#getCharSet <em>Char Set</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#getHeight <em>Height</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#getTypeOffset <em>Type Offset</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.FontImpl#getColor <em>Color</em>}</li>
 * </ul>
 */
public class FontImpl extends DefaultMDWEObject implements Font {
	/**
	 * eIsSet compares the name with this empty default using equals, so a null name and any
	 * non-empty name both count as set.
	 */
	protected static final String NAME_EDEFAULT = "";

	protected String name = NAME_EDEFAULT;

	protected static final boolean ITALIC_EDEFAULT = false;

	protected boolean italic = ITALIC_EDEFAULT;

	protected static final boolean BOLD_EDEFAULT = false;

	protected boolean bold = BOLD_EDEFAULT;

	protected static final boolean STRIKEOUT_EDEFAULT = false;

	protected boolean strikeout = STRIKEOUT_EDEFAULT;

	/**
	 * The underline, char set and type offset defaults double as the values stored when the
	 * setters receive null.
	 */
	protected static final FontUnderline UNDERLINE_EDEFAULT = FontUnderline.NONE_LITERAL;

	protected FontUnderline underline = UNDERLINE_EDEFAULT;

	protected static final FontCharSet CHAR_SET_EDEFAULT = FontCharSet.ANSI_LITERAL;

	protected FontCharSet charSet = CHAR_SET_EDEFAULT;

	/**
	 * eIsSet tests height with !=, so -0.0F counts as unset because -0.0F == 0.0F in Java, while
	 * NaN counts as set because NaN is never equal to anything.
	 */
	protected static final float HEIGHT_EDEFAULT = 0.0F;

	protected float height = HEIGHT_EDEFAULT;

	protected static final TypeOffset TYPE_OFFSET_EDEFAULT = TypeOffset.NONE_LITERAL;

	protected TypeOffset typeOffset = TYPE_OFFSET_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColor() <em>Color</em>}' reference.
	 * @see #getColor()
	 */
	protected Color color;

	/**
	 * Protected, so outside this package and subclasses fonts are made by
	 * ExcelFactoryImpl.createFont.
	 */
	protected FontImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExcelPackage.Literals.FONT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Sent whenever listeners are attached, even if the value is unchanged; the same holds for
		// all setters of this class.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__NAME, oldName, name));
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean newItalic) {
		boolean oldItalic = italic;
		italic = newItalic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__ITALIC, oldItalic, italic));
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean newBold) {
		boolean oldBold = bold;
		bold = newBold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__BOLD, oldBold, bold));
	}

	public boolean isStrikeout() {
		return strikeout;
	}

	public void setStrikeout(boolean newStrikeout) {
		boolean oldStrikeout = strikeout;
		strikeout = newStrikeout;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__STRIKEOUT, oldStrikeout, strikeout));
	}

	public FontUnderline getUnderline() {
		return underline;
	}

	public void setUnderline(FontUnderline newUnderline) {
		FontUnderline oldUnderline = underline;
		// Null is replaced by the default, e.g. setUnderline(null) stores NONE_LITERAL, and the
		// notification reports that value as the new one.
		underline = newUnderline == null ? UNDERLINE_EDEFAULT : newUnderline;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__UNDERLINE, oldUnderline, underline));
	}

	public FontCharSet getCharSet() {
		return charSet;
	}

	public void setCharSet(FontCharSet newCharSet) {
		FontCharSet oldCharSet = charSet;
		// Null becomes ANSI_LITERAL, so getCharSet never returns null.
		charSet = newCharSet == null ? CHAR_SET_EDEFAULT : newCharSet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__CHAR_SET, oldCharSet, charSet));
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float newHeight) {
		float oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__HEIGHT, oldHeight, height));
	}

	public TypeOffset getTypeOffset() {
		return typeOffset;
	}

	public void setTypeOffset(TypeOffset newTypeOffset) {
		TypeOffset oldTypeOffset = typeOffset;
		// Null becomes NONE_LITERAL, so getTypeOffset never returns null.
		typeOffset = newTypeOffset == null ? TYPE_OFFSET_EDEFAULT : newTypeOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__TYPE_OFFSET, oldTypeOffset, typeOffset));
	}

	public Color getColor() {
		// A color loaded as a proxy is resolved on first access; on success the field is replaced,
		// so the lookup runs once, and listeners get a RESOLVE notification with the proxy as old
		// value.
		if (color != null && color.eIsProxy()) {
			InternalEObject oldColor = (InternalEObject)color;
			color = (Color)eResolveProxy(oldColor);
			if (color != oldColor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.FONT__COLOR, oldColor, color));
			}
		}
		return color;
	}

	public Color basicGetColor() {
		// Returns the field as stored, proxy or not, without resolving it; eGet uses this when
		// resolve is false.
		return color;
	}

	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		// Null is accepted and simply clears the reference.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.FONT__COLOR, oldColor, color));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExcelPackage.FONT__NAME:
				return getName();
			case ExcelPackage.FONT__ITALIC:
				return isItalic();
			case ExcelPackage.FONT__BOLD:
				return isBold();
			case ExcelPackage.FONT__STRIKEOUT:
				return isStrikeout();
			case ExcelPackage.FONT__UNDERLINE:
				return getUnderline();
			case ExcelPackage.FONT__CHAR_SET:
				return getCharSet();
			case ExcelPackage.FONT__HEIGHT:
				return getHeight();
			case ExcelPackage.FONT__TYPE_OFFSET:
				return getTypeOffset();
			case ExcelPackage.FONT__COLOR:
				// The resolve flag decides whether a proxy is loaded or returned as it stands.
				if (resolve) return getColor();
				return basicGetColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExcelPackage.FONT__NAME:
				setName((String)newValue);
				return;
			case ExcelPackage.FONT__ITALIC:
				// The three flags and the height must receive non-null Boolean and Float values;
				// unboxing null throws NullPointerException.
				setItalic((Boolean)newValue);
				return;
			case ExcelPackage.FONT__BOLD:
				setBold((Boolean)newValue);
				return;
			case ExcelPackage.FONT__STRIKEOUT:
				setStrikeout((Boolean)newValue);
				return;
			case ExcelPackage.FONT__UNDERLINE:
				// A null enum value is accepted here, since the setter maps it to the default.
				setUnderline((FontUnderline)newValue);
				return;
			case ExcelPackage.FONT__CHAR_SET:
				setCharSet((FontCharSet)newValue);
				return;
			case ExcelPackage.FONT__HEIGHT:
				setHeight((Float)newValue);
				return;
			case ExcelPackage.FONT__TYPE_OFFSET:
				setTypeOffset((TypeOffset)newValue);
				return;
			case ExcelPackage.FONT__COLOR:
				setColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExcelPackage.FONT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ExcelPackage.FONT__ITALIC:
				setItalic(ITALIC_EDEFAULT);
				return;
			case ExcelPackage.FONT__BOLD:
				setBold(BOLD_EDEFAULT);
				return;
			case ExcelPackage.FONT__STRIKEOUT:
				setStrikeout(STRIKEOUT_EDEFAULT);
				return;
			case ExcelPackage.FONT__UNDERLINE:
				// Unsetting an enum attribute has the same effect as setting null, because the
				// setter maps null to this same default.
				setUnderline(UNDERLINE_EDEFAULT);
				return;
			case ExcelPackage.FONT__CHAR_SET:
				setCharSet(CHAR_SET_EDEFAULT);
				return;
			case ExcelPackage.FONT__HEIGHT:
				setHeight(HEIGHT_EDEFAULT);
				return;
			case ExcelPackage.FONT__TYPE_OFFSET:
				setTypeOffset(TYPE_OFFSET_EDEFAULT);
				return;
			case ExcelPackage.FONT__COLOR:
				setColor((Color)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExcelPackage.FONT__NAME:
				// Null counts as set under this equals test, as noted at the default.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ExcelPackage.FONT__ITALIC:
				return italic != ITALIC_EDEFAULT;
			case ExcelPackage.FONT__BOLD:
				return bold != BOLD_EDEFAULT;
			case ExcelPackage.FONT__STRIKEOUT:
				return strikeout != STRIKEOUT_EDEFAULT;
			case ExcelPackage.FONT__UNDERLINE:
				// The enum fields are compared with != against the default constants, which works
				// because the setters never store null.
				return underline != UNDERLINE_EDEFAULT;
			case ExcelPackage.FONT__CHAR_SET:
				return charSet != CHAR_SET_EDEFAULT;
			case ExcelPackage.FONT__HEIGHT:
				return height != HEIGHT_EDEFAULT;
			case ExcelPackage.FONT__TYPE_OFFSET:
				return typeOffset != TYPE_OFFSET_EDEFAULT;
			case ExcelPackage.FONT__COLOR:
				// Reads the field directly, so an unresolved proxy also counts as set.
				return color != null;
		}
		return super.eIsSet(featureID);
	}

} //FontImpl
