/*
 * Exposes a Rhapsody use case as a model object, made of an isBehaviorOverriden flag read from the
 * tool's IRPUseCase interface and cached, plus three lists of describing diagrams, entry points
 * and extension points. Each list is built lazily as a ProxyObject.CustomizableList and given
 * static callbacks that read the tool's IRPCollection and route add, remove and refresh requests
 * back to this class's api* methods. eGet, eSet, eIsSet and eUnset map feature IDs 63 to 66 onto
 * these members and pass any other ID to the superclass. The flag setter follows a write, clear
 * and re-read sequence so that the cached value comes from the tool.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPUseCase;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class UseCaseImpl extends ClassifierImpl implements UseCase {

  /**
   * Stateless callbacks shared by every instance; each receives the owning UseCaseImpl and
   * forwards to that object's api* method, so one set of objects serves all use cases.
   */
  private static final ProxyObject.CollectionGetter<UseCaseImpl> DESCRIBINGDIAGRAMS_GET = new ProxyObject.IRPCollectionGetter<UseCaseImpl>() {
    @Override
    public IRPCollection get(UseCaseImpl source) {
      return source.apiGetDescribingDiagrams();
    }
  };

  /**
   * The add and remove callbacks forward to apiSetDescribingDiagrams_add and
   * apiSetDescribingDiagrams_remove, both of which throw UnsupportedOperationException.
   */
  private static final ProxyObject.Modifier<UseCaseImpl, SequenceDiagramImpl> DESCRIBINGDIAGRAMS_ADD = new ProxyObject.Modifier<UseCaseImpl, SequenceDiagramImpl>() {
    @Override
    public void run(UseCaseImpl source, SequenceDiagramImpl target) {
      source.apiSetDescribingDiagrams_add(target);
    }
  };

  private static final ProxyObject.Modifier<UseCaseImpl, SequenceDiagramImpl> DESCRIBINGDIAGRAMS_REMOVE = new ProxyObject.Modifier<UseCaseImpl, SequenceDiagramImpl>() {
    @Override
    public void run(UseCaseImpl source, SequenceDiagramImpl target) {
      source.apiSetDescribingDiagrams_remove(target);
    }
  };

  /**
   * The target argument is ignored, and only the owning use case's refresh hook runs.
   */
  private static final ProxyObject.RefreshObjectMethod<UseCaseImpl, UseCaseImpl> DESCRIBINGDIAGRAMS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<UseCaseImpl, UseCaseImpl>() {
    @Override
    public void run(UseCaseImpl source, UseCaseImpl target) {
      source.apiSetDescribingDiagrams_refreshSelf();
    }
  };

  /**
   * Refreshes one sequence diagram after a change; the hook it calls has an empty body.
   */
  private static final ProxyObject.RefreshObjectMethod<UseCaseImpl, SequenceDiagramImpl> DESCRIBINGDIAGRAMS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<UseCaseImpl, SequenceDiagramImpl>() {
    @Override
    public void run(UseCaseImpl source, SequenceDiagramImpl target) {
      source.apiSetDescribingDiagrams_refreshTarget(target);
    }
  };

  private static final ProxyObject.CollectionGetter<UseCaseImpl> ENTRYPOINTS_GET = new ProxyObject.IRPCollectionGetter<UseCaseImpl>() {
    @Override
    public IRPCollection get(UseCaseImpl source) {
      return source.apiGetEntryPoints();
    }
  };

  /**
   * Entry-point and extension-point callbacks take a whole MDWEList as their target type instead
   * of a single element type.
   */
  private static final ProxyObject.Modifier<UseCaseImpl, MDWEList> ENTRYPOINTS_ADD = new ProxyObject.Modifier<UseCaseImpl, MDWEList>() {
    @Override
    public void run(UseCaseImpl source, MDWEList target) {
      source.apiSetEntryPoints_add(target);
    }
  };

  private static final ProxyObject.Modifier<UseCaseImpl, MDWEList> ENTRYPOINTS_REMOVE = new ProxyObject.Modifier<UseCaseImpl, MDWEList>() {
    @Override
    public void run(UseCaseImpl source, MDWEList target) {
      source.apiSetEntryPoints_remove(target);
    }
  };

  private static final ProxyObject.RefreshObjectMethod<UseCaseImpl, UseCaseImpl> ENTRYPOINTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<UseCaseImpl, UseCaseImpl>() {
    @Override
    public void run(UseCaseImpl source, UseCaseImpl target) {
      source.apiSetEntryPoints_refreshSelf();
    }
  };

  /**
   * No target-refresh callback exists for entry points, so the list is built with null in that
   * position.
   */
  private static final ProxyObject.RefreshObjectMethod<UseCaseImpl, MDWEList> ENTRYPOINTS_REFRESH_TARGET = null;

  private static final ProxyObject.CollectionGetter<UseCaseImpl> EXTENSIONPOINTS_GET = new ProxyObject.IRPCollectionGetter<UseCaseImpl>() {
    @Override
    public IRPCollection get(UseCaseImpl source) {
      return source.apiGetExtensionPoints();
    }
  };

  private static final ProxyObject.Modifier<UseCaseImpl, MDWEList> EXTENSIONPOINTS_ADD = new ProxyObject.Modifier<UseCaseImpl, MDWEList>() {
    @Override
    public void run(UseCaseImpl source, MDWEList target) {
      source.apiSetExtensionPoints_add(target);
    }
  };

  private static final ProxyObject.Modifier<UseCaseImpl, MDWEList> EXTENSIONPOINTS_REMOVE = new ProxyObject.Modifier<UseCaseImpl, MDWEList>() {
    @Override
    public void run(UseCaseImpl source, MDWEList target) {
      source.apiSetExtensionPoints_remove(target);
    }
  };

  private static final ProxyObject.RefreshObjectMethod<UseCaseImpl, UseCaseImpl> EXTENSIONPOINTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<UseCaseImpl, UseCaseImpl>() {
    @Override
    public void run(UseCaseImpl source, UseCaseImpl target) {
      source.apiSetExtensionPoints_refreshSelf();
    }
  };

  /**
   * Extension points likewise get null in the target-refresh position.
   */
  private static final ProxyObject.RefreshObjectMethod<UseCaseImpl, MDWEList> EXTENSIONPOINTS_REFRESH_TARGET = null;

  /**
   * A list stays null until its getter first runs; eUnset sets it back to null, so the next getter
   * builds a new list.
   */
  protected MDWEList describingDiagrams = null;
  protected MDWEList entryPoints = null;
  protected MDWEList extensionPoints = null;
  /**
   * Null means the flag has not yet been read from the tool.
   */
  protected Boolean isBehaviorOverriden = null;

  protected UseCaseImpl() {
    super();
  }

  // Methods of the EObjectImpl
 
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // List features return the lazily built list itself, creating it if needed, and the flag comes
    // back boxed.
    switch (featureID) {
    case 63:
      return getEntryPoints();
    case 64:
      return getExtensionPoints();
    case 65:
      return isBehaviorOverriden();
    case 66:
      return getDescribingDiagrams();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  
  @Override
  public boolean eIsSet(int featureID) {
    // A list counts as set once it has been built, whether or not it has elements, and the flag is
    // always reported as set.
    switch (featureID) {
    case 63:
      return entryPoints != null;
    case 64:
      return extensionPoints != null;
    case 65:
      return true;
    case 66:
      return describingDiagrams != null;
    }
    return super.eIsSet(featureID);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    // A list feature is replaced by clearing and then adding through the list from its getter, so
    // each change goes through that list's add and remove callbacks; newValue must be a
    // Collection.
    switch (featureID) {
    case 63:
      getEntryPoints().clear();
      getEntryPoints().addAll((Collection) newValue);
      return;
    case 64:
      getExtensionPoints().clear();
      getExtensionPoints().addAll((Collection) newValue);
      return;
    // A null newValue fails when it is unboxed to boolean.
    case 65:
      setIsBehaviorOverriden((Boolean)newValue);
      return;
    case 66:
      getDescribingDiagrams().clear();
      getDescribingDiagrams().addAll((Collection) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getUseCase();
  }
  
  @Override
  public void eUnset(int featureID) {
    // Dropping a list discards only the proxy; nothing is removed in the tool.
    switch (featureID) {
    case 63:
      entryPoints = null;
      return;
    case 64:
      extensionPoints = null;
      return;
    case 65:
      isBehaviorOverriden = null;
      return;
    case 66:
      describingDiagrams = null;
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  IRPUseCase getTypedComAccessor() {
    return getComAccessor(IRPUseCase.class);
  }

  // Methods of the UseCase interface

  public boolean isBehaviorOverriden() {
    // A RhapsodyRuntimeException while reading is rethrown as a plain RuntimeException carrying
    // the application's last error message.
    if (isBehaviorOverriden == null) {
      try {
        basicSetIsBehaviorOverriden(apiIsBehaviorOverriden());
      } catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isBehaviorOverriden: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsBehaviorOverriden();
  }

  public MDWEList getDescribingDiagrams() {
    if (this.describingDiagrams == null) {
      // All three lists receive their callbacks in the same order after the owner and the feature:
      // add, remove, get, refresh-self, refresh-target; swapping two of them would route calls to
      // the wrong api* method.
      this.describingDiagrams = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getUseCase_DescribingDiagrams(), DESCRIBINGDIAGRAMS_ADD, DESCRIBINGDIAGRAMS_REMOVE, DESCRIBINGDIAGRAMS_GET, DESCRIBINGDIAGRAMS_REFRESH_SELF, DESCRIBINGDIAGRAMS_REFRESH_TARGET);
    }
    return this.describingDiagrams;
  }

  public MDWEList getEntryPoints() {
    if (this.entryPoints == null) {
      this.entryPoints = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getUseCase_EntryPoints(), ENTRYPOINTS_ADD, ENTRYPOINTS_REMOVE, ENTRYPOINTS_GET, ENTRYPOINTS_REFRESH_SELF, ENTRYPOINTS_REFRESH_TARGET);
    }
    return this.entryPoints;
  }

  public MDWEList getExtensionPoints() {
    if (this.extensionPoints == null) {
      this.extensionPoints = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getUseCase_ExtensionPoints(), EXTENSIONPOINTS_ADD, EXTENSIONPOINTS_REMOVE, EXTENSIONPOINTS_GET, EXTENSIONPOINTS_REFRESH_SELF, EXTENSIONPOINTS_REFRESH_TARGET);
    }
    return this.extensionPoints;
  }

  public boolean basicIsBehaviorOverriden() {
    // A field equal to NULL reads as false.
    return isBehaviorOverriden != NULL ? isBehaviorOverriden : false;
  }

  public void basicSetIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
    isBehaviorOverriden = newIsBehaviorOverriden;
  }

  protected IRPCollection apiGetDescribingDiagrams() {
    return getTypedComAccessor().getDescribingDiagrams();
  }

  protected void apiSetDescribingDiagrams_refreshSelf() {
    // Nothing to do
  }

  protected void apiSetDescribingDiagrams_refreshTarget(SequenceDiagramImpl describingDiagrams) {
    // Nothing to do
  }

  protected IRPCollection apiGetEntryPoints() {
    return getTypedComAccessor().getEntryPoints();
  }

  protected void apiSetEntryPoints_refreshSelf() {
    // Nothing to do
  }

  protected IRPCollection apiGetExtensionPoints() {
    return getTypedComAccessor().getExtensionPoints();
  }

  protected void apiSetExtensionPoints_refreshSelf() {
    // Nothing to do
  }

  protected boolean apiIsBehaviorOverriden() {
    // Only 1 from the COM API maps to true, so 0 or any other int reads as false.
    if (getTypedComAccessor().getIsBehaviorOverriden()==1) {
      return true;
    } else {
      return false;
    }
  }

  protected void apiSetIsBehaviorOverriden_refreshSelf() {
    // Nothing to do
  }

  protected void apiSetIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetDescribingDiagrams_add(SequenceDiagramImpl newdescribingDiagrams) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetDescribingDiagrams_remove(SequenceDiagramImpl removeddescribingDiagrams) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetEntryPoints_add(MDWEList newentryPoints) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetEntryPoints_remove(MDWEList removedentryPoints) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetExtensionPoints_add(MDWEList newextensionPoints) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetExtensionPoints_remove(MDWEList removedextensionPoints) {
    throw new UnsupportedOperationException();
  }

  public void setIsBehaviorOverriden(boolean newIsBehaviorOverriden) {
    // A failed write only records the tool's message, so the cache is still refreshed from the
    // tool before the error is raised.
    String errorMessage = null;

    try {
      apiSetIsBehaviorOverriden(newIsBehaviorOverriden);
    } catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }

    try {
      apiSetIsBehaviorOverriden_refreshSelf();
      // Clearing the field before calling isBehaviorOverriden forces a fresh read, so the cache
      // holds the tool's value after the write attempt, even if the write failed.
      this.isBehaviorOverriden = null;
      isBehaviorOverriden();
    } catch (RhapsodyRuntimeException e) {
      // If both the write and this block fail, one exception carries both messages; otherwise only
      // the refresh failure is reported.
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
    }

    // A write failure is raised only after the re-read succeeded, so the cache already matches the
    // tool when the caller sees the error.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

} //UseCaseImpl
