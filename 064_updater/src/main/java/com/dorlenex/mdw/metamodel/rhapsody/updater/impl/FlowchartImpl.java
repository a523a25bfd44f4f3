/*
 * Proxies a flowchart held by the COM IRPFlowchart accessor and caches three features on first
 * read: the analysis-only flag, the flowchart diagram and the swimlanes list. The scalar features
 * follow one pattern: getters fill a cache field through an api call and a basicSet method, and
 * setters call the api setter, clear the cache and read the value again from COM. The swimlanes
 * list is built from the static hooks the same way as other ProxyObject lists. The EMF reflective
 * methods dispatch on feature IDs to these accessors and pass every other ID to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class FlowchartImpl extends StatechartImpl implements Flowchart {

  /**
   * Stateless hooks shared by all instances; each receives the flowchart as its source argument.
   */
  static private final ProxyObject.CollectionGetter<FlowchartImpl> SWIMLANES_GET = new ProxyObject.IRPCollectionGetter<FlowchartImpl>() {
    @Override
    public IRPCollection get(FlowchartImpl source) {
      return source.apiGetSwimlanes();
    }
  };
  static private final ProxyObject.Modifier<FlowchartImpl, SwimlaneImpl> SWIMLANES_ADD = new ProxyObject.Modifier<FlowchartImpl, SwimlaneImpl>() {
    @Override
    public void run(FlowchartImpl source, SwimlaneImpl target) {
      source.apiSetSwimlanes_add(target);
    }
  };
  static private final ProxyObject.Modifier<FlowchartImpl, SwimlaneImpl> SWIMLANES_REMOVE = new ProxyObject.Modifier<FlowchartImpl, SwimlaneImpl>() {
    @Override
    public void run(FlowchartImpl source, SwimlaneImpl target) {
      source.apiSetSwimlanes_remove(target);
    }
  };
  
  static private final ProxyObject.RefreshObjectMethod<FlowchartImpl, FlowchartImpl> SWIMLANES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<FlowchartImpl, FlowchartImpl>() {
    @Override
    public void run(FlowchartImpl source, FlowchartImpl target) {
      source.apiSetSwimlanes_refreshSelf();
    }
  };
  static private final ProxyObject.RefreshObjectMethod<FlowchartImpl, SwimlaneImpl> SWIMLANES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<FlowchartImpl, SwimlaneImpl>() {
    @Override
    public void run(FlowchartImpl source, SwimlaneImpl target) {
      source.apiSetSwimlanes_refreshTarget(target);
    }
  };
  /**
   * Has three states: null means not yet read, the inherited NULL marker means read with no
   * diagram, and any other value is the cached ActivityDiagram.
   */
  protected Object flowchartDiagram = null;
  /**
   * Null means not yet read from COM; otherwise holds the cached flag.
   */
  protected Boolean isAnalysisOnly = null;
  /**
   * Null until getSwimlanes builds the list; eUnset clears it, so the next access builds a new
   * one.
   */
  protected MDWEList swimlanes = null;

  protected FlowchartImpl() {
    super();
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 75:
      return isAnalysisOnly();
    case 76:
      return getSwimlanes();
    case 77:
      return getFlowchartDiagram();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 75:
      // Always reported as set, whether or not the flag has been read.
      return true;
    case 76:
      if (this.swimlanes != null) {
        return true;
      }
      else {
        return false;
      }
    case 77:
      // Unlike the swimlanes case, this calls the getter, so checking may itself trigger a COM
      // read and fill the cache.
      if (getFlowchartDiagram() != null) {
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
    case 75: {
      setIsAnalysisOnly((Boolean)newValue);
      return;
    }
    case 76: {
      getSwimlanes().clear();
      // Clearing first makes this a full replacement; newValue must be a Collection.
      getSwimlanes().addAll((Collection)newValue);
      return;
    }
    case 77: {
      setFlowchartDiagram((ActivityDiagram)newValue);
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
    return RhapsodyPackage.eINSTANCE.getFlowchart();
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 75: {
      this.isAnalysisOnly = null;
      return;
    }
    case 76: {
      this.swimlanes = null;
      return;
    }
    case 77: {
      this.flowchartDiagram = null;
      return;
    }
    }
    super.eUnset(featureID);
  }

  @Override
  IRPFlowchart getTypedComAccessor() {
    return super.getComAccessor(IRPFlowchart.class);
  }

  public ActivityDiagram getFlowchartDiagram() {
    // Only null triggers a fetch, while a stored NULL marker counts as already fetched, so a
    // flowchart without a diagram is not queried again.
    if (this.flowchartDiagram == null) {
      try {
        basicSetFlowchartDiagram(apiGetFlowchartDiagram());
      }
      catch (RhapsodyRuntimeException e) {
        // The message is taken from the application's last error, and the caught exception is not
        // chained.
        throw new RuntimeException("Cannot get flowchartDiagram: "+getComApplication().getErrorMessage());
      }
    }
    return basicGetFlowchartDiagram();
  }

  public boolean isAnalysisOnly() {
    if (this.isAnalysisOnly == null) {
      try {
        basicSetIsAnalysisOnly(apiIsAnalysisOnly());
      }
      catch (RhapsodyRuntimeException e) {
        throw new RuntimeException("Cannot get isAnalysisOnly: "+getComApplication().getErrorMessage());
      }
    }
    return basicIsAnalysisOnly();
  }

  public MDWEList getSwimlanes() {
    if (this.swimlanes == null) {
      this.swimlanes = new ProxyObject.CustomizableList<>(
        this,
        RhapsodyPackage.eINSTANCE.getFlowchart_Swimlanes(),
        SWIMLANES_ADD,
        SWIMLANES_REMOVE,
        SWIMLANES_GET,
        SWIMLANES_REFRESH_SELF,
        SWIMLANES_REFRESH_TARGET);
    }
    return this.swimlanes;
  }

  public ActivityDiagram basicGetFlowchartDiagram() {
    // Maps the NULL marker back to null for callers.
    return (this.flowchartDiagram != NULL) ? (ActivityDiagram)this.flowchartDiagram : null;
  }

  public boolean basicIsAnalysisOnly() {
    return (this.isAnalysisOnly != NULL) ? this.isAnalysisOnly : false;
  }

  public void basicSetFlowchartDiagram(ActivityDiagram newFlowchartDiagram) {
    if (newFlowchartDiagram == null) {
      // Stores NULL rather than null, so a fetched empty result stays distinct from the unread
      // state.
      this.flowchartDiagram = NULL;
    }
    else {
      this.flowchartDiagram = newFlowchartDiagram;
    }
  }

  public void basicSetIsAnalysisOnly(boolean newIsAnalysisOnly) {
    this.isAnalysisOnly = newIsAnalysisOnly;
  }

  protected ActivityDiagram apiGetFlowchartDiagram() {
    try {
      // A COM failure here yields null, which basicSetFlowchartDiagram then caches as the NULL
      // marker.
      return (ActivityDiagram)resolve(getTypedComAccessor().getFlowchartDiagram());
    }
    catch (RhapsodyRuntimeException e) {
      return null;
    }
  }

  protected void apiSetFlowchartDiagram_refreshSelf() {
  }

  protected void apiSetFlowchartDiagram_refreshTarget(ActivityDiagramImpl flowchartDiagram) {
  }

  protected void apiSetFlowchartDiagram(ActivityDiagramImpl newFlowchartDiagram) {
    throw new UnsupportedOperationException();
  }

  protected IRPCollection apiGetSwimlanes() {
    return getTypedComAccessor().getSwimlanes();
  }

  protected void apiSetSwimlanes_refreshSelf() {
  }

  protected void apiSetSwimlanes_refreshTarget(SwimlaneImpl swimlanes) {
  }

  protected boolean apiIsAnalysisOnly() {
    // COM returns an int and only 1 maps to true; for example, 0 and 2 both give false.
    if (getTypedComAccessor().getIsAnalysisOnly() == 1) {
      return true;
    }
    else {
      return false;
    }
  }

  protected void apiSetIsAnalysisOnly_refreshSelf() {
  }

  protected void apiSetIsAnalysisOnly(boolean newIsAnalysisOnly) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetSwimlanes_add(SwimlaneImpl newswimlanes) {
    throw new UnsupportedOperationException();
  }

  protected void apiSetSwimlanes_remove(SwimlaneImpl removedswimlanes) {
    throw new UnsupportedOperationException();
  }

  public void setFlowchartDiagram(final ActivityDiagram newFlowchartDiagram) {
    String errorMessage = null;
    // Read before the change so the old diagram can be refreshed afterwards; this call may itself
    // fetch from COM.
    final ActivityDiagram oldFlowchartDiagram = this.getFlowchartDiagram();
    try {
      apiSetFlowchartDiagram((ActivityDiagramImpl)newFlowchartDiagram);
    }
    catch (RhapsodyRuntimeException e) {
      // A failed write is remembered instead of thrown, so the cache is still refreshed from COM
      // before the error is reported.
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetFlowchartDiagram_refreshSelf();
      // Clearing the field forces the following getter call to read the value COM now holds.
      this.flowchartDiagram = null;
      getFlowchartDiagram();
      if (oldFlowchartDiagram != null) {
        apiSetFlowchartDiagram_refreshTarget((ActivityDiagramImpl)oldFlowchartDiagram);
      }
      if (newFlowchartDiagram != null) {
        apiSetFlowchartDiagram_refreshTarget((ActivityDiagramImpl)newFlowchartDiagram);
      }
    }
    catch (RhapsodyRuntimeException e) {
      // When both the write and the re-read fail, a single exception carries both messages.
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
      }
    }
    // Reached only after the re-read succeeded, so the cache already matches COM when the write
    // failure is reported.
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: "+errorMessage);
    }
  }

  public void setIsAnalysisOnly(final boolean newIsAnalysisOnly) {
    String errorMessage = null;
    try {
      apiSetIsAnalysisOnly(newIsAnalysisOnly);
    }
    catch (RhapsodyRuntimeException e) {
      errorMessage = getComApplication().getErrorMessage();
    }
    try {
      apiSetIsAnalysisOnly_refreshSelf();
      // Same order as setFlowchartDiagram: refresh, clear the cache, read again, then report any
      // write error.
      this.isAnalysisOnly = null;
      isAnalysisOnly();
    }
    catch (RhapsodyRuntimeException e) {
      if (errorMessage != null) {
        throw new RuntimeException("Cannot set value: "+errorMessage+" AND Impossible to access to new value :"+getComApplication().getErrorMessage());
      }
      else {
        throw new RuntimeException("Impossible to access to new value :"+getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null) {
      throw new RuntimeException("Cannot set value: "+errorMessage);
    }
  }

}
