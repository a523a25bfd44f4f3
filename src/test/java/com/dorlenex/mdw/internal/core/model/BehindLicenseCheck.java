package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorBuilder;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;
import com.dorlenex.mdw.internal.core.model.manager.StandaloneMetamodelConfiguration;

import java.util.Collections;

/**
 * Tests start just behind the licence checks, which the FLEXlm stand-in always refuses: this
 * builds a declared EMF metamodel with the steps {@link MetamodelBuilder} takes once its licence
 * check has passed, and gives the connector context that a connector gets once its own check has
 * passed. The checks themselves are not touched.
 */
public final class BehindLicenseCheck {

	private BehindLicenseCheck() {
	}

	public static AbstractStaticMetamodel metamodel(MDWorkbench workbench, String id, String ePackageInterface) throws CoreException {
		MetamodelManagerImpl manager = (MetamodelManagerImpl) workbench.getMetamodelManager();
		StandaloneMetamodelConfiguration configuration = new StandaloneMetamodelConfiguration(BehindLicenseCheck.class.getClassLoader());
		EMFMetamodelProvider provider = new EMFMetamodelProvider();
		provider.setProperty("epackage", ePackageInterface);
		((AbstractMetamodelProvider) provider).setManager(manager);
		AbstractStaticMetamodel metamodel = (AbstractStaticMetamodel) provider.createMetamodel(configuration, id);
		((AbstractMetamodelProvider) provider).setManager(null);
		metamodel.setUniqueID(id);
		metamodel.setName(id);
		metamodel.setPresentationName(id);
		metamodel.setConfiguration(configuration);
		metamodel.setProvider(provider);
		metamodel.setManager(manager);
		return metamodel;
	}

	/**
	 * Declares a file connector on a metamodel built by {@link #metamodel}, with the steps that
	 * MetamodelContentHandler takes for a modelReader or modelWriter element. A connector that
	 * checks out a licence of its own still does so when it runs.
	 */
	public static void connector(AbstractStaticMetamodel metamodel, ConnectorDescriptorType type, String name, String className, String fileExtension) throws CoreException {
		ConnectorDescriptorBuilder builder = new ConnectorDescriptorBuilder();
		builder.enterConnector((AbstractMetamodelConfiguration) metamodel.getConfiguration(), name);
		builder.acceptClassName(className);
		builder.acceptURIType("file");
		builder.acceptType(type);
		builder.acceptFileExtension(fileExtension, fileExtension, true);
		builder.exitConnector();
		metamodel.addConnectorDescriptor(builder.getConnector());
	}

	public static ConnectorContext context(MDWorkbench workbench) {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), Collections.emptyMap());
	}

	/**
	 * The context of a declared connector, for connectors that read their descriptor's properties.
	 */
	public static ConnectorContext context(MDWorkbench workbench, ConnectorDescriptor descriptor) {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, descriptor, new NullProgressMonitor(), Collections.emptyMap());
	}

}
