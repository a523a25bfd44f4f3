/*
 * Checks metamodels, connectors and model or resource-set locations through the platform
 * workbench, reporting every outcome as a status instead of throwing. Each public method resolves
 * the metamodel, then the connector, and the model checks share one routine that tests the URI
 * against the connector's kind. Both CoreException types become ERROR statuses holding only the
 * exception message.
 */
package com.dorlenex.mdw.internal.platform.validator;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.nls.Messages;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.validator.ConnectorStatus;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.ModelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.osgi.util.NLS;

public class InternalValidatorImpl implements StatusValidator {

	@Override
	public MetamodelStatus validateMetamodel(String metamodelID) {
		// A null or empty id yields an ERROR status without touching the workbench; any other id
		// goes to the metamodel manager.
		if (metamodelID != null && metamodelID.length() != 0) {
			try {
				Metamodel metamodel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
				return new MetamodelStatusImpl(metamodel);
			} catch (CoreException e) {
				return new MetamodelStatusImpl(e.getMessage());
			} catch (org.eclipse.core.runtime.CoreException e) {
				return new MetamodelStatusImpl(e.getMessage());
			}
		} else {
			return new MetamodelStatusImpl(Messages.InternalValidatorImpl_metamodelUnspecified);
		}
	}

	@Override
	public ConnectorStatus validateConnector(String metamodelID, String connectorName, boolean isRead) {
		// Unlike validateMetamodel there is no empty-id check here, so a missing id goes straight
		// to the metamodel manager.
		try {
			Metamodel metamodel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
			ConnectorDescriptor connector = null;
			if (isRead) {
				connector = metamodel.getModelReaderDescriptor(connectorName);
			} else {
				connector = metamodel.getModelWriterDescriptor(connectorName);
			}
			// Returned as OK with whatever descriptor the lookup gave; no connector-specific test
			// is made.
			return new ConnectorStatusImpl(metamodel, connector);
		} catch (CoreException e) {
			return new ConnectorStatusImpl(e.getMessage());
		} catch (org.eclipse.core.runtime.CoreException e) {
			return new ConnectorStatusImpl(e.getMessage());
		}
	}

	@Override
	public ModelStatus validateModel(String metamodelID, String connectorName, boolean isRead, String uri) {
		try {
			Metamodel metamodel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
			ConnectorDescriptor connector = null;
			if (isRead) {
				connector = metamodel.getModelReaderDescriptor(connectorName);
			} else {
				connector = metamodel.getModelWriterDescriptor(connectorName);
			}
			return validateModelOrResourceSet(metamodel, connector, uri);
		} catch (CoreException e) {
			return new ModelStatusImpl(e.getMessage());
		} catch (org.eclipse.core.runtime.CoreException e) {
			return new ModelStatusImpl(e.getMessage());
		}
	}

	@Override
	public ModelStatus validateResourceSet(String metamodelID, String connectorName, String uri) {
		try {
			Metamodel metamodel = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
			// Always looks up a resource-set reader descriptor; this path has no writer choice.
			ConnectorDescriptor connector = metamodel.getResourceSetReaderDescriptor(connectorName);
			return validateModelOrResourceSet(metamodel, connector, uri);
		} catch (CoreException e) {
			return new ModelStatusImpl(e.getMessage());
		} catch (org.eclipse.core.runtime.CoreException e) {
			return new ModelStatusImpl(e.getMessage());
		}
	}

	private ModelStatus validateModelOrResourceSet(Metamodel metamodel, ConnectorDescriptor connector, String uri) {
		// Connectors whose kind is isNoURI skip every check and fall through to the OK status at
		// the end.
		if (!connector.getKind().isNoURI()) {
			if (uri == null || uri.length() == 0) {
				// A null or empty URI is an ERROR with code 0, worded by
				// createUnspecifiedURIMessage for the connector kind.
				return new ModelStatusImpl(metamodel, connector, uri, createUnspecifiedURIMessage(connector));
			} else if (connector.getKind().isFile()) {
				File file = null;
				try {
					// File connectors parse the text as an EMF URI, and only a URI that EMF
					// reports as a file is checked on disk, so other schemes pass unchecked.
					URI result = IOUtils.createURI(uri);
					if (result.isFile()) {
						file = new File(result.toFileString());
					}
				} catch (Exception e) {
					// Any parse failure becomes an ERROR status carrying the exception message and
					// code 0.
					return new ModelStatusImpl(metamodel, connector, uri, e.getMessage());
				}
				if (file != null) {
					if (!file.exists()) {
						// For example, with a file connector and "file:/tmp/m.xmi" when that file
						// is absent, the status gets code FILE_DOES_NOT_EXIST (102) and /tmp/m.xmi
						// in its message.
						return new ModelStatusImpl(metamodel, connector, uri, ModelStatus.FILE_DOES_NOT_EXIST, NLS.bind(Messages.InternalValidatorImpl_fileNotExists, file.getPath()));
					} else if (file.isDirectory()) {
						return new ModelStatusImpl(metamodel, connector, uri, ModelStatus.FILE_IS_DIRECTORY, NLS.bind(Messages.InternalValidatorImpl_fileIsDirectory, file.getPath()));
					}
				}
			} else if (connector.getKind().isDirectory()) {
				// Directory connectors use the string directly as a file-system path, without URI
				// parsing.
				File file = new File(uri);
				if (!file.exists()) {
					// A missing path gives DIRECTORY_DOES_NOT_EXIST (100); an existing
					// non-directory gives DIRECTORY_IS_FILE (101).
					return new ModelStatusImpl(metamodel, connector, uri, ModelStatus.DIRECTORY_DOES_NOT_EXIST, NLS.bind(Messages.InternalValidatorImpl_directoryNotExists, file.getPath()));
				} else if (file.exists() && !file.isDirectory()) {
					return new ModelStatusImpl(metamodel, connector, uri, ModelStatus.DIRECTORY_IS_FILE, NLS.bind(Messages.InternalValidatorImpl_directoryIsFile, file.getPath()));
				}
			}
		}
		return new ModelStatusImpl(metamodel, connector, uri);
	}

	/**
	 * Tests file before directory, as the validation does, with a generic URI message for any
	 * other kind.
	 */
	private static String createUnspecifiedURIMessage(ConnectorDescriptor connector) {
		if (connector.getKind().isFile()) {
			return Messages.InternalValidatorImpl_fileUnspecified;
		}
		if (connector.getKind().isDirectory()) {
			return Messages.InternalValidatorImpl_directoryUnspecified;
		}
		return Messages.InternalValidatorImpl_uriUnspecified;
	}

}
