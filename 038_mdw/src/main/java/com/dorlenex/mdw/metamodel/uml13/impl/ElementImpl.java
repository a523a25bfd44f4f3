package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.uml13.Element;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ElementImpl extends DefaultMDWEObject implements Element {

    protected ElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.ELEMENT;
    }

    static int derivedFeatureID(EObject object, int baseFeatureID, java.lang.Class<?> baseClass) {
        EClass base = baseClass == null ? null : (EClass)Uml13Package.eINSTANCE.getEClassifier(baseClass.getSimpleName());
        if (base == null || base.getInstanceClass() != baseClass) {
            return baseFeatureID;
        }
        EStructuralFeature feature = base.getEStructuralFeature(baseFeatureID);
        return feature == null ? baseFeatureID : object.eClass().getFeatureID(feature);
    }

    static int baseFeatureID(EObject object, int derivedFeatureID, java.lang.Class<?> baseClass) {
        EClass base = baseClass == null ? null : (EClass)Uml13Package.eINSTANCE.getEClassifier(baseClass.getSimpleName());
        if (base == null || base.getInstanceClass() != baseClass) {
            return derivedFeatureID;
        }
        EStructuralFeature feature = object.eClass().getEStructuralFeature(derivedFeatureID);
        return feature == null ? -1 : base.getFeatureID(feature);
    }

    protected EObject create(EClass eClass) {
        return EcoreUtil.create(eClass);
    }

    /**
     * Maps a feature ID of the given base class (the declared type of an opposite feature) to the
     * ID of the same feature in this object's class, so that mixed-in supertypes work.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.derivedFeatureID(this, baseFeatureID, baseClass);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, java.lang.Class<?> baseClass) {
        return ElementImpl.baseFeatureID(this, derivedFeatureID, baseClass);
    }

} // ElementImpl
