package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

/**
 * Operations for the Encyclopedia model object. An MDWObject refers to an AbstractObject.
 */
public class EncyclopediaOperations {
	/** no op constructor to hide implicit public one. */
	EncyclopediaOperations() {
		// no op
	}

	/**
	 * Creates a new Content.
	 * @return a new Content contained by this encyclopedia entry.
	 */
	public static Content createContent(Encyclopedia self) {
		// The new content is created first and then added to this entry's classes, which is what
		// makes it owned by the entry.
		Content aBo = (Content) EncyclopediaElementOperations.create(SaPackage.eINSTANCE.getContent(), self);
		self.getClasses().add(aBo);
		return aBo;
	}

	/**
	 * Selects the first class (in order) in the classes collection of the encyclopedia entry.
	 * @return class for the first order element, a newly created one if there is none
	 */
	public static Content getFirstContent(Encyclopedia self) {
		// Never returns null: an empty classes list gets a new Content, which changes the model as
		// a side effect.
		Content theResult = null;
		MDWList<?> theClasses = self.getClasses();

		// Select the first enclosed class object and return it.
		theResult = (Content) theClasses.first();

		if (theResult == null) {
			theResult = createContent(self);
		}

		return theResult;
	}

}
