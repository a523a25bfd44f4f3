/*
 * Presents a Rhapsody instance, held by the base class as a COM accessor, as an EMF object whose
 * features are read lazily and then cached in fields. Each getter reads Rhapsody only while its
 * field is null, and stores what resolve returns, except the attribute values, which it builds
 * itself. The instantiating-operation reference keeps null for "not loaded" and NULL for "loaded,
 * none", and the getter turns NULL back into null. The reflective eGet, eSet, eIsSet and eUnset
 * switch on feature IDs, route them to these accessors and pass any other ID to RelationImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.ModifiableMDWEList;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPInstance;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Instance</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InstanceImpl#getInitializerArguments <em>Initializer Arguments</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InstanceImpl#getInstantiatedBy <em>Instantiated By</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InstanceImpl#getInLinks <em>In Links</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InstanceImpl#getOutLinks <em>Out Links</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.InstanceImpl#getAttributeValues <em>Attribute Values</em>}</li>
 * </ul>
 */
public class InstanceImpl extends RelationImpl implements Instance {
    /**
     * The cached value of the '{@link #getAttributeValues() <em>Attribute Values</em>}' list.
     * @see #getAttributeValues()
     */
    protected MDWEList attributeValues = null;

    /**
     * The cached value of the '{@link #getInitializerArguments() <em>Initializer Arguments</em>}' list.
     * @see #getInitializerArguments()
     */
    protected MDWEList initializerArguments = null;

    /**
     * The cached value of the '{@link #getInLinks() <em>In Links</em>}' list.
     * @see #getInLinks()
     */
    protected MDWEList inLinks = null;

    /**
     * The cached value of the '{@link #getInstantiatedBy() <em>Instantiated By</em>}' reference.
     * @see #getInstantiatedBy()
     */
    protected Object instantiatedBy = null;

    /**
     * The cached value of the '{@link #getOutLinks() <em>Out Links</em>}' list.
     * @see #getOutLinks()
     */
    protected MDWEList outLinks = null;

    protected InstanceImpl() {
        super();
    }

    /**
     * Reads the cached field only and never calls Rhapsody. Before getInstantiatedBy has run, the
     * field is null, which differs from NULL, and the cast passes null through, so the result is
     * null. A cached NULL also gives null.
     */
    public Operation basicGetInstantiatedBy() {
        return (instantiatedBy != NULL) ? ((Operation) instantiatedBy) : null;
    }

    /**
     * The IDs handled here map onto this class's getters. For the instantiating operation, the
     * resolve flag picks between the loading getter and basicGetInstantiatedBy, which only reads
     * the cache.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 62:
                return getInitializerArguments();
            case 63:
                if (resolve) {
                    return getInstantiatedBy();
                }
                return basicGetInstantiatedBy();
            case 64:
                return getInLinks();
            case 65:
                return getOutLinks();
            case 66:
                return getAttributeValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Every check goes through a getter, so asking whether a feature is set loads it from Rhapsody
     * first. A list counts as set only when it is non-empty.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 62:
                return !getInitializerArguments().isEmpty();
            case 63:
                return getInstantiatedBy() != null;
            case 64:
                return !getInLinks().isEmpty();
            case 65:
                return !getOutLinks().isEmpty();
            case 66:
                return !getAttributeValues().isEmpty();
        }
        return super.eIsSet(featureID);
    }

    /**
     * A list feature is replaced by clearing the loaded list and adding every element of newValue,
     * which must be a Collection or the cast throws. The getter call first loads the list from
     * Rhapsody if it is still null.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 62:
                getInitializerArguments().clear();
                getInitializerArguments().addAll((Collection) newValue);
                return;
            case 63:
                setInstantiatedBy((Operation) newValue);
                return;
            case 64:
                getInLinks().clear();
                getInLinks().addAll((Collection) newValue);
                return;
            case 65:
                getOutLinks().clear();
                getOutLinks().addAll((Collection) newValue);
                return;
            case 66:
                getAttributeValues().clear();
                getAttributeValues().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getInstance();
    }

    /**
     * Storing null returns the instantiating operation to its not-loaded state, so the next
     * getInstantiatedBy asks Rhapsody again instead of reporting it absent.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 62:
                getInitializerArguments().clear();
                return;
            case 63:
                setInstantiatedBy((Operation) null);
                return;
            case 64:
                getInLinks().clear();
                return;
            case 65:
                getOutLinks().clear();
                return;
            case 66:
                getAttributeValues().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Builds one entry for each attribute of the instance's classifier, bases included, and pairs
     * each attribute with the value the instance holds under that attribute's name.
     * addAttributeValue may return null, and such entries are left out. When the instance has no
     * classifier, the empty list is what gets cached and returned.
     */
    public MDWEList getAttributeValues() {
        if (attributeValues == null) {
            // The list is cached before it is filled, and it stays cached even when it ends up
            // empty, so later calls return it without reading Rhapsody.
            attributeValues = new ModifiableMDWEList(Collections.EMPTY_LIST);

            IRPInstance rpInstance = (IRPInstance) getComAccessor();

            IRPClassifier rpOtherClass = rpInstance.getOtherClass();
            if (rpOtherClass != null) {
                IRPCollection rpAttributes = rpOtherClass.getAttributesIncludingBases();
                int count = rpAttributes.getCount();
                // Rhapsody collections are 1-based
                for (int i = 1; i <= count; i++) {
                    IRPAttribute rpAttribute = (IRPAttribute) rpAttributes.getItem(i);
                    AttributeValue proxyAttributeValue = addAttributeValue(rpAttribute, rpInstance.getAttributeValue(rpAttribute.getName()));
                    if (proxyAttributeValue != null) {
                        attributeValues.add(proxyAttributeValue);
                    }
                }
            }

        }
        return attributeValues;
    }

    /**
     * Resolves the incoming links once. Later calls return the same list object, so the changes
     * eSet and eUnset make to it stay visible here.
     */
    @SuppressWarnings("unchecked")
    public MDWEList getInLinks() {
        if (inLinks == null) {
            inLinks = resolve(getTypedComAccessor().getInLinks());
        }
        return inLinks;
    }

    @SuppressWarnings("unchecked")
    public MDWEList getInitializerArguments() {
        if (initializerArguments == null) {
            initializerArguments = resolve(getTypedComAccessor().getListOfInitializerArguments());
        }
        return initializerArguments;
    }

    /**
     * When resolve yields NULL, that value is cached, so later calls skip the lookup and return
     * null. A failing COM call throws before the assignment and leaves the field null, so the next
     * call tries again.
     */
    public Operation getInstantiatedBy() {
        if (instantiatedBy == null) {
            instantiatedBy = resolve(getTypedComAccessor().getInstantiatedBy());
        }
        return (instantiatedBy != NULL) ? ((Operation) instantiatedBy) : null;
    }

    @SuppressWarnings("unchecked")
    public MDWEList getOutLinks() {
        if (outLinks == null) {
            outLinks = resolve(getTypedComAccessor().getOutLinks());
        }
        return outLinks;
    }

    /**
     * Casts the base class's accessor to IRPInstance. A ClassCastException results if the wrapped
     * object is of another kind.
     */
    private IRPInstance getTypedComAccessor() {
        return (IRPInstance) super.getComAccessor();
    }

    /**
     * Changes only the cached field and writes nothing to Rhapsody. Passing null makes the next
     * getInstantiatedBy reload from the COM object.
     */
    public void setInstantiatedBy(Operation newInstantiatedBy) {
        instantiatedBy = newInstantiatedBy;
    }

} //InstanceImpl
