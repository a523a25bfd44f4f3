/*
 * Exposes a macro library to the project as an invocable that takes no parameters and has no
 * return type. Construction loads its imports and gives it the requestor's class resolver.
 */
package com.dorlenex.mdw.internal.corext.ml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.lang.InvocableLibrary;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.core.eval.project.Parameter;

import freemarker.template.Library;

import java.util.Collections;
import java.util.List;

/**
 * A library of macros as seen by the project.
 */
public class InvocableLibraryImpl extends MLBreakpointRequestHandler implements InvocableLibrary {

    private final Library library;

    InvocableLibraryImpl(Library library, InvocableRequestor requestor) throws CoreException {
        super(library);
        this.library = library;
        // Imports are loaded before the class resolver is set; a CoreException from loading stops
        // construction.
        MLInvocableLanguage.loadImports(library, requestor);
        library.setClassResolver(requestor.getClassResolver());
    }

    public Library getLibrary() {
        return library;
    }

    public String getName() {
        return library.getDeclaredName();
    }

    public VisibilityKind getVisibility() {
        // The library's visibility string goes through VisibilityKind.valueOf, so it must name one
        // of its kinds.
        return VisibilityKind.valueOf(library.getVisibility());
    }

    public int getParameterCount() {
        return 0;
    }

    public List<Parameter> getParameters() {
        return Collections.emptyList();
    }

    public Class<?> getReturnType() {
        return null;
    }
}
