/*
 * Holds the optional Rhapsody element collection and application id that the reader and writer
 * connectors pass on to their accessors, and leaves the creation of settings to each subclass.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPCollection;

public abstract class AbstractRhapsodyComModelConnector {
	protected IRPCollection _rpCollection; // used when using a selection
	/**
	 * Zero means no application id was given, and the reader then lets its accessor connect by
	 * itself.
	 */
	protected int _rhapID = 0;

	public AbstractRhapsodyComModelConnector() {
		// empty.
	}

	public AbstractRhapsodyComModelConnector(IRPCollection rpCollection, int rpApplicationId) {
		this._rpCollection = rpCollection;
		this._rhapID = rpApplicationId;
	}
	
	public AbstractRhapsodyComModelConnector(int rpApplicationId) {
		this._rhapID = rpApplicationId;
	}
	
	public void setRpCollection(IRPCollection rpCollection) {
		this._rpCollection = rpCollection;
	}

	protected abstract SystemSettings createSettings(ConnectorContext context);
	
}
