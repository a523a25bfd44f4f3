/*
 * Static check of whether a property's meta property is the given meta property or the property it
 * was inherited from.
 */
package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Property;

/**
 * Operations for Property model elements
 * 
 */
public class PropertyOperations {
	
	PropertyOperations() {
	}
	
	public static boolean isInstanceOf(Property property, MetaProperty metaProperty) {
		if (metaProperty == null) {
			return false;
		} else if(property.getMetaProperty()==null) {
			return false;
		} else if(property.getMetaProperty().equals(metaProperty)) {
			return true;
		} else if(property.getMetaProperty().equals(metaProperty.getInheritedFromProperty())) {
			return true;
		}
		return false;
	}
	

}
