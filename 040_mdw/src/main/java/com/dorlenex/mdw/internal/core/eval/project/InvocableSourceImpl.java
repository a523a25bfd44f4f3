/*
 * Describes an invocable's source by name and path and opens its content through the SourceLoader,
 * passing the path. Nothing is read until createInputStream is called, and each call asks the
 * loader again.
 */
package com.dorlenex.mdw.internal.core.eval.project;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.lang.InvocableSource;

import java.io.InputStream;

class InvocableSourceImpl implements InvocableSource {
	
	private final String name;
	private final String path;
	private final SourceLoader loader;
	
	InvocableSourceImpl(String name, String path, SourceLoader loader) {
		this.name = name;
		this.path = path;
		this.loader = loader;
	}

	@Override
	public String getName() {
		return this.name;
	}
	
	@Override
	public String getPath() {
		return this.path;
	}

	@Override
	public InputStream createInputStream() throws CoreException {
		return this.loader.createInputStream(this.path);
	}
	
	@Override
	public String toString() {
		return this.path;
	}
}
