/*
 * Maps each connector kind to a lowercase literal and a Rhapsody metaclass name, exposed through
 * EMF's Enumerator interface.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Connector kinds and the Rhapsody metaclass of each.
 *
 */
enum ConnectorMetaClass implements Enumerator {

	CONDITION("condition",	"Condition"),
	FORK("fork",			"Fork"),
	HISTORY("history",		"HistoryConnector"),
	JOIN("join",			"JoinConnector"),
	TERMINATION("termination",			"TerminationConnector"),
	JUNCTION("junction",	"JunctionConnector"),
	DIAGRAM("diagram",		"DiagramConnector"),
	STUB("stub",			"EnterExit"),
	IN_PIN("inPin",			""),
	OUT_PIN("outPin",			""),
	IN_OUT_PIN("inOutPin",		"")
	;

	
	 /**
	  * Constructor
	  * @param name
	  * @param metaClass
	  */
	private ConnectorMetaClass(final String name, final String metaClass) {
		this.name = name;
		this.metaClass = metaClass;
	}

	@Override
	public String getName() {
		return name;
	}
	@Override
	public int getValue() {
		// Every constant returns 0, so kinds can only be told apart by name or literal, and those
		// two return the same string.
		return 0;
	}
	@Override
	public String getLiteral() {
		return name;
	}
	
	/**
	 * 
	 * @return the Metaclass for the connector
	 */
	public String getConnectorMetaClass(){
		return metaClass;
	}

	private String name;
	private String metaClass;
}
