/*
 * Status for project references: holds the MDW project or an error message, and getProject casts
 * the stored element back.
 */
package com.dorlenex.mdw.internal.platform.rdt.status;

import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.status.ProjectStatus;

class ProjectStatusImpl extends ElementStatus implements ProjectStatus {

	ProjectStatusImpl(MDWProject element) {
		super(element);
	}

	ProjectStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	@Override
	public MDWProject getProject() {
		return (MDWProject) super.getElement();
	}
}
