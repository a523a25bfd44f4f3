/*
 * Caches proxy objects for Rhapsody COM elements under string IDs. New proxies are created through
 * RhapsodyFactoryImpl, added to the model and counted. getEClass maps a Rhapsody class to a
 * metamodel EClass, with a cache and an inheritance fallback. The registry also holds the export
 * policy, a flag that forbids resolving, and a weak reference to the most recently used COM
 * interface, which is finalized when a different one replaces it.
 */
package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.GraphEdgeImpl;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.GraphElementImpl;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.GraphicalPropertyImpl;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.PropertyImpl;
import com.dorlenex.mdw.metamodel.rhapsody.proxy.impl.RhapsodyFactoryImpl;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.metamodel.rhapsody.util.log.DescriptorManager;
import com.dorlenex.mdw.rhapsody.api.utils.log.IRPModelElementDescriptor;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPGraphEdge;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

public class ProxyRegistry {

	/**
	 * The cache key for the single application proxy.
	 */
	public static final String APPLICATION_ID = "UNIQUE_APPLICATION";

	private DescriptorManager descriptorManager;
	/**
	 * Caches class name to EClass, including failed lookups stored as null.
	 */
	private final Map eClasses;
	private final RhapsodyFactory factory;
	private final Model model;
	/**
	 * Counts every proxy, attribute value and property added to the model.
	 */
	private int nbElementsInModel;
	private int nbFinalizeInvokations;
	// cache
	private final Map objects;
	private IRPApplication rpApplication;
	private WeakReference weakReference = null;
	private boolean resolvingForbidden = false;
	private final ExportPolicy exportPolicy;
	
	public ExportPolicy getExportPolicy()
	{
		return exportPolicy;
	}

	public Map getEClasses() {
		return eClasses;
	}

	public RhapsodyFactory getFactory() {
		return this.factory;
	}

	public Model getModel() {
		return model;
	}

	public Map getObjects() {
		return objects;
	}

	public IRPApplication getRpApplication() {
		return rpApplication;
	}
	
	/**
	 * Resolves through the cache under APPLICATION_ID.
	 */
	public Application getMDWApplication() {
		return (Application) get(rpApplication);
	}

	public WeakReference getWeakReference() {
		return weakReference;
	}

	ProxyRegistry(Model model, SystemSettings settings) {
	
		this.model = model;
		this.exportPolicy = new ExportPolicy(settings);
		this.objects = new HashMap();
		this.eClasses = new HashMap();
		this.factory = new RhapsodyFactoryImpl();
		this.nbElementsInModel = 0;
		this.nbFinalizeInvokations = 0;
	}

	/**
	 * Returns null and adds nothing when the value is null or empty.
	 */
	public AttributeValue addAttributeValue(IRPAttribute rpAttribute, String attributeValue) {
		
		AttributeValue proxyAttributeValue = null;
		
		if(attributeValue != null && !"".equals(attributeValue)){
			proxyAttributeValue = (AttributeValue)factory.create((EClass) RhapsodyPackage.eINSTANCE.getEClassifier("AttributeValue"));
			proxyAttributeValue.setValue(attributeValue);
			// The attribute's proxy is fetched, or created and cached, through get.
			proxyAttributeValue.setAttribute((Attribute) get(rpAttribute));
			model.add(proxyAttributeValue);
			nbElementsInModel++;
		}
		return proxyAttributeValue;	
	}
	
	Property addProperty(Property proxyProperty) {
		model.add(proxyProperty);
		nbElementsInModel++;
		return proxyProperty;
	}
	
	Property addProperty(String propertyName, String propertyValue) {	
		return addProperty(PropertyImpl.create(propertyName, propertyValue));
	}

	// Creation of instances through factory and addition to model
	private ProxyObject createMDWProxy(Object rpElement) {
		// Any exception during creation is logged together with the element's description, and
		// null is returned; the counter rises only on success.
		EClass eClass = getEClass(rpElement);
		ProxyObject object = null;
		try {
			object = (ProxyObject) factory.create(eClass);
			object.setRegistry(this);
			model.add(object);
			nbElementsInModel++;
		} catch (Exception e) {
			logLocalizedError(rpElement, "Cannot create ProxyObject", e);
		}
		return object;
	}
	
	/**
	 * Appends the element's description to the message and logs it with the exception through
	 * ProxyModelReader's logger.
	 */
	void logLocalizedError(Object rpElement, String message, Exception e) {
		StringBuilder sb = new StringBuilder (message);
			sb.append("\nelement=");
			sb.append(getDescription(rpElement));
		ProxyModelReader.getLogger().error(sb.toString(), e);
	}

	/**
	 * Records the application as the registry's current one before looking up its proxy.
	 */
	ProxyObject get(IRPApplication rpApplication) {
		this.rpApplication = rpApplication;
		return get(rpApplication, APPLICATION_ID);
	}
	
	ProxyObject get(IRPModelElement rpModelElement) {

		return get(rpModelElement, generateID (rpModelElement));
	}
	
	/**
	 * Builds the key from the project GUID and the element GUID: project "P1" with element "E7"
	 * gives "P1|E7". Equal element GUIDs in different projects therefore stay distinct.
	 */
	String generateID (IRPModelElement rpModelElement) {
		return new StringBuilder(String.valueOf(rpModelElement.getProject().getGUID())).append("|").append(rpModelElement.getGUID()).toString();
	}

	/**
	 * True once a proxy is stored under the element's ID.
	 */
	boolean isRegistred (IRPModelElement rpModelElement) {
		if(objects.get(generateID (rpModelElement))!=null) return true;
		return false;
	}
	
	/**
	 * Returns a copy, so proxies registered later do not change the snapshot.
	 */
	Set getGUIDCurrentSet() {
		return new HashSet (objects.keySet());
	}

	void SetResolvingForbidden() {
		this.resolvingForbidden = true;
	}
	
	public void setResolvingAllowed() {
	    this.resolvingForbidden = false;
	}
	boolean isResolvingForbidden() {
		return this.resolvingForbidden;
	}

	/**
	 * Creates a new proxy on every call without caching it. Its unique ID comes from the element's
	 * "GUID" graphical property, and edges use the edge-specific attribute builder.
	 */
	ProxyObject get(IRPProject rpProject, IRPGraphElement rpGraphElement) {
		GraphElementImpl proxyGraphElement = (GraphElementImpl) createMDWProxy(rpGraphElement);
		if (proxyGraphElement == null) return null;
		((ProxyObject)proxyGraphElement).setOwnerProject(rpProject);
		((MDWObject) proxyGraphElement).eSetUniqueID(rpGraphElement.getGraphicalProperty("GUID").getValue());
		
		if (rpGraphElement instanceof IRPGraphEdge)
			((GraphEdgeImpl) proxyGraphElement).buildAttributes((IRPGraphEdge) rpGraphElement);
		else
			proxyGraphElement.buildAttributes(rpGraphElement);
		
		return proxyGraphElement;
	}

	/**
	 * Also created fresh on every call and never cached.
	 */
	ProxyObject get(IRPProject rpProject, IRPGraphicalProperty rpGraphicalProperty) {
		ProxyObject proxyGraphicalProperty = createMDWProxy(rpGraphicalProperty);
		if (proxyGraphicalProperty == null) return null;
		proxyGraphicalProperty.setOwnerProject(rpProject);
		((GraphicalPropertyImpl) proxyGraphicalProperty).buildAttributes(rpGraphicalProperty);
		return proxyGraphicalProperty;
	}

	// returns an existing ModelElement (based on uniqueID) or a new one
	private ProxyObject get(Object rpElement, String uniqueID) {
		ProxyObject instance = (ProxyObject) objects.get(uniqueID);
		// Failed creations are not cached, so the next call for the same ID tries again.
		if (instance == null) {
			instance = createMDWProxy(rpElement);
			if (instance == null) return null;
			if(rpElement instanceof IRPModelElement) {
				instance.setOwnerProject (((IRPModelElement)rpElement).getProject());
			}
				((MDWObject) instance).eSetUniqueID(uniqueID);
			objects.put(uniqueID, instance);
		}
		return instance;
	}
	
    public IRPApplication getApplication() {
        return rpApplication;
    }
	
	/**
	 * Proxy objects take their name from getInterfaceName: "IRPClass" becomes "..RPClass", whose
	 * short name "RPClass" maps to "Class". If reflection fails, the JVM class name is kept.
	 */
	EClass getEClass(Object object) {
		String className = object.getClass().getName();

		// It is a proxy
		final boolean isProxy = object instanceof Proxy;
		if (isProxy) {
			try {
				Method interfaceName = object.getClass().getMethod("getInterfaceName");
				className = (String) interfaceName.invoke(object);
				if (className.startsWith("I")) {
					className = className.substring(1);
				}
				className = ".." + className;
			} catch (Exception ex) {
			
			}
		}
		
		EClass eClass = (EClass) eClasses.get(className);
		if (eClass == null) {
			String shortName = className.substring(className.lastIndexOf('.') + 1);
			// Strips a leading "RP" from the short name before looking up the EClass.
			String eClassName = shortName.startsWith("RP") ? shortName.substring(2) : shortName;
			eClass = (EClass) RhapsodyPackage.eINSTANCE.getEClassifier(eClassName);
			//si une classe n'est pas trouvee pour un objet ...
			// ... il est susceptible de heriter d'un autre objet connu
			//gestion de l'heritage
			if (eClass == null) eClass = searchByInheritance(shortName);
			// Null results are cached as well, so a class that cannot be mapped is not looked up
			// again.
			eClasses.put(className, eClass);			
		}
		return eClass;
	}
	
	/**
	 * Loads the class of that short name from the Rhapsody API package and walks its superclasses
	 * while they stay in that package. It returns the first non-abstract EClass named after a
	 * class without its "RP" prefix, or null.
	 */
	private EClass searchByInheritance(String shortName) {
		if (shortName.startsWith("RP")) {
			EClass eClass = null;
			try {
				Class rpClass = IRPApplication.class.getClassLoader().loadClass(IRPApplication.class.getPackage().getName() + "." + shortName);
				
				while ( (rpClass != null) && (rpClass.getPackage().equals(IRPApplication.class.getPackage())) ) {
					String eClassName = rpClass.getSimpleName().substring(2);
					eClass = (EClass) RhapsodyPackage.eINSTANCE.getEClassifier(eClassName);					
					if ( eClass!= null && !eClass.isAbstract() ) return eClass;
					rpClass = rpClass.getSuperclass();
				}
			} catch (ClassNotFoundException exception) {
			}
		}
		return null;
	}
	
	public int getNbElementsInModel() {
		return nbElementsInModel;
	}

	public int getNbFinalizeInvokations() {
		return nbFinalizeInvokations;
	}

	/*
	 * Keeps a weak reference on the most recently used Rhapsody interface
	 * (collection, model element other than a project, graph element or
	 * graphical property) and explicitly finalizes the previously used one,
	 * so that its COM reference is released.
	 */
	void setRecentlyUsedRpInterface(Object newRpInterface) {
	
		// Only collections, graph elements, graphical properties and model elements other than
		// projects are tracked. Anything else returns early and leaves the previous reference in
		// place.
		if ((newRpInterface instanceof IRPApplication) ||
				!(  (newRpInterface instanceof IRPModelElement && !(newRpInterface instanceof IRPProject)) ||
				(newRpInterface instanceof IRPGraphElement) ||
				(newRpInterface instanceof IRPGraphicalProperty) ||
				(newRpInterface instanceof IRPCollection  ))
			) return;
		
		if (weakReference != null) {
			Object oldRpInterface = weakReference.get();
			
			// The old interface is finalized reflectively only when it is still reachable and
			// differs from the new one. A failure is logged, and the counter is not incremented.
			if(oldRpInterface != null && oldRpInterface != newRpInterface) {
				try {
					Method finalizeMethod = Object.class.getDeclaredMethod("finalize", null);
					finalizeMethod.setAccessible(true);
					finalizeMethod.invoke(oldRpInterface, null);
					
					nbFinalizeInvokations++;
				} catch (Exception exception) {
					ProxyModelReader.getLogger().error(exception.getMessage());
				}
			}
		}
		// A weak reference, so tracking does not keep the interface alive.
		weakReference = new WeakReference(newRpInterface);
	}
	
	/**
	 * Built on first use from the export policy, or created new when the policy has none;
	 * IRPModelElementDescriptor is registered once, at that time.
	 */
	protected DescriptorManager getDescriptorManager() {
		if (descriptorManager == null) {
		   descriptorManager = exportPolicy.getDescriptorManager();
		   if (descriptorManager == null) {
		       descriptorManager = new DescriptorManager();
		   }
		   descriptorManager.register(new IRPModelElementDescriptor(), false);
		}
		return descriptorManager;
	}
	
    protected String getDescription(Object o) {
        return getDescriptorManager().getDescription(o);
    }
}
