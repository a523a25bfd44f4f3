package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.odx.Audience;
import com.dorlenex.mdw.metamodel.odx.ODXLink;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Audience</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#getEnabledAudienceRefs <em>Enabled Audience Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#getDisabledAudienceRefs <em>Disabled Audience Refs</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#isAftermarket <em>Is Aftermarket</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#isAftersales <em>Is Aftersales</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#isDevelopment <em>Is Development</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#isManufacturing <em>Is Manufacturing</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.AudienceImpl#isSupplier <em>Is Supplier</em>}</li>
 * </ul>
 * </p>
 */
public class AudienceImpl extends DefaultMDWEObject implements Audience {
	/**
	 * The cached value of the '{@link #getEnabledAudienceRefs() <em>Enabled Audience Refs</em>}' containment reference list.
	 * @see #getEnabledAudienceRefs()
	 */
	protected MDWEList<ODXLink> enabledAudienceRefs;

	/**
	 * The cached value of the '{@link #getDisabledAudienceRefs() <em>Disabled Audience Refs</em>}' containment reference list.
	 * @see #getDisabledAudienceRefs()
	 */
	protected MDWEList<ODXLink> disabledAudienceRefs;

	/**
	 * The default value of the '{@link #isAftermarket() <em>Is Aftermarket</em>}' attribute.
	 * @see #isAftermarket()
	 */
	protected static final boolean IS_AFTERMARKET_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAftermarket() <em>Is Aftermarket</em>}' attribute.
	 * @see #isAftermarket()
	 */
	protected boolean isAftermarket = IS_AFTERMARKET_EDEFAULT;

	/**
	 * This is true if the Is Aftermarket attribute has been set.
	 */
	protected boolean isAftermarketESet;

	/**
	 * The default value of the '{@link #isAftersales() <em>Is Aftersales</em>}' attribute.
	 * @see #isAftersales()
	 */
	protected static final boolean IS_AFTERSALES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAftersales() <em>Is Aftersales</em>}' attribute.
	 * @see #isAftersales()
	 */
	protected boolean isAftersales = IS_AFTERSALES_EDEFAULT;

	/**
	 * This is true if the Is Aftersales attribute has been set.
	 */
	protected boolean isAftersalesESet;

	/**
	 * The default value of the '{@link #isDevelopment() <em>Is Development</em>}' attribute.
	 * @see #isDevelopment()
	 */
	protected static final boolean IS_DEVELOPMENT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDevelopment() <em>Is Development</em>}' attribute.
	 * @see #isDevelopment()
	 */
	protected boolean isDevelopment = IS_DEVELOPMENT_EDEFAULT;

	/**
	 * This is true if the Is Development attribute has been set.
	 */
	protected boolean isDevelopmentESet;

	/**
	 * The default value of the '{@link #isManufacturing() <em>Is Manufacturing</em>}' attribute.
	 * @see #isManufacturing()
	 */
	protected static final boolean IS_MANUFACTURING_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isManufacturing() <em>Is Manufacturing</em>}' attribute.
	 * @see #isManufacturing()
	 */
	protected boolean isManufacturing = IS_MANUFACTURING_EDEFAULT;

	/**
	 * This is true if the Is Manufacturing attribute has been set.
	 */
	protected boolean isManufacturingESet;

	/**
	 * The default value of the '{@link #isSupplier() <em>Is Supplier</em>}' attribute.
	 * @see #isSupplier()
	 */
	protected static final boolean IS_SUPPLIER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSupplier() <em>Is Supplier</em>}' attribute.
	 * @see #isSupplier()
	 */
	protected boolean isSupplier = IS_SUPPLIER_EDEFAULT;

	/**
	 * This is true if the Is Supplier attribute has been set.
	 */
	protected boolean isSupplierESet;

	protected AudienceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getAudience();
	}

	@Override
	public MDWEList<ODXLink> getEnabledAudienceRefs() {
		if (enabledAudienceRefs == null) {
			// Created lazily on first access. Feature ID 1 must match the enabled refs cases in
			// the reflective switches.
			enabledAudienceRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.AUDIENCE__ENABLED_AUDIENCE_REFS);
		}
		return enabledAudienceRefs;
	}

	@Override
	public MDWEList<ODXLink> getDisabledAudienceRefs() {
		if (disabledAudienceRefs == null) {
			// Created lazily on first access. Feature ID 2 must match the disabled refs cases in
			// the reflective switches.
			disabledAudienceRefs = new MDWEObjectContainmentEList<ODXLink>(ODXLink.class, this, OdxPackage.AUDIENCE__DISABLED_AUDIENCE_REFS);
		}
		return disabledAudienceRefs;
	}

	@Override
	public boolean isAftermarket() {
		return isAftermarket;
	}

	@Override
	public void setIsAftermarket(boolean newIsAftermarket) {
		// The old value is captured before the overwrite so the notification carries both old and
		// new values.
		boolean oldIsAftermarket = isAftermarket;
		isAftermarket = newIsAftermarket;
		boolean oldIsAftermarketESet = isAftermarketESet;
		// A separate set flag is needed because the default is true. Explicitly setting true must
		// still read as set, which comparing the value with the default could not show.
		isAftermarketESet = true;
		// The last argument marks a change in set state. It is true only when the attribute was
		// unset before this call.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.AUDIENCE__IS_AFTERMARKET, oldIsAftermarket, isAftermarket, !oldIsAftermarketESet));
	}

	@Override
	public void unsetIsAftermarket() {
		boolean oldIsAftermarket = isAftermarket;
		boolean oldIsAftermarketESet = isAftermarketESet;
		isAftermarket = IS_AFTERMARKET_EDEFAULT;
		// The flag is cleared after the old flag was captured, so the notification can report
		// whether the attribute had been set.
		isAftermarketESet = false;
		// The reported new value is the default, true. The last argument is true only if the
		// attribute was set before, so unsetting twice reports no change of set state.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.AUDIENCE__IS_AFTERMARKET, oldIsAftermarket, IS_AFTERMARKET_EDEFAULT, oldIsAftermarketESet));
	}

	@Override
	public boolean isSetIsAftermarket() {
		return isAftermarketESet;
	}

	@Override
	public boolean isAftersales() {
		return isAftersales;
	}

	@Override
	public void setIsAftersales(boolean newIsAftersales) {
		boolean oldIsAftersales = isAftersales;
		isAftersales = newIsAftersales;
		boolean oldIsAftersalesESet = isAftersalesESet;
		isAftersalesESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.AUDIENCE__IS_AFTERSALES, oldIsAftersales, isAftersales, !oldIsAftersalesESet));
	}

	@Override
	public void unsetIsAftersales() {
		boolean oldIsAftersales = isAftersales;
		boolean oldIsAftersalesESet = isAftersalesESet;
		isAftersales = IS_AFTERSALES_EDEFAULT;
		isAftersalesESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.AUDIENCE__IS_AFTERSALES, oldIsAftersales, IS_AFTERSALES_EDEFAULT, oldIsAftersalesESet));
	}

	@Override
	public boolean isSetIsAftersales() {
		return isAftersalesESet;
	}

	@Override
	public boolean isDevelopment() {
		return isDevelopment;
	}

	@Override
	public void setIsDevelopment(boolean newIsDevelopment) {
		boolean oldIsDevelopment = isDevelopment;
		isDevelopment = newIsDevelopment;
		boolean oldIsDevelopmentESet = isDevelopmentESet;
		isDevelopmentESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.AUDIENCE__IS_DEVELOPMENT, oldIsDevelopment, isDevelopment, !oldIsDevelopmentESet));
	}

	@Override
	public void unsetIsDevelopment() {
		boolean oldIsDevelopment = isDevelopment;
		boolean oldIsDevelopmentESet = isDevelopmentESet;
		isDevelopment = IS_DEVELOPMENT_EDEFAULT;
		isDevelopmentESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.AUDIENCE__IS_DEVELOPMENT, oldIsDevelopment, IS_DEVELOPMENT_EDEFAULT, oldIsDevelopmentESet));
	}

	@Override
	public boolean isSetIsDevelopment() {
		return isDevelopmentESet;
	}

	@Override
	public boolean isManufacturing() {
		return isManufacturing;
	}

	@Override
	public void setIsManufacturing(boolean newIsManufacturing) {
		boolean oldIsManufacturing = isManufacturing;
		isManufacturing = newIsManufacturing;
		boolean oldIsManufacturingESet = isManufacturingESet;
		isManufacturingESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.AUDIENCE__IS_MANUFACTURING, oldIsManufacturing, isManufacturing, !oldIsManufacturingESet));
	}

	@Override
	public void unsetIsManufacturing() {
		boolean oldIsManufacturing = isManufacturing;
		boolean oldIsManufacturingESet = isManufacturingESet;
		isManufacturing = IS_MANUFACTURING_EDEFAULT;
		isManufacturingESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.AUDIENCE__IS_MANUFACTURING, oldIsManufacturing, IS_MANUFACTURING_EDEFAULT, oldIsManufacturingESet));
	}

	@Override
	public boolean isSetIsManufacturing() {
		return isManufacturingESet;
	}

	@Override
	public boolean isSupplier() {
		return isSupplier;
	}

	@Override
	public void setIsSupplier(boolean newIsSupplier) {
		boolean oldIsSupplier = isSupplier;
		isSupplier = newIsSupplier;
		boolean oldIsSupplierESet = isSupplierESet;
		isSupplierESet = true;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.AUDIENCE__IS_SUPPLIER, oldIsSupplier, isSupplier, !oldIsSupplierESet));
	}

	@Override
	public void unsetIsSupplier() {
		boolean oldIsSupplier = isSupplier;
		boolean oldIsSupplierESet = isSupplierESet;
		isSupplier = IS_SUPPLIER_EDEFAULT;
		isSupplierESet = false;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, OdxPackage.AUDIENCE__IS_SUPPLIER, oldIsSupplier, IS_SUPPLIER_EDEFAULT, oldIsSupplierESet));
	}

	@Override
	public boolean isSetIsSupplier() {
		return isSupplierESet;
	}

	// Feature IDs: 1 = enabled refs, 2 = disabled refs, 3 = aftermarket, 4 = aftersales,
	// 5 = development, 6 = manufacturing, 7 = supplier.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.AUDIENCE__ENABLED_AUDIENCE_REFS:
				// Only the two containment lists have an inverse. Feature IDs 3 to 7 are plain
				// boolean attributes and fall through to the superclass.
				return ((InternalEList<?>)getEnabledAudienceRefs()).basicRemove(otherEnd, msgs);
			case OdxPackage.AUDIENCE__DISABLED_AUDIENCE_REFS:
				return ((InternalEList<?>)getDisabledAudienceRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.AUDIENCE__ENABLED_AUDIENCE_REFS:
				return getEnabledAudienceRefs();
			case OdxPackage.AUDIENCE__DISABLED_AUDIENCE_REFS:
				return getDisabledAudienceRefs();
			case OdxPackage.AUDIENCE__IS_AFTERMARKET:
				return isAftermarket();
			case OdxPackage.AUDIENCE__IS_AFTERSALES:
				return isAftersales();
			case OdxPackage.AUDIENCE__IS_DEVELOPMENT:
				return isDevelopment();
			case OdxPackage.AUDIENCE__IS_MANUFACTURING:
				return isManufacturing();
			case OdxPackage.AUDIENCE__IS_SUPPLIER:
				return isSupplier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.AUDIENCE__ENABLED_AUDIENCE_REFS:
				// Clears first, so the new collection replaces the old references rather than
				// appending to them.
				getEnabledAudienceRefs().clear();
				getEnabledAudienceRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.AUDIENCE__DISABLED_AUDIENCE_REFS:
				getDisabledAudienceRefs().clear();
				getDisabledAudienceRefs().addAll((Collection<? extends ODXLink>)newValue);
				return;
			case OdxPackage.AUDIENCE__IS_AFTERMARKET:
				// The Boolean cast is unboxed for the setter. A null value throws
				// NullPointerException before any state changes.
				setIsAftermarket((Boolean)newValue);
				return;
			case OdxPackage.AUDIENCE__IS_AFTERSALES:
				setIsAftersales((Boolean)newValue);
				return;
			case OdxPackage.AUDIENCE__IS_DEVELOPMENT:
				setIsDevelopment((Boolean)newValue);
				return;
			case OdxPackage.AUDIENCE__IS_MANUFACTURING:
				setIsManufacturing((Boolean)newValue);
				return;
			case OdxPackage.AUDIENCE__IS_SUPPLIER:
				setIsSupplier((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.AUDIENCE__ENABLED_AUDIENCE_REFS:
				getEnabledAudienceRefs().clear();
				return;
			case OdxPackage.AUDIENCE__DISABLED_AUDIENCE_REFS:
				getDisabledAudienceRefs().clear();
				return;
			case OdxPackage.AUDIENCE__IS_AFTERMARKET:
				// Restores the value to true and clears the set flag, unlike a plain
				// setIsAftermarket(true).
				unsetIsAftermarket();
				return;
			case OdxPackage.AUDIENCE__IS_AFTERSALES:
				unsetIsAftersales();
				return;
			case OdxPackage.AUDIENCE__IS_DEVELOPMENT:
				unsetIsDevelopment();
				return;
			case OdxPackage.AUDIENCE__IS_MANUFACTURING:
				unsetIsManufacturing();
				return;
			case OdxPackage.AUDIENCE__IS_SUPPLIER:
				unsetIsSupplier();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.AUDIENCE__ENABLED_AUDIENCE_REFS:
				// The field is read directly so the check never creates the list. An empty list
				// counts as unset.
				return enabledAudienceRefs != null && !enabledAudienceRefs.isEmpty();
			case OdxPackage.AUDIENCE__DISABLED_AUDIENCE_REFS:
				return disabledAudienceRefs != null && !disabledAudienceRefs.isEmpty();
			case OdxPackage.AUDIENCE__IS_AFTERMARKET:
				// Answers from the set flag rather than the value. A flag explicitly set to true
				// reads as set, even though true is also its default.
				return isSetIsAftermarket();
			case OdxPackage.AUDIENCE__IS_AFTERSALES:
				return isSetIsAftersales();
			case OdxPackage.AUDIENCE__IS_DEVELOPMENT:
				return isSetIsDevelopment();
			case OdxPackage.AUDIENCE__IS_MANUFACTURING:
				return isSetIsManufacturing();
			case OdxPackage.AUDIENCE__IS_SUPPLIER:
				return isSetIsSupplier();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		String text = "";
		text += isAftermarket() ? "Aftermarket " : "";
		text += isAftersales() ? "Aftersales " : "";
		text += isDevelopment() ? "Development " : "";
		text += isManufacturing() ? "Manufacturing " : "";
		text += isSupplier() ? "Supplier" : "";
		// Lists the names of the flags that are true, separated by spaces, and trims the trailing
		// space. Aftermarket and development true with the rest false gives "Aftermarket
		// Development". All false gives an empty string, and the all-true defaults name all five.
		return text.trim();
	}

} //AudienceImpl
