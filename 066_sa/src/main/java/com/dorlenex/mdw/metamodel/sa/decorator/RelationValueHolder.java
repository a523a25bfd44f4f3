package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.platform.model.adapter.ValueHolder;

import java.util.List;

/**
 * Defines an value holder in a dialog widget to display a relation.
 * 
 */
class RelationValueHolder extends ReferenceValueHolder {

    /**
     * Creates a new instance of a RelationValueHolder.
     * @param instance the Owner whose EReference referenceName is set.
     * @param referenceName the relation name, which targets are being displayed.
     */
    public RelationValueHolder(IdentifiableElement instance, String referenceName) {
        super(instance, referenceName);
    }

    @Override
    List<IdentifiableElement> getChildren() {
        return getRelations(getInstance());
    }

    /**
     * Returns a holder for the same relation name on the given element. Returns null when it is
     * not an IdentifiableElement or has no usable relation of that name.
     */
    public ValueHolder deriveValue(Object value) {
        
        // derive a new instance of this class for each value
        if (value instanceof IdentifiableElement) {
            IdentifiableElement instance = (IdentifiableElement) value;
            // check there is a relation
            if (getRelation(instance) != null) {            
                return new RelationValueHolder(instance, getReferenceName());
            }
        }   
        return null;
    }
    
    /**
     * Returns the target of the first relation whose type name matches. Null means either no
     * relation matched or that relation's target is null, and deriveValue rejects both.
     */
    private IdentifiableElement getRelation(IdentifiableElement element) {
        for (Object element2 : element.getRelations()) {
			Relation relation = (Relation) element2;
			if (getReferenceName().equals(relation.getRelTypeName())) {
                return relation.getRelTypeElement();
            }
		}
        return null;
    }
    
    /**
     * Collects the targets of all matching relations in relation order. Duplicates and null
     * targets are kept.
     */
    private List<IdentifiableElement> getRelations(IdentifiableElement element) {
        MDWList list = new DefaultMDWList();
        for (Relation relation : element.getRelations()) {
			if (getReferenceName().equals(relation.getRelTypeName())) {
                list.add(relation.getRelTypeElement());
            }
		}
        // Unchecked cast from the raw MDWList to the declared list type.
        return (List) list;
    }
}
