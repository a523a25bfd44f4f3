/*
 * Represents a read param value as an EMF object with two string attributes, phys constant value
 * and semantic, plus two owned children, a Snref and a Snpathref. The string setters always
 * overwrite the field and send one notification. Each child setter detaches the old child,
 * attaches the new one, then writes the field through basicSet and dispatches all notifications at
 * once. The reflective methods route OdxPackage feature IDs to these accessors and restore the
 * EDEFAULT constants on unset. eIsSet compares against those constants rather than against null.
 */
package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;
import com.dorlenex.mdw.metamodel.odx.ReadParamValue;
import com.dorlenex.mdw.metamodel.odx.Snpathref;
import com.dorlenex.mdw.metamodel.odx.Snref;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ReadParamValueImpl extends DefaultMDWEObject implements ReadParamValue {
    /**
     * The default value of the '{@link #getPhysConstantValue() <em>Phys Constant Value</em>}' attribute.
     * 
     * @see #getPhysConstantValue()
     */
    protected static final String PHYS_CONSTANT_VALUE_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getPhysConstantValue() <em>Phys Constant Value</em>}' attribute.
     * 
     * @see #getPhysConstantValue()
     */
    protected String physConstantValue = PHYS_CONSTANT_VALUE_EDEFAULT;

    /**
     * The cached value of the '{@link #getInParamIfSnref() <em>In Param If Snref</em>}' containment reference.
     * 
     * @see #getInParamIfSnref()
     */
    protected Snref inParamIfSnref;

    /**
     * The cached value of the '{@link #getInParamIfSnpathref() <em>In Param If Snpathref</em>}' containment reference.
     * 
     * @see #getInParamIfSnpathref()
     */
    protected Snpathref inParamIfSnpathref;

    /**
     * The default value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
     * 
     * @see #getSemantic()
     */
    protected static final String SEMANTIC_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getSemantic() <em>Semantic</em>}' attribute.
     * 
     * @see #getSemantic()
     */
    protected String semantic = SEMANTIC_EDEFAULT;

    /**
     * The constructor is protected, so only subclasses and code in this package can create
     * instances with new.
     */
    protected ReadParamValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the ReadParamValue EClass from the package singleton, which EMF uses as this
        // object's static metaclass.
        return OdxPackage.eINSTANCE.getReadParamValue();
    }

    public String getPhysConstantValue() {
        return physConstantValue;
    }

    /**
     * Unlike the reference setters, this setter has no equality check. Setting the same string
     * still fires a SET notification, and null is stored as given.
     */
    public void setPhysConstantValue(String newPhysConstantValue) {
        String oldPhysConstantValue = physConstantValue;
        physConstantValue = newPhysConstantValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_PARAM_VALUE__PHYS_CONSTANT_VALUE, oldPhysConstantValue, physConstantValue));
    }

    public Snref getInParamIfSnref() {
        return inParamIfSnref;
    }

    /**
     * Writes the field and, when listeners exist, queues a SET notification with the old and new
     * children, starting a chain if msgs is null. The caller must dispatch the chain; the child's
     * container pointer is not touched here.
     */
    public NotificationChain basicSetInParamIfSnref(Snref newInParamIfSnref, NotificationChain msgs) {
        Snref oldInParamIfSnref = inParamIfSnref;
        inParamIfSnref = newInParamIfSnref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF, oldInParamIfSnref, newInParamIfSnref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Detaches the current child, attaches the new one, which also pulls it out of any earlier
     * container, then writes the field and dispatches once. Passing the same instance only emits a
     * touch notification.
     */
    public void setInParamIfSnref(Snref newInParamIfSnref) {
        if (newInParamIfSnref != inParamIfSnref) {
            NotificationChain msgs = null;
            if (inParamIfSnref != null)
                msgs = ((InternalEObject)inParamIfSnref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF, null, msgs);
            if (newInParamIfSnref != null)
                msgs = ((InternalEObject)newInParamIfSnref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF, null, msgs);
            msgs = basicSetInParamIfSnref(newInParamIfSnref, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF, newInParamIfSnref, newInParamIfSnref));
    }

    public Snpathref getInParamIfSnpathref() {
        return inParamIfSnpathref;
    }

    /**
     * Same field write and notification chaining as basicSetInParamIfSnref, for the Snpathref
     * slot.
     */
    public NotificationChain basicSetInParamIfSnpathref(Snpathref newInParamIfSnpathref, NotificationChain msgs) {
        Snpathref oldInParamIfSnpathref = inParamIfSnpathref;
        inParamIfSnpathref = newInParamIfSnpathref;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, oldInParamIfSnpathref, newInParamIfSnpathref);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    /**
     * Same order as setInParamIfSnref: detach, attach, write, then one dispatch, keyed by
     * READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF.
     */
    public void setInParamIfSnpathref(Snpathref newInParamIfSnpathref) {
        if (newInParamIfSnpathref != inParamIfSnpathref) {
            NotificationChain msgs = null;
            if (inParamIfSnpathref != null)
                msgs = ((InternalEObject)inParamIfSnpathref).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, null, msgs);
            if (newInParamIfSnpathref != null)
                msgs = ((InternalEObject)newInParamIfSnpathref).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, null, msgs);
            msgs = basicSetInParamIfSnpathref(newInParamIfSnpathref, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF, newInParamIfSnpathref, newInParamIfSnpathref));
    }

    public String getSemantic() {
        return semantic;
    }

    /**
     * Like setPhysConstantValue, this overwrites and notifies even when the value is unchanged.
     */
    public void setSemantic(String newSemantic) {
        String oldSemantic = semantic;
        semantic = newSemantic;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OdxPackage.READ_PARAM_VALUE__SEMANTIC, oldSemantic, semantic));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF:
            return basicSetInParamIfSnref(null, msgs);
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
            return basicSetInParamIfSnpathref(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case OdxPackage.READ_PARAM_VALUE__PHYS_CONSTANT_VALUE:
            return getPhysConstantValue();
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF:
            return getInParamIfSnref();
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
            return getInParamIfSnpathref();
        case OdxPackage.READ_PARAM_VALUE__SEMANTIC:
            return getSemantic();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        // String attributes are cast to String, so a non-String value throws a ClassCastException.
        case OdxPackage.READ_PARAM_VALUE__PHYS_CONSTANT_VALUE:
            setPhysConstantValue((String)newValue);
            return;
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF:
            setInParamIfSnref((Snref)newValue);
            return;
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
            setInParamIfSnpathref((Snpathref)newValue);
            return;
        case OdxPackage.READ_PARAM_VALUE__SEMANTIC:
            setSemantic((String)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case OdxPackage.READ_PARAM_VALUE__PHYS_CONSTANT_VALUE:
            // Unsetting a string restores its EDEFAULT constant instead of null, which makes
            // eIsSet report false afterwards.
            setPhysConstantValue(PHYS_CONSTANT_VALUE_EDEFAULT);
            return;
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF:
            // The child slots are unset by setting them to null through the setters, so the old
            // child is detached and a SET to null is sent.
            setInParamIfSnref((Snref)null);
            return;
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
            setInParamIfSnpathref((Snpathref)null);
            return;
        case OdxPackage.READ_PARAM_VALUE__SEMANTIC:
            setSemantic(SEMANTIC_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case OdxPackage.READ_PARAM_VALUE__PHYS_CONSTANT_VALUE:
            // The default constant is not null, so the equals branch is taken. A value equal to
            // the default gives false, while null or any other string gives true. For example,
            // after setPhysConstantValue(null) the attribute reports as set.
            return PHYS_CONSTANT_VALUE_EDEFAULT == null ? physConstantValue != null : !PHYS_CONSTANT_VALUE_EDEFAULT.equals(physConstantValue);
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNREF:
            // A child reference counts as set exactly when its field is not null.
            return inParamIfSnref != null;
        case OdxPackage.READ_PARAM_VALUE__IN_PARAM_IF_SNPATHREF:
            return inParamIfSnpathref != null;
        case OdxPackage.READ_PARAM_VALUE__SEMANTIC:
            // Same rule as for the phys constant value: only a value equal to SEMANTIC_EDEFAULT
            // reports as unset.
            return SEMANTIC_EDEFAULT == null ? semantic != null : !SEMANTIC_EDEFAULT.equals(semantic);
        }
        return super.eIsSet(featureID);
    }

} //ReadParamValueImpl
