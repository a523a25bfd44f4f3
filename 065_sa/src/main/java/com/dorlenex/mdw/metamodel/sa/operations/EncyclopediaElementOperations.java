package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.sa.SaFactory;

import org.eclipse.emf.ecore.EClass;

/**
 * Operations for the EncyclopediaElement model object. An MDWObject refers to an AbstractObject.
 */
public class EncyclopediaElementOperations {
	/** no op constructor to hide implicit public one. */
	EncyclopediaElementOperations() {
		// no op
	}

	/**
	 * Create and assign an 'owned' model object to an object that is part of an aggregation
	 * @param aMetaType
	 * @param aContainer
	 * @return the 'owned' model object
	 */
	public static MDWObject create(EClass aMetaType, MDWObject aContainer) {
		// aContainer must not be null. The object is only registered in the container's model, not
		// attached to the container itself, so the caller must link it.
		Model aMdw = aContainer.eModel();

		SaFactory theFactory = SaFactory.eINSTANCE;
		// Always uses the SA factory, so aMetaType must be a creatable SA class. Otherwise create
		// throws IllegalArgumentException.
		MDWObject aBo = (MDWObject) theFactory.create(aMetaType);
		if (aMdw != null) {
			aMdw.add(aBo);
		}

		return aBo;
	}
}
