/*
 * Keeps one proxy object per Rhapsody element, keyed by a string ID built from the project GUID
 * and the element GUID, with the diagram graph element GUID and graphical property key appended
 * for diagram items. Each lookup first checks the ID map. On a miss it picks an EClass from the
 * element's runtime class name, creates the proxy through the factory, links it back to this
 * registry, adds it to the model, counts it, stamps the ID on it and stores it under that ID.
 * Attribute values and properties are added to the model and counted but are not stored in the ID
 * map. The application lookup uses a fixed key and also remembers the application for later
 * retrieval.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.impl.AttributeValueImpl;
import com.dorlenex.mdw.metamodel.rhapsody.updater.impl.RhapsodyFactoryImpl;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

@SuppressWarnings("rawtypes")
public class ProxyRegistry {

  /**
   * Cache from a Rhapsody object's runtime Java class name to its EClass; only getEClass fills it.
   */
  private final Map                   eClasses;
  
  private final int                   nbFinalizeInvokations;

  private final RhapsodyFactory       factory;

  private final Model                 model;

  /**
   * Unique ID string to ProxyObject; filled only by the get overloads, and nothing shown removes
   * entries.
   */
  private final Map                   objects;

  /**
   * Counts every object added to the model, including attribute values and properties that never
   * enter the objects map.
   */
  private int                         nbElementsInModel;

  private IRPApplication              rpApplication;

  private final WeakReference         weakReference = null;

  /**
   * Only SetResolvingForbidden writes this, and it only sets it to true.
   */
  private boolean                     resolvingForbidden = false;

  /**
   * Starts true; disconnect is the only writer shown and sets it to false.
   */
  private boolean isConnected = true;

  public boolean isConnected() {
    return isConnected;
  }

  public void disconnect() {
    isConnected = false;
  }
  private SystemSettings              settings        = null;

  
  public Map getEClasses() {
	return eClasses;
}



public RhapsodyFactory getFactory() {
	return factory;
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

public WeakReference getWeakReference() {
	return weakReference;
}

public SystemSettings getSettings() {
	return settings;
}



/**
 * Both maps start empty and each registry gets its own factory, so proxies and cached EClasses are
 * never shared between registries.
 */
ProxyRegistry(Model model, SystemSettings settings) {
	this.model = model;
	this.settings = settings;
    this.objects = new HashMap();
    this.eClasses = new HashMap();
    this.factory = new RhapsodyFactoryImpl();
    this.nbElementsInModel = 0;
    this.nbFinalizeInvokations = 0;
  }

  /**
   * Returns null for a null or empty value and leaves the model and counter unchanged; otherwise
   * the new value is linked to the proxy of rpAttribute, which this call creates and registers if
   * it does not exist yet.
   */
  public AttributeValue addAttributeValue(IRPAttribute rpAttribute, String attributeValue) {
    AttributeValueImpl proxyAttributeValue = null;
    if ((attributeValue != null) && (!"".equals(attributeValue))) {
      proxyAttributeValue = (AttributeValueImpl) this.factory.create((EClass) RhapsodyPackage.eINSTANCE.getEClassifier("AttributeValue"));
      proxyAttributeValue.basicSetValue(attributeValue);
      proxyAttributeValue.basicSetAttribute((Attribute) get(rpAttribute));
      this.model.add(proxyAttributeValue);
      this.nbElementsInModel += 1;
    }
    return proxyAttributeValue;
  }

  /**
   * Adds a property the caller built already; it is counted but gets no ID and is not stored in
   * the objects map.
   */
  Property addProperty(Property proxyProperty) {
    this.model.add(proxyProperty);
    this.nbElementsInModel += 1;
    return proxyProperty;
  }

 

  /**
   * Only creates the proxy and adds it to the model; the calling get method stamps the ID and
   * stores it in the objects map.
   */
  private ProxyObject createMDWProxy(Object rpElement) {
    EClass eClass = getEClass(rpElement);
    ProxyObject object = (ProxyObject) this.factory.create(eClass);
    object.setRegistry(this);
    this.model.add(object);
    this.nbElementsInModel += 1;

    return object;
  }

  /**
   * The fixed key makes repeated calls return the same proxy, while each call replaces the
   * remembered application.
   */
  ProxyObject get(IRPApplication rpApplication) {
    this.rpApplication = rpApplication;
    return get(rpApplication, "UNIQUE_APPLICATION");
  }

  ProxyObject get(IRPModelElement rpModelElement) {
    return get(rpModelElement, generateID(rpModelElement));
  }

  /**
   * Project GUID P and element GUID E give "P|E"; String.valueOf turns a null project GUID into
   * "null".
   */
  String generateID(IRPModelElement rpModelElement) {
    return new StringBuilder(String.valueOf(rpModelElement.getProject().getGUID())).append("|").append(rpModelElement.getGUID()).toString();
  }

  /**
   * Extends the diagram's ID with the graph element's GUID graphical property, giving "P|D|G" for
   * diagram GUID D and graph element GUID G.
   */
  String generateID(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement) {
    return new StringBuilder(String.valueOf(generateID(rpDiagram))).append("|").append(rpGraphElement.getGraphicalProperty("GUID").getValue()).toString();
  }

  /**
   * Appends the property key, giving "P|D|G|K".
   */
  String generateID(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement, IRPGraphicalProperty rpProperty) {
    return new StringBuilder(String.valueOf(generateID(rpDiagram, rpGraphElement))).append("|").append(rpProperty.getKey()).toString();
  }

  /**
   * True only when the element's ID is already in the objects map; null gives false without
   * building an ID.
   */
  boolean isRegistred(IRPModelElement rpModelElement) {
    if (rpModelElement != null) {
      if (this.objects.get(generateID(rpModelElement)) != null) {
        return true;
      }
      return false;
    }

    return false;
  }

  boolean isRegistred(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement) {
    if ((rpDiagram != null) && (rpGraphElement != null)) {
      if (this.objects.get(generateID(rpDiagram, rpGraphElement)) != null) {
        return true;
      }
      return false;
    }

    return false;
  }

  boolean isRegistred(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement, IRPGraphicalProperty rpProperty) {
    if ((rpDiagram != null) && (rpGraphElement != null) && (rpProperty != null)) {
      if (this.objects.get(generateID(rpDiagram, rpGraphElement, rpProperty)) != null) {
        return true;
      }
      return false;
    }

    return false;
  }

  /**
   * Returns a copy, so the caller may change it without touching the registry, and later
   * registrations do not appear in it.
   */
  Set getGUIDCurrentSet() {
    return new HashSet(this.objects.keySet());
  }
  
  void setRecentlyUsedRpInterface(Object rpInterface) {
  }
  
  void SetResolvingForbidden() {
	  this.resolvingForbidden = true;
  }
  
  boolean isResolvingForbidden() {
	  return resolvingForbidden;
  }

  /**
   * The EClass comes from the graph element's class, while the owner project is taken from the
   * diagram.
   */
  ProxyObject get(IRPDiagram rpDiagram, IRPGraphElement rpElement) {
    String uniqueID = generateID(rpDiagram, rpElement);
    ProxyObject instance = (ProxyObject) this.objects.get(uniqueID);
    if (instance == null) {
      instance = createMDWProxy(rpElement);
      instance.setOwnerProject(rpDiagram.getProject());
      ((MDWObject) instance).eSetUniqueID(uniqueID);

      this.objects.put(uniqueID, instance);
    }

    return instance;
  }

  /**
   * The EClass comes from the graphical property object itself, so each property key under a graph
   * element gets its own proxy.
   */
  ProxyObject get(IRPDiagram rpDiagram, IRPGraphElement rpGraphElement, IRPGraphicalProperty rpGraphicalProperty) {
    String uniqueID = generateID(rpDiagram, rpGraphElement, rpGraphicalProperty);
    ProxyObject instance = (ProxyObject) this.objects.get(uniqueID);
    if (instance == null) {
      instance = createMDWProxy(rpGraphicalProperty);
      instance.setOwnerProject(rpDiagram.getProject());
      ((MDWObject) instance).eSetUniqueID(uniqueID);
      this.objects.put(uniqueID, instance);
    }

    return instance;
  }

  /**
   * The owner project is set only for model elements, so the application proxy is created without
   * one.
   */
  private ProxyObject get(Object rpElement, String uniqueID) {
    ProxyObject instance = (ProxyObject) this.objects.get(uniqueID);
    if (instance == null) {
      instance = createMDWProxy(rpElement);
      if (rpElement instanceof IRPModelElement) {
        instance.setOwnerProject(((IRPModelElement) rpElement).getProject());
      }
      ((MDWObject) instance).eSetUniqueID(uniqueID);
      this.objects.put(uniqueID, instance);
    }

    return instance;
  }

  public IRPApplication getApplication() {
    return this.rpApplication;
  }

  
  /**
   * A class named com.x.RPClass becomes "RPClass", then "Class" after dropping the "RP" prefix,
   * and that name is looked up in RhapsodyPackage; a name without the prefix is used unchanged.
   */
  EClass getEClass(Object object) {
    String className = object.getClass().getName();
    EClass eClass = (EClass) this.eClasses.get(className);
    if (eClass == null) {
      String shortName = className.substring(className.lastIndexOf('.') + 1);
      if (shortName.startsWith("RP")) {
        shortName = shortName.substring(2);
      }
      eClass = (EClass) RhapsodyPackage.eINSTANCE.getEClassifier(shortName);
      this.eClasses.put(className, eClass);
    }
    return eClass;
  }

  public int getNbElementsInModel() {
    return this.nbElementsInModel;
  }

  public int getNbFinalizeInvokations() {
    return this.nbFinalizeInvokations;
  }
}
