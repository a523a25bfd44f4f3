/*
 * Holds one write-parameter value of the ODX model: two string attributes with non-null default
 * constants and two single-valued containment references, exposed by typed accessors and by EMF's
 * reflective methods keyed by feature ID. The reference setters follow the containment sequence
 * (detach old child, attach new, store via basicSet, dispatch one notification chain), while the
 * string setters just store and notify. eGet, eSet, eUnset and eIsSet switch on OdxPackage feature
 * IDs and delegate to those accessors, passing unknown IDs to the superclass.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;
import com.dorlenex.mdw.metamodel.odx.WriteParamValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Write Param Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteParamValueImpl#getPhysConstantValue <em>Phys Constant Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteParamValueImpl#getInParamIfSnref <em>In Param If Snref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteParamValueImpl#getInParamIfSnpathref <em>In Param If Snpathref</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.odx.impl.WriteParamValueImpl#getSemantic <em>Semantic</em>}</li>
 * </ul>
 */
public class WriteParamValueImpl extends DefaultMDWEObject implements WriteParamValue {
	/**
	 * The default value of the '{@link #getPhysConstantValue() <em>Phys Constant Value</em>}' attribute.
	 * @see #getPhysConstantValue()
	 */
	protected static final String PHYS_CONSTANT_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPhysConstantValue() <em>Phys Constant Value</em>}' attribute.
	 * @see #getPhysConstantValue()
	 */
	protected String physConstantValue = PHYS_CONSTANT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInParamIfSnref() <em>In Param If Snref</em>}' containment reference.
	 * @see #getInParamIfSnref()
	 */
	protected Snref inParamIfSnref;

	/**
	 * The cached value of the '{@link #getInParamIfSnpathref() <em>In Param If Snpathref</em>}' containment reference.
	 * @see #getInParamIfSnpathref()
	 */
	protected Snpathref inParamIfSnpathref;

	/**
	 * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected static final String SEMANTIC_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
	 * @see #getSemantic()
	 */
	protected String semantic = SEMANTIC_EDEFAULT;

	/**
	 * Protected constructor; both strings start at their default constants and both references
	 * start null.
	 */
	protected WriteParamValueImpl() {
		super();
	}

	/**
	 * Returns the metaclass whose feature IDs the reflective switches below rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return OdxPackage.eINSTANCE.getWriteParamValue();
	}

	public String getPhysConstantValue() {
		return physConstantValue;
	}

	/**
	 * Unlike the reference setters there is no same-value check, so every call emits a SET
	 * notification when listeners exist, even if the new string equals the old one. Null is stored
	 * as given, and eIsSet then reports the attribute as set because it differs from the non-null
	 * default.
	 */
	public void setPhysConstantValue(String newPhysConstantValue) {
		String oldPhysConstantValue = physConstantValue;
		physConstantValue = newPhysConstantValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_PARAM_VALUE__PHYS_CONSTANT_VALUE, oldPhysConstantValue, physConstantValue));
	}

	public Snref getInParamIfSnref() {
		return inParamIfSnref;
	}

	/**
	 * Swaps the field and queues a SET notification on msgs, using it as the chain when msgs is
	 * null, without dispatching; setInParamIfSnref and eInverseRemove rely on this to collect
	 * notifications before a single dispatch.
	 */
	public NotificationChain basicSetInParamIfSnref(Snref newInParamIfSnref, NotificationChain msgs) {
		Snref oldInParamIfSnref = inParamIfSnref;
		inParamIfSnref = newInParamIfSnref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF, oldInParamIfSnref, newInParamIfSnref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Changes the contained reference in order: the old child is told it lost its container, the
	 * new child is attached (its eInverseAdd also removes it from any former container), the field
	 * is stored, and the chain is dispatched. Passing the current instance skips all of that and
	 * only emits a SET whose old and new values are that same instance.
	 */
	public void setInParamIfSnref(Snref newInParamIfSnref) {
		if (newInParamIfSnref != inParamIfSnref) {
			NotificationChain msgs = null;
			if (inParamIfSnref != null)
				msgs = ((InternalEObject)inParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF, null, msgs);
			if (newInParamIfSnref != null)
				msgs = ((InternalEObject)newInParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF, null, msgs);
			msgs = basicSetInParamIfSnref(newInParamIfSnref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF, newInParamIfSnref, newInParamIfSnref));
	}

	public Snpathref getInParamIfSnpathref() {
		return inParamIfSnpathref;
	}

	/**
	 * Same store-and-queue step as basicSetInParamIfSnref, applied to inParamIfSnpathref.
	 */
	public NotificationChain basicSetInParamIfSnpathref(Snpathref newInParamIfSnpathref, NotificationChain msgs) {
		Snpathref oldInParamIfSnpathref = inParamIfSnpathref;
		inParamIfSnpathref = newInParamIfSnpathref;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, oldInParamIfSnpathref, newInParamIfSnpathref);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment sequence as setInParamIfSnref; it touches only inParamIfSnpathref, so the
	 * other reference keeps its value.
	 */
	public void setInParamIfSnpathref(Snpathref newInParamIfSnpathref) {
		if (newInParamIfSnpathref != inParamIfSnpathref) {
			NotificationChain msgs = null;
			if (inParamIfSnpathref != null)
				msgs = ((InternalEObject)inParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, null, msgs);
			if (newInParamIfSnpathref != null)
				msgs = ((InternalEObject)newInParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, null, msgs);
			msgs = basicSetInParamIfSnpathref(newInParamIfSnpathref, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, newInParamIfSnpathref, newInParamIfSnpathref));
	}

	public String getSemantic() {
		return semantic;
	}

	/**
	 * Same store-and-notify step as setPhysConstantValue, also without a same-value check.
	 */
	public void setSemantic(String newSemantic) {
		String oldSemantic = semantic;
		semantic = newSemantic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.WRITE_PARAM_VALUE__SEMANTIC, oldSemantic, semantic));
	}

	/**
	 * EMF callback when a contained child leaves this object; it nulls the matching field through
	 * basicSet so the notification joins msgs. The string attributes are not containment features
	 * and fall through to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF:
				return basicSetInParamIfSnref(null, msgs);
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
				return basicSetInParamIfSnpathref(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read; resolve and coreType do not affect these four features because each one is
	 * returned straight from its getter.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OdxPackage.WRITE_PARAM_VALUE__PHYS_CONSTANT_VALUE:
				return getPhysConstantValue();
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF:
				return getInParamIfSnref();
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
				return getInParamIfSnpathref();
			case OdxPackage.WRITE_PARAM_VALUE__SEMANTIC:
				return getSemantic();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write; newValue is cast to the feature's type, so a wrong type throws
	 * ClassCastException, and references go through their public setters so containment stays
	 * consistent.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OdxPackage.WRITE_PARAM_VALUE__PHYS_CONSTANT_VALUE:
				setPhysConstantValue((String)newValue);
				return;
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF:
				setInParamIfSnref((Snref)newValue);
				return;
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
				setInParamIfSnpathref((Snpathref)newValue);
				return;
			case OdxPackage.WRITE_PARAM_VALUE__SEMANTIC:
				setSemantic((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Strings are reset to their default constants through their setters, so an unset still
	 * notifies; references are set to null, which also detaches the old child.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case OdxPackage.WRITE_PARAM_VALUE__PHYS_CONSTANT_VALUE:
				setPhysConstantValue(PHYS_CONSTANT_VALUE_EDEFAULT);
				return;
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF:
				setInParamIfSnref((Snref)null);
				return;
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
				setInParamIfSnpathref((Snpathref)null);
				return;
			case OdxPackage.WRITE_PARAM_VALUE__SEMANTIC:
				setSemantic(SEMANTIC_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A string counts as set whenever equals says it differs from its default constant, and null
	 * counts as set because both defaults are non-null; a reference counts as set when it is
	 * non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OdxPackage.WRITE_PARAM_VALUE__PHYS_CONSTANT_VALUE:
				return PHYS_CONSTANT_VALUE_EDEFAULT == null ? physConstantValue != null : !PHYS_CONSTANT_VALUE_EDEFAULT.equals(physConstantValue);
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNREF:
				return inParamIfSnref != null;
			case OdxPackage.WRITE_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
				return inParamIfSnpathref != null;
			case OdxPackage.WRITE_PARAM_VALUE__SEMANTIC:
				return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
		}
		return super.eIsSet(featureID);
	}

} //WriteParamValueImpl
