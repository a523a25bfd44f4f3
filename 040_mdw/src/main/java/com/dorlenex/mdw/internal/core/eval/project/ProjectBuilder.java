/*
 * Receives a project build in a fixed order: the project name, then one buildInvocable per source
 * with its language, then buildCompleted once every source is in.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableSource;

/**
 * Builds a project from its sources: each source is loaded by its language, then the types,
 * profiles and scripts are linked once every source is loaded.
 */
interface ProjectBuilder {

	void acceptProjectName(String name);

	void buildInvocable(InvocableSource source, InvocableLanguage language) throws CoreException;

	void buildCompleted() throws CoreException;

}
