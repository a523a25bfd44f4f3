/*
 * A property set that answers lookups from the HTTP request first: a request parameter, then a
 * header of the same name, and only then a value stored in the underlying DefaultPropertySet, so
 * request values take precedence over stored ones.
 */
package com.dorlenex.mdw.internal.server.servlets;

import com.dorlenex.mdw.core.util.DefaultPropertySet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

class RequestPropertySet extends DefaultPropertySet {

	private final HttpServletRequest request;
	private final Set<String> requestParameterNames;
	
	RequestPropertySet(HttpServletRequest request) {
		this.request = request;
		this.requestParameterNames = new HashSet<String>();
	}
	
	@Override
	public Object getProperty(String name) {
		// Each name found in the request is recorded as it is looked up, so getPropertyNames
		// includes request values only after getProperty has asked for them.
		String value = request.getParameter(name);
		if (value != null) {
			requestParameterNames.add(name);
			return value;
		}
		value = request.getHeader(name);
		if (value != null) {
			requestParameterNames.add(name);
			return value;
		}
		return super.getProperty(name);
	}
	
	@Override
	public Set<String> getPropertyNames() {
		Set<String> result = new HashSet<String>();
		result.addAll(super.getPropertyNames());
		result.addAll(requestParameterNames);
		return Collections.unmodifiableSet(result);
	}
}
