package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.AttributedElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.InstantiatedAttribute;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.ModuleModeKind;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;
import com.dorlenex.mdw.metamodel.doors.Type;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Module</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getURL <em>URL</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getCreatedBy <em>Created By</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getCreatedOn <em>Created On</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getLastModifiedBy <em>Last Modified By</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getLastModifiedOn <em>Last Modified On</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getInstantiatedAttributes <em>Instantiated Attributes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getTypes <em>Types</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.doors.impl.ModuleImpl#getMode <em>Mode</em>}</li>
 * </ul>
 */
public abstract class ModuleImpl extends ItemImpl implements Module {
	/**
	  * An internal string used to know if the object's properties have been loaded already.
	  */
	 private static final String NULL_ON_DEMAND_STRING = "NULL_ON_DEMAND_STRING"; //$NON-NLS-1$
	/**
	 * The default value of the '{@link #getURL() <em>URL</em>}' attribute.
	 * @see #getURL()
	 */
	protected static final String URL_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getURL() <em>URL</em>}' attribute.
	 * @see #getURL()
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected static final String CREATED_BY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
	 * @see #getCreatedBy()
	 */
	protected String createdBy = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected static final String CREATED_ON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
	 * @see #getCreatedOn()
	 */
	protected String createdOn = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getLastModifiedBy() <em>Last Modified By</em>}' attribute.
	 * @see #getLastModifiedBy()
	 */
	protected static final String LAST_MODIFIED_BY_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLastModifiedBy() <em>Last Modified By</em>}' attribute.
	 * @see #getLastModifiedBy()
	 */
	protected String lastModifiedBy = NULL_ON_DEMAND_STRING;

	/**
	 * The default value of the '{@link #getLastModifiedOn() <em>Last Modified On</em>}' attribute.
	 * @see #getLastModifiedOn()
	 */
	protected static final String LAST_MODIFIED_ON_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getLastModifiedOn() <em>Last Modified On</em>}' attribute.
	 * @see #getLastModifiedOn()
	 */
	protected String lastModifiedOn = NULL_ON_DEMAND_STRING;

	/**
	 * The cached value of the '{@link #getInstantiatedAttributes() <em>Instantiated Attributes</em>}' containment reference list.
	 * @see #getInstantiatedAttributes()
	 */
	protected MDWEList<InstantiatedAttribute> instantiatedAttributes;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected static final String PREFIX_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected String prefix = NULL_ON_DEMAND_STRING;

	/**
	 * The cached value of the '{@link #getTypes() <em>Types</em>}' containment reference list.
	 * @see #getTypes()
	 */
	protected MDWEList<Type> types;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
	 * @see #getAttributes()
	 */
	protected MDWEList<Attribute> attributes;

	/**
	 * The default value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected static final ModuleModeKind MODE_EDEFAULT = ModuleModeKind.CLOSE_LITERAL;

	/**
	 * The cached value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected ModuleModeKind mode = MODE_EDEFAULT;

	protected ModuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DoorsPackage.Literals.MODULE;
	}

	/**
	 * URL and mode are not loaded on demand. They start at their defaults and are never checked
	 * against the marker.
	 */
	public String getURL() {
		return url;
	}

	public void setURL(String newURL) {
		String oldURL = url;
		url = newURL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__URL, oldURL, url));
	}

	/**
	 * The creation and modification fields and prefix start out holding NULL_ON_DEMAND_STRING,
	 * meaning not yet loaded. The test uses ==, so it looks for that constant instance, not for
	 * its text. The first getter to find the marker calls load for its own feature.
	 * markSystemAttributesLoaded then gives each of the five still holding it the empty default,
	 * so later getters for those fields no longer call load.
	 */
	public String getCreatedBy() {
		if (createdBy == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
			markSystemAttributesLoaded();
		}
		return createdBy;
	}

	/**
	 * Fields that already hold a value are left alone. url and mode are not touched.
	 */
	private void markSystemAttributesLoaded() {
        if (createdBy == NULL_ON_DEMAND_STRING) {
            createdBy = CREATED_BY_EDEFAULT;
        }
        if (createdOn == NULL_ON_DEMAND_STRING) {
            createdOn = CREATED_ON_EDEFAULT;
        }
        if (lastModifiedBy == NULL_ON_DEMAND_STRING) {
            lastModifiedBy = LAST_MODIFIED_BY_EDEFAULT;
        }
        if (lastModifiedOn == NULL_ON_DEMAND_STRING) {
            lastModifiedOn = LAST_MODIFIED_ON_EDEFAULT;
        }
        if (prefix == NULL_ON_DEMAND_STRING) {
            prefix = PREFIX_EDEFAULT;
        }
    }

	public void setCreatedBy(String newCreatedBy) {
		// Loads all five fields first if they are not yet, so the old value in the notice is never
		// the marker and the other four keep their stored values.
		getCreatedBy();
		String oldCreatedBy = createdBy;
		createdBy = newCreatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__CREATED_BY, oldCreatedBy, createdBy));
	}

	public String getCreatedOn() {
		if (createdOn == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_CreatedOn());
			markSystemAttributesLoaded();
		}
		return createdOn;
	}

	public void setCreatedOn(String newCreatedOn) {
		// Same order as setCreatedBy: load the fields before reading the old value.
		getCreatedOn();
		String oldCreatedOn = createdOn;
		createdOn = newCreatedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__CREATED_ON, oldCreatedOn, createdOn));
	}

	public String getLastModifiedBy() {
		if (lastModifiedBy == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedBy());
			markSystemAttributesLoaded();
		}
		return lastModifiedBy;
	}

	public void setLastModifiedBy(String newLastModifiedBy) {
		// Same order as setCreatedBy: load the fields before reading the old value.
		getLastModifiedBy();
		String oldLastModifiedBy = lastModifiedBy;
		lastModifiedBy = newLastModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__LAST_MODIFIED_BY, oldLastModifiedBy, lastModifiedBy));
	}

	public String getLastModifiedOn() {
		if (lastModifiedOn == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedOn());
			markSystemAttributesLoaded();
		}
		return lastModifiedOn;
	}

	public void setLastModifiedOn(String newLastModifiedOn) {
		// Same order as setCreatedBy: load the fields before reading the old value.
		getLastModifiedOn();
		String oldLastModifiedOn = lastModifiedOn;
		lastModifiedOn = newLastModifiedOn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__LAST_MODIFIED_ON, oldLastModifiedOn, lastModifiedOn));
	}

	public MDWEList<InstantiatedAttribute> getInstantiatedAttributes() {
		// The list is assigned before load runs, so a nested call back here during loading reuses
		// it. The 10 is this class's feature ID for the list, matching eInverseAdd and
		// eInverseRemove.
		if (instantiatedAttributes == null) {
			instantiatedAttributes = (MDWEList<InstantiatedAttribute>)new MDWEObjectContainmentWithInverseEList(InstantiatedAttribute.class, this, DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES, DoorsPackage.INSTANTIATED_ATTRIBUTE__OWNER);
			load(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
		}
		return instantiatedAttributes;
	}

	public String getPrefix() {
		if (prefix == NULL_ON_DEMAND_STRING) {
			load(DoorsPackage.eINSTANCE.getModule_Prefix());
			markSystemAttributesLoaded();
		}
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		// Same order as setCreatedBy: load the fields before reading the old value.
		getPrefix();
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__PREFIX, oldPrefix, prefix));
	}

	public MDWEList<Type> getTypes() {
		if (types == null) {
			// Same lazy pattern as getInstantiatedAttributes, under feature 12.
			types = (MDWEList<Type>)new MDWEObjectContainmentWithInverseEList(Type.class, this, DoorsPackage.MODULE__TYPES, DoorsPackage.TYPE__OWNER);
			load(DoorsPackage.eINSTANCE.getModule_Types());
		}
		return types;
	}

	public MDWEList<Attribute> getAttributes() {
		if (attributes == null) {
			// Same lazy pattern as getInstantiatedAttributes, under feature 13.
			attributes = (MDWEList<Attribute>)new MDWEObjectContainmentWithInverseEList(Attribute.class, this, DoorsPackage.MODULE__ATTRIBUTES, DoorsPackage.ATTRIBUTE__OWNER);
			load(DoorsPackage.eINSTANCE.getModule_Attributes());
		}
		return attributes;
	}

	public ModuleModeKind getMode() {
		return mode;
	}

	public void setMode(ModuleModeKind newMode) {
		ModuleModeKind oldMode = mode;
		// null falls back to CLOSE_LITERAL, so mode is never null and eIsSet can compare it by
		// identity.
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.MODULE__MODE, oldMode, mode));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
				// basicAdd only records the element here, because the caller is already handling
				// the other end.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInstantiatedAttributes()).basicAdd(otherEnd, msgs);
			case DoorsPackage.MODULE__TYPES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getTypes()).basicAdd(otherEnd, msgs);
			case DoorsPackage.MODULE__ATTRIBUTES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getAttributes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
				return ((InternalEList<?>)getInstantiatedAttributes()).basicRemove(otherEnd, msgs);
			case DoorsPackage.MODULE__TYPES:
				return ((InternalEList<?>)getTypes()).basicRemove(otherEnd, msgs);
			case DoorsPackage.MODULE__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DoorsPackage.MODULE__URL:
				return getURL();
			case DoorsPackage.MODULE__CREATED_BY:
				return getCreatedBy();
			case DoorsPackage.MODULE__CREATED_ON:
				return getCreatedOn();
			case DoorsPackage.MODULE__LAST_MODIFIED_BY:
				return getLastModifiedBy();
			case DoorsPackage.MODULE__LAST_MODIFIED_ON:
				return getLastModifiedOn();
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
				return getInstantiatedAttributes();
			case DoorsPackage.MODULE__PREFIX:
				return getPrefix();
			case DoorsPackage.MODULE__TYPES:
				return getTypes();
			case DoorsPackage.MODULE__ATTRIBUTES:
				return getAttributes();
			case DoorsPackage.MODULE__MODE:
				return getMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DoorsPackage.MODULE__URL:
				setURL((String)newValue);
				return;
			case DoorsPackage.MODULE__CREATED_BY:
				setCreatedBy((String)newValue);
				return;
			case DoorsPackage.MODULE__CREATED_ON:
				setCreatedOn((String)newValue);
				return;
			case DoorsPackage.MODULE__LAST_MODIFIED_BY:
				setLastModifiedBy((String)newValue);
				return;
			case DoorsPackage.MODULE__LAST_MODIFIED_ON:
				setLastModifiedOn((String)newValue);
				return;
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
				// clear runs before addAll, so passing the live list itself leaves it empty. The
				// same holds for types and attributes below.
				getInstantiatedAttributes().clear();
				getInstantiatedAttributes().addAll((Collection<? extends InstantiatedAttribute>)newValue);
				return;
			case DoorsPackage.MODULE__PREFIX:
				setPrefix((String)newValue);
				return;
			case DoorsPackage.MODULE__TYPES:
				getTypes().clear();
				getTypes().addAll((Collection<? extends Type>)newValue);
				return;
			case DoorsPackage.MODULE__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case DoorsPackage.MODULE__MODE:
				setMode((ModuleModeKind)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DoorsPackage.MODULE__URL:
				setURL(URL_EDEFAULT);
				return;
			case DoorsPackage.MODULE__CREATED_BY:
				// Goes through the setter, so unsetting this field first loads the other four
				// marker fields.
				setCreatedBy(CREATED_BY_EDEFAULT);
				return;
			case DoorsPackage.MODULE__CREATED_ON:
				setCreatedOn(CREATED_ON_EDEFAULT);
				return;
			case DoorsPackage.MODULE__LAST_MODIFIED_BY:
				setLastModifiedBy(LAST_MODIFIED_BY_EDEFAULT);
				return;
			case DoorsPackage.MODULE__LAST_MODIFIED_ON:
				setLastModifiedOn(LAST_MODIFIED_ON_EDEFAULT);
				return;
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
				getInstantiatedAttributes().clear();
				return;
			case DoorsPackage.MODULE__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case DoorsPackage.MODULE__TYPES:
				getTypes().clear();
				return;
			case DoorsPackage.MODULE__ATTRIBUTES:
				getAttributes().clear();
				return;
			case DoorsPackage.MODULE__MODE:
				setMode(MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsInitialized(int featureID) {
		switch (featureID) {
			// the first five cases use the feature IDs of AttributedElement
			case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY:
				if (createdBy != NULL_ON_DEMAND_STRING) return true;
				return false;
			case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON:
				if (createdOn != NULL_ON_DEMAND_STRING) return true;
				return false;
			case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY:
				if (lastModifiedBy != NULL_ON_DEMAND_STRING) return true;
				return false;
			case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON:
				if (lastModifiedOn != NULL_ON_DEMAND_STRING) return true;
				return false;
			// True once the list object exists, even if it is empty.
			case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES:
				if (instantiatedAttributes != null) return true;
				return false;
			case DoorsPackage.MODULE__PREFIX:
				if (prefix != NULL_ON_DEMAND_STRING) return true;
				return false;
			case DoorsPackage.MODULE__TYPES:
				if (types != null) return true;
				return false;
			case DoorsPackage.MODULE__ATTRIBUTES:
				if (attributes != null) return true;
				return false;
		}
		return super.eIsInitialized(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DoorsPackage.MODULE__URL:
				// The defaults are never null, so only the equals branch applies. These cases read
				// the fields without loading. A field still holding the marker differs from the
				// empty default and reports as set.
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case DoorsPackage.MODULE__CREATED_BY:
				return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
			case DoorsPackage.MODULE__CREATED_ON:
				return CREATED_ON_EDEFAULT == null ? createdOn != null : !CREATED_ON_EDEFAULT.equals(createdOn);
			case DoorsPackage.MODULE__LAST_MODIFIED_BY:
				return LAST_MODIFIED_BY_EDEFAULT == null ? lastModifiedBy != null : !LAST_MODIFIED_BY_EDEFAULT.equals(lastModifiedBy);
			case DoorsPackage.MODULE__LAST_MODIFIED_ON:
				return LAST_MODIFIED_ON_EDEFAULT == null ? lastModifiedOn != null : !LAST_MODIFIED_ON_EDEFAULT.equals(lastModifiedOn);
			case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES:
				if (instantiatedAttributes != null && !instantiatedAttributes.isEmpty()) return true;
				return false;
			case DoorsPackage.MODULE__PREFIX:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case DoorsPackage.MODULE__TYPES:
				if (types != null && !types.isEmpty()) return true;
				return false;
			case DoorsPackage.MODULE__ATTRIBUTES:
				if (attributes != null && !attributes.isEmpty()) return true;
				return false;
			case DoorsPackage.MODULE__MODE:
				// Identity comparison holds because setMode never stores null.
				return mode != MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature IDs to those of the inherited interfaces. URL (5) is feature 1
		// of SituatedElement, and 6 to 10 become 1 to 5 of AttributedElement; for example
		// createdOn 7 becomes 2. Any other ID gives -1 for these two interfaces.
		if (baseClass == SituatedElement.class) {
			switch (derivedFeatureID) {
				case DoorsPackage.MODULE__URL: return DoorsPackage.SITUATED_ELEMENT__URL;
				default: return -1;
			}
		}
		if (baseClass == AttributedElement.class) {
			switch (derivedFeatureID) {
				case DoorsPackage.MODULE__CREATED_BY: return DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY;
				case DoorsPackage.MODULE__CREATED_ON: return DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON;
				case DoorsPackage.MODULE__LAST_MODIFIED_BY: return DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY;
				case DoorsPackage.MODULE__LAST_MODIFIED_ON: return DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON;
				case DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES: return DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of eBaseStructuralFeatureID. For example, AttributedElement feature 2 becomes
		// createdOn, 7 here.
		if (baseClass == SituatedElement.class) {
			switch (baseFeatureID) {
				case DoorsPackage.SITUATED_ELEMENT__URL: return DoorsPackage.MODULE__URL;
				default: return -1;
			}
		}
		if (baseClass == AttributedElement.class) {
			switch (baseFeatureID) {
				case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_BY: return DoorsPackage.MODULE__CREATED_BY;
				case DoorsPackage.ATTRIBUTED_ELEMENT__CREATED_ON: return DoorsPackage.MODULE__CREATED_ON;
				case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_BY: return DoorsPackage.MODULE__LAST_MODIFIED_BY;
				case DoorsPackage.ATTRIBUTED_ELEMENT__LAST_MODIFIED_ON: return DoorsPackage.MODULE__LAST_MODIFIED_ON;
				case DoorsPackage.ATTRIBUTED_ELEMENT__INSTANTIATED_ATTRIBUTES: return DoorsPackage.MODULE__INSTANTIATED_ATTRIBUTES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public RichText getAttributeValue(String attributeName) {
		return AttributedElementImpl.getAttributeValue(this, attributeName);
	}

	public String getUniqueID() {
		return ItemImpl.getUniqueID(this);
	}

}
