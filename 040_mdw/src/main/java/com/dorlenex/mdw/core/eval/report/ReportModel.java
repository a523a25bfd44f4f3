/*
 * One model an evaluation used, given by metamodel ID, connector and URI, with separate read and
 * write flags.
 */
package com.dorlenex.mdw.core.eval.report;

/**
 * A model read or written by an evaluation.
 */
public interface ReportModel {

	public String getMetamodelID();

	public String getConnectorName();

	/**
	 * Returns the URI of the model, or null if the connector took none.
	 */
	public String getURI();

	public boolean isRead();

	public boolean isWrite();

}
