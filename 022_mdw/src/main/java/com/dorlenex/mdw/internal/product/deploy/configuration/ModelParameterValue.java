/*
 * Wraps one model argument of a launch configuration so it can be listed, shown and checked like
 * any other parameter value. The text shown joins the argument's connector name and URI.
 * validate() checks that the connector exists for the given direction, using the metamodel's
 * readers for input and its writers for output, and then checks the URI against the connector's
 * kind. ParameterValueSet builds these objects and reuses the same LaunchModelArgument that the
 * launch configuration stores, so edits made through getLaunchArgument() land in that
 * configuration.
 */
package com.dorlenex.mdw.internal.product.deploy.configuration;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.launch.LaunchModelArgument;
import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.eval.project.ModelParameter;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.io.File;

/**
 * A view representation of a model parameter argument for a launch configuration.
 */
public class ModelParameterValue extends ParameterValue {

	private final ModelParameter parameter;
	/**
	 * The direction this value stands for. It can differ from parameter.getDirection():
	 * ParameterValueSet splits an in-out parameter into one IN value and one OUT value.
	 */
	private final DirectionKind direction;
	private final LaunchModelArgument argument;

	ModelParameterValue(ModelParameter parameter, DirectionKind direction, LaunchModelArgument argument) {
        this.parameter = parameter;
		this.direction = direction;
		this.argument = argument;
    }
	
	public ModelParameter getParameter() {
		return this.parameter;
	}

	public DirectionKind getDirection() {
		return this.direction;
	}

	public LaunchModelArgument getLaunchArgument() {
		return this.argument;
	}
	
	@Override
	public String getDisplayName() {
		return this.parameter.getName();
	}

	@Override
	public String getDisplayType() {
	    return this.parameter.getMetamodel().getPresentationName();
    }

	/**
	 * True when either the connector name or the URI contributes text to getValue().
	 */
	public boolean isSet() {
	    return this.getValue().length() != 0;
    }
	
	@Override
    public boolean isEditable() {
	    return true;
    }


	@Override
	public String getDisplayValue() {
		String result = this.getValue();
		// An empty value is replaced by a prompt, so the cell is never blank.
		return result.length() != 0 ? result : "- Click here to type a model location- ";
	}

	/**
	 * Builds the text from the connector name and the URI, inserting " - " only when both parts
	 * add text. For example, connector "xmi" with URI "a.xmi" gives "xmi - a.xmi". A null or empty
	 * connector with URI "a.xmi" gives "a.xmi", and both null give "".
	 */
	private String getValue() {
		String result = "";
		String connectorName = this.argument.getConnectorName();
		String uri = this.argument.getURI();
		if (connectorName != null) {
			result += connectorName;
		}
		if (uri != null) {
			if (result.length() > 0) {
				result += " - ";
			}
			result += uri;
		}
		return result;
	}

	@Override
	String validate() {

		// a connector is required for input parameters only.
		// a missing input file or directory is an error; an output one may not exist yet
		boolean isIn = this.getDirection().isIn();
		Metamodel metamodel = this.parameter.getMetamodel();
		String connectorName = this.argument.getConnectorName();
		// An empty connector is an error only for input. An unset output is accepted and skips
		// every later check.
		if (connectorName == null || connectorName.length() == 0) {
			if (isIn) {
				return "No connector specified for parameter " + this.getDisplayName();
			} else {
				// out unspecified : nothing to check
				return null;
			}
		}
		// Looks the connector up among the metamodel's readers for input and among its writers for
		// output. A name that is unknown to the metamodel comes back as the message caught below.
		ConnectorDescriptor connector = null;
		try {
			if (isIn) {
				connector = metamodel.getModelReaderDescriptor(connectorName);
			} else {
				connector = metamodel.getModelWriterDescriptor(connectorName);
			}
		} catch (CoreException e) {
			return "No such connector \"" + connectorName + "\" for parameter " + this.getDisplayName();
		}

		// Connector kinds that take no URI need no further checks.
		if (connector.getKind().isNoURI()) {
			return null;
		}

		// check uri
		String uri = this.argument.getURI();
		// The message names what is missing by connector kind: "filename", "directory", or "uri"
		// for any other kind.
		if (uri == null || uri.length() == 0) {
			String label = "uri";
			if (connector.getKind().isFile()) {
				label = "filename";
			} else if (connector.getKind().isDirectory()) {
				label = "directory";
			}
			return "No " + label + " specified for parameter " + this.getDisplayName();
		}

		// check URI is good
		if (connector.getKind().isFile()) {
			File file = new File(uri);
			if (!file.exists() && isIn) {
				return uri + " does not exist";
			} else if (file.isDirectory()) {
				return uri + " is a directory";
			}
		} else if (connector.getKind().isDirectory()) {
			// For directory connectors a missing path is likewise an error only for input. An
			// existing path must be a directory.
			File file = new File(uri);
			if (!file.exists() && isIn) {
				return uri + " does not exist";
			} else if (file.exists() && !file.isDirectory()) {
				return uri + " is not a directory";
			}
		}
		
		return null;
    }

}
