/*
 * A template context type for TGL that offers the standard global template variables.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates;

import org.eclipse.jface.text.templates.GlobalTemplateVariables;
import org.eclipse.jface.text.templates.TemplateContextType;

/**
 * Templates context type for TGL texts; its id is given by the contribution that declares it.
 */
public class InternalTGLContextType extends TemplateContextType {

	public InternalTGLContextType() {
		// Registers the variables ${cursor}, ${word_selection}, ${line_selection}, ${dollar},
		// ${date}, ${year}, ${time} and ${user}. Templates can use no other variables in this
		// context.
		addResolver(new GlobalTemplateVariables.Cursor());
		addResolver(new GlobalTemplateVariables.WordSelection());
		addResolver(new GlobalTemplateVariables.LineSelection());
		addResolver(new GlobalTemplateVariables.Dollar());
		addResolver(new GlobalTemplateVariables.Date());
		addResolver(new GlobalTemplateVariables.Year());
		addResolver(new GlobalTemplateVariables.Time());
		addResolver(new GlobalTemplateVariables.User());
	}
}
