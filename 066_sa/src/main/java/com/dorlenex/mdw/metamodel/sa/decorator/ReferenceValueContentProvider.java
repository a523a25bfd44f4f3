package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * The content provider used to display the values of the SA many-to-many reference in a checkbox tree.
 * @see ValueHolder
 * 
 */
public class ReferenceValueContentProvider extends ArrayContentProvider implements ITreeContentProvider {
    
    /**
     * An element has children only if its properties or relations are set. Holders always report
     * children. A feature holder answers for its source element.
     */
    public boolean hasChildren(Object element) {
        if (element instanceof IdentifiableElement) {
            // no value, no children
            if (!((IdentifiableElement) element).eIsSet(SaPackage.eINSTANCE.getIdentifiableElement_Properties()) &&
                    !((IdentifiableElement) element).eIsSet(SaPackage.eINSTANCE.getIdentifiableElement_Relations())) {
                return false;
            }
            return true;
        }
        else if (element instanceof ReferenceValueHolder) {
            return true;
        }
        else if (element instanceof EMFFeatureHolder) {
            EMFFeatureHolder holder = (EMFFeatureHolder) element;
            return hasChildren(holder.getSource());
        }
        else {
            return false;
        }
    }
    
    /**
     * The roots are the input's holders, so the input element itself never appears as a node.
     */
    public Object[] getElements(Object inputElement) {
        return getChildren(inputElement);
    }
    
    public Object[] getChildren(Object parentElement) {
        
        // element of top-level is the parent EObject, for which we want to display its EReferences
        if (parentElement instanceof IdentifiableElement) {
            IdentifiableElement instance = (IdentifiableElement) parentElement;
            List<ReferenceValueHolder> result = new ArrayList<ReferenceValueHolder>();
            // Each loop keeps its own name set, so each property name and each relation type name
            // yields one holder, and a property and a relation may share a name.
            Set<String> referenceNames = new HashSet<String>();
            Set<String> relationNames = new HashSet<String>();
            
            // add properties
            for (Object name : instance.getProperties()) {
				Property property = (Property) name;
                // A property with no links gets no holder.
                if (!property.getLinks().isEmpty()) {
                    if (referenceNames.add(property.getPrpName())) {
                        result.add(new PropertyValueHolder(instance, property.getPrpName()));
                    }
                }
            }
            
            // add relations
            for (Object name : instance.getRelations()) {
				Relation relation = (Relation) name;
                // Several relations with the same type name collapse into one holder, which then
                // lists all of their targets.
                if (relationNames.add(relation.getRelTypeName())) {
                    result.add(new RelationValueHolder(instance, relation.getRelTypeName()));
                }
            }       
            
            return result.toArray();    
        }
        
        // level 1 are the EReferences, which value we want to display
        else if (parentElement instanceof ReferenceValueHolder) {
            ReferenceValueHolder holder = (ReferenceValueHolder) parentElement;
            return holder.getChildren().toArray();
        }   
        // Targets and any other element are leaves.
        return new Object[0];
    }
    
    /**
     * Only a holder knows its parent. A target returns null, since it may sit under several
     * holders.
     */
    public Object getParent(Object element) {
        if (element instanceof ReferenceValueHolder) {
            return ((ReferenceValueHolder) element).getInstance();
        }
        return null;
    }   
}
