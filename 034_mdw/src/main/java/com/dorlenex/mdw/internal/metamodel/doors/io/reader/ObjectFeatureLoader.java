/*
 * Loads the features of a DOORS object on demand. canLoad decides for each feature whether a fetch
 * is worthwhile, collectFeatures gathers the features to fetch together, and write emits DXL text
 * that looks up the object by absolute number and module ID and calls one writer function per
 * requested feature. In-links and out-links are not fetched by script: load fills them from the
 * link modules that the storage reports, scanning their link sets for links whose matching end is
 * this object. Every other feature goes to the base loader.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;
import com.dorlenex.mdw.metamodel.doors.Object;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.impl.NotificationChainImpl;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreEList;

class ObjectFeatureLoader extends AbstractFeatureLoader {

  ObjectFeatureLoader(OnDemandResourceImpl resource) {
    super(resource);
  }

  @Override
  public void load(OnDemandEObject self, EStructuralFeature feature) {
    // Link features are answered from link modules already known to the storage, so they never
    // reach the base loader's script path.
    if (feature == DoorsPackage.eINSTANCE.getObject_InLinks()) {
      loadInLinks((Object) self);
    } else if (feature == DoorsPackage.eINSTANCE.getObject_OutLinks()) {
      loadOutLinks((Object) self);
    } else {
      super.load(self, feature);
    }
  }

  @Override
  boolean canLoad(OnDemandEObject self, EStructuralFeature feature) {
    if (feature.equals(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions())) {
      // Discussions are loadable only when "doors.ignoreDiscussions" is explicitly false, because
      // the property defaults to true.
      return !getResource().getProperties().getProperty("doors.ignoreDiscussions", true);
    }
    switch (feature.getFeatureID()) {
      case DoorsPackage.OBJECT__OBJECT_LEVEL:
      case DoorsPackage.OBJECT__LAST_MODIFIED_BY:
      case DoorsPackage.OBJECT__OBJECT_HEADING:
      case DoorsPackage.OBJECT__LAST_MODIFIED_ON:
      case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT:
      case DoorsPackage.OBJECT__CREATED_BY:
      case DoorsPackage.OBJECT__CREATED_ON:
      case DoorsPackage.OBJECT__OBJECT_NUMBER:
        // The system attributes are fetched together in one request, and CREATED_BY serves as the
        // marker for that request. Once it is initialized, every attribute in this group counts as
        // loaded.
        return !self.eIsInitialized(DoorsPackage.OBJECT__CREATED_BY);

      case DoorsPackage.OBJECT__NESTED_OBJECTS:
      case DoorsPackage.OBJECT__ALL_OBJECTS:
      case DoorsPackage.OBJECT__EXTERNAL_LINKS:
        return true;
      
      case DoorsPackage.OBJECT__IMAGE:
        // The image is loadable only when the storage reports a picture for this object.
        return getResource().getStorage().isPictureAvailable(self);
        
      case DoorsPackage.OBJECT__INSTANTIATED_ATTRIBUTES:
        // Instantiated attributes are loadable only if the module declares at least one attribute
        // that exists for objects.
        return hasObjectAttributes(((Object) self).getModule());
        
      case DoorsPackage.OBJECT__OBJECT_IDENTIFIER:
      case DoorsPackage.OBJECT__OBJECT_TEXT:
        return !self.eIsInitialized(DoorsPackage.OBJECT__CREATED_BY);
    }
    // Any other feature ID reports false, including the in-link and out-link features that load
    // handles itself.
    return false;
  }

  @Override
  void write(OnDemandEObject self, FeatureSet features, DXLBufferFragment buffer) {
    Object object = (Object) self;
    // retrieve object from DOORS
    buffer.append("Object self = getObject(").append(object.getAbsoluteNumber()).append(", ").quote(XMLIdFactory.getID(object.getModule())).appendLine(");");
    // Every writer call below sits inside this null guard, so nothing runs if DOORS finds no
    // object. endBlock at the end of the method closes the guard.
    buffer.startBlock("if (self != null)");
    // system attributes
    if (features.contains(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy())) {
      // CreatedBy stands for all system attributes, because collectSystemAttributes adds it in
      // every branch.
      buffer.appendLine("writeObjectSystemAttributes(self);");
    }
    // all objects
    if (features.contains(DoorsPackage.eINSTANCE.getObject_AllObjects())) {
      // AllObjects takes precedence over NestedObjects and asks for unlimited depth.
      buffer.appendLine("writeObjectObjects(self, null, DEPTH_INFINITE);");
    } else if (features.contains(DoorsPackage.eINSTANCE.getObject_NestedObjects())) {
      // NestedObjects uses the containment depth configured for OBJECT.
      final int depth = getResource().getPropertySet().getObjectChildrenDepth();
      buffer.append("writeObjectObjects(self, null, ").append(depth).appendLine(");");
    } else if (features.containsEmpty(DoorsPackage.eINSTANCE.getObject_NestedObjects())) {
      buffer.appendLine("writeObjectObjectsEmpty(self);");
    }
    // external links
    if (features.contains(DoorsPackage.eINSTANCE.getObject_ExternalLinks())) {
      buffer.appendLine("writeObjectExternalLinks(self);");
    } else if (features.containsEmpty(DoorsPackage.eINSTANCE.getObject_ExternalLinks())) {
      buffer.appendLine("writeObjectExternalLinksEmpty(self);");
    }
    // instantiated attributes
    if (features.contains(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes())) {
      buffer.appendLine("writeObjectInstantiatedAttributes(self);");
    } else if (features.containsEmpty(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes())) {
      buffer.appendLine("writeObjectInstantiatedAttributesEmpty(self);");
    }
    // picture
    if (features.contains(DoorsPackage.eINSTANCE.getObject_Image())) {
      buffer.appendLine("writeObjectImage(self);");
    } else if (features.containsEmpty(DoorsPackage.eINSTANCE.getObject_Image())) {
      buffer.appendLine("writeObjectImageEmpty(self);");
    }
    // discussions
    if (features.contains(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions())) {
      buffer.appendLine("writeObjectDiscussions(self);");
    } else if (features.containsEmpty(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions())) {
      buffer.appendLine("writeObjectDiscussionsEmpty(self);");
    }
    buffer.endBlock();
  }

  @Override
  void collectFeatures(FeatureSet features) {
    // System attributes come first so that CreatedBy is always present before the containment
    // features are added.
    collectSystemAttributes(features);
    // containment features
    features.add(DoorsPackage.eINSTANCE.getObject_AllObjects());
    features.add(DoorsPackage.eINSTANCE.getObject_NestedObjects());
    features.add(DoorsPackage.eINSTANCE.getObject_ExternalLinks());
    features.add(DoorsPackage.eINSTANCE.getObject_Image());
    features.add(DoorsPackage.eINSTANCE.getAttributedElement_InstantiatedAttributes());
    features.add(DoorsPackage.eINSTANCE.getDiscussionContainer_Discussions());
  }
  
  private void collectSystemAttributes(FeatureSet features) {
    // The first add that returns true ends the chain, so the later attributes in this list are not
    // added in that call. CreatedBy is then added with the extra true argument. If no add returns
    // true, CreatedBy is added with the one-argument form.
    if (features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedOn())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedBy())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getAttributedElement_LastModifiedOn())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getObject_ObjectHeading())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getObject_ObjectIdentifier())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getObject_ObjectLevel())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getObject_ObjectNumber())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getObject_ObjectShortText())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else if (features.add(DoorsPackage.eINSTANCE.getObject_ObjectText())) {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy(), true);
    } else {
      features.add(DoorsPackage.eINSTANCE.getAttributedElement_CreatedBy());
    }
  }
  
  private static boolean hasObjectAttributes(FormalModule module) {
    // The loop returns on the first attribute that exists for objects, so an empty attribute list
    // gives false.
    for (Attribute attribute : module.getAttributes()) {
      if (attribute.isExistsForObjects()) {
        return true;
      }
    }
    return false;
  }
  
  private void loadInLinks(Object self) {
    // The cast to EcoreEList provides getFeatureID, which decides the link direction, and basicAdd
    // for adding without notification.
    loadLinks(self, getResource().getStorage().getIncomingLinkModules(self), (EcoreEList<Link>) self.getInLinks());
  }
  
  private void loadOutLinks(Object self) {
    loadLinks(self, getResource().getStorage().getOutgoingLinkModules(self), (EcoreEList<Link>) self.getOutLinks());
  }
  
  private void loadLinks(Object self, Collection<LinkModule> linkModules, EcoreEList<Link> result) {
    // do not load links if on-demand is disabled
    if (!getResource().isDoorsOnDemandEnabled()) {
      return;
    }
    // do not load links if engine is active
    if (getResource().isEngineActive()) {
      return;
    }
    doLoadLinks(self, linkModules, result);
  }
  
  private void doLoadLinks(Object self, Collection<LinkModule> linkModules, EcoreEList<Link> result) {
    // Every link set of every reported module is scanned. Links found in several sets end up in
    // the list once for resolved opposites, because of the contains check below.
    for (LinkModule module : linkModules) {
      for (LinkSet linkSet : module.getLinkSets()) {
        loadLinks(self, result, linkSet);
      }
    }
  }

  private static void loadLinks(Object self, EcoreEList<Link> result, LinkSet linkSet) {
    // For the out links, self must be the link's source and the link set's source module must be
    // self's module. Other features match on the target side.
    if (result.getFeatureID() == DoorsPackage.OBJECT__OUT_LINKS) {
      if (matchesModule(self, linkSet, DoorsPackage.Literals.LINK_SET__SOURCE_MODULE)) {
        // reference names the end that must be self, and oppositeReference names the other end,
        // which is inspected for resolution.
        loadLinks(self, result, linkSet.getLinks(), DoorsPackage.Literals.LINK__SOURCE, DoorsPackage.Literals.LINK__TARGET);
      }
    } else {
      if (matchesModule(self, linkSet, DoorsPackage.Literals.LINK_SET__TARGET_MODULE)) {
        loadLinks(self, result, linkSet.getLinks(), DoorsPackage.Literals.LINK__TARGET, DoorsPackage.Literals.LINK__SOURCE);
      }
    }

  }

  /**
   * For each link whose reference end matches self by ID, the link is added to result. The way it
   * is added depends on whether the opposite end is already a resolved object.
   */
  private static void loadLinks(Object self, EcoreEList<Link> result, Collection<Link> links, EReference reference, EReference oppositeReference) {
    for (Link link : links) {
      if (matchesObject(self, link, reference)) {
        // the opposite end is read without resolving it
        Object opposite = (Object) link.eGet(oppositeReference, false);
        // A resolved opposite is added through basicAdd, which fires no notification, and only if
        // the link is not already present.
        if ((opposite != null) && !opposite.eIsProxy()) {
          if (!result.contains(link)) {
            result.basicAdd(link, new NotificationChainImpl());
          }
        } else {
          // we have a dangling external link, enforce its loading
          if (!result.add(link)) {
            // add() refused the link, add it without notification
            result.basicAdd(link, new NotificationChainImpl());
          }
        }
      }
    }
  }
  
  private static boolean matchesModule(Object self, LinkSet linkSet, EReference reference) {
    // Passing false reads the module reference without resolving a proxy, and matchesID compares
    // the two by ID.
    FormalModule module = (FormalModule) linkSet.eGet(reference, false);
    return DoorsURIUtils.matchesID(module, self.getModule());
  }
  
  private static boolean matchesObject(Object self, Link link, EReference reference) {
    // The object at the link end is likewise read unresolved and compared with self by ID.
    Object object = (Object) link.eGet(reference, false);
    return DoorsURIUtils.matchesID(object, self);
  }
  
}
