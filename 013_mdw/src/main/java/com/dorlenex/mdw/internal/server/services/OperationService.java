/*
 * Service whose work is done by a Java class named in an operation element. The constructor
 * records that element and builds the parameter list from its parameter children, and
 * createOperationFactory later instantiates the class on demand. It reports no rule set or rule
 * and identifies itself as an operation service.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.operations.OperationFactory;
import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.ServiceKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MDWorkbench Server extension point: service based on Java operation.
 */
public class OperationService extends ServiceImpl {
	private final ExtensionElement operation;
	private final List<Parameter> parameters = new ArrayList<Parameter>();

	OperationService(ServiceConfiguration configuration, ExtensionElement element, ExtensionElement operation) {
		super(configuration, element);
		// The returned value is discarded; the class attribute is read again when
		// createOperationFactory runs.
		operation.getRequiredAttribute("class");
		this.operation = operation;
		for (ExtensionElement parameter : operation.getChildren("parameter")) {
			this.parameters.add(createParameter(parameter));
		}
	}
	public OperationFactory createOperationFactory() throws CoreException {
		// Each call goes back to the element to create the class instance; a class that is not an
		// OperationFactory fails here with a ClassCastException.
		return (OperationFactory) this.operation.createExecutableExtension("class"); 
	}
	@Override
	public String getRuleSetName() {
		return null;
	}
	@Override
	public String getRuleName() {
		return null;
	}
	@Override
	public List<Parameter> getParameters() {
		return Collections.unmodifiableList(parameters);
	}
	/**
	 * Appends after the configured parameters, so those keep their order at the front of the list.
	 */
	ParameterImpl addParameter(String name, String type) {
		ParameterImpl parameter = new ParameterImpl(name, type);
		this.parameters.add(parameter);
		return parameter;
	}
	@Override
	public ServiceKind getKind() {
		return ServiceKind.OPERATION;
	}
}
