/*
 * Defines a single entry point that feeds service definitions into a requestor.
 */
package com.dorlenex.mdw.internal.server.services;

public interface ServicesBuilder {
	void run(ServicesRequestor requestor);
}
