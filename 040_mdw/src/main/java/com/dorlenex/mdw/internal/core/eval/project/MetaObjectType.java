/*
 * The type of a meta object without a profile: it takes its name from the meta object, has no
 * profile name and never counts as a profile type.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.corext.model.MetaObject;

/**
 * The regular type of a meta object, holding the scripts declared on it without a profile.
 */
class MetaObjectType extends TypeImpl {

	MetaObjectType(ProjectImpl project, MetaObject metaObject) {
		super(project, metaObject);
	}

	@Override
	public String getName() {
		return getMetaObject().getName();
	}

	@Override
	public String getProfileName() {
		return null;
	}

	@Override
	public boolean isProfileType() {
		return false;
	}

}
