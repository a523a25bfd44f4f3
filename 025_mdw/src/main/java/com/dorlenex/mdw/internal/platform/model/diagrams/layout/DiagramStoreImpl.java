/*
 * Holds one diagram's layout data and reads or writes it as a single XML memento whose write root
 * is named diagram. That data is a header, node and relation stores keyed by id, and free-form
 * string properties. Reading fills the existing collections from one header element, then every
 * node, relation and property element. Writing emits them in the same order but skips nodes and
 * relations that report themselves as write-ignorable. The copy constructor builds a new header,
 * node set, relation set and property map from the other store's. The static equals helper gives
 * null-tolerant comparison to the other layout classes.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramHeader;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramStore;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.NodeStore;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.RelationStore;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

class DiagramStoreImpl implements DiagramStore {

  private final String diagramId;
  private final DiagramHeaderImpl header;
  private final NodeStoreSet nodeSet;
  private final RelationStoreSet relationSet;
  /**
   * A later setProperty, or a repeated property element with the same name, replaces the earlier
   * value.
   */
  private final Map<String, String> properties;

  DiagramStoreImpl(String diagramId) {
    this.diagramId = diagramId;
    header = new DiagramHeaderImpl();
    nodeSet = new NodeStoreSet();
    relationSet = new RelationStoreSet();
    properties = new HashMap<>();
  }

  DiagramStoreImpl(DiagramStoreImpl other) {
    this.diagramId = other.diagramId;
    header = new DiagramHeaderImpl(other.header);
    nodeSet = new NodeStoreSet(other.nodeSet);
    relationSet = new RelationStoreSet(other.relationSet);
    properties = new HashMap<>(other.properties);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DiagramStoreImpl)) {
      return false;
    }
    DiagramStoreImpl otherd = (DiagramStoreImpl) other;
    if (!diagramId.equals(otherd.diagramId)) {
      return false;
    }
    if (!header.equals(otherd.header)) {
      return false;
    }
    if (!nodeSet.equals(otherd.nodeSet)) {
      return false;
    }
    if (!relationSet.equals(otherd.relationSet)) {
      return false;
    }
    if (!properties.equals(otherd.properties)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String getDiagramId() {
    return diagramId;
  }

  @Override
  public DiagramHeader getHeader() {
    return header;
  }

  /**
   * Forwards to the header, which clears its modification stamp so the next write records the
   * current time.
   */
  void setUserModified(boolean setUserModification) {
    header.setUserModified(setUserModification);
  }

  NodeStoreSet getNodeSet() {
    return nodeSet;
  }

  RelationStoreSet getRelationSet() {
    return relationSet;
  }

  @Override
  public Collection<NodeStore> getNodes() {
    // Callers cannot add or remove nodes through the returned collection.
    return Collections.unmodifiableCollection(nodeSet.values());
  }

  @Override
  public Collection<RelationStore> getRelations() {
    return Collections.unmodifiableCollection(relationSet.values());
  }

  @Override
  public String getProperty(String name) {
    return properties.get(name);
  }

  @Override
  public void setProperty(String name, String value) {
    properties.put(name, value);
  }

  @Override
  public Set<String> getPropertyNames() {
    // Returns the map's own key set, so it tracks later setProperty calls.
    return properties.keySet();
  }

  @Override
  public void read(Reader reader) throws CoreException {
    XMLMemento memento = XMLMemento.createReadRoot(reader);

    // Reading expects a header child. The header's own read then needs its stamp attributes.
    IMemento headerMemento = memento.getChild("header");
    header.read(headerMemento);

    // Read adds to whatever the sets already hold: an element whose id is already present replaces
    // that entry, and other entries stay.
    for (IMemento nodeMemento : memento.getChildren("node")) {
      NodeStoreImpl node = new NodeStoreImpl();
      node.read(nodeMemento);
      nodeSet.put(node.getId(), node);
    }

    for (IMemento relationMemento : memento.getChildren("relation")) {
      RelationStoreImpl relation = new RelationStoreImpl();
      relation.read(relationMemento);
      relationSet.put(relation.getId(), relation);
    }

    for (IMemento propertyMemento : memento.getChildren("property")) {
      String name = propertyMemento.getString("name");
      String value = propertyMemento.getString("value");
      properties.put(name, value);
    }
  }

  @Override
  public void write(Writer writer) throws CoreException {
    try {
      XMLMemento memento = XMLMemento.createWriteRoot("diagram");

      IMemento headerMemento = memento.createChild("header");
      header.write(headerMemento);

      for (NodeStore node : nodeSet.values()) {
        NodeStoreImpl nodeImpl = (NodeStoreImpl) node;
        // Stores flagged as write-ignorable are left out of the XML, so they are absent after a
        // later read.
        if (!nodeImpl.isWriteIgnorable()) {
          IMemento nodeMemento = memento.createChild("node");
          nodeImpl.write(nodeMemento);
        }
      }

      for (RelationStore relation : relationSet.values()) {
        RelationStoreImpl relationImpl = (RelationStoreImpl) relation;
        if (!relationImpl.isWriteIgnorable()) {
          IMemento relationMemento = memento.createChild("relation");
          relationImpl.write(relationMemento);
        }
      }

      // Each property becomes its own property element with name and value attributes, written in
      // the map's iteration order.
      for (String name : properties.keySet()) {
        String value = properties.get(name);
        IMemento propertyMemento = memento.createChild("property");
        propertyMemento.putString("name", name);
        propertyMemento.putString("value", value);
      }

      // Serialization happens only here, after the whole tree is built, so an IOException leaves
      // no partial tree behind in this object.
      memento.save(writer);
    } catch (IOException e) {
      // The failure surfaces as a CoreException with ERROR severity, using the IOException's text
      // as message and the exception itself as cause.
      Status status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.toString(), e);
      throw new CoreException(status);
    }
  }

  /**
   * Two nulls are equal, a single null is not, and otherwise obj1.equals decides. For example,
   * equals(null, null) is true, equals(5L, null) is false, and equals(5L, 5L) is true.
   */
  static boolean equals(Object obj1, Object obj2) {
    if (obj1 != null) {
      if (obj2 != null && obj1.equals(obj2)) {
        return true;
      }
      return false;
    }
    if (obj2 == null) {
      return true;
    }
    return false;
  }

}
