package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.api;

import com4j.COM4J;

public abstract class ClassFactory {

	/**
	 * Private constructor: the class only offers static methods and is never instantiated.
	 */
	private ClassFactory() {}

	/**
	 * Return the active instance of IDualApp if Enterprise Architect is already running or if Enterprise Architect has registered as the active object for automation clients.
	 * 
	 * @return The active instance of IDualApp COM object
	 */
	public static IDualApp getActiveApp() {
		return COM4J.getActiveObject(IDualApp.class, "{3A9E4F92-8D27-495B-8B22-1D702B3F0C83}");
	}

}
