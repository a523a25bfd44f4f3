package com.dorlenex.mdw.platform.model.tries;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;
import com.dorlenex.mdw.internal.core.model.AbstractMetamodelProvider;
import com.dorlenex.mdw.internal.core.model.AbstractStaticMetamodel;
import com.dorlenex.mdw.internal.core.model.MetamodelManagerImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorBuilder;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;
import com.dorlenex.mdw.internal.core.model.manager.StandaloneMetamodelConfiguration;

import java.lang.reflect.Method;

import org.eclipse.core.runtime.Platform;

/**
 * For RuntimeModelTest and IdeTest only: a declared metamodel whose licence check the stand-in of the licence
 * server refuses, built and registered with the steps that MetamodelBuilder and
 * MetamodelContentHandler take once the check has passed (as BehindLicenseCheck does outside
 * Eclipse; here the steps are package-private, so they are called through reflection), with the
 * connectors of its plugin.xml. The checks themselves are not touched.
 */
public final class MetamodelBehindTheLicence {

	private final AbstractStaticMetamodel metamodel;
	private final AbstractMetamodelConfiguration configuration;

	/** The bundles hold the EPackage and the connector classes. */
	public MetamodelBehindTheLicence(MDWorkbench workbench, String id, String presentationName, String ePackageInterface, String... bundles) throws Exception {
		this(workbench, id, presentationName, ePackageInterface, new StandaloneMetamodelConfiguration(new ClassLoader(MetamodelBehindTheLicence.class.getClassLoader()) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				for (String bundle : bundles) {
					try {
						return Platform.getBundle(bundle).loadClass(name);
					} catch (ClassNotFoundException e) {
						// in the next bundle
					}
				}
				throw new ClassNotFoundException(name);
			}
		}));
	}

	/** With the configuration of the bundle that declares the metamodel, as the IDE's classpath container reads it. */
	public MetamodelBehindTheLicence(MDWorkbench workbench, String id, String presentationName, String ePackageInterface, AbstractMetamodelConfiguration configuration)
			throws Exception {
		MetamodelManagerImpl manager = (MetamodelManagerImpl) workbench.getMetamodelManager();
		this.configuration = configuration;
		EMFMetamodelProvider provider = new EMFMetamodelProvider();
		provider.setProperty("epackage", ePackageInterface);
		call(AbstractMetamodelProvider.class, provider, "setManager", manager);
		metamodel = (AbstractStaticMetamodel) provider.createMetamodel(configuration, id);
		call(AbstractMetamodelProvider.class, provider, "setManager", (Object) null);
		call(AbstractStaticMetamodel.class, metamodel, "setUniqueID", id);
		call(AbstractStaticMetamodel.class, metamodel, "setName", id);
		call(AbstractStaticMetamodel.class, metamodel, "setPresentationName", presentationName);
		call(AbstractStaticMetamodel.class, metamodel, "setConfiguration", configuration);
		call(AbstractStaticMetamodel.class, metamodel, "setProvider", provider);
		call(AbstractStaticMetamodel.class, metamodel, "setManager", manager);
		call(MetamodelManagerImpl.class, manager, "addMetamodel", metamodel);
	}

	/** A modelReader or modelWriter element of the metamodel's plugin.xml. */
	public MetamodelBehindTheLicence connector(ConnectorDescriptorType type, String name, String className, String fileExtension) throws Exception {
		ConnectorDescriptorBuilder builder = new ConnectorDescriptorBuilder();
		builder.enterConnector(configuration, name);
		builder.acceptClassName(className);
		builder.acceptURIType("file");
		builder.acceptType(type);
		builder.acceptFileExtension(fileExtension, fileExtension, true);
		builder.exitConnector();
		call(AbstractStaticMetamodel.class, metamodel, "addConnectorDescriptor", builder.getConnector());
		return this;
	}

	public Metamodel get() {
		return metamodel;
	}

	private static void call(Class<?> type, Object target, String name, Object argument) throws Exception {
		for (Method method : type.getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				method.invoke(target, argument);
				return;
			}
		}
		throw new NoSuchMethodException(name);
	}
}
