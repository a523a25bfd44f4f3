/*
 * Wraps an invocable library as a project unit, handing its delegate and class resolver to the
 * shared project unit base.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.corext.lang.InvocableLibrary;

/**
 * A library of the project, called from the scripts through its qualified name.
 */
class LibraryImpl extends ProjectUnitImpl {

	LibraryImpl(InvocableLibrary delegate, ClassResolverImpl classResolver) {
		super(delegate, classResolver);
	}

}
