package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.rhapsody.AttributeValue;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPAttribute;
import com.telelogic.rhapsody.core.IRPClass;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.common.util.UniqueEList;

/**
 * The registry and project are set through package-private setters, so only code in this package
 * wires a proxy.
 */
public abstract class ProxyObject extends DefaultMDWEObject {

  /**
   * A sentinel meaning "not resolvable", distinct from null. Callers that build lists drop both
   * null and NULL.
   */
  protected final static Object NULL = new Object() {

    @Override
    public String toString() {
      return "null";
    }
  };

  protected static final UnsupportedOperationException createReadOnlyException() {
    return new UnsupportedOperationException("The model is read-only");
  }

  protected ProxyRegistry registry;

  // used in order to resolve the Rhapsody interface contained in the Proxy objects
  private IRPProject rpProject;

  protected AttributeValue addAttributeValue(IRPAttribute rpAttribute, String attributeValue) {
    return registry.addAttributeValue(rpAttribute, attributeValue);
  }

  protected final MDWEList addProperties(IRPCollection rpCollection) {
    // if the collection's count is "0", exit immediately
    // there's no properties to add
    if (rpCollection.getCount() == 0) {
      return new ModifiableMDWEList(Collections.emptyList());
    }

    UniqueEList targets = new UniqueEList(rpCollection.getCount());
    int count = rpCollection.getCount();
    for (int i = 1; i <= count; ++i) {
      Object rpProperty = rpCollection.getItem(i);
      if (rpProperty != null) {
        Property proxyProperty = null;
        // Items that are not Strings are ignored.
        if (rpProperty instanceof String) {
          String propertyString = (String) rpProperty;
          // The split is at the first colon, and the value keeps that colon. For example, "A:B:C"
          // gives name "A" and value ":B:C", while "A" gives name "A" and value "".
          int indexOfEnd = propertyString.indexOf(':');
          String propertyName = propertyString;
          String propertyValue = "";
          if (indexOfEnd != -1) {
            propertyName = propertyString.substring(0, indexOfEnd);
            propertyValue = propertyString.substring(indexOfEnd);
          }
          proxyProperty = registry.addProperty(propertyName, propertyValue);
        }

        if (proxyProperty != null && proxyProperty != NULL) {
          targets.add(proxyProperty);
        }
      }
    }
    // The collection is recorded as recently used only after all of its items have been read.
    registry.setRecentlyUsedRpInterface(rpCollection);
    return new ModifiableMDWEList(targets);
  }

  protected final MDWEList addProperties(Property[] properties) {
    for (Property property : properties) {
      registry.addProperty(property);
    }
    // Arrays.asList is a fixed-size view backed by the caller's array, not a copy.
    return new ModifiableMDWEList(Arrays.asList(properties));
  }

  protected Property addProperty(String propertyName, String propertyValue) {
    return registry.addProperty(propertyName, propertyValue);
  }

  /**
   * Interrogate Rhapsody to find a model element by specified <code>uniqueID</code>.
   * 
   * @param uniqueID the ID of the Rhapsody element to find.
   * @return a model element as a result of the Rhapsody search by ID.
   */
  IRPModelElement findModelElementByID(String uniqueID) {
    IRPModelElement rpModelElement = null;
    try {
      // A null or empty ID returns null without querying Rhapsody.
      if (uniqueID != null && !uniqueID.equals("")) {
        // Only the part after the first '|' is used as the GUID. With no '|', indexOf returns -1,
        // so +1 gives 0 and the whole ID is used. For example, "x|abc" becomes "abc".
        rpModelElement = rpProject.findElementByGUID(uniqueID.substring(uniqueID.indexOf('|') + 1));
        registry.setRecentlyUsedRpInterface(rpModelElement);
      }
    } catch (RhapsodyRuntimeException rre) {
      // Known Rhapsody messages are turned into clearer RuntimeExceptions. Any other
      // RhapsodyRuntimeException is rethrown unchanged.
      if (rre.getMessage().contains("Rhapsody object deleted")) {
        throw new RuntimeException("Element deleted, or model closed", rre);
      }
      if (rre.getMessage().contains("Use IRPApplication.getErrorMessage")) {
        String msg = null;
        // getErrorMessage may itself fail, so protect against any exception
        try {
          msg = getComApplication().getErrorMessage();
        } catch (Throwable e) {
          // ignored: fall back to the generic message
        }
        if (msg == null || msg.length() == 0) {
          throw new RuntimeException("Element deleted, or model closed", rre);
        }
        throw new RuntimeException("Element missing: " + msg, rre);
      }
      throw rre;
    }
    return rpModelElement;
  }

  /**
   * Interrogate Rhapsody to find a model element by ID and returns its {@link IRPModelElement}.
   * 
   * @return a model element as a result of the Rhapsody search by ID.
   */
  protected final IRPModelElement getComAccessor() {
    IRPModelElement comAccessor = findModelElementByID(((MDWObject) this).eUniqueID());
    registry.setRecentlyUsedRpInterface(comAccessor);
    return comAccessor;
  }

  /**
   * Returns the <i>Rhapsody</i> application associated to the proxies.
   * 
   * @return the <i>Rhapsody</i> application associated to the proxies.
   */
  protected final IRPApplication getComApplication() {
    return registry.getApplication();
  }

  /**
   * Returns the <i>Rhapsody</i> project associated to the proxies.
   * 
   * @return the <i>Rhapsody</i> project associated to the proxies.
   */
  public final IRPProject getOwnerProject() {
    return rpProject;
  }

  /**
   * Returns the {@link ProxyRegistry} used to create that object instance, and help resolve related objects.
   * 
   * @return the {@link ProxyRegistry} used to create that object instance, and help resolve related objects.
   */
  public final ProxyRegistry getRegistry() {
    return registry;
  }

  /**
   * Model elements, graph elements and graphical properties are resolved to proxies, Strings are
   * kept as they are, and other item types are dropped. Duplicates are removed, and the first
   * occurrence keeps its position.
   */
  protected final MDWEList resolve(IRPCollection rpCollection) {
    int count = rpCollection.getCount();
    if (count == 0) {
      // there's nothing to resolve
      return new ModifiableMDWEList(Collections.emptyList());
    }
    UniqueEList targets = new UniqueEList(count);
    Set<Object> addedTargets = new HashSet<Object>();
    for (int i = 1; i <= count; ++i) {
      Object rpElement = rpCollection.getItem(i);
      if (rpElement != null) {
        Object proxyObject = null;
        if (rpElement instanceof IRPModelElement) {
          proxyObject = resolve((IRPModelElement) rpElement);
        } else if (rpElement instanceof IRPGraphElement) {
          proxyObject = resolve(getOwnerProject(), (IRPGraphElement) rpElement);
        } else if (rpElement instanceof IRPGraphicalProperty) {
          proxyObject = resolve(getOwnerProject(), (IRPGraphicalProperty) rpElement);
        } else if (rpElement instanceof String) {
          proxyObject = rpElement;
        }

        if (proxyObject != null && proxyObject != NULL && addedTargets.add(proxyObject)) {
          targets.addUnique(proxyObject);
        }
      }
    }
    registry.setRecentlyUsedRpInterface(rpCollection);
    return new ModifiableMDWEList(targets);
  }

  protected final Object resolve(IRPModelElement rpModelElement) {
    Object proxyModelElement = NULL;
    try {
      // Only projects, or elements that belong to a project, are resolved, and only if the
      // registry knows an EClass for them.
      if (rpModelElement != null && (rpModelElement instanceof IRPProject || rpModelElement.getProject() != null)
          && registry.getEClass(rpModelElement) != null) {
        if (! rpModelElement.getClass().getName().endsWith("ModelElement")) { // skip generic model element class
          if (! (rpModelElement instanceof IRPClass) || !"TopLevel".equals(rpModelElement.getName())) { // skip the TopLevel class
            // While resolving is forbidden, only elements already registered are returned. All
            // others yield NULL.
            if (! registry.isResolvingForbidden() || registry.isRegistred(rpModelElement)) {
              proxyModelElement = registry.get(rpModelElement);
              registry.setRecentlyUsedRpInterface(rpModelElement);
            }
          }
        }
      }
    } catch (Exception e) {
      // log the error along with the element that could not be resolved
      registry.logLocalizedError(rpModelElement, "Cannot resolve ProxyObject", e);
    }
    return proxyModelElement;
  }

  protected final Object resolve(IRPProject rpProject, IRPGraphElement rpGraphElement) {
    Object proxyGraphElement = NULL;
    if (rpGraphElement != null) {
      proxyGraphElement = registry.get(rpProject, rpGraphElement);
      registry.setRecentlyUsedRpInterface(rpGraphElement);
    }
    return proxyGraphElement;
  }

  protected final Object resolve(IRPProject rpProject, IRPGraphicalProperty rpGraphicalProperty) {
    Object proxyGraphicalProperty = NULL;
    if (rpGraphicalProperty != null) {
      proxyGraphicalProperty = registry.get(rpProject, rpGraphicalProperty);
      registry.setRecentlyUsedRpInterface(rpGraphicalProperty);
    }
    return proxyGraphicalProperty;
  }

  protected final Object resolve(String id) {
    return resolve(findModelElementByID(id));
  }

  /**
   * A linear search by unique ID, where the first match wins. A null ID or no match yields NULL,
   * never null.
   */
  protected final Object resolve(String graphElementID, UniqueEList proxyGraphicalElements) {
    Object proxyGraphElement = null;
    if (graphElementID == null) {
      proxyGraphElement = NULL;
    } else {
      // find a graphical element with the provided ID from the list of available proxy graphical elements
      Iterator iter = proxyGraphicalElements.iterator();
      while (proxyGraphElement == null && iter.hasNext()) {
        ProxyObject candidate = (ProxyObject) iter.next();
        if (graphElementID.equals(((MDWObject) candidate).eUniqueID())) {
          proxyGraphElement = candidate;
        }
      }
      // not found? return null instance
      if (proxyGraphElement == null) {
        proxyGraphElement = NULL;
      }
    }
    return proxyGraphElement;
  }

  final void setOwnerProject(IRPProject rpProject) {
    this.rpProject = rpProject;
  }

  final void setRegistry(ProxyRegistry registry) {
    this.registry = registry;
  }
}
