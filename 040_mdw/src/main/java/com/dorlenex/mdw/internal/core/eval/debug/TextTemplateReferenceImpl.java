/*
 * Passes the project, ID, name, parameter count and visibility unchanged to
 * ProjectUnitReferenceImpl.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

/**
 * Text template unit; the name given is the qualified name.
 */
class TextTemplateReferenceImpl extends ProjectUnitReferenceImpl implements TextTemplateReference {

	TextTemplateReferenceImpl(ProjectReference project, String ID, String name, int parameterCount, VisibilityKind visibility) {
		super(project, ID, name, parameterCount, visibility);
	}

}
