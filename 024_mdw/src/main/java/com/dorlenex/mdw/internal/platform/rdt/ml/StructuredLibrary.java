/*
 * Presents a parsed template library to two consumers. parseStructure reports the imports, then
 * opens one package element spanning the unit declaration, reports its visibility and macros
 * inside it, and closes it. resolve checks name, visibility, package declaration, usings and
 * macros, in that order.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml;

import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;

import freemarker.template.Library;

import org.eclipse.core.runtime.CoreException;

/**
 * Structured source for a template library: parses its structure and resolves its elements.
 */
class StructuredLibrary extends StructuredSourceImpl {

    private final Library library;

    StructuredLibrary(Library library) {
        this.library = library;
    }

    public void parseStructure(StructureRequestor requestor) throws CoreException {
        parseImports(requestor, this.library);

        requestor.enterPackageElement(createSourceRange(this.library.getUnitDeclaration().getNameLocation()), createSourceRange(this.library.getUnitDeclaration()));
        requestor.acceptVisibility(this.library.getVisibility());
        
        parseMacros(requestor, this.library);

        // finish
        requestor.exitPackageElement();
    }

    public void resolve(ResolveRequestor requestor) throws CoreException {

        // Each resolve call replaces the inherited expressionResolver with a compiler built for
        // this library before any of the resolve steps below run.
        this.expressionResolver = new ExpressionCompiler(this.library);

        resolveProjectUnitName(requestor, this.library);
        resolveProjectUnitVisibility(requestor, this.library);
        resolvePackageDeclaration(requestor, this.library);
        resolveUsings(requestor, this.library);
        resolveMacros(requestor, this.library);
    }
}
