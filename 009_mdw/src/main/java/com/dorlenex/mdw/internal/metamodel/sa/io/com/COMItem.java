/*
 * Wraps one item of an OLE Automation encyclopedia as an IItem. Each getter looks up its COM
 * dispatch id on first use and caches it in an int field, where 0 means not yet looked up. Writes
 * go through run, which turns off the encyclopedia's read-only mode and asks the subclass's
 * findById for a writable instance, falling back to this one. It then applies the change, saves
 * the item and its owner, and restores the previous mode. Equality and hashing rest only on the
 * numeric id read from ddId.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.IItem;

import java.util.List;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

abstract class COMItem extends COMSAObject implements IItem {

  private final COMEncyclopedia encyclopedia;
  private int id_auditId;
  private int id_ddId;
  private int id_name;
  private int id_saType;
  private int id_typeName;
  private int id_getProperty;
  private int id_setProperty;
  private int id_delete;
  private int id_save;

  /**
   * Cached ddId value. Because 0 also means "not read yet", an item whose real id is 0 is read
   * again from COM on every getId call.
   */
  private long id;

  COMItem(COMEncyclopedia encyclopedia, OleAutomation automation) {
    super(automation);
    this.encyclopedia = encyclopedia;
  }

  final COMEncyclopedia getCOMEncyclopedia() {
    return this.encyclopedia;
  }

  @Override
  public final IEncyclopedia getEncyclopedia() {
    return this.encyclopedia;
  }

  @Override
  public final String getAuditId() {
    if (this.id_auditId == 0) {
      this.id_auditId = checkId("AuditID");
    }
    return getStringProperty(this.id_auditId);
  }

  @Override
  public final long getId() {
    if (this.id == 0) {
      if (this.id_ddId == 0) {
        this.id_ddId = checkId("ddId");
      }
      // The value is read as an int and widened into the long field.
      this.id = getIntProperty(this.id_ddId);
    }
    return this.id;
  }

  @Override
  public final int hashCode() {
    // The long id is narrowed to int, so only its low 32 bits reach the hash; equals still
    // compares the full value.
    return (int) getId();
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof COMItem)) {
      return false;
    }
    // Any two COMItem instances with the same ddId are equal, whatever subclass or automation
    // object they wrap.
    if (getId() != ((COMItem) object).getId()) {
      return false;
    }
    return true;
  }

  @Override
  public final String getName() {
    if (this.id_name == 0) {
      this.id_name = checkId("name");
    }
    return getStringProperty(this.id_name);
  }

  @Override
  public final void setName(final String name) {
    run(new ModificationRunnable<Void>() {
      @Override
      public Void run(COMItem modifiableItem) {
        modifiableItem.setName0(name);
        modifiableItem.save();
        return null;
      }
    });
  }

  abstract void setName0(String name);

  abstract int getSAClass();

  @Override
  public final String getTypeName() {
    if (this.id_typeName == 0) {
      this.id_typeName = checkId("typeName");
    }
    return getStringProperty(this.id_typeName);
  }

  @Override
  public long getTypeMinor() {
    if (this.id_saType == 0) {
      this.id_saType = checkId("saType");
    }
    return getLongProperty(this.id_saType);
  }

  @Override
  public final String getProperty(String name) {
    if (this.id_getProperty == 0) {
      this.id_getProperty = checkId("GetProperty", "Name");
    }
    Variant variant = invoke(this.id_getProperty, new Variant(name));
    // A null result means the named property does not exist for this item, so it is reported as
    // IllegalArgumentException instead of being returned as null.
    if (isNull(variant)) {
      throw new IllegalArgumentException("No such property: " + name);
    }
    return variant.getString();
  }

  @Override
  public final void setProperty(final String name, final String value) {
    if (this.id_setProperty == 0) {
      // The dispatch id is looked up on this instance and then reused when invoking on the
      // writable instance inside run.
      this.id_setProperty = checkId("SetProperty", "Name", "Value");
    }
    run(new ModificationRunnable<Void>() {
      @Override
      public Void run(COMItem modifiableItem) {
        modifiableItem.invoke(COMItem.this.id_setProperty, new Variant(name), new Variant(value));
        modifiableItem.save();
        return null;
      }
    });
  }

  @Override
  public final IItem getPropertyOneOf(String name) {
    COMSAOfCollection<IItem> collection = new COMSAOfCollection<IItem>(this, name);
    // Only the first element of the collection is returned; an empty collection yields null.
    if (collection.isEmpty()) {
      return null;
    }
    return collection.get(0);
  }

  @Override
  public final boolean setPropertyOneOf(final String name, final IItem value) {
    COMSAOfCollection<IItem> collection = new COMSAOfCollection<IItem>(this, name);
    return collection.setOneOf(value);
  }

  @Override
  public final <I extends IItem> List<I> getPropertyListOf(String name) {
    return new COMSAOfCollection<I>(this, name);
  }

  abstract IItem findById();

  @Override
  public void delete() {
    if (this.id_delete == 0) {
      this.id_delete = checkId("Delete");
    }
    // Same read-only toggle as run, done inline; the previous mode is restored in finally even if
    // Delete throws.
    boolean wasReadOnly = this.encyclopedia.isOpenObjectsAsReadOnly();
    try {
      this.encyclopedia.setOpenObjectsAsReadOnly(false);
      IItem modifiableThis = findById();
      if (modifiableThis == null) {
        invoke(this.id_delete);
      } else {
        ((COMItem) modifiableThis).invoke(this.id_delete);
      }
      // After the delete only the owner is saved; no Save is invoked on the item itself.
      saveOwner();
    } finally {
      this.encyclopedia.setOpenObjectsAsReadOnly(wasReadOnly);
    }
  }

  final void save() {
    if (this.id_save == 0) {
      this.id_save = checkId("Save");
    }
    invoke(this.id_save);
    // The subclass's saveOwner persists the containing object after the item's own Save.
    saveOwner();
  }

  abstract void saveOwner();

  abstract boolean isLocked();

  abstract void unlock();

  // Runs the modification on a writable instance of this item, restoring the read-only mode afterwards.
  private <R> R run(ModificationRunnable<R> runnable) {
    COMEncyclopedia encyclopedia = getCOMEncyclopedia();
    boolean wasReadOnly = encyclopedia.isOpenObjectsAsReadOnly();
    try {
      encyclopedia.setOpenObjectsAsReadOnly(false);
      COMItem modifiableItem = (COMItem) findById();
      if (modifiableItem == null) {
        modifiableItem = this;
      }
      try {
        // RuntimeExceptions pass through unchanged, and any checked exception is wrapped in a
        // RuntimeException.
        return runnable.run(modifiableItem);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } finally {
      encyclopedia.setOpenObjectsAsReadOnly(wasReadOnly);
    }
  }

  private interface ModificationRunnable<R> {

    public R run(COMItem modifiableItem);

  }

  @Override
  public String toString() {
    // Each call makes two COM reads, name first, then type name.
    return getName() + " (" + getTypeName() + ")";
  }

}
