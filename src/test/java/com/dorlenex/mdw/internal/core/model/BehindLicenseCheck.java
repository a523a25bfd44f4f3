package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.corext.model.emf.EMFMetamodelProvider;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorContextImpl;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorBuilder;
import com.dorlenex.mdw.internal.core.model.io.ConnectorDescriptorType;
import com.dorlenex.mdw.internal.core.model.manager.AbstractMetamodelConfiguration;
import com.dorlenex.mdw.internal.core.model.manager.StandaloneMetamodelConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

/**
 * Tests start just behind the licence checks, which the FLEXlm stand-in always refuses: this
 * builds a declared EMF metamodel with the steps {@link MetamodelBuilder} takes once its licence
 * check has passed, and gives the connector context that a connector gets once its own check has
 * passed, and a model that is writable as once checkModifyModel has passed. The checks themselves
 * are not touched.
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
	 * MetamodelContentHandler takes for a modelReader or modelWriter element (URI type none when it
	 * has no file extension). A connector that checks out a licence of its own still does so when
	 * it runs.
	 */
	public static void connector(AbstractStaticMetamodel metamodel, ConnectorDescriptorType type, String name, String className, String fileExtension) throws CoreException {
		ConnectorDescriptorBuilder builder = new ConnectorDescriptorBuilder();
		builder.enterConnector((AbstractMetamodelConfiguration) metamodel.getConfiguration(), name);
		builder.acceptClassName(className);
		builder.acceptURIType(fileExtension == null ? "none" : "file");
		builder.acceptType(type);
		if (fileExtension != null) {
			builder.acceptFileExtension(fileExtension, fileExtension, true);
		}
		builder.exitConnector();
		metamodel.addConnectorDescriptor(builder.getConnector());
	}

	/**
	 * Declares with {@link #connector} each modelReader and modelWriter element of a part's
	 * plugin.xml that names the metamodel, as MetamodelContentHandler attaches them to it once
	 * registered.
	 */
	public static void connectors(AbstractStaticMetamodel metamodel, String part) throws Exception {
		org.w3c.dom.Document plugin = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new java.io.File(part, "plugin.xml"));
		for (ConnectorDescriptorType type : new ConnectorDescriptorType[] { ConnectorDescriptorType.MODEL_READER, ConnectorDescriptorType.MODEL_WRITER }) {
			org.w3c.dom.NodeList elements = plugin.getElementsByTagName(type == ConnectorDescriptorType.MODEL_READER ? "modelReader" : "modelWriter");
			for (int i = 0; i < elements.getLength(); i++) {
				org.w3c.dom.Element element = (org.w3c.dom.Element) elements.item(i);
				if (element.getAttribute("metamodel").equals(metamodel.getUniqueID())) {
					connector(metamodel, type, element.getAttribute("name"), element.getAttribute("class"), null);
				}
			}
		}
	}

	public static ConnectorContext context(MDWorkbench workbench) {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, null, new NullProgressMonitor(), Collections.emptyMap());
	}

	/**
	 * Creates a model as {@link Metamodel#createModel()} does, and leaves it as
	 * AbstractModel.setMetamodel leaves it once checkModifyModel has passed: with no modification
	 * tracker, so the model is writable.
	 */
	@SuppressWarnings("unchecked")
	public static <M extends Model> M writableModel(Metamodel metamodel) {
		Model model = metamodel.createModel();
		try {
			Field tracker = AbstractModel.class.getDeclaredField("modificationTracker");
			tracker.setAccessible(true);
			tracker.set(model, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return (M) model;
	}

	/**
	 * The metamodel as its callers see it once checkModifyModel passes: createModel gives a
	 * {@link #writableModel}, every other call goes to the metamodel.
	 */
	public static Metamodel writable(Metamodel metamodel) {
		return (Metamodel) Proxy.newProxyInstance(BehindLicenseCheck.class.getClassLoader(), new Class<?>[] { Metamodel.class }, (proxy, method, args) -> {
			try {
				return method.getName().equals("createModel") ? writableModel(metamodel) : method.invoke(metamodel, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
	}

	/**
	 * Reads a model as AbstractModel.read does once the connector check has passed: the model
	 * records the reader and the URI, and the connector declared under that name reads, with a
	 * connector context of its descriptor and the options.
	 */
	public static void read(Model model, String reader, String uri, Map<String, ?> options) throws Exception {
		AbstractModel internal = (AbstractModel) model;
		ConnectorDescriptor descriptor = model.getMetamodel().getModelReaderDescriptor(reader);
		internal.setReader(descriptor, uri);
		ModelReader connector = (ModelReader) descriptor.getConfiguration().loadClass(descriptor.getClassName()).getDeclaredConstructor().newInstance();
		connector.read(uri, model, new ConnectorContextImpl(internal.getInternalMetamodel().getWorkbench(), descriptor, new NullProgressMonitor(), options));
	}

	/**
	 * Writes a model as AbstractModel.write does once the connector check has passed.
	 */
	public static void write(Model model, String writer, String uri, Map<String, ?> options) throws Exception {
		AbstractModel internal = (AbstractModel) model;
		ConnectorDescriptor descriptor = model.getMetamodel().getModelWriterDescriptor(writer);
		ModelWriter connector = (ModelWriter) descriptor.getConfiguration().loadClass(descriptor.getClassName()).getDeclaredConstructor().newInstance();
		connector.write(uri, model, new ConnectorContextImpl(internal.getInternalMetamodel().getWorkbench(), descriptor, new NullProgressMonitor(), options));
	}

	/**
	 * Adds a metamodel built by {@link #metamodel} to the workbench's metamodel manager, as
	 * MetamodelContentHandler does once the metamodel's licence check has passed.
	 */
	public static void register(MDWorkbench workbench, Metamodel metamodel) {
		((MetamodelManagerImpl) workbench.getMetamodelManager()).addMetamodel(metamodel);
	}

	/**
	 * The context of a declared connector, for connectors that read their descriptor's properties.
	 */
	public static ConnectorContext context(MDWorkbench workbench, ConnectorDescriptor descriptor) {
		return new ConnectorContextImpl((MDWorkbenchImpl) workbench, descriptor, new NullProgressMonitor(), Collections.emptyMap());
	}

}
