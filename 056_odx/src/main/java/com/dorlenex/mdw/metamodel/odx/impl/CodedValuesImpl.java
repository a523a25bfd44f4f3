package com.dorlenex.mdw.metamodel.odx.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.metamodel.odx.CodedValues;
import com.dorlenex.mdw.metamodel.odx.OdxPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Coded Values</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.odx.impl.CodedValuesImpl#getCodedValue
 * <em>Coded Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CodedValuesImpl extends DefaultMDWEObject implements CodedValues {
    /**
     * The cached value of the '{@link #getCodedValue() <em>Coded Value</em>}' attribute list.
     *
     * @see #getCodedValue()
     * @generated
     * @ordered
     */
    protected MDWEList<String> codedValue;

    protected CodedValuesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return OdxPackage.eINSTANCE.getCodedValues();
    }

    @Override
    public MDWEList<String> getCodedValue() {
        if (codedValue == null) {
            codedValue = new MDWEDataTypeEList<String>(String.class, this, OdxPackage.CODED_VALUES__CODED_VALUE);
        }
        return codedValue;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case OdxPackage.CODED_VALUES__CODED_VALUE:
                return getCodedValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case OdxPackage.CODED_VALUES__CODED_VALUE:
                getCodedValue().clear();
                getCodedValue().addAll((Collection<? extends String>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case OdxPackage.CODED_VALUES__CODED_VALUE:
                getCodedValue().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case OdxPackage.CODED_VALUES__CODED_VALUE:
                return codedValue != null && !codedValue.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // CodedValuesImpl
