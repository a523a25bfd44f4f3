/*
 * Holds the direction, connector name and location chosen for one model parameter of a template
 * launch, and gives the launch table its image, labels and validation message. The metamodel is
 * looked up from the parameter's metamodel ID on first need and kept. isValid checks the
 * direction, the metamodel, the connector and then the location, in that order. It returns the
 * first error found, or null when everything passes.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.rdt.ModelParameter;
import com.dorlenex.mdw.platform.rdt.Parameter;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import java.io.File;

import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;

class TemplateModelParameterValue extends TemplateParameterValue {

    /**
     * Compared with the string form of DirectionKind.IN and OUT; any other value gives no image
     * and fails validation.
     */
    private String direction;
    private String connectorName;
    private String uri;
    /**
     * Stays null while the lookup fails, so the lookup is tried again on each call.
     */
    private Metamodel metamodel;

    @Override
    Image getImage(Parameter parameter) {
        if (DirectionKind.IN.toString().equals(direction)) {
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_READ);
        } else if (DirectionKind.OUT.toString().equals(direction)) {
            return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_WRITE);
        }
        return null;
    }

    void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    String getDisplayName(Parameter parameter) {
        String result = parameter.getElementName();
        // A parameter named m with direction d is shown as "m (d)"; a null or empty direction
        // leaves only the name.
        if (direction != null && direction.length() > 0) {
            result += " (" + direction + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }
        return result;
    }

    private Metamodel getMetamodel() {
        if (metamodel == null && getParameter() != null) {
            // Requires the parameter to be a ModelParameter. Any Throwable from the lookup is
            // swallowed, and null is returned.
            String metamodelID = ((ModelParameter) getParameter()).getMetamodelID();
            if (metamodelID == null || metamodelID.length() == 0) {
                return null;
            }
            try {
                metamodel = RDTPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel(metamodelID);
            } catch (Throwable e) {
                // metamodel not available: ignored
            }
        }
        return metamodel;
    }

    @Override
    String getDisplayType(Parameter parameter) {
        Metamodel metamodel = getMetamodel();
        if (metamodel != null) {
            return metamodel.getPresentationName();
        } else {
            // even if the metamodel is not available, show its ID if possible so we know what it is
            return ((ModelParameter) getParameter()).getMetamodelID();
        }
    }

    String getDirection() {
        return direction;
    }

    void setConnectorName(String connectorName) {
        this.connectorName = connectorName;
    }

    void setURI(String uri) {
        this.uri = uri;
    }

    public String getConnectorName() {
        return connectorName;
    }

    public String getURI() {
        return uri;
    }

    @Override
    public String getDisplayValue() {
        // Connector "xml" with location "a.xml" gives "xml - a.xml". A location alone is shown as
        // it is, and when both are missing a prompt message is shown instead.
        String result = ""; //$NON-NLS-1$
        if (connectorName != null) {
            result += connectorName;
        }
        if (uri != null) {
            if (result.length() > 0) {
                result += " - "; //$NON-NLS-1$
            }
            result += uri;
        }

        if (result.length() == 0) {
            result = Messages.TemplateModelParameterValue_tooltipClickHere;
        }

        return result;
    }

    @Override
    public String isValid() {
        // Without a parameter there is nothing to check, so the value counts as valid.
        if (getParameter() == null) {
            return null;
        }

        boolean isIn = false;
        if (DirectionKind.IN.toString().equals(getDirection())) {
            isIn = true;
        } else if (DirectionKind.OUT.toString().equals(getDirection())) {
            isIn = false;
        } else {
            return NLS.bind(Messages.TemplateModelParameterValue_messageInvalidDirection, getDirection(), getDisplayName());
        }

        Metamodel metamodel = getMetamodel();
        if (metamodel == null) {
            String metamodelID = ((ModelParameter) getParameter()).getMetamodelID();
            if (metamodelID == null || metamodelID.length() == 0) {
                return NLS.bind(Messages.TemplateModelParameterValue_messageEmptyMetamodel, getDisplayName());
            } else {
                return NLS.bind(Messages.TemplateModelParameterValue_messageInvalidMetamodel, metamodelID, getDisplayName());
            }
        }

        // An output model may have no connector, and then no further checks run; an input model
        // must have one.
        if (getConnectorName() == null || getConnectorName().length() == 0) {
            if (isIn) {
                return NLS.bind(Messages.TemplateModelParameterValue_messageEmptyConnector, getDisplayName());
            } else {
                // null connector allowed for out models
                return null;
            }
        }

        // The reader descriptor is looked up for input and the writer descriptor for output; a
        // lookup failure is reported as an invalid connector.
        ConnectorDescriptor connector = null;
        try {
            if (isIn) {
                connector = metamodel.getModelReaderDescriptor(connectorName);
            } else {
                connector = metamodel.getModelWriterDescriptor(connectorName);
            }
        } catch (CoreException e) {
            return NLS.bind(Messages.TemplateModelParameterValue_messageInvalidConnector, getConnectorName(), getDisplayName());
        }
        // Only connectors whose kind needs a location are checked. An empty location is reported
        // by type, as a filename, a directory or otherwise a URI.
        if (!connector.getKind().isNoURI()) {
            if (uri == null || uri.length() == 0) {
                String label = Messages.TemplateModelParameterValue_typeURI;
                if (connector.getKind().isFile()) {
                    label = Messages.TemplateModelParameterValue_typeFilename;
                } else if (connector.getKind().isDirectory()) {
                    label = Messages.TemplateModelParameterValue_typeDirectory;
                }
                return NLS.bind(Messages.TemplateModelParameterValue_messageEmptyUri, label, getDisplayName());
            } else {
                // verify that the file/directory specified as the location of the model exist
                try {
                    // String variables in the location are substituted first; a substitution
                    // failure returns the message of its status.
                    String resolvedURI = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(uri);
                    if (connector.getKind().isFile()) {
                        File file = null;
                        try {
                            // look for file in URI
                            URI result = IOUtils.createURI(resolvedURI);
                            if (result.isFile()) {
                                file = new File(result.toFileString());
                            }
                        } catch (Exception e) {
                            return e.getMessage();
                        }
                        if (file != null) {
                            // An input file must exist, while an output file may not exist yet; in
                            // both cases an existing path must not be a directory.
                            if (isIn && !file.exists()) {
                                return NLS.bind(Messages.TemplateModelParameterValue_messageFileNotExists, uri);
                            }
                            if (file.isDirectory()) {
                                return NLS.bind(Messages.TemplateModelParameterValue_messageFileIsDirectory, uri);
                            }
                        }
                    } else if (connector.getKind().isDirectory()) {
                        // For a directory kind, the substituted string is used directly as a path.
                        // An input directory must exist, and an existing path must be a directory.
                        File file = new File(resolvedURI);
                        if (isIn && !file.exists()) {
                            return NLS.bind(Messages.TemplateModelParameterValue_messageDirectoryNotExists, uri);
                        }
                        if (file.exists() && !file.isDirectory()) {
                            return NLS.bind(Messages.TemplateModelParameterValue_messageFileNotDirectory, uri);
                        }
                    }
                } catch (org.eclipse.core.runtime.CoreException e) {
                    return e.getStatus().getMessage();
                }
            }
        }

        return null;
    }

}
