/*
 * Holds one editable table template: its ID, metamodel ID, name, row height factor and a list of
 * per-type column templates. setName, setMetamodelId and every structural change to the column
 * list report a change through the owning manager, once setManager has attached one.
 * setRowHeightFactor and setEditable report nothing. saveState and restoreState move the data to
 * and from an IMemento under the same keys, writing each column template as a "typeColumns" child.
 * copyInto deep-copies the column templates.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.ui.IMemento;

public class TableTemplateDescriptor {
  private TableTemplateEditManager manager;

  private String id;
  private String metamodelId;
  private boolean editable = true;
  private String name;
  /**
   * -1 marks an unset factor; only positive values are persisted.
   */
  private int rowHeightFactor = -1;
  /**
   * Each add, remove, set or clear on this list reports the "typeColumns" property.
   */
  private final NotifyingList<TypeColumnTemplateDescriptor> typeColumnDescriptors = new NotifyingList<TypeColumnTemplateDescriptor>("typeColumns"); //$NON-NLS-1$

  /* for restoreState() */
  TableTemplateDescriptor() {
  }

  public TableTemplateDescriptor(String metamodelId, String id) {
    this();
    this.metamodelId = metamodelId;
    this.id = id;
  }

  void setManager(TableTemplateEditManager manager) {
    this.manager = manager;
  }

  public String getId() {
    return id;
  }

  public boolean isEditable() {
    return editable;
  }

  void setEditable(boolean editable) {
    this.editable = editable;
  }
  
  public TableTemplateEditManager getManager() {
    return manager;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
    fireChangeEvent("name"); //$NON-NLS-1$
  }

  public String getMetamodelId() {
    return metamodelId;
  }

  public void setMetamodelId(String metamodelId) {
    this.metamodelId = metamodelId;
    fireChangeEvent("metamodel"); //$NON-NLS-1$
  }

  public int getRowHeightFactor() {
    return rowHeightFactor;
  }

  public void setRowHeightFactor(int rowHeightFactor) {
    this.rowHeightFactor = rowHeightFactor;
  }

  public List<TypeColumnTemplateDescriptor> getTypeColumnDescriptors() {
    return typeColumnDescriptors;
  }

  /**
   * Linear search that returns the first column template whose type name equals typeName, or null
   * when none matches.
   */
  public TypeColumnTemplateDescriptor getTypeColumnDescriptor(String typeName) {
    for (TypeColumnTemplateDescriptor descriptor : typeColumnDescriptors) {
      if (descriptor.getTypeName().equals(typeName)) {
        return descriptor;
      }
    }
    return null;
  }

  /**
   * A missing rowHeightFactor keeps the current value, -1 on a fresh instance. Column templates
   * are appended to the existing list, and each append fires a change event if a manager is
   * attached.
   */
  void restoreState(IMemento memento) {
    this.id = memento.getString("id"); //$NON-NLS-1$
    this.metamodelId = memento.getString("metamodel"); //$NON-NLS-1$
    this.name = memento.getString("name"); //$NON-NLS-1$
    if (memento.getInteger("rowHeightFactor") != null) { //$NON-NLS-1$
      this.rowHeightFactor = memento.getInteger("rowHeightFactor"); //$NON-NLS-1$
    }
    for (IMemento element : memento.getChildren("typeColumns")) { //$NON-NLS-1$
      TypeColumnTemplateDescriptor typeDescriptor = new TypeColumnTemplateDescriptor(this);
      typeDescriptor.restoreState(element);
      this.typeColumnDescriptors.add(typeDescriptor);
    }
  }

  /**
   * The factor is written only when positive. Example: a factor of 0 is not saved, so restoring
   * into a fresh instance leaves it at -1.
   */
  void saveState(IMemento memento) {
    memento.putString("metamodel", getMetamodelId()); //$NON-NLS-1$
    memento.putString("id", getId()); //$NON-NLS-1$
    memento.putString("name", getName()); //$NON-NLS-1$
    if (rowHeightFactor > 0) {
      memento.putInteger("rowHeightFactor", getRowHeightFactor()); //$NON-NLS-1$
    }
    for (TypeColumnTemplateDescriptor typeDescriptor : typeColumnDescriptors) {
      IMemento child = memento.createChild("typeColumns"); //$NON-NLS-1$
      typeDescriptor.saveState(child);
    }
  }

  /**
   * Copies the name, the row height factor and a fresh copy of each column template bound to the
   * copy. ID, metamodel ID and the editable flag stay as the copy already has them.
   */
  void copyInto(TableTemplateDescriptor copy) {
    copy.setName(getName());
    copy.setRowHeightFactor(getRowHeightFactor());
    for (TypeColumnTemplateDescriptor typeDescriptor : typeColumnDescriptors) {
      TypeColumnTemplateDescriptor typeCopy = new TypeColumnTemplateDescriptor(copy);
      typeDescriptor.copyInto(typeCopy);
      copy.getTypeColumnDescriptors().add(typeCopy);
    }
  }
  
  /**
   * Without an attached manager, changes are silent.
   */
  private void fireChangeEvent(String propertyName) {
    if (manager != null) {
      manager.fireChangeEvent(this, propertyName);
    }
  }
  
  @SuppressWarnings("serial")
  protected class NotifyingList<E> extends ArrayList<E> {
    private final String propertyName;
    
    public NotifyingList(String propertyName) {
      this.propertyName = propertyName;
    }
    
    @Override
    public void add(int index, E element) {
      super.add(index, element);
      didChange();
    }

    @Override
    public boolean add(E o) {
      if (super.add(o)) {
        return didChange();
      }
      return false;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
      if (super.addAll(c)) {
        return didChange();
      }
      return false;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
      if (super.addAll(index, c)) {
        return didChange();
      }
      return false;
    }

    @Override
    public void clear() {
      // Clearing an empty list fires nothing.
      if (! isEmpty()) {
        super.clear();
        didChange();
      }
    }

    /**
     * Index-based remove and set report unconditionally once the underlying call returns, even
     * when set stores an equal element.
     */
    @Override
    public E remove(int index) {
      E value = super.remove(index);
      didChange();
      return value;
    }

    @Override
    public boolean remove(Object o) {
      if (super.remove(o)) {
        return didChange();
      }
      return false;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
      if (super.removeAll(c)) {
        return didChange();
      }
      return false;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
      if (super.retainAll(c)) {
        return didChange();
      }
      return false;
    }

    @Override
    public E set(int index, E element) {
      E value = super.set(index, element);
      didChange();
      return value;
    }

    private boolean didChange() {
      fireChangeEvent(propertyName);
      return true;
    }
    
  }
}
