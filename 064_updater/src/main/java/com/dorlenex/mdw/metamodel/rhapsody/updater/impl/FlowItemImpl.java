/*
 * Exposes a flow item's represented elements as a proxy list built on first use and backed by the
 * COM IRPFlowItem accessor. EMF reflective get, set, isSet and unset calls for that feature are
 * routed to this list. The static hook objects adapt this class's api methods to the ProxyObject
 * list callbacks, so reads reach the COM collection through apiGetRepresented. The add and remove
 * hooks throw UnsupportedOperationException, and both refresh hooks do nothing.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFlowItem;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class FlowItemImpl extends ClassifierImpl implements FlowItem {

  /**
   * Shared stateless hooks: one instance of each serves every FlowItemImpl, because the source
   * object is passed in as an argument on each call.
   */
  static private final ProxyObject.CollectionGetter<FlowItemImpl> REPRESENTED_GET = new ProxyObject.IRPCollectionGetter<FlowItemImpl>() {
    @Override
    public IRPCollection get(FlowItemImpl source) {
      return source.apiGetRepresented();
    }
  };
  static private final ProxyObject.Modifier<FlowItemImpl, ModelElementImpl> REPRESENTED_ADD = new ProxyObject.Modifier<FlowItemImpl, ModelElementImpl>() {
    @Override
    public void run(FlowItemImpl source, ModelElementImpl target) {
      source.apiSetRepresented_add(target);
    }
  };
  static private final ProxyObject.Modifier<FlowItemImpl, ModelElementImpl> REPRESENTED_REMOVE = new ProxyObject.Modifier<FlowItemImpl, ModelElementImpl>() {
    @Override
    public void run(FlowItemImpl source, ModelElementImpl target) {
      source.apiSetRepresented_remove(target);
    }
  };
  
  static private final ProxyObject.RefreshObjectMethod<FlowItemImpl, FlowItemImpl> REPRESENTED_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<FlowItemImpl, FlowItemImpl>() {
    @Override
    public void run(FlowItemImpl source, FlowItemImpl target) {
      source.apiSetRepresented_refreshSelf();
    }
  };
  static private final ProxyObject.RefreshObjectMethod<FlowItemImpl, ModelElementImpl> REPRESENTED_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<FlowItemImpl, ModelElementImpl>() {
    @Override
    public void run(FlowItemImpl source, ModelElementImpl target) {
      source.apiSetRepresented_refreshTarget(target);
    }
  };
  /**
   * Null until getRepresented first runs; eUnset puts it back to null, so the next access builds a
   * fresh list.
   */
  protected MDWEList represented = null;

  protected FlowItemImpl() {
    super();
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 63:
      return getRepresented();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 63:
      // Reports only whether the list object has been built, not whether it holds elements, so a
      // built but empty list still counts as set.
      if (this.represented != null) {
        return true;
      }
      else {
        return false;
      }
    }
    return super.eIsSet(featureID);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 63: {
      // Works as a full replacement: the list is cleared first and then every element of newValue
      // is added; newValue must be a Collection or the cast throws ClassCastException.
      getRepresented().clear();
      getRepresented().addAll((Collection)newValue);
      return;
    }
    default: {
      super.eSet(featureID, newValue);
      return;
    }
    }
  }

  @Override
  protected EClass eStaticClass() {
    return RhapsodyPackage.eINSTANCE.getFlowItem();
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 63: {
      this.represented = null;
      return;
    }
    }
    super.eUnset(featureID);
  }

  @Override
  IRPFlowItem getTypedComAccessor() {
    return super.getComAccessor(IRPFlowItem.class);
  }

  /**
   * The list is built once and given this object, the feature descriptor and the five hooks; later
   * calls return the same instance until eUnset clears it.
   */
  public MDWEList getRepresented() {
    if (this.represented == null) {
      this.represented = new ProxyObject.CustomizableList<>(
        this,
        RhapsodyPackage.eINSTANCE.getFlowItem_Represented(),
        REPRESENTED_ADD,
        REPRESENTED_REMOVE,
        REPRESENTED_GET,
        REPRESENTED_REFRESH_SELF,
        REPRESENTED_REFRESH_TARGET);
    }
    return this.represented;
  }

  protected IRPCollection apiGetRepresented() {
    return getTypedComAccessor().getRepresented();
  }

  protected void apiSetRepresented_refreshSelf() {
  }

  protected void apiSetRepresented_refreshTarget(ModelElementImpl represented) {
  }

  /**
   * REPRESENTED_ADD and REPRESENTED_REMOVE forward here, so this feature offers no way to change
   * the represented elements on the COM side.
   */
  protected void apiSetRepresented_add(ModelElementImpl newrepresented) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetRepresented_remove(ModelElementImpl removedrepresented) {
    throw new UnsupportedOperationException();
  }

}
