/*
 * Models a cell style with an int width and a JustificationKind. Each setter sends a SET
 * notification carrying the old and new values when listeners need it. The reflective feature
 * methods route DoorsPackage feature IDs to these accessors and send unknown IDs to
 * DefaultMDWEObject.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.doors.CellStyle;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.JustificationKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CellStyle</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.CellStyleImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.CellStyleImpl#getJustification <em>Justification</em>}</li>
 * </ul>
 */
public class CellStyleImpl extends DefaultMDWEObject implements CellStyle {

	/**
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected static final int WIDTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected int width = WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getJustification() <em>Justification</em>}' attribute.
	 * @see #getJustification()
	 */
	protected static final JustificationKind JUSTIFICATION_EDEFAULT = JustificationKind.LEFT_LITERAL;

	/**
	 * The cached value of the '{@link #getJustification() <em>Justification</em>}' attribute.
	 * @see #getJustification()
	 */
	protected JustificationKind justification = JUSTIFICATION_EDEFAULT;

	/**
	 * Constructs a new CellStyle object.
	 */
	protected CellStyleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.CELL_STYLE;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Any int is stored, negatives included, and the notification is sent even when the value does
	 * not change.
	 */
	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.CELL_STYLE__WIDTH, oldWidth, width));
	}

	public JustificationKind getJustification() {
		return justification;
	}

	/**
	 * Null is replaced by LEFT_LITERAL, so this setter never leaves justification null. For
	 * example, after setJustification(null), getJustification returns LEFT_LITERAL and eIsSet
	 * reports the feature as unset.
	 */
	public void setJustification(JustificationKind newJustification) {
		JustificationKind oldJustification = justification;
		justification = newJustification == null ? JUSTIFICATION_EDEFAULT : newJustification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.CELL_STYLE__JUSTIFICATION, oldJustification, justification));
	}

	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.CELL_STYLE__WIDTH:
			return getWidth();
		case DoorsPackage.CELL_STYLE__JUSTIFICATION:
			return getJustification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * WIDTH needs a non-null Integer because it is unboxed; a null JUSTIFICATION is turned into
	 * the default by the setter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.CELL_STYLE__WIDTH:
			setWidth((Integer) newValue);
			return;
		case DoorsPackage.CELL_STYLE__JUSTIFICATION:
			setJustification((JustificationKind) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the defaults back through the setters, so listeners are still notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.CELL_STYLE__WIDTH:
			setWidth(WIDTH_EDEFAULT);
			return;
		case DoorsPackage.CELL_STYLE__JUSTIFICATION:
			setJustification(JUSTIFICATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The identity comparison works for justification because enum literals are single instances.
	 * A width explicitly set to 0 still reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.CELL_STYLE__WIDTH:
			return width != WIDTH_EDEFAULT;
		case DoorsPackage.CELL_STYLE__JUSTIFICATION:
			return justification != JUSTIFICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form; otherwise width and justification are appended.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (width: "); //$NON-NLS-1$
		result.append(width);
		result.append(", justification: "); //$NON-NLS-1$
		result.append(justification);
		result.append(')');
		return result.toString();
	}

} //CellStyleImpl
