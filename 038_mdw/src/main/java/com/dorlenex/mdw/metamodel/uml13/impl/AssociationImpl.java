package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml13.Association;
import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Association</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AssociationImpl extends GeneralizableElementImpl implements Association {
    protected MDWEList<AssociationEnd> connection;

    protected AssociationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Uml13Package.Literals.ASSOCIATION;
    }

    @Override
    public MDWEList<AssociationEnd> getConnection() {
        if (connection == null) {
            connection = new MDWEObjectContainmentWithInverseEList.Resolving<AssociationEnd>(AssociationEnd.class, this, Uml13Package.ASSOCIATION__CONNECTION, Uml13Package.ASSOCIATION_END__ASSOCIATION);
        }
        return connection;
    }

    public AssociationEnd createConnection(EClass eClass) {
        AssociationEnd newValue = (AssociationEnd)create(eClass);
        getConnection().add(newValue);
        return newValue;
    }

    public AssociationEnd createConnection() {
        return createConnection(Uml13Package.Literals.ASSOCIATION_END);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION__CONNECTION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getConnection()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION__CONNECTION:
                return ((InternalEList<?>)getConnection()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION__CONNECTION:
                return getConnection();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION__CONNECTION:
                getConnection().clear();
                getConnection().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION__CONNECTION:
                getConnection().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Uml13Package.ASSOCIATION__CONNECTION:
                return connection != null && !connection.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // AssociationImpl
