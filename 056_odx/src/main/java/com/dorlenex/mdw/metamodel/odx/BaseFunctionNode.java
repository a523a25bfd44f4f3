/*
 * Declares a function node with input and output parameter lists, component connectors, references
 * to multiple ECU jobs, and a single Sdg value.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface BaseFunctionNode extends ODXIdentifiedObject, ODXLongNamedObject, ODXAdministrativeObject, ODXAudienceObject {

	MDWEList<FunctionInParam> getFunctionInParams();

	MDWEList<FunctionOutParam> getFunctionOutParams();

	MDWEList<ComponentConnector> getComponentConnectors();

	MDWEList<ODXLink> getMultipleEcuJobRefs();

	Sdg getSdg();

	void setSdg(Sdg value);

}
