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
         discussions = new MDWEObjectContainmentEList<Discussion>(Discussion.class, this, 15);
         this.load(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions());
      }
      return discussions;
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.View> getViews() {
      if (views == null) {
         // feature 16: views, inverse feature 24 on the view
         views = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.View>(com.dorlenex.mdw.metamodel.doors.View.class, this, 16, 24);
         this.load(DoorsPackage.eINSTANCE.getFormalModule_Views());
      }
      return views;
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.Object> getObjects() {
      if (objects == null) {
         // feature 17: objects, inverse feature 15 on the object
         objects = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.Object>(com.dorlenex.mdw.metamodel.doors.Object.class, this, 17, 15);
      
         this.load(DoorsPackage.eINSTANCE.getFormalModule_Objects());
      }
      return objects;
   }

   private boolean allObjectsInitialized;
   
   public MDWEList<com.dorlenex.mdw.metamodel.doors.Object> getAllObjects() {
      allObjectsInitialized = true;
      
      if (objects == null) {
         objects = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.Object>(com.dorlenex.mdw.metamodel.doors.Object.class, this, 17, 15);
      
         this.load(DoorsPackage.eINSTANCE.getFormalModule_AllObjects());
      }
      List<com.dorlenex.mdw.metamodel.doors.Object> objectsList = new ArrayList<>();
      ObjectImpl.collectObjects(getObjects(), objectsList);
      return new MDWEcoreEList.UnmodifiableEList<com.dorlenex.mdw.metamodel.doors.Object>(this, DoorsPackage.eINSTANCE.getFormalModule_AllObjects(), objectsList.size(), objectsList.toArray());
   }

   public View getCurrentView() {
      if (!this.eIsInitialized(16)) {
         getViews(); // ensure we have our views
      }
      
      if (currentView != null && currentView.eIsProxy()) {
         InternalEObject oldCurrentView = (InternalEObject)currentView;
         currentView = (View)eResolveProxy(oldCurrentView);
         if (currentView != oldCurrentView) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 19, oldCurrentView, currentView));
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
         eNotify(new ENotificationImpl(this, Notification.SET, 19, oldCurrentView, currentView));
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.Object> getViewObjects() {
      if (viewObjects == null) {
         // feature 20: view objects
         viewObjects = new MDWEObjectResolvingEList<com.dorlenex.mdw.metamodel.doors.Object>(com.dorlenex.mdw.metamodel.doors.Object.class, this, 20);
         this.load(DoorsPackage.eINSTANCE.getFormalModule_ViewObjects());
      }
      return viewObjects;
   }

   public MDWEList<com.dorlenex.mdw.metamodel.doors.Baseline> getBaselines() {
      if (baselines == null) {
         // feature 21: baselines, inverse feature 8 on the baseline
         baselines = new MDWEObjectContainmentWithInverseEList<com.dorlenex.mdw.metamodel.doors.Baseline>(com.dorlenex.mdw.metamodel.doors.Baseline.class, this, 21, 8);
         this.load(DoorsPackage.eINSTANCE.getFormalModule_Baselines());
      }
      return baselines;
   }

   public Baseline getBaseline() {
      if (!this.eIsInitialized(21)) {
         getBaselines(); // ensure we have our baselines
      }

      if (baseline != null && baseline.eIsProxy()) {
         InternalEObject oldBaseline = (InternalEObject)baseline;
         baseline = (Baseline)eResolveProxy(oldBaseline);
         if (baseline != oldBaseline) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 22, oldBaseline, baseline));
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
         eNotify(new ENotificationImpl(this, Notification.SET, 22, oldBaseline, baseline));
   }

   @SuppressWarnings("unchecked")
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 16: // views
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getViews()).basicAdd(otherEnd, msgs);
         case 17: // objects
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getObjects()).basicAdd(otherEnd, msgs);
         case 21: // baselines
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getBaselines()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case 15: // discussions
            return ((InternalEList<?>)getDiscussions()).basicRemove(otherEnd, msgs);
         case 16: // views
            return ((InternalEList<?>)getViews()).basicRemove(otherEnd, msgs);
         case 17: // objects
            return ((InternalEList<?>)getObjects()).basicRemove(otherEnd, msgs);
         case 21: // baselines
            return ((InternalEList<?>)getBaselines()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 15: // discussions
            return getDiscussions();
         case 16: // views
            return getViews();
         case 17: // objects
            return getObjects();
         case 18: // all objects
            return getAllObjects();
         case 19: // current view
            if (resolve) return getCurrentView();
            return basicGetCurrentView();
         case 20: // view objects
            return getViewObjects();
         case 21: // baselines
            return getBaselines();
         case 22: // baseline
            if (resolve) return getBaseline();
            return basicGetBaseline();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 15: // discussions
            getDiscussions().clear();
            getDiscussions().addAll((Collection<? extends Discussion>)newValue);
            return;
         case 16: // views
            getViews().clear();
            getViews().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.View>)newValue);
            return;
         case 17: // objects
            getObjects().clear();
            getObjects().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.Object>)newValue);
            return;
         case 19: // current view
            setCurrentView((View)newValue);
            return;
         case 20: // view objects
            getViewObjects().clear();
            getViewObjects().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.Object>)newValue);
            return;
         case 21: // baselines
            getBaselines().clear();
            getBaselines().addAll((Collection<? extends com.dorlenex.mdw.metamodel.doors.Baseline>)newValue);
            return;
         case 22: // baseline
            setBaseline((Baseline)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 15: // discussions
            getDiscussions().clear();
            return;
         case 16: // views
            getViews().clear();
            return;
         case 17: // objects
            getObjects().clear();
            return;
         case 19: // current view
            setCurrentView((View)null);
            return;
         case 20: // view objects
            getViewObjects().clear();
            return;
         case 21: // baselines
            getBaselines().clear();
            return;
         case 22: // baseline
            setBaseline((Baseline)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsInitialized(int featureID) {
      switch (featureID) {
         case 15: // discussions
            return discussions != null;
         case 16: // views
            return views != null;
         case 17: // objects
            return objects != null;
         case 18: // all objects
            if (!allObjectsInitialized) {
               return false;
            }
            for (Object object : objects) {
               // feature 23 of a nested object: its own all objects
               if (!((ObjectImpl)object).eIsInitialized(23)) {
                  return false;
               }
            }
            return true;
         case 19: // current view
            return currentView != null || views != null;
         case 20: // view objects
            return viewObjects != null;
         case 21: // baselines
            return baselines != null;
         case 22: // baseline
            return baseline != null || baselines != null;
      }
      return super.eIsInitialized(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
      case 15: // discussions
         return discussions != null && !discussions.isEmpty();
      case 16: // views
         return views != null && !views.isEmpty();
      case 17: // objects
         return objects != null && !objects.isEmpty();
         case 18: // all objects
            return !getAllObjects().isEmpty();
      case 19: // current view
         return currentView != null;
      case 20: // view objects
         return viewObjects != null && !viewObjects.isEmpty();
      case 21: // baselines
         return baselines != null && !baselines.isEmpty();
      case 22: // baseline
         return baseline != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
      if (baseClass == DiscussionContainer.class) {
         switch (derivedFeatureID) {
            case 15: return 1; // discussions
            default: return -1;
         }
      }
      return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
   }

   @Override
   public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
      if (baseClass == DiscussionContainer.class) {
         switch (baseFeatureID) {
            case 1: return 15; // discussions
            default: return -1;
         }
      }
      return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
   }

} //FormalModuleImpl
