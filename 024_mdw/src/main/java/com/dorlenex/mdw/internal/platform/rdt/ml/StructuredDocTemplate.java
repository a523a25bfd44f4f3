package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;

import freemarker.core.TemplateElement;
import freemarker.template.DocTemplate;

import java.util.Enumeration;

import org.eclipse.core.runtime.CoreException;

/**
 * Structured source for a doc template: parses its structure and resolves its elements.
 */
class StructuredDocTemplate extends StructuredSourceImpl {

    private final DocTemplate docTemplate;

    StructuredDocTemplate(DocTemplate docTemplate) {
        this.docTemplate = docTemplate;
    }

    public void parseStructure(StructureRequestor requestor) throws CoreException {
        // Imports are parsed before entering the package element, so they sit outside it.
        parseImports(requestor, this.docTemplate);
        
        // template content is modeled as a package element inside the requestor, like rulesets and libraries
        requestor.enterPackageElement(null, null);
        requestor.acceptVisibility(this.docTemplate.getVisibility());
        
        parseParameters(requestor, this.docTemplate);
        
        // no content at all
        
        // finish
        requestor.exitPackageElement();
    }

    public void resolve(ResolveRequestor requestor) throws CoreException {
        
        // A new compiler for this template replaces any previous one before anything is resolved.
        this.expressionResolver = new ExpressionCompiler(this.docTemplate);
        
        resolveProjectUnitParameters(requestor, this.docTemplate);
        // Without a unit declaration only the parameters are resolved.
        if (this.docTemplate.getUnitDeclaration() != null) {
            Enumeration children = this.docTemplate.getUnitDeclaration().children();
            while (children.hasMoreElements()) {
                TemplateElement child = (TemplateElement) children.nextElement();
                resolveTemplateElement(requestor, child);
            }
        }
    }
}
