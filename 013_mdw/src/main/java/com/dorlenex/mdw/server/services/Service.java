package com.dorlenex.mdw.server.services;

import java.util.List;

/**
 * A callable service with a unique ID, a kind saying whether it maps to a RuleSet or a Java
 * operation, and an ordered list of parameters.
 */
public interface Service extends NamedElement {

	/**
	 * Returns an ID to uniquely identify this service. 
	 * @return an ID to uniquely identify this service.
	 */
	public String getId();

	/**
	 * Returns the description of this service.
	 * @return the description of this service.
	 */
	public String getDescription();

	/**
	 * Returns the kind of service.
	 * @return the kind of service.
	 * @see ServiceKind
	 */
	public ServiceKind getKind();
	
	/**
	 * Returns the name of the ruleset to use.
	 * @return the name of the ruleset.
	 */
	@Deprecated
	public String getRuleSetName();

	/**
	 * Returns the name of the rule to use.
	 * @return the name of the rule.
	 */
	@Deprecated
	public String getRuleName();

	/**
	 * Returns the list of parameters of this service.
	 * @return the list of parameters.
	 * @see Parameter
	 */
	public List<Parameter> getParameters();

}
