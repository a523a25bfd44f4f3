/*
 * DiagComm extended with ProgCode, InputParam, OutputParam and NegOutputParam lists.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface SingleEcuJob extends DiagComm {
	
	MDWEList<ProgCode> getProgCodes();

	MDWEList<InputParam> getInputParams();

	MDWEList<OutputParam> getOutputParams();

	MDWEList<NegOutputParam> getNegOutputParams();

}
