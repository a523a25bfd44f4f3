/*
 * Adapts one `TextTemplate` to `StructuredSource` by driving the helpers of `StructuredSourceImpl`
 * in a fixed order. `parseStructure` reports imports and macros first, then brackets the unit's
 * visibility and parameters inside a package element. `resolve` creates a fresh
 * `ExpressionCompiler`, checks name, visibility, package and usings, then parameters, then the
 * body, and finally the macros.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;

import freemarker.core.TemplateElement;
import freemarker.template.TextTemplate;

import java.util.Enumeration;

import org.eclipse.core.runtime.CoreException;

class StructuredTextTemplate extends StructuredSourceImpl {

	private final TextTemplate textTemplate;

	StructuredTextTemplate(TextTemplate textTemplate) {
		this.textTemplate = textTemplate;
	}

	@Override
	public void parseStructure(StructureRequestor requestor) throws CoreException {
		parseImports(requestor, textTemplate);
		parseMacros(requestor, textTemplate);
		requestor.enterPackageElement(createSourceRange(textTemplate.getUnitDeclaration().getNameLocation()), createSourceRange(textTemplate.getUnitDeclaration()));
		requestor.acceptVisibility(textTemplate.getVisibility());
		parseParameters(requestor, textTemplate);
		requestor.exitPackageElement();
	}

	@Override
	public void resolve(ResolveRequestor requestor) throws CoreException {
		// A new compiler is built on each call and must exist before any element is resolved,
		// since the helpers dereference it.
		expressionResolver = new ExpressionCompiler(textTemplate);

		resolveProjectUnitName(requestor, textTemplate);
		resolveProjectUnitVisibility(requestor, textTemplate);
		resolvePackageDeclaration(requestor, textTemplate);
		// Usings are resolved before the body and macros, so that macro calls in them find the
		// loaded libraries by alias.
		resolveUsings(requestor, textTemplate);
		resolveProjectUnitParameters(requestor, textTemplate);

		Enumeration e = textTemplate.getUnitDeclaration().children();
		while (e.hasMoreElements()) {
			TemplateElement child = (TemplateElement) e.nextElement();
			resolveTemplateElement(requestor, child);
		}

		resolveMacros(requestor, textTemplate);
	}

}
