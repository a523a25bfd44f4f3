package com.dorlenex.mdw.server.services;

/**
 * Says how a service is carried out: by a RuleSet or by a Java operation.
 */
public enum ServiceKind {

	/** The service maps to a RuleSet. */
	RULESET,
	
	/** This service maps to a Java operation. */
	OPERATION;

}
