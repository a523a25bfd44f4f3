/*
 * Presents a NewVersionFeatureValuation as an EMF structural feature. Name, containing class,
 * type, multiplicity and containment come from the valuation, and values are read and written by
 * calling its named getter and setter through reflection.
 */
package com.dorlenex.mdw.metamodel.uml21.annotations;

import java.lang.reflect.Method;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EStructuralFeatureImpl;

/**
 * Fake structural feature describing a {@link NewVersionFeatureValuation}, reading and writing values through its getter and setter methods.
 * 
 */
public abstract class FakeEStructuralFeature extends EStructuralFeatureImpl {

    /**
     * The containment, proxy and opposite setters do nothing, so these flags cannot be changed
     * through the feature; containment is answered by isContainment in the base class.
     */
    static class FakeEReference extends FakeEStructuralFeature implements EReference {

        FakeEReference(NewVersionFeatureValuation feature) {
            super(feature);
        }

        @Override
        public void setContainment(boolean value) {
        }

        @Override
        public void setResolveProxies(boolean value) {
        }

        @Override
        public void setEOpposite(EReference value) {

        }

        @Override
        public EClass getEReferenceType() {
            // The cast holds because getFeature builds a FakeEReference only for an EClass type
            // and a FakeEAttribute otherwise, that is, for an EDataType.
            return (EClass) getEType();
        }

        public EList<EAttribute> getEKeys() {
            return null;
        }

    };

    static class FakeEAttribute extends FakeEStructuralFeature implements EAttribute {
        FakeEAttribute(NewVersionFeatureValuation feature) {
            super(feature);
        }

        public void setID(boolean value) {

        }

        @Override
        public EDataType getEAttributeType() {
            return (EDataType) getEType();
        }
    };

    private final NewVersionFeatureValuation feature;

    FakeEStructuralFeature(NewVersionFeatureValuation feature) {
        this.feature = feature;
        setEType(feature.getType());
    }

    public Object getValue(EObject object) {
        try {
            // A null getter name, a missing method or an exception from the call all end in null
            // rather than an error.
            Method m = object.getClass().getMethod(this.feature.getGetterName());
            return m.invoke(object);

        } catch (Exception e) {
            return null;
        }
    }

    public void setValue(EObject object, Object value) {
        try {
            // The setter is looked up with the type's instance class as its parameter, so for
            // EBoolean it must take boolean; any failure leaves the object unchanged.
            Method m = object.getClass().getMethod(this.feature.getSetterName(), this.feature.getType().getInstanceClass());
            m.invoke(object, value);

        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public boolean isMany() {
        return this.feature.isMany();
    }

    public boolean isContainment() {
        return this.feature.isContainment();
    }

    @Override
    public int hashCode() {
        return this.feature.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Any other structural feature counts as equal when it equals the real metamodel feature
        // of the same name, so this fake matches that feature in comparisons.
        if (obj instanceof EStructuralFeature) {
            return obj.equals(this.feature.getOverridenFeature());
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return this.feature.getFeatureName();
    }

    @Override
    public EClass getEContainingClass() {
        return this.feature.getContainingEClass();
    }
};
