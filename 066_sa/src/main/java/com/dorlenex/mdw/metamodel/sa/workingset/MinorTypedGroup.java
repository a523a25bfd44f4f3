/*
 * Shared base for the Diagrams and Definitions groups. getElements reads the minor type name of
 * every instance of the subclass's EClass and removes duplicates. It sorts the names and asks the
 * subclass for one child group per name.
 */
package com.dorlenex.mdw.metamodel.sa.workingset;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.imageregistry.SAImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.swt.graphics.Image;

abstract class MinorTypedGroup extends Group {
	
	MinorTypedGroup(WorkingSet workingSet, String name) {
		super(workingSet, name);
	}
	
	abstract EClass getEClass();
	
	@Override
	public final int hashCode() {
		// Only the EClass is hashed; equals also compares names, so equal groups still hash alike.
		return getEClass().hashCode();
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// An exact class match keeps a DiagramGroup from ever equalling a DefinitionGroup.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		MinorTypedGroup other = (MinorTypedGroup)obj;
		return getName().equals(other.getName()) && getEClass().equals(other.getEClass());
	}

	public List<Object> getElements(Object input) {
		// The set is copied into a list so it can be sorted; for example, names {"b", "a"} yield
		// children "a" then "b". The input must be a Model.
		List<String> typeNames = new ArrayList<String>(getTypeNames((Model) input));
		Collections.sort(typeNames);
		List<Object> list = new ArrayList<Object>();
		for (String typeName : typeNames) {
			list.add(createTypedGroup(typeName));
		}
		return list;
	}

	abstract Group createTypedGroup(String name);

	private Set<String> getTypeNames(Model model) {
		// The HashSet collapses repeats, so ten diagrams of the same minor type produce a single
		// child.
		return new HashSet<String>(model.getInstances(getEClass()).collect(SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME));
	}
	
	public final Image getImage() {
		return SAImageRegistry.get(SAImageRegistry.CATEGORY);
	}
	
	public final boolean isVisible() {
		return true;
	}
	
}
