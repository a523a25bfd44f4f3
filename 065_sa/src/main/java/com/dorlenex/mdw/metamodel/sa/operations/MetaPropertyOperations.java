/*
 * Static helper that maps an inherited property to the same-named property on the element it was
 * inherited from.
 */
package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.metamodel.sa.MetaProperty;

/**
 * Operations for MetaProperty model elements
 * 
 */
public class MetaPropertyOperations {
	
	MetaPropertyOperations() {
	}
	
	public static MetaProperty getInheritedFromProperty(MetaProperty metaProperty) {
		if(metaProperty.getInheritedFrom()!=null) {
			for(MetaProperty metaItemMetaProperty : metaProperty.getInheritedFrom().getMetaProperties()) {
				// The first name match wins; no match, or no inheritance source, gives null.
				if(metaItemMetaProperty.getMetaPrpName().equals(metaProperty.getMetaPrpName())) {
					return metaItemMetaProperty;
				}
			}
		}
		return null;
	}

}
