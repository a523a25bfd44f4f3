package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Image;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Stereotype</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StereotypeImpl extends ClassImpl implements Stereotype {
    protected MDWEList<Image> icons;

    protected StereotypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STEREOTYPE;
    }

    @Override
    public MDWEList<Image> getIcons() {
        if (icons == null) {
            icons = new MDWEObjectContainmentEList.Resolving<Image>(Image.class, this, UMLPackage.STEREOTYPE__ICON);
        }
        return icons;
    }

    public Image createIcon(EClass eClass) {
        Image newValue = (Image)create(eClass);
        getIcons().add(newValue);
        return newValue;
    }

    public Image createIcon() {
        return createIcon(UMLPackage.Literals.IMAGE);
    }

    @Override
    public Profile getProfile() {
        for (EObject container = eContainer(); container != null; container = container.eContainer()) {
            if (container instanceof Profile) {
                return (Profile)container;
            }
        }
        return null;
    }

    @Override
    public EClass getDefinition() {
        Profile profile = getProfile();
        EPackage definition = profile == null ? null : profile.getDefinition();
        return definition == null ? null : (EClass)UMLUtil.getDefinition(definition, this);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STEREOTYPE__ICON:
                return ((InternalEList<?>)getIcons()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STEREOTYPE__ICON:
                return getIcons();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STEREOTYPE__ICON:
                getIcons().clear();
                getIcons().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STEREOTYPE__ICON:
                getIcons().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STEREOTYPE__ICON:
                return icons != null && !icons.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // StereotypeImpl
