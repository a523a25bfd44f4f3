package com.dorlenex.mdw.metamodel.rhapsody.proxy.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.telelogic.rhapsody.core.IRPOperation;

import org.eclipse.emf.ecore.EClass;

/**
 * JavaBean that represents a Rhapsody "Operation" metaclass
 */
public class OperationImpl extends InterfaceItemImpl implements Operation {

    // Members
    protected String body = null;

    /**
     * Holds null until first read, then either the resolved element or the NULL marker, which the
     * getters turn into null.
     */
    protected Object flowchart = null;

    protected String implementationSignature = null;

    protected String initializer = null;

    /**
     * Each Boolean wrapper uses null to mean the flag has not been read from the COM object yet;
     * once it holds a value, the getter never reads again.
     */
    protected Boolean isAbstract = null;

    protected Boolean isCgDerived = null;

    protected Boolean isConst = null;

    protected Boolean isCtor = null;

    protected Boolean isDtor = null;

    protected Boolean isFinal = null;

    protected Boolean isInline = null;

    protected Boolean isStatic = null;

    protected Boolean isTrigger = null;

    protected Boolean isVirtual = null;

    protected Object returns = null;

    protected VisibilityKind visibility = null;

    /**
     * Protected access constructor.
     */
    protected OperationImpl() {
        super();
    }

    /**
     * Cache only: no COM read, and null both before loading and when the NULL marker is stored.
     */
    public Flowchart basicGetFlowchart() {
        return (Flowchart) ((flowchart != NULL) ? flowchart : null);
    }

    public Classifier basicGetReturns() {
        return (Classifier) ((returns != NULL) ? returns : null);
    }

    /**
     * Generic getter used by EMF to get values of a feature
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 65:
            return getVisibility();
        case 66:
            // Reading a flag loads it from the COM object on first use; the primitive result is
            // boxed into the shared Boolean constants.
            return (isStatic()) ? Boolean.TRUE : Boolean.FALSE;
        case 67:
            return (isVirtual()) ? Boolean.TRUE : Boolean.FALSE;
        case 68:
            return (isConst()) ? Boolean.TRUE : Boolean.FALSE;
        case 69:
            return getBody();
        case 70:
            return (isCgDerived()) ? Boolean.TRUE : Boolean.FALSE;
        case 71:
            return (isCtor()) ? Boolean.TRUE : Boolean.FALSE;
        case 72:
            return (isDtor()) ? Boolean.TRUE : Boolean.FALSE;
        case 73:
            return getInitializer();
        case 74:
            return (isTrigger()) ? Boolean.TRUE : Boolean.FALSE;
        case 75:
            return (isFinal()) ? Boolean.TRUE : Boolean.FALSE;
        case 76:
            return (isAbstract()) ? Boolean.TRUE : Boolean.FALSE;
        case 77:
            return (isInline()) ? Boolean.TRUE : Boolean.FALSE;
        case 78:
            return getImplementationSignature();
        case 79:
            // With resolve false nothing is fetched, so a flowchart that was never loaded shows as
            // null.
            if (resolve)
                return getFlowchart();
            return basicGetFlowchart();
        case 80:
            if (resolve)
                return getReturns();
            return basicGetReturns();
        }
        // Feature IDs outside 65 to 80 are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Generic status getter used by EMF to know whether a feature has been set or not
     *
     */
    @Override
    public boolean eIsSet(int featureID) {
        // Every attribute reports set whatever its value, so EMF treats them as always present;
        // only the two references depend on their value, and checking them may read the COM
        // object.
        switch (featureID) {
        case 65:
            return true;
        case 66:
            return true;
        case 67:
            return true;
        case 68:
            return true;
        case 69:
            return true;
        case 70:
            return true;
        case 71:
            return true;
        case 72:
            return true;
        case 73:
            return true;
        case 74:
            return true;
        case 75:
            return true;
        case 76:
            return true;
        case 77:
            return true;
        case 78:
            return true;
        case 79:
            return getFlowchart() != null;
        case 80:
            return getReturns() != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Generic setter used by EMF to set values of a feature
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 65:
            setVisibility((VisibilityKind) newValue);
            return;
        case 66:
            // The cast value is unboxed for the setter, so a null newValue throws
            // NullPointerException for each Boolean feature.
            setIsStatic((Boolean) newValue);
            return;
        case 67:
            setIsVirtual((Boolean) newValue);
            return;
        case 68:
            setIsConst((Boolean) newValue);
            return;
        case 69:
            setBody((String) newValue);
            return;
        case 70:
            setIsCgDerived((Boolean) newValue);
            return;
        case 71:
            setIsCtor((Boolean) newValue);
            return;
        case 72:
            setIsDtor((Boolean) newValue);
            return;
        case 73:
            setInitializer((String) newValue);
            return;
        case 74:
            setIsTrigger((Boolean) newValue);
            return;
        case 75:
            setIsFinal((Boolean) newValue);
            return;
        case 76:
            setIsAbstract((Boolean) newValue);
            return;
        case 77:
            setIsInline((Boolean) newValue);
            return;
        case 78:
            setImplementationSignature((String) newValue);
            return;
        case 79:
            setFlowchart((Flowchart) newValue);
            return;
        case 80:
            setReturns((Classifier) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Provide to the parent instances the static description of this sub-class type
     */
    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getOperation();
    }

    /**
     * Generic un-setter used by EMF to un-set values of a feature
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 65:
            setVisibility((VisibilityKind) null);
            return;
        case 66:
            // Boolean features unset to an explicit false that stays cached and is not read again;
            // the String, visibility and reference features are reset to null, so their getters
            // read the COM object again.
            setIsStatic(false);
            return;
        case 67:
            setIsVirtual(false);
            return;
        case 68:
            setIsConst(false);
            return;
        case 69:
            setBody((String) null);
            return;
        case 70:
            setIsCgDerived(false);
            return;
        case 71:
            setIsCtor(false);
            return;
        case 72:
            setIsDtor(false);
            return;
        case 73:
            setInitializer((String) null);
            return;
        case 74:
            setIsTrigger(false);
            return;
        case 75:
            setIsFinal(false);
            return;
        case 76:
            setIsAbstract(false);
            return;
        case 77:
            setIsInline(false);
            return;
        case 78:
            setImplementationSignature((String) null);
            return;
        case 79:
            setFlowchart((Flowchart) null);
            return;
        case 80:
            setReturns((Classifier) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Getter for &quot;body&quot; property
     *
     * The body of the operation
     */
    public String getBody() {
        if (body == null) {
            // If the COM object returns null the cache stays empty and every call asks again.
            body = getTypedComAccessor().getBody();
        }
        return body;
    }

    /**
     * Getter for &quot;flowchart&quot; property
     *
     * Flowchart describing the behavior of this operation.
     */
    public Flowchart getFlowchart() {
        if (flowchart == null) {
            flowchart = resolve(getTypedComAccessor().getFlowchart());
        }
        return (Flowchart) ((flowchart != NULL) ? flowchart : null);
    }

    /**
     * Getter for &quot;implementationSignature&quot; property
     *
     * The implementation signature for this operation; empty if it cannot be read.
     */
    public String getImplementationSignature() {
        if (implementationSignature == null) {
            try {
                // Any exception is cached as an empty string, so a failed read is not retried; the
                // other getters let exceptions from the COM object pass through.
                implementationSignature = getTypedComAccessor().getImplementationSignature();
            } catch (Exception e) {
                implementationSignature = "";
            }
        }
        return implementationSignature;
    }

    /**
     * Getter for &quot;initializer&quot; property
     *
     * The initializer for the operation
     */
    public String getInitializer() {
        if (initializer == null) {
            initializer = getTypedComAccessor().getInitializer();
        }
        return initializer;
    }

    /**
     * Getter for &quot;returns&quot; property
     *
     * The type of the value returned from the operation.
     */
    public Classifier getReturns() {
        if (returns == null) {
            // Same caching as the flowchart: a stored NULL marker stops further reads but still
            // returns null.
            returns = resolve(getTypedComAccessor().getReturns());
        }
        return (Classifier) ((returns != NULL) ? returns : null);
    }

    /**
     * Getter for &quot;visibility&quot; property
     *
     * The visibility of the Operation: public, protected or private; any other value maps to unknown.
     */
    public VisibilityKind getVisibility() {
        if (visibility == null) {
            String visibilityName = getTypedComAccessor().getVisibility();
            // Matching is exact and case-sensitive, so "Public" or "PRIVATE" maps to
            // UNKNOWN_LITERAL.
            if (visibilityName.equals("private")) {
                visibility = VisibilityKind.PRIVATE_LITERAL;
            } else if (visibilityName.equals("protected")) {
                visibility = VisibilityKind.PROTECTED_LITERAL;
            } else if (visibilityName.equals("public")) {
                visibility = VisibilityKind.PUBLIC_LITERAL;
            } else {
                visibility = VisibilityKind.UNKNOWN_LITERAL;
            }
        }
        return visibility;
    }

    /**
     * Getter for &quot;isAbstract&quot; property
     *
     * Whether the interface item is abstract or concrete
     */
    public boolean isAbstract() {
        if (isAbstract == null) {
            // Only 1 counts as true; 0, -1 or any other value gives false, and the same rule holds
            // for every flag getter below.
            isAbstract = getTypedComAccessor().getIsAbstract() == 1;
        }
        return isAbstract;
    }

    /**
     * Getter for &quot;isCgDerived&quot; property
     *
     * Whether the element is derived for the code generator
     */
    public boolean isCgDerived() {
        if (isCgDerived == null) {
            isCgDerived = getTypedComAccessor().getIsCgDerived() == 1;
        }
        return isCgDerived;
    }

    /**
     * Getter for &quot;isConst&quot; property
     *
     * Whether the Operation is const
     */
    public boolean isConst() {
        if (isConst == null) {
            isConst = getTypedComAccessor().getIsConst() == 1;
        }
        return isConst;
    }

    /**
     * Getter for &quot;isCtor&quot; property
     *
     * Whether the Operation is a constructor
     */
    public boolean isCtor() {
        if (isCtor == null) {
            isCtor = getTypedComAccessor().getIsCtor() == 1;
        }
        return isCtor;
    }

    /**
     * Getter for &quot;isDtor&quot; property
     *
     * Whether the Operation is a destructor
     */
    public boolean isDtor() {
        if (isDtor == null) {
            isDtor = getTypedComAccessor().getIsDtor() == 1;
        }
        return isDtor;
    }

    /**
     * Getter for &quot;isFinal&quot; property
     *
     * Whether the Operation is final
     */
    public boolean isFinal() {
        if (isFinal == null) {
            isFinal = getTypedComAccessor().getIsFinal() == 1;
        }
        return isFinal;
    }

    /**
     * Getter for &quot;isInline&quot; property
     *
     * Whether the Operation is inline
     */
    public boolean isInline() {
        if (isInline == null) {
            isInline = getTypedComAccessor().getIsInline() == 1;
        }
        return isInline;
    }

    /**
     * Getter for &quot;isStatic&quot; property
     *
     * Whether the feature is static
     */
    public boolean isStatic() {
        if (isStatic == null) {
            isStatic = getTypedComAccessor().getIsStatic() == 1;
        }
        return isStatic;
    }

    /**
     * Getter for &quot;isTrigger&quot; property
     *
     * Whether the operation is a statechart trigger
     */
    public boolean isTrigger() {
        if (isTrigger == null) {
            isTrigger = getTypedComAccessor().getIsTrigger() == 1;
        }
        return isTrigger;
    }

    /**
     * Getter for &quot;isVirtual&quot; property
     *
     * Whether the Operation is virtual
     */
    public boolean isVirtual() {
        if (isVirtual == null) {
            isVirtual = getTypedComAccessor().getIsVirtual() == 1;
        }
        return isVirtual;
    }

    /**
     * Typed accessor to the COM component
     *
     */
    private IRPOperation getTypedComAccessor() {
        // Throws ClassCastException if the inherited accessor is not an IRPOperation.
        return (IRPOperation) super.getComAccessor();
    }

    /**
     * Setter for &quot;body&quot; property
     *
     * The body of the operation
     */
    public void setBody(String newBody) {
        // TODO: update of COM Object !
        body = newBody;
    }

    /**
     * Setter for &quot;flowchart&quot; property
     *
     * Flowchart describing the behavior of this operation.
     */
    public void setFlowchart(Flowchart newFlowchart) {
        // TODO: update of COM Object !
        flowchart = newFlowchart;
    }

    /**
     * Setter for &quot;implementationSignature&quot; property
     *
     * The implementation signature for this operation.
     */
    public void setImplementationSignature(String newImplementationSignature) {
        // TODO: update of COM Object !
        implementationSignature = newImplementationSignature;
    }

    /**
     * Setter for &quot;initializer&quot; property
     *
     * The initializer for the operation
     */
    public void setInitializer(String newInitializer) {
        // TODO: update of COM Object !
        initializer = newInitializer;
    }

    /**
     * Setter for &quot;isAbstract&quot; property
     *
     * Whether the interface item is abstract or concrete
     */
    public void setIsAbstract(boolean newIsAbstract) {
        // TODO: update of COM Object !
        isAbstract = new Boolean(newIsAbstract);
    }

    /**
     * Setter for &quot;isCgDerived&quot; property
     *
     * Whether the element is derived for the code generator
     */
    public void setIsCgDerived(boolean newIsCgDerived) {
        // TODO: update of COM Object !
        isCgDerived = new Boolean(newIsCgDerived);
    }

    /**
     * Setter for &quot;isConst&quot; property
     *
     * Whether the Operation is const
     */
    public void setIsConst(boolean newIsConst) {
        // TODO: update of COM Object !
        isConst = new Boolean(newIsConst);
    }

    /**
     * Setter for &quot;isCtor&quot; property
     *
     * Whether the Operation is a constructor
     */
    public void setIsCtor(boolean newIsCtor) {
        // TODO: update of COM Object !
        isCtor = new Boolean(newIsCtor);
    }

    /**
     * Setter for &quot;isDtor&quot; property
     *
     * Whether the Operation is a destructor
     */
    public void setIsDtor(boolean newIsDtor) {
        // TODO: update of COM Object !
        isDtor = new Boolean(newIsDtor);
    }

    /**
     * Setter for &quot;isFinal&quot; property
     *
     * Whether the Operation is final
     */
    public void setIsFinal(boolean newIsFinal) {
        // TODO: update of COM Object !
        isFinal = new Boolean(newIsFinal);
    }

    /**
     * Setter for &quot;isInline&quot; property
     *
     * Whether the Operation is inline
     */
    public void setIsInline(boolean newIsInline) {
        // TODO: update of COM Object !
        isInline = new Boolean(newIsInline);
    }

    /**
     * Setter for &quot;isStatic&quot; property
     *
     * Whether the feature is static
     */
    public void setIsStatic(boolean newIsStatic) {
        // TODO: update of COM Object !
        isStatic = new Boolean(newIsStatic);
    }

    /**
     * Setter for &quot;isTrigger&quot; property
     *
     * Whether the operation is a statechart trigger
     */
    public void setIsTrigger(boolean newIsTrigger) {
        // TODO: update of COM Object !
        isTrigger = new Boolean(newIsTrigger);
    }

    /**
     * Setter for &quot;isVirtual&quot; property
     *
     * Whether the Operation is virtual
     */
    public void setIsVirtual(boolean newIsVirtual) {
        // TODO: update of COM Object !
        isVirtual = new Boolean(newIsVirtual);
    }

    /**
     * Setter for &quot;returns&quot; property
     *
     * The type of the value returned from the operation.
     */
    public void setReturns(Classifier newReturns) {
        // TODO: update of COM Object !
        returns = newReturns;
    }

    /**
     * Setter for &quot;visibility&quot; property
     *
     * The visibility of the Operation.
     */
    public void setVisibility(VisibilityKind newVisibility) {
        // TODO: update of COM Object !
        visibility = newVisibility;
    }

}
