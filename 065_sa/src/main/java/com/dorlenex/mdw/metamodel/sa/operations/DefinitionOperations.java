package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.MetaItem;

/**
 * Operations for the Definition model object.
 * An MDWObject refers to an AbstractObject.
 */
public class DefinitionOperations {
	/**
	 * The associated Hierarchical Number/Outline Number property as aKey.
	 */
	public static final String HIERARCHICAL_NUMBER_PROPERTY = "~~Hierarchical~~Number~~"; //$NON-NLS-1$

	/**
	 * Constructor, not to be used, static methods only
	 */
	DefinitionOperations() {
		// no op constructor for static class
	}

	/**
	 * Is the element or nearest element a type of, or a super type of?
	 * @param aMetaItem for the type.
	 * @return true when instances of the metatype or its super type
	 */
	public static boolean isInstanceOf(Definition self, MetaItem aMetaItem) {
		// Null on either side answers false rather than throwing.
		if (aMetaItem == null) {
			return false;
		}

		if (self.getMetaItem() == null) {
			return false;
		}
		
		// If the meta-types are equal then these are instances.
		if (self.getMetaItem().equals(aMetaItem)) {
			return true;
		}
		
		// If the meta-type is a super type of the meta-type then this is an instance.
		if (self.getMetaItem().getAllSuperTypes().contains(aMetaItem)) {
			return true;
		}

		// Not an instance of this meta-type.
		return false;
	}

}
