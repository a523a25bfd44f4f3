/*
 * Holds a project unit's visibility, parameters and methods alongside the inherited imports field.
 * Each getter returns an empty list until its setter has run. getChildren passes imports,
 * parameters and methods, in that order, to createUnmodifiableCollection.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

class ProjectUnitInfo extends MDWPackageElementInfo {

	private String visibility;
	private List parameters;
	private Collection methods;

	String getVisibility() {
		return visibility;
	}

	void setVisibility(String visibility) {
		this.visibility = visibility;
	}

	List getParameters() {
		if (parameters != null) {
			return parameters;
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	void setParameters(List parameters) {
		this.parameters = createInternalList(parameters);
	}

	Collection getMethods() {
		if (methods != null) {
			return methods;
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	void setMethods(Collection methods) {
		this.methods = createInternalCollection(methods);
	}

	@Override
	Collection getChildren() {
		return createUnmodifiableCollection(
				new Collection[] {
						imports,
						parameters,
						methods
				});
	}

	@Override
	boolean hasChildren() {
		// This returns true once any one of the three fields is non-null, even if that collection
		// is empty.
		if(imports == null && parameters == null && methods == null) {
			return false;
		} else {
			return true;
		}
	}

}
