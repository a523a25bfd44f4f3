package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.io.xmi.XMIHeader;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ModelManager;
import com.dorlenex.mdw.platform.model.ModelReference;
import com.dorlenex.mdw.platform.model.dialogs.ModelReferenceSelectionDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPathEditorInput;

/**
 * Resolves which model reader or writer applies to a file path and builds the editor input for it.
 * It prompts the user only when the candidates cannot be narrowed down automatically.
 */
public class EditorInputAdapter {

	/**
	 * Creates an editor input to highlight or select the specified model reference.
	 * @param modelReference a model reference
	 * @return the highlighted model input or null
	 */
	public IEditorInput createBaseInput(ModelReference modelReference) {
		// This implementation always returns null. Callers must handle the case where there is no
		// highlighted input.
		return null;
	}

	/**
	 * Return a ModelEditorInput for the given input, null if not a model.
	 * May prompt for various options but not more than once.
	 */
	public ModelEditorInput createModelInput(Shell shell, IEditorInput input) throws CoreException {
		// A model input is returned unchanged. Inputs that are neither model inputs nor path
		// inputs give null.
		if (input instanceof ModelEditorInput) {
			return (ModelEditorInput) input;
		} else if (input instanceof IPathEditorInput) {
			return createModelPathInput(shell, input, ((IPathEditorInput) input).getPath().toOSString());
		}
		return null;
	}

	/**
	 * Narrows the candidates in order: readers listing this extension, then the XMI/XML header,
	 * then the user's choice. Returns null when the user cancels the dialog.
	 */
	protected final ModelEditorInput createModelPathInput(Shell shell, IEditorInput input, String uri) throws CoreException {

		String ext = IOUtils.getFileExtension(uri);

		Collection<ConnectorDescriptor> candidates = getFileReaders(ext);
		// If no reader lists the extension, every file reader is offered so the file can still be
		// opened through the dialog.
		if (candidates.isEmpty()) {
			candidates = getFileReaders();
		}

		if (candidates.size()==1) {
			return createModelInput(input, candidates.iterator().next(), uri);
		}

		if (ext!=null && (ext.equalsIgnoreCase("xmi") || ext.equalsIgnoreCase("xml"))) { //$NON-NLS-1$ //$NON-NLS-2$
			// try to narrow down using XMI header
			candidates = filterXMIConnectors(candidates, uri);
			if (candidates.size()==1) {
				return createModelInput(input, candidates.iterator().next(), uri);
			}
		}

		// no choice: let the user select
		ConnectorDescriptor modelReader = selectConnector(shell, null, candidates, uri, true);
		if (modelReader!=null) {
			return createModelInput(input, modelReader, uri);
		}
		return null;
	}

	private ModelEditorInput createModelInput(IEditorInput input, ConnectorDescriptor modelReader, String uri) {
		// adjust viewer and content provider according to mm
		MetamodelReference metamodelReference = ModelManager.INSTANCE.getMetamodelReference(modelReader.getMetamodel());
		ModelReference modelReference = metamodelReference.createModelReference(modelReader, uri);
		return (ModelEditorInput)modelReference.createEditorInput(input);
	}

	/**
	 * Returns a list of file readers, with all possible extensions.
	 */
	private Collection<ConnectorDescriptor> getFileReaders() throws CoreException {
		Collection<ConnectorDescriptor> connectors = new ArrayList<ConnectorDescriptor>();
		for (Metamodel metamodel : PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels()) {
			for (ConnectorDescriptor reader : metamodel.getModelReaderDescriptors()) {
				if (reader.getKind().isFile()) {
					connectors.add(reader);
				}
			}
		}
		return connectors;
	}

	/**
	 * Filter file readers, keeping only those supporting the given file extension.
	 * @param ext extension
	 * @return reader filtered
	 */
	private Collection<ConnectorDescriptor> getFileReaders(String ext) throws CoreException {
		Collection<ConnectorDescriptor> connectors = new ArrayList<ConnectorDescriptor>();
		for (ConnectorDescriptor reader : getFileReaders()) {
			// Strict matching: readers that accept every extension are left out here. They only
			// come back through the fallback in the caller.
			if (reader.getKind().isFile() && isFileCompatible(ext, reader, true)) {
				connectors.add(reader);
			}
		}
		return connectors;
	}

	/**
	 * The metamodel name in the header takes priority over the namespace URI. If the header cannot
	 * be read or has neither value, the input list is returned unchanged.
	 */
	private Collection<ConnectorDescriptor> filterXMIConnectors(Collection<ConnectorDescriptor> connectors, String uri) {

		// try to read header, and locate compatible
		try {
			XMIHeader header = XMIHeader.read(IOUtils.createURI(uri));
			String name = header.getMetamodelName();
			if (name==null || name.length()==0) {
				String namespaceURI = header.getNamespaceURI();
				if (namespaceURI!=null && !namespaceURI.isEmpty()) {
					return filterXMIConnectorsByNamespace(connectors, namespaceURI);
				}
				return connectors;
			} else {
				String version = header.getMetamodelVersion();
				// An empty version is treated as absent, so every connector with the matching name
				// is kept.
				if (version!=null && version.length()==0) {
					version=null;
				}
				return filterXMIConnectorsByName(connectors, name, version);
			}
		} catch (IOException e) {
			return connectors;
		} catch (com.dorlenex.mdw.core.CoreException e) {
			return connectors;
		}
	}

	/**
	 * Filters the given list of connectors and returns a list with all connectors
	 * for the given metamodel name/version.
	 * If the specified version doesn't match any connector in the list, a list with
	 * all connectors for the specified metamodel name is returned instead.
	 * If there is no connector for the given metamodel name, the input list of connectors is returned.
	 * @param connectors list of connectors
	 * @param name metamodel name
	 * @param version metamodel version
	 * @return the filtered list of connectors
	 */
	private Collection<ConnectorDescriptor> filterXMIConnectorsByName(Collection<ConnectorDescriptor> connectors, String name, String version) {
		// Example: header "UML" 2.1 with connectors UML 2.0 and UML 2.1 gives [UML 2.1]. With only
		// UML 2.0 it gives [UML 2.0]. With no UML connector it gives the input list.
		Collection<ConnectorDescriptor> matches = new ArrayList<ConnectorDescriptor>();
		Collection<ConnectorDescriptor> potentialMatches = new ArrayList<ConnectorDescriptor>();
		for (ConnectorDescriptor connector : connectors) {
			Metamodel metamodel = connector.getMetamodel();
			if (metamodel.getName().equalsIgnoreCase(name)) {
				if (version==null) {
					matches.add(connector);
				} else if (version.equalsIgnoreCase(metamodel.getVersion())) {
					matches.add(connector);
				} else {
					potentialMatches.add(connector);
				}
			}
		}
		if (!matches.isEmpty()) {
			return matches;
		} else if (!potentialMatches.isEmpty()) {
			return potentialMatches;
		} else {
			return connectors;
		}
	}

	/**
	 * Filters the given list of connectors and returns a list with all connectors
	 * matching the given namespace URI.
	 * If no connector matches, the input list of connectors is returned.
	 * @param connectors list of connectors
	 * @param namespaceURI namespace URI
	 * @return the filtered list of connectors
	 */
	private Collection<ConnectorDescriptor> filterXMIConnectorsByNamespace(Collection<ConnectorDescriptor> connectors, String namespaceURI) {
		Collection<ConnectorDescriptor> matches = new ArrayList<ConnectorDescriptor>();
		for (ConnectorDescriptor connector : connectors) {
			if (matchesNamespace(connector, namespaceURI)) {
				matches.add(connector);
			}
		}
		if (!matches.isEmpty()) {
			return matches;
		} else {
			return connectors;
		}
	}

	/**
	 * The metamodel's EPackage nsURIs are checked first. Then comes the "xmi.nsURIs" property,
	 * which must be a String of '|'-separated URIs; each entry is trimmed, so "a | b" matches "b".
	 */
	private boolean matchesNamespace(ConnectorDescriptor connector, String namespaceURI) {
		Metamodel metamodel = connector.getMetamodel();
		for (EPackage ePackage : metamodel.getEPackages()) {
			if (namespaceURI.equals(ePackage.getNsURI())) {
				return true;
			}
		}

		// try the xmi.nsURIs property
		String nsURIs = (String) connector.getProperty("xmi.nsURIs"); //$NON-NLS-1$
		if (nsURIs != null) {
			String[] split = nsURIs.split("\\|"); //$NON-NLS-1$
			for (String nsURI : split) {
				if (namespaceURI.equals(nsURI.trim())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * The property may be a Boolean or a String parsed by Boolean.valueOf ("TRUE" counts). A
	 * missing value or any other type means false.
	 */
	public final static boolean isSingleThread(ConnectorDescriptor reader) throws CoreException {
		Object value = reader.getProperty("mdw.singleThread"); //$NON-NLS-1$
		if (value == null) {
			return false;
		} else if (value instanceof Boolean) {
			return (Boolean) value;
		} else if (value instanceof String) {
			return Boolean.valueOf((String)value);
		} else {
			return false;
		}
	}

	/**
	 * Lists the connectors that can take over this model reference. When future is false and the
	 * file is XMI/XML, the proposal must also match the file's XMI version. If nothing matches and
	 * the file has an extension, any connector of the same kind is accepted.
	 */
	public final List<ConnectorDescriptor> getCompatibleConnectors(ModelReference modelReference, List<ConnectorDescriptor> searchConnectors, boolean future) throws CoreException {

		ConnectorDescriptor connector = modelReference.getConnector();

		// extract file extension, if any
		String extension = null;
		if (connector.getKind().isFile()) {
			extension = IOUtils.getFileExtension(modelReference.getResolvedURI());
		}

		// This comparison is case-sensitive, unlike the one used when opening a file.
		boolean xmi = "xmi".equals(extension) || "xml".equals(extension); //$NON-NLS-1$ //$NON-NLS-2$
		String xmiVersionString = null;

		List<ConnectorDescriptor> result = new ArrayList<ConnectorDescriptor>();
		for (ConnectorDescriptor proposal: searchConnectors) {
			if (isCompatible(connector, extension, proposal)) {
				if (future || !xmi) {
					result.add(proposal);
				} else {
					// we need to control the XMI version when saving the file
					if (xmiVersionString==null) {
						// Set before reading so the header is read at most once. If reading fails,
						// the value stays empty and only proposals without an "xmiVersion"
						// property pass.
						xmiVersionString = ""; //$NON-NLS-1$
						try {
							URI uri = IOUtils.createURI(modelReference.getResolvedURI());
							XMIHeader header = XMIHeader.read(uri);
							xmiVersionString = header.getXMIVersion().getVersionName();
						} catch (Throwable e) {
						}
					}

					// we need to control the serialization format (XMI version)
					Object proposalXmiVersion = proposal.getProperty("xmiVersion"); //$NON-NLS-1$
					if (proposalXmiVersion==null || proposalXmiVersion.equals(xmiVersionString)) {
						result.add(proposal);
					}
				}
			}
		}

		// if no file reader for same format has been found, allow a different file format
		if (result.isEmpty() && !searchConnectors.isEmpty() && extension!=null && extension.length()!=0) {
			for (ConnectorDescriptor proposal: searchConnectors) {
				if (connector.getKind()==proposal.getKind()) {
					result.add(proposal);
				}
			}
		}

		return result;
	}

	private static boolean isCompatible(ConnectorDescriptor connector, String extension, ConnectorDescriptor proposal) {
		if (connector.getKind() != proposal.getKind()) {
			return false;
		}
		return isFileCompatible(extension, proposal, false);
	}

	/**
	 * With compatibility true, a known extension must appear explicitly in the proposal's list.
	 * With compatibility false, a missing extension or a proposal listing no extensions also
	 * passes. Extensions are compared case-sensitively.
	 */
	private static boolean isFileCompatible(String extension, ConnectorDescriptor proposal, boolean compatibility) {
		// compare the file extension
		if (extension==null || extension.length()==0) {
			// when reading we know its extension
			if (compatibility) {
				return false;
			}
		} else {
			List<FileExtensionDescriptor> descriptors = proposal.getFileExtensions();
			if (descriptors.isEmpty()) {
				// this reader supports all extensions
				if (compatibility) {
					return false;
				}
			} else {
				// this reader supports only some extensions
				boolean nameCompatible = false;
				for (FileExtensionDescriptor descriptor: descriptors) {
					String tempExt = descriptor.getExtension();
					if (tempExt.equals(extension)) {
						nameCompatible = true;
						break;
					}
				}
				if (!nameCompatible) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * The URI is shown but cannot be edited. The title depends on read. Returns null if the dialog
	 * is not confirmed with OK.
	 */
	public final ConnectorDescriptor selectConnector(Shell parentShell, Metamodel defaultMetamodel, Collection<ConnectorDescriptor> candidates, String path, boolean read) throws CoreException {
		ModelReferenceSelectionDialog dlg = new ModelReferenceSelectionDialog(parentShell, candidates, read);
		dlg.setInitialMetamodel(defaultMetamodel);
		dlg.setInitialURI(path);
		dlg.setCanEditURI(false);
		if (read) {
			dlg.setTitle(Messages.ConnectorUtil_dialogOpenTitle);
		} else {
			dlg.setTitle(Messages.InternalModelEditor_titleSaveModel);
		}
		if (dlg.open() == ModelReferenceSelectionDialog.OK) {
			return ((ModelReference)dlg.getFirstResult()).getConnector();
		} else {
			return null;
		}
	}

	public String getResolvedURI(BaseModelReference modelReference) throws CoreException {
		return modelReference.getResolvedURI();
	}

	public static boolean supportsFileControl(Metamodel metamodel) {
		for (ConnectorDescriptor writer : metamodel.getModelWriterDescriptors()) {
			if (supportsFileControl(writer)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The property must be null or a String. Null or any text other than "true" (ignoring case)
	 * gives false.
	 */
	public static boolean supportsFileControl(ConnectorDescriptor writer) {
		Object fileControl = writer.getProperty("supportsFileControl"); //$NON-NLS-1$
		return Boolean.valueOf((String)fileControl);
	}

	/**
	 * Only XMI resources are treated as supporting file control.
	 */
	public static boolean supportsFileControl(Resource resource) {
		return resource instanceof XMIResourceImpl;
	}
}
