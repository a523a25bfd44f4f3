package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.platform.model.adapter.ValueHolder;

import java.util.List;

/**
 * Defines a value holder in a dialog widget.
 * The value holder is actually represented by an instance of a specific EClass that the user cannot browse.
 * It has a single EReference and we actually display this targets of this EReference (and not the reference itself).
 * 
 */
@SuppressWarnings("hiding")
abstract class ReferenceValueHolder extends ValueHolder {
    
    private final IdentifiableElement instance;
    private final String referenceName;

    /**
     * Creates a new instance of a ReferenceValueHolder.
     * @param instance the EObject whose EReference referenceName is set.
     * @param referenceName the name of the EReference, which targets are being displayed.
     */
    ReferenceValueHolder(IdentifiableElement instance, String referenceName) {
        // Neither argument is checked. A null instance or name makes equals and hashCode throw a
        // NullPointerException.
        this.instance = instance;
        this.referenceName = referenceName;
    }
    
    final IdentifiableElement getInstance() {
        return instance;
    }
    
    final String getReferenceName() {
        return referenceName;
    }
    
    abstract List<IdentifiableElement> getChildren();
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The exact runtime class must match, so a property holder and a relation holder with the
        // same instance and name are never equal.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }            
        return (this.instance.equals(((ReferenceValueHolder) obj).instance) && this.referenceName.equals(((ReferenceValueHolder) obj).referenceName));
    }   
    
    @Override
    public final int hashCode() {
        // Consistent with equals, but the class is left out. Same-named property and relation
        // holders share a hash and stay unequal. For example, hashes 3 and 5 give 3 * 17 + 5 = 56.
        return this.instance.hashCode() * 17 + referenceName.hashCode();
    }   
    
    @Override
    public final String toString() {
        // Returns only the name, without the target count the label provider adds.
        return referenceName;
    }
}
