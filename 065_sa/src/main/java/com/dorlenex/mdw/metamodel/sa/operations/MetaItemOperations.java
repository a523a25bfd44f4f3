package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.metamodel.sa.MetaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations for MetaItem model elements
 * 
 */
public class MetaItemOperations {
   
   /**
    * Package-private; every operation in this class is static.
    */
   MetaItemOperations() {
   }
   
   /** Return all super types recursively */
   public static List<MetaItem> getAllSuperTypes(MetaItem metaItem) {
	   List<MetaItem> result = new ArrayList<MetaItem>();
	   MetaItem superType = metaItem.getSuperType();
	   if(superType!=null) {
		   result.add(superType);
		   result.addAll(superType.getAllSuperTypes());
	   }
	   return result;
   }
   
   /** Return all direct and indirect sub-types recursively 
    * @param metaItem
    * @return List of MetaItem descendant
    */
   public static List<MetaItem> getAllSubTypes(MetaItem metaItem) {
	   // Depth-first: each subtype is followed by all of its own subtypes before the next sibling.
	   List<MetaItem> result = new ArrayList<MetaItem>();
	   for(MetaItem subType : metaItem.getSubTypes()) {
		   result.add(subType);
		   result.addAll(subType.getAllSubTypes());
	   }
	   return result;
   }
   
   
}
