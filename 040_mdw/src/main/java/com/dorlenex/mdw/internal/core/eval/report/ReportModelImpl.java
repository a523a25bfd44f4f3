/*
 * Immutable record of one model used during evaluation: its metamodel ID, connector name, URI, and
 * whether it was read or written.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.eval.report.ReportModel;

class ReportModelImpl implements ReportModel {

	private final String metamodelID;
	private final String connectorName;
	private final String uri;
	private final boolean isRead;

	ReportModelImpl(String metamodelID, String connectorName, String uri, boolean isRead) {
		this.metamodelID = metamodelID;
		this.connectorName = connectorName;
		this.uri = uri;
		this.isRead = isRead;
	}

	@Override
	public String getMetamodelID() {
		return this.metamodelID;
	}

	@Override
	public String getConnectorName() {
		return this.connectorName;
	}

	@Override
	public boolean isRead() {
		return this.isRead;
	}

	@Override
	public boolean isWrite() {
		// Read and write are exclusive: a model flagged as not read counts as written.
		return !this.isRead;
	}

	@Override
	public String getURI() {
		return this.uri;
	}

}
