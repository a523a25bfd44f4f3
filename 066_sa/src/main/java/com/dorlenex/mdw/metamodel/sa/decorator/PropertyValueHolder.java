package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.platform.model.adapter.ValueHolder;

import java.util.List;

/**
 * Defines a value holder in a dialog widget to display a property value.
 * The value holder is actually represented by an instance of a specific EClass that the user cannot browse.
 * It has a single EReference and we actually display this targets of this EReference (and not the reference itself).
 * 
 */
class PropertyValueHolder extends ReferenceValueHolder {

    /**
     * Creates a new instance of a PropertyValueHolder.
     * @param instance the EObject whose EReference referenceName is set.
     * @param referenceName the name of the EReference, which targets are being displayed.
     */
    public PropertyValueHolder(IdentifiableElement instance, String referenceName) {
        super(instance, referenceName);
    }

    /**
     * Returns every target linked under the reference name, whether there is one target or
     * several.
     */
    @Override
    List<IdentifiableElement> getChildren() {
        // get the value of the EReference. It may be one or multiple elements.
        return getInstance().getLinks(getReferenceName());
    }

    /**
     * Returns a holder for the same reference name on the given element. Returns null when the
     * value is not an IdentifiableElement or has no link under that name.
     */
    public ValueHolder deriveValue(Object value) {
        
        // derive a new instance of this class for each value
        if (value instanceof IdentifiableElement) {
            IdentifiableElement instance = (IdentifiableElement) value;
            // check there is a "links" feature
            if (instance.getLink(getReferenceName()) != null) {                
                return new PropertyValueHolder(instance, getReferenceName());
            }
        }   
        return null;
    }
}
