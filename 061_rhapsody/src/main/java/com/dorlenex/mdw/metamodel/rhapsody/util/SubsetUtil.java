/*
 * Prunes a Model down to one element's subtree. keep collects the element's owner chain, then
 * removes every ModelElement that is neither on that chain nor contained in the element. It uses
 * remove to drop dependent objects and detach each removed object from its container.
 */
package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SubsetUtil {

	public static void keep(Model model, ModelElement element) {
		Set<ModelElement> owners = new HashSet<>();
		ModelElement owner = element;
		// The element and all its owners are kept so the kept subtree stays reachable from the
		// root.
		while (owner != null) {
			owners.add(owner);
			owner = owner.getOwner();
		}
		model.getInstances("ModelElement", true).stream().filter(e -> !owners.contains(e)).filter(e -> !isContainedInScope((ModelElement) e, element)) //$NON-NLS-1$
		.forEach(e -> remove(model, e));
	}

	protected static void remove(Model model, MDWObject e) {
		if (e instanceof Diagram) {
			removeDiagramContent(model, (Diagram) e);
		}
		if (e instanceof Tag) {
			removeTagContent(model, (Tag) e);
		}
		if (e instanceof ModelElement) {
			removeModelElementContent(model, (ModelElement) e);
		}
		model.remove(e);
		// After removal from the model, the object is also detached from its container: taken out
		// of the list of a many-valued containment feature, or the single feature is unset.
		if (e.eContainer() != null) {
			if (e.eContainmentFeature().isMany()) {
				((List<?>) e.eContainer().eGet(e.eContainmentFeature())).remove(e);
			} else {
				e.eContainer().eUnset(e.eContainmentFeature());
			}
		}
	}

	private static void removeModelElementContent(Model model, ModelElement e) {
		e.getProperties().forEach(p -> model.remove((MDWObject) p));
	}

	private static void removeTagContent(Model model, Tag e) {
		e.getValueSpecification().forEach(value -> model.remove((MDWObject) value));
	}

	private static void removeDiagramContent(Model model, Diagram e) {
		e.getGraphicalElements().forEach(graph -> {
			((GraphElement) graph).getGraphicalProperties().forEach(p -> model.remove((MDWObject) p));
			model.remove((MDWObject) graph);
		});
	}

	private static boolean isContainedInScope(ModelElement e, ModelElement scope) {
		while (e != null) {
			if (scope.equals(e)) {
				return true;
			}
			// A state vertex with no owner is followed through its parent, so vertices linked only
			// by parent still count as in scope.
			if ((e.getOwner() == null) && (e instanceof StateVertex)) {
				e = ((StateVertex) e).getParent();
			} else {
				e = e.getOwner();
			}
		}
		return false;
	}

}
