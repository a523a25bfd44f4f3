/*
 * The project side of a debug hierarchy: it groups the referenced text templates, rule sets and
 * types, and rules and scripts are reached through those.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.Collection;

/**
 * The project of a debug hierarchy, with the text templates, rule sets and types that the
 * recorded calls refer to.
 */
public interface ProjectReference {

	public String getName();

	/**
	 * Returns this project.
	 */
	public ProjectReference getProject();

	public Collection<TextTemplateReference> getTextTemplates();

	public Collection<RuleSetReference> getRuleSets();

	public Collection<TypeReference> getTypes();

}
