/*
 * Represents a type bound to a meta object plus a profile name, and carries the sorted stereotype
 * names of its declaring element.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings ("restriction")
class ProfileType extends TypeImpl {

	private final String name;
	private String[] stereotypeNames; // null if there are no own stereotypes

	ProfileType (ProjectImpl project, MetaObject metaObject, String name) {
		super (project, metaObject);
		this.name = name;
	}

	// Qualifies the name as meta object name, ':' and profile name; for example, "Class" and
	// "Entity" give "Class:Entity".
	@Override
	public String getName () {
		return getMetaObject ().getName () + ':' + name;
	}
	
	@Override
	public String getProfileName () {
		return name;
	}
	
	@Override
	public boolean isProfileType () {
		return true;
	}
	
	// A null or empty collection leaves any earlier names in place; otherwise the names are copied
	// and sorted, so equal sets compare equal with Arrays.equals.
	void setStereotypeNames (Collection<String> names) {
		if (names != null && names.size () > 0) {
			stereotypeNames = names.toArray (new String[names.size ()]);
			if (stereotypeNames.length > 1) {
				Arrays.sort (stereotypeNames);
			}
		}
	}
	
	String[] getStereotypeNames () {
		return stereotypeNames;
	}

}
