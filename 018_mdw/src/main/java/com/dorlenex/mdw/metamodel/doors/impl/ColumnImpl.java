/*
 * Models a view column. Its attributes are a title, a base attribute kind, Dxl text, a width and a
 * justification. It also has a non-containment reference to a user-defined Attribute that may be a
 * proxy, and an owner that is this object's container when held in a View's VIEW__COLUMNS feature.
 * Owner changes run through setOwner, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature, so the View's list and the container pointer agree. The
 * reflective methods map DoorsPackage feature IDs to these accessors, fetch the attribute with or
 * without proxy resolution as asked, and pass other IDs to DoorsElementImpl.
 */
package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.ColumnAttributeKind;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.JustificationKind;
import com.dorlenex.mdw.metamodel.doors.View;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getBaseAttribute <em>BaseAttribute</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getDxl <em>Dxl</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getJustification <em>Justification</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getUserDefinedAttribute <em>UserDefinedAttribute</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ColumnImpl#getOwner <em>Owner</em>}</li>
 * </ul>
 */
public class ColumnImpl extends DoorsElementImpl implements Column {

	/**
	 * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 */
	protected static final String TITLE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
	 * @see #getTitle()
	 */
	protected String title = TITLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBaseAttribute() <em>BaseAttribute</em>}' attribute.
	 * @see #getBaseAttribute()
	 */
	protected static final ColumnAttributeKind BASE_ATTRIBUTE_EDEFAULT = ColumnAttributeKind.OBJECT_LEVEL_LITERAL;

	/**
	 * The cached value of the '{@link #getBaseAttribute() <em>BaseAttribute</em>}' attribute.
	 * @see #getBaseAttribute()
	 */
	protected ColumnAttributeKind baseAttribute = BASE_ATTRIBUTE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDxl() <em>Dxl</em>}' attribute.
	 * @see #getDxl()
	 */
	protected static final String DXL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDxl() <em>Dxl</em>}' attribute.
	 * @see #getDxl()
	 */
	protected String dxl = DXL_EDEFAULT;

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
	 * The cached value of the '{@link #getUserDefinedAttribute() <em>UserDefinedAttribute</em>}' reference.
	 * @see #getUserDefinedAttribute()
	 */
	protected Attribute userDefinedAttribute;

	/**
	 * Constructs a new Column object.
	 */
	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.COLUMN;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Null is stored as given, unlike in the enum setters; eIsSet then reports the title as set,
	 * since the default's equals(null) is false.
	 */
	public void setTitle(String newTitle) {
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__TITLE, oldTitle, title));
	}

	public ColumnAttributeKind getBaseAttribute() {
		return baseAttribute;
	}

	/**
	 * Null becomes OBJECT_LEVEL_LITERAL, so this setter never leaves baseAttribute null.
	 */
	public void setBaseAttribute(ColumnAttributeKind newBaseAttribute) {
		ColumnAttributeKind oldBaseAttribute = baseAttribute;
		baseAttribute = newBaseAttribute == null ? BASE_ATTRIBUTE_EDEFAULT : newBaseAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__BASE_ATTRIBUTE, oldBaseAttribute, baseAttribute));
	}

	public String getDxl() {
		return dxl;
	}

	/**
	 * Stores the string unchanged, null included, and notifies even when the value is equal.
	 */
	public void setDxl(String newDxl) {
		String oldDxl = dxl;
		dxl = newDxl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__DXL, oldDxl, dxl));
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int newWidth) {
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__WIDTH, oldWidth, width));
	}

	public JustificationKind getJustification() {
		return justification;
	}

	/**
	 * Null becomes LEFT_LITERAL, so eIsSet then reports justification as unset.
	 */
	public void setJustification(JustificationKind newJustification) {
		JustificationKind oldJustification = justification;
		justification = newJustification == null ? JUSTIFICATION_EDEFAULT : newJustification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__JUSTIFICATION, oldJustification, justification));
	}

	/**
	 * If the stored reference is a proxy, it is resolved through eResolveProxy and the result
	 * replaces the field, so later calls skip resolution. A RESOLVE notification fires only when
	 * resolution yields a different object. If the proxy cannot be resolved, it comes back
	 * unchanged and nothing is sent.
	 */
	public Attribute getUserDefinedAttribute() {
		if (userDefinedAttribute != null && userDefinedAttribute.eIsProxy()) {
			InternalEObject oldUserDefinedAttribute = (InternalEObject) userDefinedAttribute;
			userDefinedAttribute = (Attribute) eResolveProxy(oldUserDefinedAttribute);
			if (userDefinedAttribute != oldUserDefinedAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE, oldUserDefinedAttribute, userDefinedAttribute));
			}
		}
		return userDefinedAttribute;
	}

	/**
	 * Returns the stored reference as is, possibly an unresolved proxy, and sends no notification;
	 * eGet uses it when resolve is false.
	 */
	public Attribute basicGetUserDefinedAttribute() {
		return userDefinedAttribute;
	}

	/**
	 * A plain reference with no opposite end, so only this object changes; setting null clears it.
	 */
	public void setUserDefinedAttribute(Attribute newUserDefinedAttribute) {
		Attribute oldUserDefinedAttribute = userDefinedAttribute;
		userDefinedAttribute = newUserDefinedAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE, oldUserDefinedAttribute, userDefinedAttribute));
	}

	/**
	 * Null when uncontained, or when contained through a feature other than COLUMN__OWNER.
	 */
	public View getOwner() {
		if (eContainerFeatureID() != DoorsPackage.COLUMN__OWNER)
			return null;
		return (View) eInternalContainer();
	}

	/**
	 * Records only the container and feature ID and queues a notification in msgs; the View's
	 * columns list is left to the caller.
	 */
	public NotificationChain basicSetOwner(View newOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newOwner, DoorsPackage.COLUMN__OWNER, msgs);
		return msgs;
	}

	/**
	 * Moves the column when the view changes, or when the same container must now hold it as
	 * owner. The steps are: leave the old container, join the new View's VIEW__COLUMNS list,
	 * record the container, then dispatch the queued notifications at once. Setting the current
	 * owner again only sends a SET notification with equal old and new values, and null detaches.
	 */
	public void setOwner(View newOwner) {
		if (newOwner != eInternalContainer() || (eContainerFeatureID() != DoorsPackage.COLUMN__OWNER && newOwner != null)) {
			// Blocks an owner that lies inside this column's own containment tree.
			if (EcoreUtil.isAncestor(this, newOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newOwner != null)
				msgs = ((InternalEObject) newOwner).eInverseAdd(this, DoorsPackage.VIEW__COLUMNS, View.class, msgs);
			msgs = basicSetOwner(newOwner, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.COLUMN__OWNER, newOwner, newOwner));
	}

	/**
	 * Entered from the View side when this column is added to its columns list. It leaves any
	 * current container first, then records the view without calling back into it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.COLUMN__OWNER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetOwner((View) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Entered when the View removes this column; it clears only the container, since the View has
	 * already updated its list.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DoorsPackage.COLUMN__OWNER:
			return basicSetOwner(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Has the current View remove this column from VIEW__COLUMNS, so its list does not keep a
	 * stale entry.
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case DoorsPackage.COLUMN__OWNER:
			return eInternalContainer().eInverseRemove(this, DoorsPackage.VIEW__COLUMNS, View.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * Only the user-defined attribute case looks at resolve; the int width is autoboxed.
	 */
	@Override
	public java.lang.Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DoorsPackage.COLUMN__TITLE:
			return getTitle();
		case DoorsPackage.COLUMN__BASE_ATTRIBUTE:
			return getBaseAttribute();
		case DoorsPackage.COLUMN__DXL:
			return getDxl();
		case DoorsPackage.COLUMN__WIDTH:
			return getWidth();
		case DoorsPackage.COLUMN__JUSTIFICATION:
			return getJustification();
		case DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE:
			if (resolve)
				return getUserDefinedAttribute();
			return basicGetUserDefinedAttribute();
		case DoorsPackage.COLUMN__OWNER:
			return getOwner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * WIDTH expects a non-null Integer because it is unboxed; a null enum value falls back to its
	 * default inside the setters.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, java.lang.Object newValue) {
		switch (featureID) {
		case DoorsPackage.COLUMN__TITLE:
			setTitle((String) newValue);
			return;
		case DoorsPackage.COLUMN__BASE_ATTRIBUTE:
			setBaseAttribute((ColumnAttributeKind) newValue);
			return;
		case DoorsPackage.COLUMN__DXL:
			setDxl((String) newValue);
			return;
		case DoorsPackage.COLUMN__WIDTH:
			setWidth((Integer) newValue);
			return;
		case DoorsPackage.COLUMN__JUSTIFICATION:
			setJustification((JustificationKind) newValue);
			return;
		case DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE:
			setUserDefinedAttribute((Attribute) newValue);
			return;
		case DoorsPackage.COLUMN__OWNER:
			setOwner((View) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Defaults are written back through the setters, so listeners are notified; unsetting the
	 * owner detaches the column from its View.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DoorsPackage.COLUMN__TITLE:
			setTitle(TITLE_EDEFAULT);
			return;
		case DoorsPackage.COLUMN__BASE_ATTRIBUTE:
			setBaseAttribute(BASE_ATTRIBUTE_EDEFAULT);
			return;
		case DoorsPackage.COLUMN__DXL:
			setDxl(DXL_EDEFAULT);
			return;
		case DoorsPackage.COLUMN__WIDTH:
			setWidth(WIDTH_EDEFAULT);
			return;
		case DoorsPackage.COLUMN__JUSTIFICATION:
			setJustification(JUSTIFICATION_EDEFAULT);
			return;
		case DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE:
			setUserDefinedAttribute((Attribute) null);
			return;
		case DoorsPackage.COLUMN__OWNER:
			setOwner((View) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The null branch of the string checks is never taken, because both defaults are non-null
	 * constants. The attribute check reads the field, so an unresolved proxy counts as set without
	 * being resolved.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DoorsPackage.COLUMN__TITLE:
			return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
		case DoorsPackage.COLUMN__BASE_ATTRIBUTE:
			return baseAttribute != BASE_ATTRIBUTE_EDEFAULT;
		case DoorsPackage.COLUMN__DXL:
			return DXL_EDEFAULT == null ? dxl != null : !DXL_EDEFAULT.equals(dxl);
		case DoorsPackage.COLUMN__WIDTH:
			return width != WIDTH_EDEFAULT;
		case DoorsPackage.COLUMN__JUSTIFICATION:
			return justification != JUSTIFICATION_EDEFAULT;
		case DoorsPackage.COLUMN__USER_DEFINED_ATTRIBUTE:
			return userDefinedAttribute != null;
		case DoorsPackage.COLUMN__OWNER:
			return getOwner() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the attribute values are printed; the user-defined attribute and the owner are left
	 * out.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (title: "); //$NON-NLS-1$
		result.append(title);
		result.append(", baseAttribute: "); //$NON-NLS-1$
		result.append(baseAttribute);
		result.append(", dxl: "); //$NON-NLS-1$
		result.append(dxl);
		result.append(", width: "); //$NON-NLS-1$
		result.append(width);
		result.append(", justification: "); //$NON-NLS-1$
		result.append(justification);
		result.append(')');
		return result.toString();
	}

} //ColumnImpl
