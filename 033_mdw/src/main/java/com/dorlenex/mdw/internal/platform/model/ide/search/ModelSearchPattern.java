/*
 * Lets concrete patterns walk and report against whichever of the two model kinds the input is,
 * calling getInput on every use, so once the input is gone (null) the iteration is empty and
 * matches are dropped.
 */
package com.dorlenex.mdw.internal.platform.model.ide.search;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.platform.model.search.ModelMatch;
import com.dorlenex.mdw.platform.model.search.ResourceSetMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Base of the searches in a model (a {@link Model} or a {@link ResourceSetModel}): the input, the
 * iteration over its instances, and the matches reported against it.
 */
public abstract class ModelSearchPattern extends SearchPattern {

	/**
	 * @return the searched model, or null once it is gone.
	 */
	public abstract Object getInput();

	/**
	 * Called when the searched model is closed; the pattern forgets it.
	 */
	public abstract void inputRemoved();

	/**
	 * @return the instances of the searched model (none when there is no model).
	 */
	final Iterator<EObject> getInstances() {
		Object input = getInput();
		if (input instanceof Model) {
			// The instances are copied into a new list, so changes to the model's collection
			// during the search do not affect this iteration.
			return new ArrayList<EObject>(((Model) input).<MDWObject>getInstances()).iterator();
		} else if (input instanceof ResourceSetModel) {
			return new ArrayList<EObject>(((ResourceSetModel) input).<EObject>getInstances()).iterator();
		}
		// A null input, or one of any other type, gives an empty iteration.
		return Collections.<EObject>emptyList().iterator();
	}

	/**
	 * Reports a matching element of the searched model.
	 */
	final void addMatch(SearchRequestor requestor, Object element) {
		// A match is reported only while the input is a Model or ResourceSetModel; otherwise it is
		// silently dropped.
		Object input = getInput();
		if (input instanceof Model) {
			requestor.addMatch(new ModelMatch((Model) input, element));
		} else if (input instanceof ResourceSetModel) {
			requestor.addMatch(new ResourceSetMatch((ResourceSetModel) input, element));
		}
	}
}
