package com.dorlenex.mdw.metamodel.doors.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEcoreEList;
import com.dorlenex.mdw.metamodel.doors.Baseline;
import com.dorlenex.mdw.metamodel.doors.Discussion;
import com.dorlenex.mdw.metamodel.doors.DiscussionContainer;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class FormalModuleImpl extends ModuleImpl implements FormalModule {
   /**
    * The cached value of the '{@link #getDiscussions() <em>Discussions</em>}' containment reference list.
    * @see #getDiscussions()
    * @generated
    * @ordered
    */
   protected MDWEList<Discussion> discussions;

   /**
    * The cached value of the '{@link #getViews() <em>Views</em>}' containment reference list.
    * @see #getViews()
    * @generated
    * @ordered
    */
   protected MDWEList<com.dorlenex.mdw.metamodel.doors.View> views;

   /**
    * The cached value of the '{@link #getObjects() <em>Objects</em>}' containment reference list.
    * @see #getObjects()
    * @generated
    * @ordered
    */
   protected MDWEList<com.dorlenex.mdw.metamodel.doors.Object> objects;

   /**
    * The cached value of the '{@link #getCurrentView() <em>Current View</em>}' reference.
    * @see #getCurrentView()
    * @generated
    * @ordered
    */
   protected View currentView;

   /**
    * The cached value of the '{@link #getViewObjects() <em>View Objects</em>}' reference list.
    * @see #getViewObjects()
    * @generated
    * @ordered
    */
   protected MDWEList<com.dorlenex.mdw.metamodel.doors.Object> viewObjects;

   /**
    * The cached value of the '{@link #getBaselines() <em>Baselines</em>}' containment reference list.
    * @see #getBaselines()
    * @generated
    * @ordered
    */
   protected MDWEList<com.dorlenex.mdw.metamodel.doors.Baseline> baselines;

   /**
    * The cached value of the '{@link #getBaseline() <em>Baseline</em>}' reference.
    * @see #getBaseline()
    * @generated
    * @ordered
    */
   protected Baseline baseline;

   protected FormalModuleImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return DoorsPackage.Literals.FORMAL_MODULE;
   }

   public MDWEList<Discussion> getDiscussions() {
      if (discussions == null) {
         // feature 15: discussions
         discussions = new MDWEObjectContainmentEList<Discussion>(Discussion.class, this, DoorsPackage.FORMAL_MODULE__DISCUSSIONS);
         this.load(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions());
      }
      return discussions;
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.View> getViews() {
      if (views == null) {
         // feature 16: views, inverse feature 24 on the view
         views = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.View>(com.dorlenex.mdw.metamodel.doors.View.class, this, DoorsPackage.FORMAL_MODULE__VIEWS, DoorsPackage.VIEW__OWNER);
         this.load(DoorsPackage.eINSTANCE.getFormalModule_Views());
      }
      return views;
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.Object> getObjects() {
      if (objects == null) {
         // feature 17: objects, inverse feature 15 on the object
         objects = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.Object>(com.dorlenex.mdw.metamodel.doors.Object.class, this, DoorsPackage.FORMAL_MODULE__OBJECTS, DoorsPackage.OBJECT__OWNER);
      
         this.load(DoorsPackage.eINSTANCE.getFormalModule_Objects());
      }
      return objects;
   }

   private boolean allObjectsInitialized;
   
   public MDWEList<com.dorlenex.mdw.metamodel.doors.Object> getAllObjects() {
      allObjectsInitialized = true;
      
      if (objects == null) {
         objects = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.Object>(com.dorlenex.mdw.metamodel.doors.Object.class, this, DoorsPackage.FORMAL_MODULE__OBJECTS, DoorsPackage.OBJECT__OWNER);
      
         this.load(DoorsPackage.eINSTANCE.getFormalModule_AllObjects());
      }
      List<com.dorlenex.mdw.metamodel.doors.Object> objectsList = new ArrayList<>();
      ObjectImpl.collectObjects(getObjects(), objectsList);
      return new MDWEcoreEList.UnmodifiableEList<com.dorlenex.mdw.metamodel.doors.Object>(this, DoorsPackage.eINSTANCE.getFormalModule_AllObjects(), objectsList.size(), objectsList.toArray());
   }

   public View getCurrentView() {
      if (!this.eIsInitialized(DoorsPackage.FORMAL_MODULE__VIEWS)) {
         getViews(); // ensure we have our views
      }
      
      if (currentView != null && currentView.eIsProxy()) {
         InternalEObject oldCurrentView = (InternalEObject)currentView;
         currentView = (View)eResolveProxy(oldCurrentView);
         if (currentView != oldCurrentView) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.FORMAL_MODULE__CURRENT_VIEW, oldCurrentView, currentView));
         }
      }
      return currentView;
   }

   public View basicGetCurrentView() {
      return currentView;
   }

   public void setCurrentView(View newCurrentView) {
      View oldCurrentView = currentView;
      currentView = newCurrentView;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.FORMAL_MODULE__CURRENT_VIEW, oldCurrentView, currentView));
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.Object> getViewObjects() {
      if (viewObjects == null) {
         // feature 20: view objects
         viewObjects = new MDWEObjectResolvingEList<com.dorlenex.mdw.metamodel.doors.Object>(com.dorlenex.mdw.metamodel.doors.Object.class, this, DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS);
         this.load(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects());
      }
      return viewObjects;
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.Baseline> getBaselines() {
      if (baselines == null) {
         // feature 21: baselines, inverse feature 8 on the baseline
         baselines = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.Baseline>(com.dorlenex.mdw.metamodel.doors.Baseline.class, this, DoorsPackage.FORMAL_MODULE__BASELINES, DoorsPackage.BASELINE__OWNER);
         this.load(DoorsPackage.eINSTANCE.getFormalModule_Baselines());
      }
      return baselines;
   }

   public Baseline getBaseline() {
      if (!this.eIsInitialized(DoorsPackage.FORMAL_MODULE__BASELINES)) {
         getBaselines(); // ensure we have our baselines
      }

      if (baseline != null && baseline.eIsProxy()) {
         InternalEObject oldBaseline = (InternalEObject)baseline;
         baseline = (Baseline)eResolveProxy(oldBaseline);
         if (baseline != oldBaseline) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, DoorsPackage.FORMAL_MODULE__BASELINE, oldBaseline, baseline));
         }
      }
      return baseline;
   }

   public Baseline basicGetBaseline() {
      return baseline;
   }

   public void setBaseline(Baseline newBaseline) {
      Baseline oldBaseline = baseline;
      baseline = newBaseline;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DoorsPackage.FORMAL_MODULE__BASELINE, oldBaseline, baseline));
   }

   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case DoorsPackage.FORMAL_MODULE__VIEWS:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getViews()).basicAdd(otherEnd, msgs);
         case DoorsPackage.FORMAL_MODULE__OBJECTS:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getObjects()).basicAdd(otherEnd, msgs);
         case DoorsPackage.FORMAL_MODULE__BASELINES:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getBaselines()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
            return ((InternalEList<?>)getDiscussions()).basicRemove(otherEnd, msgs);
         case DoorsPackage.FORMAL_MODULE__VIEWS:
            return ((InternalEList<?>)getViews()).basicRemove(otherEnd, msgs);
         case DoorsPackage.FORMAL_MODULE__OBJECTS:
            return ((InternalEList<?>)getObjects()).basicRemove(otherEnd, msgs);
         case DoorsPackage.FORMAL_MODULE__BASELINES:
            return ((InternalEList<?>)getBaselines()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
            return getDiscussions();
         case DoorsPackage.FORMAL_MODULE__VIEWS:
            return getViews();
         case DoorsPackage.FORMAL_MODULE__OBJECTS:
            return getObjects();
         case DoorsPackage.FORMAL_MODULE__ALL_OBJECTS:
            return getAllObjects();
         case DoorsPackage.FORMAL_MODULE__CURRENT_VIEW:
            if (resolve) return getCurrentView();
            return basicGetCurrentView();
         case DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS:
            return getViewObjects();
         case DoorsPackage.FORMAL_MODULE__BASELINES:
            return getBaselines();
         case DoorsPackage.FORMAL_MODULE__BASELINE:
            if (resolve) return getBaseline();
            return basicGetBaseline();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
            getDiscussions().clear();
            getDiscussions().addAll((Collection<? extends Discussion>)newValue);
            return;
         case DoorsPackage.FORMAL_MODULE__VIEWS:
            getViews().clear();
            getViews().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.View>)newValue);
            return;
         case DoorsPackage.FORMAL_MODULE__OBJECTS:
            getObjects().clear();
            getObjects().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.Object>)newValue);
            return;
         case DoorsPackage.FORMAL_MODULE__CURRENT_VIEW:
            setCurrentView((View)newValue);
            return;
         case DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS:
            getViewObjects().clear();
            getViewObjects().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.Object>)newValue);
            return;
         case DoorsPackage.FORMAL_MODULE__BASELINES:
            getBaselines().clear();
            getBaselines().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.Baseline>)newValue);
            return;
         case DoorsPackage.FORMAL_MODULE__BASELINE:
            setBaseline((Baseline)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
            getDiscussions().clear();
            return;
         case DoorsPackage.FORMAL_MODULE__VIEWS:
            getViews().clear();
            return;
         case DoorsPackage.FORMAL_MODULE__OBJECTS:
            getObjects().clear();
            return;
         case DoorsPackage.FORMAL_MODULE__CURRENT_VIEW:
            setCurrentView((View)null);
            return;
         case DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS:
            getViewObjects().clear();
            return;
         case DoorsPackage.FORMAL_MODULE__BASELINES:
            getBaselines().clear();
            return;
         case DoorsPackage.FORMAL_MODULE__BASELINE:
            setBaseline((Baseline)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsInitialized(int featureID) {
      switch (featureID) {
         case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
            return discussions != null;
         case DoorsPackage.FORMAL_MODULE__VIEWS:
            return views != null;
         case DoorsPackage.FORMAL_MODULE__OBJECTS:
            return objects != null;
         case DoorsPackage.FORMAL_MODULE__ALL_OBJECTS:
            if (!allObjectsInitialized) {
               return false;
            }
            for (Object object : objects) {
               // feature 23 of a nested object: its own all objects
               if (!((ObjectImpl)object).eIsInitialized(DoorsPackage.OBJECT__ALL_OBJECTS)) {
                  return false;
               }
            }
            return true;
         case DoorsPackage.FORMAL_MODULE__CURRENT_VIEW:
            return currentView != null || views != null;
         case DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS:
            return viewObjects != null;
         case DoorsPackage.FORMAL_MODULE__BASELINES:
            return baselines != null;
         case DoorsPackage.FORMAL_MODULE__BASELINE:
            return baseline != null || baselines != null;
      }
      return super.eIsInitialized(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
      case DoorsPackage.FORMAL_MODULE__DISCUSSIONS:
         return discussions != null && !discussions.isEmpty();
      case DoorsPackage.FORMAL_MODULE__VIEWS:
         return views != null && !views.isEmpty();
      case DoorsPackage.FORMAL_MODULE__OBJECTS:
         return objects != null && !objects.isEmpty();
         case DoorsPackage.FORMAL_MODULE__ALL_OBJECTS:
            return !getAllObjects().isEmpty();
      case DoorsPackage.FORMAL_MODULE__CURRENT_VIEW:
         return currentView != null;
      case DoorsPackage.FORMAL_MODULE__VIEW_OBJECTS:
         return viewObjects != null && !viewObjects.isEmpty();
      case DoorsPackage.FORMAL_MODULE__BASELINES:
         return baselines != null && !baselines.isEmpty();
      case DoorsPackage.FORMAL_MODULE__BASELINE:
         return baseline != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      if (baseClass == DiscussionContainer.class) {
         switch (derivedFeatureID) {
            case DoorsPackage.FORMAL_MODULE__DISCUSSIONS: return DoorsPackage.DISCUSSION_CONTAINER__DISCUSSIONS; // discussions
            default: return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      if (baseClass == DiscussionContainer.class) {
         switch (baseFeatureID) {
            case DoorsPackage.DISCUSSION_CONTAINER__DISCUSSIONS: return DoorsPackage.FORMAL_MODULE__DISCUSSIONS; // discussions
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

} //FormalModuleImpl
