/*
 * Wraps one metamodel DOORS object of a loaded module. Its id pairs the module's full name with
 * the object's absolute number. Number, URL, adapter result and toString come straight from the
 * metamodel object. Container and children are looked up in the owning DoorsModuleInfoImpl's maps.
 * Links are kept in a local list that is created lazily, changed by target id and filtered by
 * direction when read.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsLink;
import com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

/**
 * implementation of an object
 */
class DoorsObjectImpl extends DoorsObjectContainerImpl implements DoorsObject {

  private final DoorsObjectID id;
  private final DoorsModuleInfoImpl module;
  private final com.dorlenex.mdw.metamodel.doors.Object object;
  /**
   * Null until the first link is added; every reader treats null as having no links.
   */
  private List<DoorsLink> links;

  DoorsObjectImpl(DoorsModuleInfoImpl module, com.dorlenex.mdw.metamodel.doors.Object object) {
    super();
    this.module = module;
    this.object = object;
    // The absolute number, not the display number from getNumber, goes into the id.
    this.id = new DoorsObjectID(module.getId().getFullName(), object.getAbsoluteNumber());
  }

  @Override
  public DoorsObjectID getId() {
    return id;
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getNumber()
   */
  @Override
  public String getNumber() {
    return object.getObjectNumber();
  }
  
  DoorsModuleInfo getModuleInfo() {
    return module;
  }

  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getModule()
   */
  @Override
  public DoorsModule getModule() {
    return module.getModule();
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getContainer()
   */
  @Override
  public DoorsObjectContainer getContainer() {
    // Looks up the parents map of the owning module info, so the result is either that module info
    // or another object.
    return module.getContainer(this);
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getObjects()
   */
  @Override
  public List<DoorsObject> getObjects() throws CoreException {
    // Goes through the module's getObjects, which calls ensureLoaded; the module is already loaded
    // because the load created this wrapper.
    return module.getObjects(this);
  }

  //
  // Links
  //
  
  void addLink(DoorsObjectID targetId, DoorsLinkDirection direction, boolean isSuspect) {
    DoorsLinkImpl link = new DoorsLinkImpl(targetId, direction, isSuspect);
    // addLink(DoorsLinkImpl) sets the source again, so this call only repeats it.
    link.setSource(this);
    addLink(link);
  }
  
  void addLink(DoorsLinkImpl link) {
    if (links == null) {
      // The list is created on first use with a capacity of 3, so objects that never get links
      // keep the field null.
      links = new ArrayList<DoorsLink>(3);
    }
    link.setSource(this);
    links.add(link);
  }

  void removeLink(DoorsObjectID targetId, DoorsLinkDirection direction) {
    if (links == null) {
      return; // no links to remove
    }
    // The direction argument is not used in matching, and the loop stops at the first link with
    // that target, so other links to the same target stay.
    for (Iterator<DoorsLink> i = links.iterator(); i.hasNext();) {
      DoorsLinkImpl link = (DoorsLinkImpl) i.next();
      if (link.getTargetId().equals(targetId)) {  // we have to remove that one (may be incoming or outgoing but from doors we can't differentiate it)
        i.remove();
        break;
      }
    }
  }

  void setLinkSuspicion(DoorsObjectID targetId, DoorsLinkDirection direction, boolean isSuspect) {
    if (links == null) {
      return; // no links to update
    }
    // As in removeLink, matching uses the target id only, and only the first match changes its
    // suspect flag.
    for (Iterator<DoorsLink> i = links.iterator(); i.hasNext();) {
      DoorsLink link = i.next();
      if (link.getTargetId().equals(targetId)) {  // we have to update that one (may be incoming or outgoing but from doors we can't differentiate it)
        ((DoorsLinkImpl) link).setSuspect(isSuspect);
        break;
      }
    }
  }

  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getLinks(com.dorlenex.mdw.platform.doors.model.DoorsLinkDirection)
   */
  @Override
  public List<DoorsLink> getLinks(DoorsLinkDirection direction) {
    if (links == null) {
      return Collections.emptyList();
    }
    // Returns a new list filtered by direction, so changes to the result do not reach the stored
    // links.
    List<DoorsLink> result = new ArrayList<DoorsLink>();
    for (DoorsLink link : links) {
      if (link.getDirection() == direction) {
        result.add(link);
      }
    }
    return result;
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getOutgoingLinks()
   */
  @Override
  public List<DoorsLink> getOutgoingLinks() {
    return getLinks(DoorsLinkDirection.OUT);
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getIncomingLinks()
   */
  @Override
  public List<DoorsLink> getIncomingLinks() {
    return getLinks(DoorsLinkDirection.IN);
  }

  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#hasSuspectLinks()
   */
  @Override
  public boolean hasSuspectLinks() {
    if (links == null) {
      return false;
    }
    // True as soon as any link, incoming or outgoing, is suspect.
    for (DoorsLink link : links) {
      if (link.isSuspect()) {
        return true;
      }
    }
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.dorlenex.mdw.platform.doors.model.DoorsObject#getUrl()
   */
  @Override
  public String getUrl() {
    return object.getURL();
  }
  
  @Override
  @SuppressWarnings("rawtypes")
  public Object getAdapter(Class adapter) {
    // Unlike the module info, this needs no load, because the metamodel object is held from
    // construction.
    if (adapter == MDWObject.class) {
      return this.object;
    } else {
      return super.getAdapter(adapter);
    }
  }
  
  @Override
  public String toString() {
    return object.toString();
  }
}
