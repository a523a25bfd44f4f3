package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ConsiderIgnoreFragment;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Consider Ignore Fragment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConsiderIgnoreFragmentImpl extends CombinedFragmentImpl implements ConsiderIgnoreFragment {
    protected MDWEList<NamedElement> messages;

    protected ConsiderIgnoreFragmentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONSIDER_IGNORE_FRAGMENT;
    }

    @Override
    public MDWEList<NamedElement> getMessages() {
        if (messages == null) {
            messages = new MDWEObjectResolvingEList<NamedElement>(NamedElement.class, this, UMLPackage.CONSIDER_IGNORE_FRAGMENT__MESSAGE);
        }
        return messages;
    }

    public NamedElement getMessage(String name) {
        return getMessage(name, false, null);
    }

    public NamedElement getMessage(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getMessages()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONSIDER_IGNORE_FRAGMENT__MESSAGE:
                return getMessages();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONSIDER_IGNORE_FRAGMENT__MESSAGE:
                getMessages().clear();
                getMessages().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONSIDER_IGNORE_FRAGMENT__MESSAGE:
                getMessages().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONSIDER_IGNORE_FRAGMENT__MESSAGE:
                return messages != null && !messages.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ConsiderIgnoreFragmentImpl
