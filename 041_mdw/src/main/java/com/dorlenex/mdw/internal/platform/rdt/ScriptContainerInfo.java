/*
 * Stores a script container's instance class name, optional profile type name and scripts, and
 * derives type names from them. getMetaObject resolves the class name for a given project through
 * the default RDT validator. getTypeName prefers the metamodel-qualified name of the resolved meta
 * object and falls back to the raw class name. getTypeID uses only the stored strings.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

class ScriptContainerInfo extends MDWPackageElementInfo {

	private String instanceClassName;
	private String profileTypeName;
	private Collection scripts;

	String getInstanceClassName() {
		return instanceClassName;
	}

	void setInstanceClassName(String typeName) {
		this.instanceClassName = typeName;
	}

	MetaObject getMetaObject(MDWProject project) {
		if (instanceClassName == null) {
			return null;
		} else {
			// The cast requires RDTValidator.DEFAULT to implement InternalRDTValidator; a failed
			// validation yields null rather than an exception.
			MetaObjectStatus status = ((InternalRDTValidator) RDTValidator.DEFAULT).validateMetaObjectName(project, instanceClassName);
			if (status.isOK()) {
				return status.getMetaObject();
			} else {
				return null;
			}
		}
	}

	String getTypeName(MDWProject project) {
		// Example: with metamodel ID "m", meta object "Order" and profile "p", the result is
		// "m.Order:p". If resolution fails, the result is the raw class name followed by ":p".
		String simpleName = instanceClassName; // default if undefined metamodel
		MetaObject metaObject = getMetaObject(project);
		if (metaObject != null) {
			simpleName = metaObject.getMetamodel().getUniqueID() + '.' + metaObject.getName();
		}
		if (profileTypeName != null && profileTypeName.length() != 0) {
			return simpleName + ':' + profileTypeName;
		} else {
			return simpleName;
		}
	}
	
	String getTypeID() {
		if (profileTypeName != null && profileTypeName.length() != 0) {
			// Unlike getTypeName, this never resolves a meta object and needs no project. A null
			// class name with profile "p" concatenates to "null:p".
			return instanceClassName + ':' + profileTypeName;
		} else {
			return instanceClassName;
		}
	}

	String getProfileTypeName() {
		return profileTypeName;
	}

	void setProfileTypeName(String profileTypeName) {
		this.profileTypeName = profileTypeName;
	}

	Collection getScripts() {
		if (scripts != null) {
			return scripts;
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	void setScripts(List scripts) {
		this.scripts = createInternalCollection(scripts);
	}

	@Override
	boolean hasChildren() {
		// Setting the scripts, even to an empty list, makes this return true.
		if(imports == null && scripts == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	Collection getChildren() {
		return createUnmodifiableCollection(
				new Collection[] { 
						imports,
						scripts
				});
	}

}
