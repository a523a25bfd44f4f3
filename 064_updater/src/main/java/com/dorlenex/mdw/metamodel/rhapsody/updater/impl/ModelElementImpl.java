/*
 * Mirrors a Rhapsody model element as an EMF object. Each scalar feature is read lazily through
 * the COM interface IRPModelElement, kept in a cache field, and handed out by the public getters,
 * by eGet and by the basic accessors. A missing value is cached too, as an empty string, as false
 * or as the inherited NULL marker, so a feature is read again only after a setter or eUnset clears
 * its field. A setter first writes through an api method and then clears and re-reads its cached
 * value, so the cache follows Rhapsody even when the write failed. Multi-valued features are
 * CustomizableList objects built on first use from static callbacks that send list reads and edits
 * back to this element's api methods. In this class the writable paths are the name, the owner,
 * the stereotypes list and raw properties; most other api write methods throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPStereotype;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * The class is abstract, so only subclasses are instantiated. The NULL marker compared against
 * throughout the cache code is an inherited constant that this class does not define.
 */
public abstract class ModelElementImpl extends ProxyObject implements ModelElement, IRhapsodyConstants
{  

  /**
   * Callbacks for the allTags list, handed to the CustomizableList that getAllTags builds. This
   * getter reads the raw tag collection through apiGetAllTags, and the four callbacks below
   * forward additions, removals and refreshes to the matching apiSetAllTags_ methods. All five are
   * static and hold no state, so one set serves every element, and the element arrives as the
   * source argument on each call.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> ALLTAGS_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetAllTags();
    }
  };
  /**
   * Sends an addition to apiSetAllTags_add, which in this class throws
   * UnsupportedOperationException, so this list cannot grow unless a subclass overrides that
   * method.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, TagImpl> ALLTAGS_ADD = new ProxyObject.Modifier<ModelElementImpl, TagImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TagImpl target)
    {
      source.apiSetAllTags_add(target);
    }
  };
  /**
   * Sends a removal to apiSetAllTags_remove, which in this class also throws
   * UnsupportedOperationException.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, TagImpl> ALLTAGS_REMOVE = new ProxyObject.Modifier<ModelElementImpl, TagImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TagImpl target)
    {
      source.apiSetAllTags_remove(target);
    }
  };
  /**
   * The target argument is ignored, because a self refresh concerns only the source element;
   * apiSetAllTags_refreshSelf is empty in this class.
   */
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> ALLTAGS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetAllTags_refreshSelf();
    }
  };
  /**
   * Passes the tag that was added or removed, so that its side of the relation can be refreshed;
   * the method it reaches does nothing in this class.
   */
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, TagImpl> ALLTAGS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, TagImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TagImpl target)
    {
      source.apiSetAllTags_refreshTarget(target);
    }
  };

  /**
   * Callbacks for the annotations list, built the same way as the allTags set. They must stay
   * paired with the annotations api methods, because getAnnotations passes exactly these five
   * objects to its list.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> ANNOTATIONS_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetAnnotations();
    }
  };
  /**
   * Reaches apiSetAnnotations_add, which in this class throws UnsupportedOperationException.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, AnnotationImpl> ANNOTATIONS_ADD = new ProxyObject.Modifier<ModelElementImpl, AnnotationImpl>()
  {
    @Override
    public void run(ModelElementImpl source, AnnotationImpl target)
    {
      source.apiSetAnnotations_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, AnnotationImpl> ANNOTATIONS_REMOVE = new ProxyObject.Modifier<ModelElementImpl, AnnotationImpl>()
  {
    @Override
    public void run(ModelElementImpl source, AnnotationImpl target)
    {
      source.apiSetAnnotations_remove(target);
    }
  };
  /**
   * Calls a refresh hook that is empty in this class, so no other cached feature changes after an
   * annotation edit.
   */
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> ANNOTATIONS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetAnnotations_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, AnnotationImpl> ANNOTATIONS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, AnnotationImpl>()
  {
    @Override
    public void run(ModelElementImpl source, AnnotationImpl target)
    {
      source.apiSetAnnotations_refreshTarget(target);
    }
  };

  /**
   * Callbacks for the constraints list. constraintsByHim uses the same ConstraintImpl element type
   * but its own set of callbacks, so swapping the two sets would send edits to the wrong Rhapsody
   * collection.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> CONSTRAINTS_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetConstraints();
    }
  };
  /**
   * Adding a constraint reaches apiSetConstraints_add, which refuses the operation in this class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, ConstraintImpl> CONSTRAINTS_ADD = new ProxyObject.Modifier<ModelElementImpl, ConstraintImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ConstraintImpl target)
    {
      source.apiSetConstraints_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, ConstraintImpl> CONSTRAINTS_REMOVE = new ProxyObject.Modifier<ModelElementImpl, ConstraintImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ConstraintImpl target)
    {
      source.apiSetConstraints_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> CONSTRAINTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetConstraints_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ConstraintImpl> CONSTRAINTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ConstraintImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ConstraintImpl target)
    {
      source.apiSetConstraints_refreshTarget(target);
    }
  };

  /**
   * Callbacks for constraintsByHim. The getter reads Rhapsody's getConstraintsByHim collection,
   * which is separate from the one read by CONSTRAINTS_GET even though both hold ConstraintImpl
   * elements.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> CONSTRAINTSBYHIM_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetConstraintsByHim();
    }
  };
  /**
   * Reaches apiSetConstraintsByHim_add, which throws UnsupportedOperationException here.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, ConstraintImpl> CONSTRAINTSBYHIM_ADD = new ProxyObject.Modifier<ModelElementImpl, ConstraintImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ConstraintImpl target)
    {
      source.apiSetConstraintsByHim_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, ConstraintImpl> CONSTRAINTSBYHIM_REMOVE = new ProxyObject.Modifier<ModelElementImpl, ConstraintImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ConstraintImpl target)
    {
      source.apiSetConstraintsByHim_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> CONSTRAINTSBYHIM_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetConstraintsByHim_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ConstraintImpl> CONSTRAINTSBYHIM_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ConstraintImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ConstraintImpl target)
    {
      source.apiSetConstraintsByHim_refreshTarget(target);
    }
  };

  /**
   * Callbacks for the controlledFiles list. They read through apiGetControlledFiles and forward
   * edits to the apiSetControlledFiles_ methods.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> CONTROLLEDFILES_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetControlledFiles();
    }
  };
  /**
   * Adding a controlled file through the list reaches a method that refuses it in this class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, ControlledFileImpl> CONTROLLEDFILES_ADD = new ProxyObject.Modifier<ModelElementImpl, ControlledFileImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ControlledFileImpl target)
    {
      source.apiSetControlledFiles_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, ControlledFileImpl> CONTROLLEDFILES_REMOVE = new ProxyObject.Modifier<ModelElementImpl, ControlledFileImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ControlledFileImpl target)
    {
      source.apiSetControlledFiles_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> CONTROLLEDFILES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetControlledFiles_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ControlledFileImpl> CONTROLLEDFILES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ControlledFileImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ControlledFileImpl target)
    {
      source.apiSetControlledFiles_refreshTarget(target);
    }
  };

  /**
   * Callbacks for the dependencies list. ownedDependencies holds the same DependencyImpl type but
   * reads a different Rhapsody collection through its own callbacks, so these two sets are not
   * interchangeable.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> DEPENDENCIES_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetDependencies();
    }
  };
  /**
   * Reaches apiSetDependencies_add, which throws UnsupportedOperationException in this class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, DependencyImpl> DEPENDENCIES_ADD = new ProxyObject.Modifier<ModelElementImpl, DependencyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, DependencyImpl target)
    {
      source.apiSetDependencies_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, DependencyImpl> DEPENDENCIES_REMOVE = new ProxyObject.Modifier<ModelElementImpl, DependencyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, DependencyImpl target)
    {
      source.apiSetDependencies_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> DEPENDENCIES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetDependencies_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, DependencyImpl> DEPENDENCIES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, DependencyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, DependencyImpl target)
    {
      source.apiSetDependencies_refreshTarget(target);
    }
  };

  /**
   * Callbacks for the hyperLinks list, which read through apiGetHyperLinks.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> HYPERLINKS_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetHyperLinks();
    }
  };
  /**
   * Adding a hyperlink reaches apiSetHyperLinks_add, which refuses the operation here.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, HyperLinkImpl> HYPERLINKS_ADD = new ProxyObject.Modifier<ModelElementImpl, HyperLinkImpl>()
  {
    @Override
    public void run(ModelElementImpl source, HyperLinkImpl target)
    {
      source.apiSetHyperLinks_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, HyperLinkImpl> HYPERLINKS_REMOVE = new ProxyObject.Modifier<ModelElementImpl, HyperLinkImpl>()
  {
    @Override
    public void run(ModelElementImpl source, HyperLinkImpl target)
    {
      source.apiSetHyperLinks_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> HYPERLINKS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetHyperLinks_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, HyperLinkImpl> HYPERLINKS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, HyperLinkImpl>()
  {
    @Override
    public void run(ModelElementImpl source, HyperLinkImpl target)
    {
      source.apiSetHyperLinks_refreshTarget(target);
    }
  };

  /**
   * Callbacks for localTags. allTags also holds TagImpl elements, but its getter calls Rhapsody's
   * getAllTags where this one calls getLocalTags.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> LOCALTAGS_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetLocalTags();
    }
  };
  /**
   * Reaches apiSetLocalTags_add, which throws UnsupportedOperationException in this class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, TagImpl> LOCALTAGS_ADD = new ProxyObject.Modifier<ModelElementImpl, TagImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TagImpl target)
    {
      source.apiSetLocalTags_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, TagImpl> LOCALTAGS_REMOVE = new ProxyObject.Modifier<ModelElementImpl, TagImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TagImpl target)
    {
      source.apiSetLocalTags_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> LOCALTAGS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetLocalTags_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, TagImpl> LOCALTAGS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, TagImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TagImpl target)
    {
      source.apiSetLocalTags_refreshTarget(target);
    }
  };

  /**
   * Callbacks for ownedDependencies, which read Rhapsody's getOwnedDependencies rather than
   * getDependencies.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> OWNEDDEPENDENCIES_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetOwnedDependencies();
    }
  };
  /**
   * Adding an owned dependency reaches a method that refuses it in this class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, DependencyImpl> OWNEDDEPENDENCIES_ADD = new ProxyObject.Modifier<ModelElementImpl, DependencyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, DependencyImpl target)
    {
      source.apiSetOwnedDependencies_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, DependencyImpl> OWNEDDEPENDENCIES_REMOVE = new ProxyObject.Modifier<ModelElementImpl, DependencyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, DependencyImpl target)
    {
      source.apiSetOwnedDependencies_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> OWNEDDEPENDENCIES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetOwnedDependencies_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, DependencyImpl> OWNEDDEPENDENCIES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, DependencyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, DependencyImpl target)
    {
      source.apiSetOwnedDependencies_refreshTarget(target);
    }
  };

  /**
   * Unlike the other groups, this getter is a ListCollectionGetter, and apiGetProperties returns a
   * java.util.List instead of an IRPCollection.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> PROPERTIES_GET = new ProxyObject.ListCollectionGetter<ModelElementImpl>()
  {
    @Override
    public List get(ModelElementImpl source)
    {
      return source.apiGetProperties();
    }
  };
  /**
   * Reaches apiSetProperties_add, which throws UnsupportedOperationException in this class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, PropertyImpl> PROPERTIES_ADD = new ProxyObject.Modifier<ModelElementImpl, PropertyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, PropertyImpl target)
    {
      source.apiSetProperties_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, PropertyImpl> PROPERTIES_REMOVE = new ProxyObject.Modifier<ModelElementImpl, PropertyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, PropertyImpl target)
    {
      source.apiSetProperties_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> PROPERTIES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetProperties_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, PropertyImpl> PROPERTIES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, PropertyImpl>()
  {
    @Override
    public void run(ModelElementImpl source, PropertyImpl target)
    {
      source.apiSetProperties_refreshTarget(target);
    }
  };

  /**
   * Callbacks for references. Here the target type is ModelElementImpl itself, so any element
   * proxy can be the target.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> REFERENCES_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetReferences();
    }
  };
  /**
   * Adding a reference reaches apiSetReferences_add, which refuses the operation here.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, ModelElementImpl> REFERENCES_ADD = new ProxyObject.Modifier<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetReferences_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, ModelElementImpl> REFERENCES_REMOVE = new ProxyObject.Modifier<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetReferences_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> REFERENCES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetReferences_refreshSelf();
    }
  };
  /**
   * The target is itself a model element; apiSetReferences_refreshTarget is empty in this class.
   */
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> REFERENCES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetReferences_refreshTarget(target);
    }
  };

  /**
   * Callbacks for the stereotypes list. This is the one list whose add and remove methods reach
   * Rhapsody in this class, through addSpecificStereotype and removeStereotype.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> STEREOTYPES_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetStereotypes();
    }
  };
  /**
   * Reaches apiSetStereotypes_add, which attaches the stereotype on the Rhapsody element.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, StereotypeImpl> STEREOTYPES_ADD = new ProxyObject.Modifier<ModelElementImpl, StereotypeImpl>()
  {
    @Override
    public void run(ModelElementImpl source, StereotypeImpl target)
    {
      source.apiSetStereotypes_add(target);
    }
  };
  /**
   * Reaches apiSetStereotypes_remove, which detaches the stereotype on the Rhapsody element.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, StereotypeImpl> STEREOTYPES_REMOVE = new ProxyObject.Modifier<ModelElementImpl, StereotypeImpl>()
  {
    @Override
    public void run(ModelElementImpl source, StereotypeImpl target)
    {
      source.apiSetStereotypes_remove(target);
    }
  };
  /**
   * After a stereotype edit, the source element refreshes its single stereotype and its
   * userDefinedMetaClass features, through apiSetStereotypes_refreshSelf.
   */
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> STEREOTYPES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetStereotypes_refreshSelf();
    }
  };
  /**
   * After a stereotype edit, the stereotype proxy refreshes its own references feature, through
   * apiSetStereotypes_refreshTarget.
   */
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, StereotypeImpl> STEREOTYPES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, StereotypeImpl>()
  {
    @Override
    public void run(ModelElementImpl source, StereotypeImpl target)
    {
      source.apiSetStereotypes_refreshTarget(target);
    }
  };

  /**
   * Callbacks for templateParameters, which read through apiGetTemplateParameters.
   */
  private final static ProxyObject.CollectionGetter<ModelElementImpl> TEMPLATEPARAMETERS_GET = new ProxyObject.IRPCollectionGetter<ModelElementImpl>()
  {
    @Override
    public IRPCollection get(ModelElementImpl source)
    {
      return source.apiGetTemplateParameters();
    }
  };
  /**
   * Adding a template parameter reaches a method that throws UnsupportedOperationException in this
   * class.
   */
  private final static ProxyObject.Modifier<ModelElementImpl, TemplateParameterImpl> TEMPLATEPARAMETERS_ADD = new ProxyObject.Modifier<ModelElementImpl, TemplateParameterImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TemplateParameterImpl target)
    {
      source.apiSetTemplateParameters_add(target);
    }
  };
  private final static ProxyObject.Modifier<ModelElementImpl, TemplateParameterImpl> TEMPLATEPARAMETERS_REMOVE = new ProxyObject.Modifier<ModelElementImpl, TemplateParameterImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TemplateParameterImpl target)
    {
      source.apiSetTemplateParameters_remove(target);
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl> TEMPLATEPARAMETERS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<ModelElementImpl, ModelElementImpl>()
  {
    @Override
    public void run(ModelElementImpl source, ModelElementImpl target)
    {
      source.apiSetTemplateParameters_refreshSelf();
    }
  };
  private final static ProxyObject.RefreshObjectMethod<ModelElementImpl, TemplateParameterImpl> TEMPLATEPARAMETERS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<ModelElementImpl, TemplateParameterImpl>()
  {
    @Override
    public void run(ModelElementImpl source, TemplateParameterImpl target)
    {
      source.apiSetTemplateParameters_refreshTarget(target);
    }
  };

  /**
   * Property [ModelElement.allTags].
   */
  protected MDWEList allTags;
  /**
   * Property [ModelElement.annotations].
   */
  protected MDWEList annotations;
  /**
   * Property [ModelElement.constraints].
   */
  protected MDWEList constraints;
  /**
   * Property [ModelElement.constraintsByHim].
   */
  protected MDWEList constraintsByHim;
  /**
   * Property [ModelElement.controlledFiles].
   */
  protected MDWEList controlledFiles;
  /**
   * Property [ModelElement.dependencies].
   */
  protected MDWEList dependencies;
  /**
   * Property [ModelElement.description].
   */
  protected String description;
  /**
   * Property [ModelElement.descriptionHTML].
   */
  protected String descriptionHTML;
  /**
   * Property [ModelElement.descriptionRTF].
   */
  protected String descriptionRTF;
  /**
   * Property [ModelElement.displayName].
   */
  protected String displayName;
  /**
   * Property [ModelElement.fullPathName].
   */
  protected String fullPathName;
  /**
   * Property [ModelElement.GUID].
   */
  protected String GUID;
  /**
   * Property [ModelElement.hyperLinks].
   */
  protected MDWEList hyperLinks;
  /**
   * Property [ModelElement.interfaceName].
   */
  protected String interfaceName;
  /**
   * Property [ModelElement.isATemplate].
   */
  protected Boolean isATemplate;
  /**
   * Property [ModelElement.isExternal].
   */
  protected Boolean isExternal;
  /**
   * Property [ModelElement.isShowDisplayName].
   */
  protected Boolean isShowDisplayName;
  /**
   * Property [ModelElement.isUnresolved].
   */
  protected Boolean isUnresolved;
  /**
   * Property [ModelElement.localTags].
   */
  protected MDWEList localTags;
  /**
   * Property [ModelElement.mainDiagram].
   */
  protected Object mainDiagram;

  /**
   * Property [ModelElement.metaClass].
   */
  protected String metaClass;
  /**
   * Property [ModelElement.name].
   */
  protected String name;
  /**
   * Property [ModelElement.ofTemplate].
   */
  protected Object ofTemplate;
  /**
   * Property [ModelElement.ownedDependencies].
   */
  protected MDWEList ownedDependencies;
  /**
   * Property [ModelElement.owner].
   */
  protected Object owner;
  /**
   * Property [ModelElement.project].
   */
  protected Object project;
  /**
   * Property [ModelElement.properties].
   */
  protected MDWEList properties;
  /**
   * Property [ModelElement.references].
   */
  protected MDWEList references;
  /**
   * Property [ModelElement.requirementTraceabilityHandle].
   */
  protected Boolean requirementTraceabilityHandle;
  /**
   * Property [ModelElement.stereotype].
   */
  protected Object stereotype;
  /**
   * Property [ModelElement.stereotypes].
   */
  protected MDWEList stereotypes;
  /**
   * Property [ModelElement.templateParameters].
   */
  protected MDWEList templateParameters;
  /**
   * Property [ModelElement.ti].
   */
  protected Object ti;
  /**
   * Property [ModelElement.userDefinedMetaClass].
   */
  protected String userDefinedMetaClass;

  /**
   * The constructor is empty. Every api method reaches Rhapsody through the inherited
   * getComAccessor, not through state set up here.
   */
  protected ModelElementImpl()
  {
  
  }

  /**
   * Writes straight to Rhapsody, with no cache to clear and no error wrapping, so any exception
   * from setPropertyValue reaches the caller as thrown. Unlike getProperty, it never involves the
   * project.
   */
  public void setProperty(String key, String value)
  {
    getComAccessor().setPropertyValue(key, value);
  }

  /**
   * Looks the key up on this element first and, only when that gives null or throws, on the
   * element's project. Every Exception is swallowed, so a missing key and a failed call look the
   * same to the caller. Example: the element lookup throws and the project holds "x", so the
   * result is "x"; if both lookups fail, the result is null.
   */
  public String getProperty(String key)
  {
    String value = null;
    try
    {
      value = getComAccessor().getPropertyValue(key);
    }
    catch (Exception exception)
    {
      // A failure on the element is treated like an absent value, so the project fallback below
      // still runs.
      value = null;
    }
    try
    {
      // This branch is reached both when the element has no value and when its lookup threw.
      if (value == null)
      {
        value = getComAccessor().getProject().getPropertyValue(key);
      }
    }
    catch (Exception exception)
    {
      // A failure at the project level also yields null rather than an exception.
      value = null;
    }
    return value;
  }

  public ProxyObject createNestedElement(EClass eClass)
  {
    // Delegates to the inherited two-argument form, with this element as the owner of the new
    // element.
    return createNestedElement(this, eClass);
  }

  public ProxyObject createNestedElement(EClass eClass, String name)
  {
    // Same as above, but also passes the name that the new element should carry.
    return createNestedElement(this, eClass, name);
  }

  // --------------------------------------------------------------------------------------------

  /**
   * implementation: call IRPModelElement.setName()
   */
  protected void apiSetName(String newName)
  {
    // Only writes the name in Rhapsody. setName clears and re-reads the cached name after this
    // returns.
    getComAccessor().setName(newName);
  }

  protected void apiSetName_refreshSelf()
  {
    // A rename changes the element's full path, so the cached fullPathName feature is refreshed
    // here; setName itself clears only the name cache.
    refresh(RhapsodyPackage.eINSTANCE.getModelElement_FullPathName());
  }

  // --------------------------------------------------------------------------------------------

  protected void apiSetOwner(ModelElementImpl newOwner)
  {
    // newOwner must not be null, because its COM accessor is read before the call; the Rhapsody
    // element is moved under the new owner's COM object.
    getComAccessor().setOwner(newOwner.getComAccessor());
  }

  protected void apiSetOwner_refreshSelf()
  {
    // Refreshes every feature of this element rather than a single one, since the move is not tied
    // to one feature.
    refresh();
  }

  protected void apiSetOwner_refreshTarget(ModelElementImpl owner)
  {
    // setOwner calls this for both the old and the new owner, so each one's view of its contents
    // is brought up to date.
    owner.refresh();
  }

  // --------------------------------------------------------------------------------------------

  protected void apiSetStereotypes_add(StereotypeImpl newstereotypes)
  {
    // getComAccessor(proxy, IRPStereotype.class) gives the stereotype's typed COM object, and
    // addSpecificStereotype attaches it to this element.
    getComAccessor().addSpecificStereotype(getComAccessor(newstereotypes, IRPStereotype.class));
  }

  protected void apiSetStereotypes_remove(StereotypeImpl removedstereotypes)
  {
    // Mirrors the add: the stereotype's typed COM object is passed to removeStereotype.
    getComAccessor().removeStereotype(getComAccessor(removedstereotypes, IRPStereotype.class));
  }

  protected void apiSetStereotypes_refreshSelf()
  {
    // A stereotype edit can change both the single stereotype feature and the user-defined
    // metaclass, so both cached features are refreshed.
    refresh(RhapsodyPackage.eINSTANCE.getModelElement_Stereotype());
    refresh(RhapsodyPackage.eINSTANCE.getModelElement_UserDefinedMetaClass());
  }

  protected void apiSetStereotypes_refreshTarget(StereotypeImpl stereotypes)
  {
    // The refresh runs on the stereotype proxy, not on this element, and targets that stereotype's
    // references feature.
    stereotypes.refresh(RhapsodyPackage.eINSTANCE.getModelElement_References());
  }

  @Override
  protected IRPModelElement apiCreateNestedElement(IRPModelElement rpOwner, EClass eClass, String name)
  {
    // Tags are handled specially so that a tag already visible on the owner is reused instead of
    // being created twice.
    if (RhapsodyPackage.eINSTANCE.getTag() == eClass)
    {
      // Finds a tag with this name that the owner can see, whether the owner defines it or not.
      IRPTag tag = rpOwner.getTag(name);
      if (tag != null)
      {
        // Owner GUIDs are compared by value. A differing GUID means the tag is defined on another
        // element; setTagValue with the tag's current value is called on this owner, and its
        // result is returned. Example: the owner has GUID A, the tag's owner has GUID B and the
        // value is "x", so setTagValue(tag, "x") is called on the owner.
        if (!tag.getOwner().getGUID().equals(rpOwner.getGUID()))
        {
          return rpOwner.setTagValue(tag, tag.getValue());
        }
        // The tag already belongs to this owner, so it is returned unchanged and nothing is
        // created.
        return tag;
      }
    }
    // Non-tag classes, and tag names that getTag did not find, fall through to the inherited
    // creation.
    return super.apiCreateNestedElement(rpOwner, eClass, name);
  }

  // --------------------------------------------------------------------------------------------

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    // Each feature ID is dispatched to its public getter, so a read through EMF fetches from
    // Rhapsody on first use, exactly as a direct call does. The resolve and coreType flags are not
    // consulted for these features.
    switch (featureID)
    {
      case RhapsodyPackage.MODEL_ELEMENT__NAME:
        return getName();
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
        return getDescription();
      case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
        return getMetaClass();
      case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
        return isRequirementTraceabilityHandle();
      case RhapsodyPackage.MODEL_ELEMENT__GUID:
        return getGUID();
      case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
        return getDisplayName();
      case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
        return isShowDisplayName();
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
        return getDescriptionRTF();
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
        return getDescriptionHTML();
      case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
        return isExternal();
      case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
        return getUserDefinedMetaClass();
      case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
        return isUnresolved();
      case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
        return getInterfaceName();
      case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
        return getFullPathName();
      case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
        return isATemplate();
      case RhapsodyPackage.MODEL_ELEMENT__OWNER:
        return getOwner();
      case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
        return getProject();
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
        return getStereotype();
      case RhapsodyPackage.MODEL_ELEMENT__TI:
        return getTi();
      case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
        return getOfTemplate();
      // List features return the live CustomizableList, which the getter creates on first access.
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
        return getConstraints();
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
        return getConstraintsByHim();
      case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
        return getTemplateParameters();
      case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
        return getMainDiagram();
      case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
        return getAnnotations();
      case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
        return getDependencies();
      case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
        return getHyperLinks();
      case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
        return getLocalTags();
      case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
        return getAllTags();
      case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
        return getReferences();
      case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
        return getControlledFiles();
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
        return getStereotypes();
      case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
        return getProperties();
      case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
        return getOwnedDependencies();
    }
    // IDs not listed here belong to subclass or inherited features and go to ProxyObject.
    return super.eGet(featureID, resolve, coreType);
  }

  public boolean eIsSet(int featureID)
  {
    // Scalar attributes always count as set, because their getters always produce a value: an
    // empty string or false when Rhapsody has none.
    switch (featureID)
    {
      case RhapsodyPackage.MODEL_ELEMENT__NAME:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__GUID:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
        return true;
      case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
        return true;
      // Single references call their getter, which may fetch from Rhapsody and may throw, and
      // count as set only when a target exists.
      case RhapsodyPackage.MODEL_ELEMENT__OWNER:
        return getOwner() != null;
      case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
        return getProject() != null;
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
        return getStereotype() != null;
      case RhapsodyPackage.MODEL_ELEMENT__TI:
        return getTi() != null;
      case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
        return getOfTemplate() != null;
      // List features check the field directly, so asking does not create the list; a list that
      // has been built counts as set even when it is empty.
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
        return constraints != null;
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
        return constraintsByHim != null;
      case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
        return templateParameters != null;
      case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
        return getMainDiagram() != null;
      case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
        return annotations != null;
      case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
        return dependencies != null;
      case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
        return hyperLinks != null;
      case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
        return localTags != null;
      case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
        return allTags != null;
      case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
        return references != null;
      case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
        return controlledFiles != null;
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
        return stereotypes != null;
      case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
        return properties != null;
      case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
        return ownedDependencies != null;
    }
    // Any other feature ID is answered by the inherited eIsSet.
    return super.eIsSet(featureID);
  }

  public void eSet(int featureID, Object newValue)
  {
    // Scalar and single-reference IDs go through the public setters, which write to Rhapsody and
    // then re-read the value. A value of the wrong type fails with ClassCastException at the cast.
    switch (featureID)
    {
      case RhapsodyPackage.MODEL_ELEMENT__NAME:
        setName((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
        setDescription((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
        setMetaClass((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
        setRequirementTraceabilityHandle((Boolean) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__GUID:
        setGUID((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
        setDisplayName((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
        setIsShowDisplayName((Boolean) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
        setDescriptionRTF((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
        setDescriptionHTML((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
        setIsExternal((Boolean) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
        setUserDefinedMetaClass((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
        setIsUnresolved((Boolean) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
        setInterfaceName((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
        setFullPathName((String) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
        setIsATemplate((Boolean) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__OWNER:
        setOwner((ModelElement) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
        setProject((Project) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
        setStereotype((Stereotype) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__TI:
        setTi((TemplateInstantiation) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
        setOfTemplate((ModelElement) newValue);
        return;
      // Each list feature is replaced by clear() followed by addAll(). The list was built with
      // this feature's callbacks, so these edits are routed to its apiSetX_remove and apiSetX_add
      // methods.
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
        getConstraints().clear();
        getConstraints().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
        getConstraintsByHim().clear();
        getConstraintsByHim().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
        getTemplateParameters().clear();
        getTemplateParameters().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
        setMainDiagram((Diagram) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
        getAnnotations().clear();
        getAnnotations().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
        getDependencies().clear();
        getDependencies().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
        getHyperLinks().clear();
        getHyperLinks().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
        getLocalTags().clear();
        getLocalTags().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
        getAllTags().clear();
        getAllTags().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
        getReferences().clear();
        getReferences().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
        getControlledFiles().clear();
        getControlledFiles().addAll((Collection<?>) newValue);
        return;
      // The stereotypes list has _add and _remove api methods that are implemented in this class,
      // so replacing it changes the stereotypes on the Rhapsody element.
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
        getStereotypes().clear();
        getStereotypes().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
        getProperties().clear();
        getProperties().addAll((Collection<?>) newValue);
        return;
      case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
        getOwnedDependencies().clear();
        getOwnedDependencies().addAll((Collection<?>) newValue);
        return;
    }
    // Any other feature ID is handled by the inherited eSet.
    super.eSet(featureID, newValue);
  }

  @Override
  protected EClass eStaticClass()
  {
    // Reports ModelElement as the EClass of this proxy to EMF.
    return RhapsodyPackage.eINSTANCE.getModelElement();
  }

  public void eUnset(int featureID)
  {
    // Unsetting clears only the local cache: nothing is written to Rhapsody, and the next getter
    // call fetches the current value again. Example: after eUnset on NAME, getName finds a null
    // field, calls apiGetName and caches the result.
    switch (featureID)
    {
      case RhapsodyPackage.MODEL_ELEMENT__NAME:
        name = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION:
        description = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__META_CLASS:
        metaClass = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE:
        requirementTraceabilityHandle = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__GUID:
        GUID = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DISPLAY_NAME:
        displayName = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME:
        isShowDisplayName = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_RTF:
        descriptionRTF = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DESCRIPTION_HTML:
        descriptionHTML = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_EXTERNAL:
        isExternal = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__USER_DEFINED_META_CLASS:
        userDefinedMetaClass = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_UNRESOLVED:
        isUnresolved = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__INTERFACE_NAME:
        interfaceName = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__FULL_PATH_NAME:
        fullPathName = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__IS_ATEMPLATE:
        isATemplate = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__OWNER:
        owner = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__PROJECT:
        project = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPE:
        stereotype = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__TI:
        ti = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__OF_TEMPLATE:
        ofTemplate = null;
        return;
      // For lists, the whole CustomizableList is dropped. Code that still holds the old list keeps
      // an object that the getter no longer returns.
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS:
        constraints = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__CONSTRAINTS_BY_HIM:
        constraintsByHim = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__TEMPLATE_PARAMETERS:
        templateParameters = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__MAIN_DIAGRAM:
        mainDiagram = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__ANNOTATIONS:
        annotations = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__DEPENDENCIES:
        dependencies = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__HYPER_LINKS:
        hyperLinks = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__LOCAL_TAGS:
        localTags = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__ALL_TAGS:
        allTags = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__REFERENCES:
        references = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__CONTROLLED_FILES:
        controlledFiles = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__STEREOTYPES:
        stereotypes = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__PROPERTIES:
        properties = null;
        return;
      case RhapsodyPackage.MODEL_ELEMENT__OWNED_DEPENDENCIES:
        ownedDependencies = null;
        return;
    }
    // Any other feature ID is handled by the inherited eUnset.
    super.eUnset(featureID);
  }

  IRPModelElement getTypedComAccessor()
  {
    // Every apiGet method below reaches Rhapsody through this accessor; the class argument selects
    // IRPModelElement as the interface.
    return super.getComAccessor(IRPModelElement.class);
  }

  // --------------------------------------------------------------------------------------------
  // Properties accessors
  // --------------------------------------------------------------------------------------------

  public String getDescription()
  {
    // A null field means the value has not been read yet. basicSetDescription stores a non-null
    // value, using an empty string when Rhapsody returns null, so later calls skip the COM read
    // until a setter or eUnset clears the field.
    if (description == null)
    {
      try
      {
        basicSetDescription(apiGetDescription());
      }
      catch (RhapsodyRuntimeException e)
      {
        // The RhapsodyRuntimeException is replaced by a plain RuntimeException carrying the
        // application's last error message; the original exception is not attached as a cause.
        throw new RuntimeException("Cannot get description: " + getComApplication().getErrorMessage());
      }
    }
    // Reading back through basicGetDescription means the NULL marker is never handed to callers.
    return basicGetDescription();
  }

  public String getDescriptionHTML()
  {
    // This uses the same lazy fetch as getDescription, but the cache is separate, so the HTML form
    // is read on its own first call.
    if (descriptionHTML == null)
    {
      try
      {
        basicSetDescriptionHTML(apiGetDescriptionHTML());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get descriptionHTML: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetDescriptionHTML();
  }

  public String getDescriptionRTF()
  {
    // The RTF form is cached separately, and it is read from Rhapsody only when its field is null.
    if (descriptionRTF == null)
    {
      try
      {
        basicSetDescriptionRTF(apiGetDescriptionRTF());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get descriptionRTF: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetDescriptionRTF();
  }

  public String getDisplayName()
  {
    // displayName has its own cache; an empty string from basicSetDisplayName marks a display name
    // that Rhapsody reported as absent.
    if (displayName == null)
    {
      try
      {
        basicSetDisplayName(apiGetDisplayName());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get displayName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetDisplayName();
  }

  public String getFullPathName()
  {
    // After setName, apiSetName_refreshSelf refreshes this feature, and the next call here may
    // fetch the new path.
    if (fullPathName == null)
    {
      try
      {
        basicSetFullPathName(apiGetFullPathName());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get fullPathName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetFullPathName();
  }

  public String getGUID()
  {
    // Once read, the GUID stays cached; only setGUID and eUnset clear it.
    if (GUID == null)
    {
      try
      {
        basicSetGUID(apiGetGUID());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get GUID: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetGUID();
  }

  public String getInterfaceName()
  {
    // The interface name is fetched once and then served from the field.
    if (interfaceName == null)
    {
      try
      {
        basicSetInterfaceName(apiGetInterfaceName());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get interfaceName: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetInterfaceName();
  }

  public boolean isATemplate()
  {
    // For Boolean fields, null means unread. basicSetIsATemplate boxes a primitive, so after a
    // successful read the field is never null and Rhapsody is not asked again.
    if (isATemplate == null)
    {
      try
      {
        basicSetIsATemplate(apiIsATemplate());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get isATemplate: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsATemplate();
  }

  public boolean isExternal()
  {
    // Follows the same pattern as isATemplate; apiIsExternal turns Rhapsody's int flag into a
    // boolean.
    if (isExternal == null)
    {
      try
      {
        basicSetIsExternal(apiIsExternal());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get isExternal: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsExternal();
  }

  public boolean isShowDisplayName()
  {
    // The cached Boolean becomes non-null after the first successful read.
    if (isShowDisplayName == null)
    {
      try
      {
        basicSetIsShowDisplayName(apiIsShowDisplayName());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get isShowDisplayName: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsShowDisplayName();
  }

  public boolean isUnresolved()
  {
    // The flag is read once, and setIsUnresolved or eUnset force a new read.
    if (isUnresolved == null)
    {
      try
      {
        basicSetIsUnresolved(apiIsUnresolved());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get isUnresolved: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsUnresolved();
  }

  public Diagram getMainDiagram()
  {
    // An element without a main diagram caches the NULL marker rather than null, so the absence is
    // remembered too; basicGetMainDiagram turns the marker back into null.
    if (mainDiagram == null)
    {
      try
      {
        basicSetMainDiagram(apiGetMainDiagram());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get mainDiagram: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetMainDiagram();
  }

  public String getMetaClass()
  {
    // The metaclass string is cached after its first read.
    if (metaClass == null)
    {
      try
      {
        basicSetMetaClass(apiGetMetaClass());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get metaClass: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetMetaClass();
  }

  public String getName()
  {
    // The name cache is cleared by setName, so a rename is followed by a fresh read here.
    if (name == null)
    {
      try
      {
        basicSetName(apiGetName());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get name: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetName();
  }

  public ModelElement getOfTemplate()
  {
    // A null template from Rhapsody is cached as NULL, so repeated calls on a non-template element
    // do not go back to Rhapsody.
    if (ofTemplate == null)
    {
      try
      {
        basicSetOfTemplate(apiGetOfTemplate());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get ofTemplate: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetOfTemplate();
  }

  public ModelElement getOwner()
  {
    // The owner is fetched through apiGetOwner, which may skip one level (see its comment), and
    // the result is cached, with NULL standing for no owner.
    if (owner == null)
    {
      try
      {
        basicSetOwner(apiGetOwner());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get owner: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetOwner();
  }

  public Project getProject()
  {
    // The project reference is cached like the owner, with NULL standing for none.
    if (project == null)
    {
      try
      {
        basicSetProject(apiGetProject());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get project: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetProject();
  }

  public boolean isRequirementTraceabilityHandle()
  {
    // The flag is read once and kept as a boxed Boolean.
    if (requirementTraceabilityHandle == null)
    {
      try
      {
        basicSetRequirementTraceabilityHandle(apiIsRequirementTraceabilityHandle());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get requirementTraceabilityHandle: " + getComApplication().getErrorMessage());
      }
    }
    return basicIsRequirementTraceabilityHandle();
  }

  public Stereotype getStereotype()
  {
    // The single stereotype is cached. apiSetStereotypes_refreshSelf refreshes this feature after
    // the stereotypes list changes.
    if (stereotype == null)
    {
      try
      {
        basicSetStereotype(apiGetStereotype());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get stereotype: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetStereotype();
  }

  public TemplateInstantiation getTi()
  {
    // A missing template instantiation is cached as NULL, and this getter then returns null.
    if (ti == null)
    {
      try
      {
        basicSetTi(apiGetTi());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get ti: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetTi();
  }

  public String getUserDefinedMetaClass()
  {
    // This value is refreshed through the stereotypes list callbacks, because adding or removing a
    // stereotype can change it.
    if (userDefinedMetaClass == null)
    {
      try
      {
        basicSetUserDefinedMetaClass(apiGetUserDefinedMetaClass());
      }
      catch (RhapsodyRuntimeException e)
      {
        throw new RuntimeException("Cannot get userDefinedMetaClass: " + getComApplication().getErrorMessage());
      }
    }
    return basicGetUserDefinedMetaClass();
  }

  /**
   * The list is created on first call and then kept, so every caller sees the same list object.
   * eUnset for allTags drops it and the next call builds a new one. Nothing is read from
   * Rhapsody here; reads go through ALLTAGS_GET inside the list.
   */
  public MDWEList getAllTags()
  {
    if (allTags == null)
    {
      allTags = new ProxyObject.CustomizableList<ModelElementImpl, TagImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_AllTags(), ALLTAGS_ADD, ALLTAGS_REMOVE, ALLTAGS_GET, ALLTAGS_REFRESH_SELF, ALLTAGS_REFRESH_TARGET);
    }
    return allTags;
  }

  public MDWEList getAnnotations()
  {
    // Same lazy creation as getAllTags. The EMF feature object passed in tells the list which
    // feature it stands for, and the five callbacks tie it to the annotations api methods.
    if (annotations == null)
    {
      annotations = new ProxyObject.CustomizableList<ModelElementImpl, AnnotationImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_Annotations(), ANNOTATIONS_ADD, ANNOTATIONS_REMOVE, ANNOTATIONS_GET, ANNOTATIONS_REFRESH_SELF, ANNOTATIONS_REFRESH_TARGET);
    }
    return annotations;
  }

  public MDWEList getConstraints()
  {
    // Built once with the constraints callbacks; eUnset drops it and the next call builds a new
    // list.
    if (constraints == null)
    {
      constraints = new ProxyObject.CustomizableList<ModelElementImpl, ConstraintImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_Constraints(), CONSTRAINTS_ADD, CONSTRAINTS_REMOVE, CONSTRAINTS_GET, CONSTRAINTS_REFRESH_SELF, CONSTRAINTS_REFRESH_TARGET);
    }
    return constraints;
  }

  public MDWEList getConstraintsByHim()
  {
    // Built with the constraintsByHim callbacks, which are kept apart from those of constraints.
    if (constraintsByHim == null)
    {
      constraintsByHim = new ProxyObject.CustomizableList<ModelElementImpl, ConstraintImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_ConstraintsByHim(), CONSTRAINTSBYHIM_ADD, CONSTRAINTSBYHIM_REMOVE, CONSTRAINTSBYHIM_GET, CONSTRAINTSBYHIM_REFRESH_SELF, CONSTRAINTSBYHIM_REFRESH_TARGET);
    }
    return constraintsByHim;
  }

  public MDWEList getControlledFiles()
  {
    // Created lazily and then returned as the same object on every call.
    if (controlledFiles == null)
    {
      controlledFiles = new ProxyObject.CustomizableList<ModelElementImpl, ControlledFileImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_ControlledFiles(), CONTROLLEDFILES_ADD, CONTROLLEDFILES_REMOVE, CONTROLLEDFILES_GET, CONTROLLEDFILES_REFRESH_SELF, CONTROLLEDFILES_REFRESH_TARGET);
    }
    return controlledFiles;
  }

  public MDWEList getDependencies()
  {
    // Built with the dependencies callbacks; ownedDependencies gets its own separate list.
    if (dependencies == null)
    {
      dependencies = new ProxyObject.CustomizableList<ModelElementImpl, DependencyImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_Dependencies(), DEPENDENCIES_ADD, DEPENDENCIES_REMOVE, DEPENDENCIES_GET, DEPENDENCIES_REFRESH_SELF, DEPENDENCIES_REFRESH_TARGET);
    }
    return dependencies;
  }

  public MDWEList getHyperLinks()
  {
    // Created on first use with the hyperLinks callbacks.
    if (hyperLinks == null)
    {
      hyperLinks = new ProxyObject.CustomizableList<ModelElementImpl, HyperLinkImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_HyperLinks(), HYPERLINKS_ADD, HYPERLINKS_REMOVE, HYPERLINKS_GET, HYPERLINKS_REFRESH_SELF, HYPERLINKS_REFRESH_TARGET);
    }
    return hyperLinks;
  }

  public MDWEList getLocalTags()
  {
    // Built with the localTags callbacks, so edits here never reach allTags.
    if (localTags == null)
    {
      localTags = new ProxyObject.CustomizableList<ModelElementImpl, TagImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_LocalTags(), LOCALTAGS_ADD, LOCALTAGS_REMOVE, LOCALTAGS_GET, LOCALTAGS_REFRESH_SELF, LOCALTAGS_REFRESH_TARGET);
    }
    return localTags;
  }

  public MDWEList getOwnedDependencies()
  {
    // Built with the ownedDependencies callbacks.
    if (ownedDependencies == null)
    {
      ownedDependencies = new ProxyObject.CustomizableList<ModelElementImpl, DependencyImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_OwnedDependencies(), OWNEDDEPENDENCIES_ADD, OWNEDDEPENDENCIES_REMOVE, OWNEDDEPENDENCIES_GET, OWNEDDEPENDENCIES_REFRESH_SELF, OWNEDDEPENDENCIES_REFRESH_TARGET);
    }
    return ownedDependencies;
  }

  public MDWEList getProperties()
  {
    // The properties list is built like the others but is fed by a ListCollectionGetter.
    if (properties == null)
    {
      properties = new ProxyObject.CustomizableList<ModelElementImpl, PropertyImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_Properties(), PROPERTIES_ADD, PROPERTIES_REMOVE, PROPERTIES_GET, PROPERTIES_REFRESH_SELF, PROPERTIES_REFRESH_TARGET);
    }
    return properties;
  }

  public MDWEList getReferences()
  {
    // The list elements are typed as ModelElementImpl, the broadest element type in this file.
    if (references == null)
    {
      references = new ProxyObject.CustomizableList<ModelElementImpl, ModelElementImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_References(), REFERENCES_ADD, REFERENCES_REMOVE, REFERENCES_GET, REFERENCES_REFRESH_SELF, REFERENCES_REFRESH_TARGET);
    }
    return references;
  }

  public MDWEList getStereotypes()
  {
    // Edits to this list reach Rhapsody through apiSetStereotypes_add and
    // apiSetStereotypes_remove.
    if (stereotypes == null)
    {
      stereotypes = new ProxyObject.CustomizableList<ModelElementImpl, StereotypeImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_Stereotypes(), STEREOTYPES_ADD, STEREOTYPES_REMOVE, STEREOTYPES_GET, STEREOTYPES_REFRESH_SELF, STEREOTYPES_REFRESH_TARGET);
    }
    return stereotypes;
  }

  public MDWEList getTemplateParameters()
  {
    // Created on first use with the templateParameters callbacks.
    if (templateParameters == null)
    {
      templateParameters = new ProxyObject.CustomizableList<ModelElementImpl, TemplateParameterImpl>(this, RhapsodyPackage.eINSTANCE.getModelElement_TemplateParameters(), TEMPLATEPARAMETERS_ADD, TEMPLATEPARAMETERS_REMOVE, TEMPLATEPARAMETERS_GET, TEMPLATEPARAMETERS_REFRESH_SELF, TEMPLATEPARAMETERS_REFRESH_TARGET);
    }
    return templateParameters;
  }

  // --------------------------------------------------------------------------------------------
  // Cache accessors
  // --------------------------------------------------------------------------------------------

  public String basicGetDescription()
  {
    // Reads only the field. The NULL marker becomes an empty string, so this is meant to be called
    // after getDescription has filled the cache; on an unread field it returns the field as it is.
    return description != NULL ? description : ""; //$NON-NLS-1$
  }

  public String basicGetDescriptionHTML()
  {
    // Needs the cache filled by getDescriptionHTML first; only the NULL marker is mapped to an
    // empty string.
    return descriptionHTML != NULL ? descriptionHTML : ""; //$NON-NLS-1$
  }

  public String basicGetDescriptionRTF()
  {
    return descriptionRTF != NULL ? descriptionRTF : ""; //$NON-NLS-1$
  }

  public String basicGetDisplayName()
  {
    return displayName != NULL ? displayName : ""; //$NON-NLS-1$
  }

  public String basicGetFullPathName()
  {
    // Returns what was last cached; an empty string here can mean Rhapsody returned null.
    return fullPathName != NULL ? fullPathName : ""; //$NON-NLS-1$
  }

  public String basicGetGUID()
  {
    // Reads the cache only, without asking Rhapsody.
    return GUID != NULL ? GUID : ""; //$NON-NLS-1$
  }

  public String basicGetInterfaceName()
  {
    return interfaceName != NULL ? interfaceName : ""; //$NON-NLS-1$
  }

  public boolean basicIsATemplate()
  {
    // The field is unboxed when it is returned, so isATemplate() must have filled it before this
    // call.
    return isATemplate != NULL ? isATemplate : false;
  }

  public boolean basicIsExternal()
  {
    // As with the other Boolean accessors, it needs the field filled before it is called.
    return isExternal != NULL ? isExternal : false;
  }

  public boolean basicIsShowDisplayName()
  {
    return isShowDisplayName != NULL ? isShowDisplayName : false;
  }

  public boolean basicIsUnresolved()
  {
    return isUnresolved != NULL ? isUnresolved : false;
  }

  public Diagram basicGetMainDiagram()
  {
    // NULL becomes null, and any other object is cast to Diagram.
    return mainDiagram != NULL ? (Diagram) mainDiagram : null;
  }

  public String basicGetMetaClass()
  {
    return metaClass != NULL ? metaClass : ""; //$NON-NLS-1$
  }

  public String basicGetName()
  {
    // Returns the cached name, or an empty string in place of the NULL marker.
    return name != NULL ? name : ""; //$NON-NLS-1$
  }

  public ModelElement basicGetOfTemplate()
  {
    return ofTemplate != NULL ? (ModelElement) ofTemplate : null;
  }

  public ModelElement basicGetOwner()
  {
    // NULL becomes null; otherwise the cached object is returned as a ModelElement.
    return owner != NULL ? (ModelElement) owner : null;
  }

  public Project basicGetProject()
  {
    // Same NULL-to-null mapping, with the cached object cast to Project.
    return project != NULL ? (Project) project : null;
  }

  public boolean basicIsRequirementTraceabilityHandle()
  {
    return requirementTraceabilityHandle != NULL ? requirementTraceabilityHandle : false;
  }

  public Stereotype basicGetStereotype()
  {
    // NULL becomes null; otherwise the cached object is returned as a Stereotype.
    return stereotype != NULL ? (Stereotype) stereotype : null;
  }

  public TemplateInstantiation basicGetTi()
  {
    return ti != NULL ? (TemplateInstantiation) ti : null;
  }

  public String basicGetUserDefinedMetaClass()
  {
    return userDefinedMetaClass != NULL ? userDefinedMetaClass : ""; //$NON-NLS-1$
  }

  public void basicSetDescription(String newDescription)
  {
    // A null value is stored as an empty string, so that the field counts as read and
    // getDescription does not ask Rhapsody again.
    description = newDescription;
    if (description == null)
    {
      description = ""; //$NON-NLS-1$
    }
  }

  public void basicSetDescriptionHTML(String newDescriptionHTML)
  {
    descriptionHTML = newDescriptionHTML;
    if (descriptionHTML == null)
    {
      descriptionHTML = ""; //$NON-NLS-1$
    }
  }

  public void basicSetDescriptionRTF(String newDescriptionRTF)
  {
    descriptionRTF = newDescriptionRTF;
    if (descriptionRTF == null)
    {
      descriptionRTF = ""; //$NON-NLS-1$
    }
  }

  public void basicSetDisplayName(String newDisplayName)
  {
    // Null becomes an empty string, so a missing display name is cached rather than fetched on
    // every call.
    displayName = newDisplayName;
    if (displayName == null)
    {
      displayName = ""; //$NON-NLS-1$
    }
  }

  public void basicSetFullPathName(String newFullPathName)
  {
    fullPathName = newFullPathName;
    if (fullPathName == null)
    {
      fullPathName = ""; //$NON-NLS-1$
    }
  }

  public void basicSetGUID(String newGUID)
  {
    // Null becomes an empty string, keeping the field non-null once it has been set.
    GUID = newGUID;
    if (GUID == null)
    {
      GUID = ""; //$NON-NLS-1$
    }
  }

  public void basicSetInterfaceName(String newInterfaceName)
  {
    interfaceName = newInterfaceName;
    if (interfaceName == null)
    {
      interfaceName = ""; //$NON-NLS-1$
    }
  }

  public void basicSetIsATemplate(boolean newIsATemplate)
  {
    // Autoboxing makes the field non-null, which stops isATemplate from fetching again.
    isATemplate = newIsATemplate;
  }

  public void basicSetIsExternal(boolean newIsExternal)
  {
    isExternal = newIsExternal;
  }

  public void basicSetIsShowDisplayName(boolean newIsShowDisplayName)
  {
    isShowDisplayName = newIsShowDisplayName;
  }

  public void basicSetIsUnresolved(boolean newIsUnresolved)
  {
    isUnresolved = newIsUnresolved;
  }

  public void basicSetMainDiagram(Diagram newMainDiagram)
  {
    // Null is stored as the NULL marker, so that a missing diagram is cached rather than fetched
    // again on every call.
    if (newMainDiagram == null)
    {
      mainDiagram = NULL;
    }
    else
    {
      mainDiagram = newMainDiagram;
    }
  }

  public void basicSetMetaClass(String newMetaClass)
  {
    metaClass = newMetaClass;
    if (metaClass == null)
    {
      metaClass = ""; //$NON-NLS-1$
    }
  }

  public void basicSetName(String newName)
  {
    // A null name is stored as an empty string; basicGetName then returns that empty string.
    name = newName;
    if (name == null)
    {
      name = ""; //$NON-NLS-1$
    }
  }

  public void basicSetOfTemplate(ModelElement newOfTemplate)
  {
    if (newOfTemplate == null)
    {
      ofTemplate = NULL;
    }
    else
    {
      ofTemplate = newOfTemplate;
    }
  }

  public void basicSetOwner(ModelElement newOwner)
  {
    // A missing owner is stored as NULL; getOwner then stops fetching and returns null.
    if (newOwner == null)
    {
      owner = NULL;
    }
    else
    {
      owner = newOwner;
    }
  }

  public void basicSetProject(Project newProject)
  {
    // Null is stored as the NULL marker, so that the field is non-null after a read.
    if (newProject == null)
    {
      project = NULL;
    }
    else
    {
      project = newProject;
    }
  }

  public void basicSetRequirementTraceabilityHandle(boolean newRequirementTraceabilityHandle)
  {
    requirementTraceabilityHandle = newRequirementTraceabilityHandle;
  }

  public void basicSetStereotype(Stereotype newStereotype)
  {
    if (newStereotype == null)
    {
      // A missing stereotype is cached as NULL.
      stereotype = NULL;
    }
    else
    {
      stereotype = newStereotype;
    }
  }

  public void basicSetTi(TemplateInstantiation newTi)
  {
    if (newTi == null)
    {
      // A missing template instantiation is cached as NULL.
      ti = NULL;
    }
    else
    {
      ti = newTi;
    }
  }

  public void basicSetUserDefinedMetaClass(String newUserDefinedMetaClass)
  {
    // Null becomes an empty string, so an unset user metaclass is still cached.
    userDefinedMetaClass = newUserDefinedMetaClass;
    if (userDefinedMetaClass == null)
    {
      userDefinedMetaClass = ""; //$NON-NLS-1$
    }
  }

  // --------------------------------------------------------------------------------------------
  // Implementations
  // --------------------------------------------------------------------------------------------

  protected IRPCollection apiGetAllTags()
  {
    // Returns the raw COM collection, which reaches the allTags CustomizableList through
    // ALLTAGS_GET.
    return getTypedComAccessor().getAllTags();
  }

  /**
   * Empty, so no other cached feature of this element is refreshed after an allTags edit.
   */
  protected void apiSetAllTags_refreshSelf()
  {

  }

  protected void apiSetAllTags_refreshTarget(TagImpl allTags)
  {

  }

  protected IRPCollection apiGetAnnotations()
  {
    // Returns Rhapsody's annotations collection as is, for ANNOTATIONS_GET.
    return getTypedComAccessor().getAnnotations();
  }

  protected void apiSetAnnotations_refreshSelf()
  {

  }

  protected void apiSetAnnotations_refreshTarget(AnnotationImpl annotations)
  {

  }

  protected IRPCollection apiGetConstraints()
  {
    // Reads the constraints collection; the companion getter below reads constraintsByHim.
    return getTypedComAccessor().getConstraints();
  }

  protected void apiSetConstraints_refreshSelf()
  {

  }

  protected void apiSetConstraints_refreshTarget(ConstraintImpl constraints)
  {

  }

  protected IRPCollection apiGetConstraintsByHim()
  {
    // A separate Rhapsody collection from getConstraints, although it holds the same element type.
    return getTypedComAccessor().getConstraintsByHim();
  }

  protected void apiSetConstraintsByHim_refreshSelf()
  {

  }

  protected void apiSetConstraintsByHim_refreshTarget(ConstraintImpl constraintsByHim)
  {

  }

  protected IRPCollection apiGetControlledFiles()
  {
    return getTypedComAccessor().getControlledFiles();
  }

  protected void apiSetControlledFiles_refreshSelf()
  {

  }

  protected void apiSetControlledFiles_refreshTarget(ControlledFileImpl controlledFiles)
  {

  }

  protected IRPCollection apiGetDependencies()
  {
    // Reads getDependencies, which is distinct from getOwnedDependencies further down.
    return getTypedComAccessor().getDependencies();
  }

  protected void apiSetDependencies_refreshSelf()
  {

  }

  protected void apiSetDependencies_refreshTarget(DependencyImpl dependencies)
  {

  }

  protected String apiGetDescription()
  {
    // Reads the plain description; basicSetDescription turns a null result into an empty string.
    return getTypedComAccessor().getDescription();
  }

  protected void apiSetDescription_refreshSelf()
  {

  }

  protected void apiSetDescription(String newDescription)
  {
    // Read-only by default: setDescription calls this first, and because
    // UnsupportedOperationException is not a RhapsodyRuntimeException, setDescription ends here
    // with its cache untouched.
    throw new UnsupportedOperationException();
  }

  protected String apiGetDescriptionHTML()
  {
    return getTypedComAccessor().getDescriptionHTML();
  }

  protected void apiSetDescriptionHTML_refreshSelf()
  {

  }

  protected void apiSetDescriptionHTML(String newDescriptionHTML)
  {
    // Throws by default, so setDescriptionHTML exits at its first step unless a subclass overrides
    // this.
    throw new UnsupportedOperationException();
  }

  protected String apiGetDescriptionRTF()
  {
    return getTypedComAccessor().getDescriptionRTF();
  }

  protected void apiSetDescriptionRTF_refreshSelf()
  {

  }

  protected void apiSetDescriptionRTF(String newDescriptionRTF)
  {
    // Read-only by default; the exception passes straight through setDescriptionRTF.
    throw new UnsupportedOperationException();
  }

  protected String apiGetDisplayName()
  {
    return getTypedComAccessor().getDisplayName();
  }

  protected void apiSetDisplayName_refreshSelf()
  {

  }

  protected void apiSetDisplayName(String newDisplayName)
  {
    throw new UnsupportedOperationException();
  }

  protected String apiGetFullPathName()
  {
    return getTypedComAccessor().getFullPathName();
  }

  protected void apiSetFullPathName_refreshSelf()
  {

  }

  protected void apiSetFullPathName(String newFullPathName)
  {
    // The full path is read-only here; renaming through setName is what changes it in Rhapsody.
    throw new UnsupportedOperationException();
  }

  protected String apiGetGUID()
  {
    return getTypedComAccessor().getGUID();
  }

  protected void apiSetGUID_refreshSelf()
  {

  }

  protected void apiSetGUID(String newGUID)
  {
    // The GUID cannot be written in this class, so setGUID always ends with this exception.
    throw new UnsupportedOperationException();
  }

  protected IRPCollection apiGetHyperLinks()
  {
    return getTypedComAccessor().getHyperLinks();
  }

  protected void apiSetHyperLinks_refreshSelf()
  {

  }

  protected void apiSetHyperLinks_refreshTarget(HyperLinkImpl hyperLinks)
  {

  }

  protected String apiGetInterfaceName()
  {
    return getTypedComAccessor().getInterfaceName();
  }

  protected void apiSetInterfaceName_refreshSelf()
  {

  }

  protected void apiSetInterfaceName(String newInterfaceName)
  {
    throw new UnsupportedOperationException();
  }

  protected IRPCollection apiGetLocalTags()
  {
    // Reads getLocalTags, which is narrower than getAllTags by name; the two feed separate lists.
    return getTypedComAccessor().getLocalTags();
  }

  protected void apiSetLocalTags_refreshSelf()
  {

  }

  protected void apiSetLocalTags_refreshTarget(TagImpl localTags)
  {

  }

  protected Diagram apiGetMainDiagram()
  {
    // resolve maps the COM diagram to its proxy, and the cast fails with ClassCastException if
    // that proxy is not a Diagram.
    return (Diagram) resolve(getTypedComAccessor().getMainDiagram());
  }

  protected void apiSetMainDiagram_refreshSelf()
  {

  }

  protected void apiSetMainDiagram_refreshTarget(DiagramImpl mainDiagram)
  {

  }

  protected void apiSetMainDiagram(DiagramImpl newMainDiagram)
  {
    throw new UnsupportedOperationException();
  }

  protected String apiGetMetaClass()
  {
    return getTypedComAccessor().getMetaClass();
  }

  protected void apiSetMetaClass_refreshSelf()
  {

  }

  protected void apiSetMetaClass(String newMetaClass)
  {
    throw new UnsupportedOperationException();
  }

  protected String apiGetName()
  {
    // This getter has no write twin in this block; apiSetName near the top of the class does the
    // writing.
    return getTypedComAccessor().getName();
  }

  protected ModelElement apiGetOfTemplate()
  {
    // Resolves the template element to its proxy, cast to ModelElement.
    return (ModelElement) resolve(getTypedComAccessor().getOfTemplate());
  }

  protected void apiSetOfTemplate_refreshSelf()
  {

  }

  protected void apiSetOfTemplate_refreshTarget(ModelElementImpl ofTemplate)
  {

  }

  protected void apiSetOfTemplate(ModelElementImpl newOfTemplate)
  {
    throw new UnsupportedOperationException();
  }

  protected IRPCollection apiGetOwnedDependencies()
  {
    // Returned to OWNEDDEPENDENCIES_GET for the ownedDependencies list.
    return getTypedComAccessor().getOwnedDependencies();
  }

  protected void apiSetOwnedDependencies_refreshSelf()
  {

  }

  protected void apiSetOwnedDependencies_refreshTarget(DependencyImpl ownedDependencies)
  {

  }

  /**
   * Returns the owner, skipping a top-level class owner in favour of that class's own owner.
   */
  protected ModelElement apiGetOwner()
  {
    IRPModelElement containingOwner = getTypedComAccessor().getOwner();
    // A null owner skips the check and is passed to resolve unchanged.
    if (containingOwner != null)
    {
      if (isTopLevelClass(containingOwner))
      {
        // Only one level is skipped: the class's owner is taken as it is, even if it is itself a
        // top-level class.
        containingOwner = containingOwner.getOwner();
      }
    }
    return (ModelElement) resolve(containingOwner);
  }

  protected Project apiGetProject()
  {
    // Resolves the element's project to its proxy, cast to Project.
    return (Project) resolve(getTypedComAccessor().getProject());
  }

  protected void apiSetProject_refreshSelf()
  {

  }

  protected void apiSetProject_refreshTarget(ProjectImpl project)
  {

  }

  protected void apiSetProject(ProjectImpl newProject)
  {
    throw new UnsupportedOperationException();
  }

  protected List apiGetProperties()
  {
    return null;
  }

  protected void apiSetProperties_refreshSelf()
  {

  }

  protected void apiSetProperties_refreshTarget(PropertyImpl properties)
  {

  }

  protected IRPCollection apiGetReferences()
  {
    // Feeds REFERENCES_GET. The stereotypes refreshTarget refreshes this same feature on a
    // stereotype proxy.
    return getTypedComAccessor().getReferences();
  }

  protected void apiSetReferences_refreshSelf()
  {

  }

  protected void apiSetReferences_refreshTarget(ModelElementImpl references)
  {

  }

  protected Stereotype apiGetStereotype()
  {
    // Resolves the single stereotype to its proxy, which getStereotype then caches.
    return (Stereotype) resolve(getTypedComAccessor().getStereotype());
  }

  protected void apiSetStereotype_refreshSelf()
  {

  }

  protected void apiSetStereotype_refreshTarget(StereotypeImpl stereotype)
  {

  }

  protected void apiSetStereotype(StereotypeImpl newStereotype)
  {
    // The single stereotype cannot be set here; the stereotypes list, whose add and remove are
    // implemented, is the writable path in this class.
    throw new UnsupportedOperationException();
  }

  protected IRPCollection apiGetStereotypes()
  {
    // The refresh hooks for this list are the ones defined next to apiSetStereotypes_add near the
    // top of the class.
    return getTypedComAccessor().getStereotypes();
  }

  protected IRPCollection apiGetTemplateParameters()
  {
    // Returned to TEMPLATEPARAMETERS_GET.
    return getTypedComAccessor().getTemplateParameters();
  }

  protected void apiSetTemplateParameters_refreshSelf()
  {

  }

  protected void apiSetTemplateParameters_refreshTarget(TemplateParameterImpl templateParameters)
  {

  }

  protected TemplateInstantiation apiGetTi()
  {
    // Resolves the template instantiation to its proxy, cast to TemplateInstantiation.
    return (TemplateInstantiation) resolve(getTypedComAccessor().getTi());
  }

  protected void apiSetTi_refreshSelf()
  {

  }

  protected void apiSetTi_refreshTarget(TemplateInstantiationImpl ti)
  {

  }

  protected void apiSetTi(TemplateInstantiationImpl newTi)
  {
    throw new UnsupportedOperationException();
  }

  protected String apiGetUserDefinedMetaClass()
  {
    // This is the value that apiSetStereotypes_refreshSelf refreshes after a stereotype edit.
    return getTypedComAccessor().getUserDefinedMetaClass();
  }

  protected void apiSetUserDefinedMetaClass_refreshSelf()
  {

  }

  protected void apiSetUserDefinedMetaClass(String newUserDefinedMetaClass)
  {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsATemplate()
  {
    // Rhapsody reports the flag as an int, and only 1 counts as true: 1 gives true, while 0 or any
    // other value gives false.
    if (getTypedComAccessor().isATemplate() == 1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected void apiSetIsATemplate_refreshSelf()
  {

  }

  protected void apiSetIsATemplate(boolean newIsATemplate)
  {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsExternal()
  {
    // The int flag from getIsExternal is mapped the same way, with 1 giving true and every other
    // value giving false.
    if (getTypedComAccessor().getIsExternal() == 1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected void apiSetIsExternal_refreshSelf()
  {

  }

  protected void apiSetIsExternal(boolean newIsExternal)
  {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsRequirementTraceabilityHandle()
  {
    // The int flag is mapped to true only when it equals 1.
    if (getTypedComAccessor().getRequirementTraceabilityHandle() == 1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected void apiSetRequirementTraceabilityHandle_refreshSelf()
  {

  }

  protected void apiSetRequirementTraceabilityHandle(boolean newRequirementTraceabilityHandle)
  {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsShowDisplayName()
  {
    // Only 1 counts as showing the display name.
    if (getTypedComAccessor().getIsShowDisplayName() == 1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected void apiSetIsShowDisplayName_refreshSelf()
  {

  }

  protected void apiSetIsShowDisplayName(boolean newIsShowDisplayName)
  {
    throw new UnsupportedOperationException();
  }

  protected boolean apiIsUnresolved()
  {
    // Only 1 counts as unresolved; 0 or any other value gives false.
    if (getTypedComAccessor().getIsUnresolved() == 1)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  protected void apiSetIsUnresolved_refreshSelf()
  {

  }

  protected void apiSetIsUnresolved(boolean newIsUnresolved)
  {
    throw new UnsupportedOperationException();
  }

  // Optional methods to call to create a relation to a new value
  
  protected void apiSetAllTags_add(TagImpl newallTags)
  {
    // By default the list operation is refused; a subclass may override this to add the tag in
    // Rhapsody.
    throw new UnsupportedOperationException();
  }

  protected void apiSetAllTags_remove(TagImpl removedallTags)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetAnnotations_add(AnnotationImpl newannotations)
  {
    // Annotations cannot be added here unless a subclass overrides this method.
    throw new UnsupportedOperationException();
  }

  protected void apiSetAnnotations_remove(AnnotationImpl removedannotations)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetConstraints_add(ConstraintImpl newconstraints)
  {
    // Adding constraints is refused in this class.
    throw new UnsupportedOperationException();
  }

  protected void apiSetConstraints_remove(ConstraintImpl removedconstraints)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetConstraintsByHim_add(ConstraintImpl newconstraintsByHim)
  {
    // Adding to constraintsByHim is refused in this class.
    throw new UnsupportedOperationException();
  }

  protected void apiSetConstraintsByHim_remove(ConstraintImpl removedconstraintsByHim)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetControlledFiles_add(ControlledFileImpl newcontrolledFiles)
  {
    // Adding a controlled file is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetControlledFiles_remove(ControlledFileImpl removedcontrolledFiles)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetDependencies_add(DependencyImpl newdependencies)
  {
    // Adding a dependency is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetDependencies_remove(DependencyImpl removeddependencies)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetHyperLinks_add(HyperLinkImpl newhyperLinks)
  {
    // Adding a hyperlink is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetHyperLinks_remove(HyperLinkImpl removedhyperLinks)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetLocalTags_add(TagImpl newlocalTags)
  {
    // Adding a local tag is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetLocalTags_remove(TagImpl removedlocalTags)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetOwnedDependencies_add(DependencyImpl newownedDependencies)
  {
    // Adding an owned dependency is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetOwnedDependencies_remove(DependencyImpl removedownedDependencies)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetProperties_add(PropertyImpl newproperties)
  {
    // Adding a property through the list is refused; setProperty writes raw values instead.
    throw new UnsupportedOperationException();
  }

  protected void apiSetProperties_remove(PropertyImpl removedproperties)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetReferences_add(ModelElementImpl newreferences)
  {
    // Adding a reference is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetReferences_remove(ModelElementImpl removedreferences)
  {
    throw new UnsupportedOperationException();
  }
  
  protected void apiSetTemplateParameters_add(TemplateParameterImpl newtemplateParameters)
  {
    // Adding a template parameter is refused by default.
    throw new UnsupportedOperationException();
  }

  protected void apiSetTemplateParameters_remove(TemplateParameterImpl removedtemplateParameters)
  {
    throw new UnsupportedOperationException();
  }

  // --------------------------------------------------------------------------------------------
  // Methods
  // --------------------------------------------------------------------------------------------

  public void setDescription(String newDescription)
  {
    // Holds the Rhapsody error text when the write fails, so that the refresh and re-read below
    // still run before the error is reported.
    String errorMessage = null;
    try
    {
      // In this class the call throws UnsupportedOperationException, which the catch below does
      // not take, so setDescription stops here.
      apiSetDescription(newDescription);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    // This block runs even after a failed write, so the cache is rebuilt from what Rhapsody now
    // holds.
    try
    {
      apiSetDescription_refreshSelf();
      // Clearing the field forces getDescription to ask Rhapsody instead of returning the old
      // value.
      description = null;
      getDescription();
    }
    catch (RhapsodyRuntimeException e)
    {
      // A RhapsodyRuntimeException in this block is reported together with the write error, if
      // there was one. Example: a write error "E1" and a refresh error "E2" give "Cannot set
      // value: E1 AND Impossible to access to new value :E2".
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      // The write failed but the refresh worked, so the cache is current and only the write error
      // is reported, as "Cannot set value: E1".
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setDescriptionHTML(String newDescriptionHTML)
  {
    // Follows the same write, refresh, re-read and report sequence as setDescription, applied to
    // the HTML cache.
    String errorMessage = null;
    try
    {
      apiSetDescriptionHTML(newDescriptionHTML);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetDescriptionHTML_refreshSelf();
      // Clearing the cache makes getDescriptionHTML read the value Rhapsody now holds.
      descriptionHTML = null;
      getDescriptionHTML();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setDescriptionRTF(String newDescriptionRTF)
  {
    // Follows the same sequence as setDescription, applied to the RTF cache.
    String errorMessage = null;
    try
    {
      apiSetDescriptionRTF(newDescriptionRTF);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetDescriptionRTF_refreshSelf();
      descriptionRTF = null;
      getDescriptionRTF();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setDisplayName(String newDisplayName)
  {
    // Follows the same sequence; the write step throws in this class.
    String errorMessage = null;
    try
    {
      apiSetDisplayName(newDisplayName);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetDisplayName_refreshSelf();
      displayName = null;
      getDisplayName();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setFullPathName(String newFullPathName)
  {
    // The full path has no writer here; after a rename it is setName that causes it to be
    // refreshed.
    String errorMessage = null;
    try
    {
      apiSetFullPathName(newFullPathName);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetFullPathName_refreshSelf();
      fullPathName = null;
      getFullPathName();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setGUID(String newGUID)
  {
    // The write step throws UnsupportedOperationException, so nothing below runs in this class.
    String errorMessage = null;
    try
    {
      apiSetGUID(newGUID);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetGUID_refreshSelf();
      GUID = null;
      getGUID();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setInterfaceName(String newInterfaceName)
  {
    // Follows the same sequence, applied to the interface name.
    String errorMessage = null;
    try
    {
      apiSetInterfaceName(newInterfaceName);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetInterfaceName_refreshSelf();
      interfaceName = null;
      getInterfaceName();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setIsATemplate(boolean newIsATemplate)
  {
    // For Boolean features the same sequence applies, and the re-read calls isATemplate().
    String errorMessage = null;
    try
    {
      apiSetIsATemplate(newIsATemplate);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetIsATemplate_refreshSelf();
      // The field is reset to null, not false, because null is what marks it as unread.
      isATemplate = null;
      isATemplate();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setIsExternal(boolean newIsExternal)
  {
    String errorMessage = null;
    try
    {
      apiSetIsExternal(newIsExternal);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetIsExternal_refreshSelf();
      // Resetting to null makes isExternal() fetch the flag again.
      isExternal = null;
      isExternal();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setIsShowDisplayName(boolean newIsShowDisplayName)
  {
    String errorMessage = null;
    try
    {
      apiSetIsShowDisplayName(newIsShowDisplayName);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetIsShowDisplayName_refreshSelf();
      // Resetting to null makes the next isShowDisplayName() fetch the flag again.
      isShowDisplayName = null;
      isShowDisplayName();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setIsUnresolved(boolean newIsUnresolved)
  {
    String errorMessage = null;
    try
    {
      apiSetIsUnresolved(newIsUnresolved);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetIsUnresolved_refreshSelf();
      // Resetting to null makes isUnresolved() fetch the flag again.
      isUnresolved = null;
      isUnresolved();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Both the previous and the new diagram are refreshed
   * only after this element's own value has been read back. The argument must be a DiagramImpl or
   * null; any other Diagram throws ClassCastException.
   */
  public void setMainDiagram(Diagram newMainDiagram)
  {
    String errorMessage = null;
    // The old diagram is read before the write, so that it can be passed to the refreshTarget hook
    // afterwards.
    Diagram oldMainDiagram = getMainDiagram();
    try
    {
      // The cast comes before the write and throws ClassCastException, outside the Rhapsody catch,
      // for any Diagram that is not a DiagramImpl.
      apiSetMainDiagram((DiagramImpl) newMainDiagram);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetMainDiagram_refreshSelf();
      // The field is cleared so that getMainDiagram fetches again and caches either the new
      // diagram or NULL.
      mainDiagram = null;
      getMainDiagram();
      if (oldMainDiagram != null)
      {
        apiSetMainDiagram_refreshTarget((DiagramImpl) oldMainDiagram);
      }
      if (newMainDiagram != null)
      {
        apiSetMainDiagram_refreshTarget((DiagramImpl) newMainDiagram);
      }
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setMetaClass(String newMetaClass)
  {
    // Follows the same sequence as setDescription, applied to the metaclass.
    String errorMessage = null;
    try
    {
      apiSetMetaClass(newMetaClass);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetMetaClass_refreshSelf();
      metaClass = null;
      getMetaClass();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setName(String newName)
  {
    // setName is one of the working setters in this class. Example: setName("B") writes B through
    // apiSetName, apiSetName_refreshSelf refreshes fullPathName, the name cache is cleared, and
    // getName reads "B" back and caches it.
    String errorMessage = null;
    try
    {
      apiSetName(newName);
    }
    catch (RhapsodyRuntimeException e)
    {
      // The Rhapsody refusal, such as a name clash, is kept and reported only after the name has
      // been re-read.
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      // The refresh of the full path comes before the name is cleared, so both cached values
      // follow the rename.
      apiSetName_refreshSelf();
      name = null;
      // Re-reading here leaves the name cache holding whatever Rhapsody accepted, even if the
      // write was refused.
      getName();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * Same old/new handling as setOwner. In this class apiSetOfTemplate throws UnsupportedOperationException.
   */
  public void setOfTemplate(ModelElement newOfTemplate)
  {
    String errorMessage = null;
    // The previous template is read before the write, so both the old and the new template can be
    // refreshed afterwards.
    ModelElement oldOfTemplate = getOfTemplate();
    try
    {
      apiSetOfTemplate((ModelElementImpl) newOfTemplate);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetOfTemplate_refreshSelf();
      ofTemplate = null;
      getOfTemplate();
      if (oldOfTemplate != null)
      {
        apiSetOfTemplate_refreshTarget((ModelElementImpl) oldOfTemplate);
      }
      if (newOfTemplate != null)
      {
        apiSetOfTemplate_refreshTarget((ModelElementImpl) newOfTemplate);
      }
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  /**
   * This works in this class because apiSetOwner is implemented. A null newOwner throws
   * NullPointerException inside apiSetOwner, which is not caught here, so the cache is left as it
   * was.
   */
  public void setOwner(ModelElement newOwner)
  {
    String errorMessage = null;
    // The old owner is read, and fetched if needed, before the move, so its contents can be
    // refreshed afterwards.
    ModelElement oldOwner = getOwner();
    try
    {
      // A newOwner that is not a ModelElementImpl fails at this cast with ClassCastException,
      // which the Rhapsody catch does not take.
      apiSetOwner((ModelElementImpl) newOwner);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      // Refreshes the whole element; the owner cache is then cleared and getOwner re-reads it,
      // applying the top-level class skip of apiGetOwner.
      apiSetOwner_refreshSelf();
      owner = null;
      getOwner();
      // The old and new owners are refreshed separately, so when they are the same object it is
      // refreshed twice.
      if (oldOwner != null)
      {
        apiSetOwner_refreshTarget((ModelElementImpl) oldOwner);
      }
      if (newOwner != null)
      {
        apiSetOwner_refreshTarget((ModelElementImpl) newOwner);
      }
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setProject(Project newProject)
  {
    String errorMessage = null;
    // The old project is captured before the write, like the old owner in setOwner.
    Project oldProject = getProject();
    try
    {
      // In this class apiSetProject throws UnsupportedOperationException, so the method ends here.
      apiSetProject((ProjectImpl) newProject);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetProject_refreshSelf();
      project = null;
      getProject();
      if (oldProject != null)
      {
        apiSetProject_refreshTarget((ProjectImpl) oldProject);
      }
      if (newProject != null)
      {
        apiSetProject_refreshTarget((ProjectImpl) newProject);
      }
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setRequirementTraceabilityHandle(boolean newRequirementTraceabilityHandle)
  {
    // Follows the same sequence as the other Boolean setters, re-reading through
    // isRequirementTraceabilityHandle().
    String errorMessage = null;
    try
    {
      apiSetRequirementTraceabilityHandle(newRequirementTraceabilityHandle);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetRequirementTraceabilityHandle_refreshSelf();
      // null marks the flag as unread, so the next call fetches it.
      requirementTraceabilityHandle = null;
      isRequirementTraceabilityHandle();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setStereotype(Stereotype newStereotype)
  {
    String errorMessage = null;
    // The old stereotype is captured before the write, so it can be passed to the refreshTarget
    // hook afterwards.
    Stereotype oldStereotype = getStereotype();
    try
    {
      // apiSetStereotype throws UnsupportedOperationException in this class, before any refresh
      // runs.
      apiSetStereotype((StereotypeImpl) newStereotype);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetStereotype_refreshSelf();
      stereotype = null;
      getStereotype();
      if (oldStereotype != null)
      {
        apiSetStereotype_refreshTarget((StereotypeImpl) oldStereotype);
      }
      if (newStereotype != null)
      {
        apiSetStereotype_refreshTarget((StereotypeImpl) newStereotype);
      }
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setTi(TemplateInstantiation newTi)
  {
    String errorMessage = null;
    // The old template instantiation is captured first, like the other single references.
    TemplateInstantiation oldTi = getTi();
    try
    {
      // The cast to TemplateInstantiationImpl happens before apiSetTi, which throws
      // UnsupportedOperationException in this class.
      apiSetTi((TemplateInstantiationImpl) newTi);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetTi_refreshSelf();
      ti = null;
      getTi();
      if (oldTi != null)
      {
        apiSetTi_refreshTarget((TemplateInstantiationImpl) oldTi);
      }
      if (newTi != null)
      {
        apiSetTi_refreshTarget((TemplateInstantiationImpl) newTi);
      }
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

  public void setUserDefinedMetaClass(String newUserDefinedMetaClass)
  {
    // Follows the same sequence as setDescription. This feature is also refreshed indirectly
    // whenever the stereotypes list changes.
    String errorMessage = null;
    try
    {
      apiSetUserDefinedMetaClass(newUserDefinedMetaClass);
    }
    catch (RhapsodyRuntimeException e)
    {
      errorMessage = getComApplication().getErrorMessage();
    }
    try
    {
      apiSetUserDefinedMetaClass_refreshSelf();
      // Clearing the field makes getUserDefinedMetaClass read it from Rhapsody again.
      userDefinedMetaClass = null;
      getUserDefinedMetaClass();
    }
    catch (RhapsodyRuntimeException e)
    {
      if (errorMessage != null)
      {
        throw new RuntimeException("Cannot set value: " + errorMessage + " AND Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
      else
      {
        throw new RuntimeException("Impossible to access to new value :" + getComApplication().getErrorMessage());
      }
    }
    if (errorMessage != null)
    {
      throw new RuntimeException("Cannot set value: " + errorMessage);
    }
  }

}
