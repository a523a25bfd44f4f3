/*
 * Adds the checked URI to a connector status; it is the result type of every model and
 * resource-set validation.
 */
package com.dorlenex.mdw.internal.platform.validator;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.platform.validator.ModelStatus;

class ModelStatusImpl extends ConnectorStatusImpl implements ModelStatus {

	private String uri;

	ModelStatusImpl(Metamodel metamodel, ConnectorDescriptor connector, String uri) {
		super(metamodel, connector);
		this.uri = uri;
	}

	ModelStatusImpl(Metamodel metamodel, ConnectorDescriptor connector, String uri, String errorMessage) {
		super(metamodel, connector, errorMessage);
		this.uri = uri;
	}

	/**
	 * Builds an ERROR status, then replaces the default code 0 with one of the ModelStatus codes
	 * such as FILE_IS_DIRECTORY (103).
	 */
	ModelStatusImpl(Metamodel metamodel, ConnectorDescriptor connector, String uri, int code, String errorMessage) {
		this(metamodel, connector, uri, errorMessage);
		setCode(code);
	}

	/**
	 * Message-only form used for lookup failures, so metamodel, connector and URI all read as
	 * null.
	 */
	ModelStatusImpl(String errorMessage) {
		super(errorMessage);
	}

	ModelStatusImpl(Metamodel metamodel, String errorMessage) {
		super(metamodel, null, errorMessage);
	}

	@Override
	public Metamodel getMetamodel() {
		return (Metamodel) getElement();
	}

	@Override
	public String getURI() {
		return uri;
	}

}
