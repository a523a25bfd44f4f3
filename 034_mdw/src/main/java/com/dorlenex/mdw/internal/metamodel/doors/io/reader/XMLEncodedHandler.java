/*
 * Rebuilds an EMF object tree from a stream of numbered element and attribute events, using a
 * chain of handlers. startElement returns the handler for the opened child, endElement returns the
 * handler to resume with, and attribute sets features on the current object. Object handlers and
 * containment handlers alternate: an object opens a containment handler per reference, which
 * creates child objects by class id. Unknown ids get an UnresolveHandler that ignores their
 * subtree. A closing child is added to its reference, given an id in the resource and added to the
 * model, both of which are found on the object or up the parent chain.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.HyperlinkUtils;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.Item;

import java.io.File;
import java.text.Collator;
import java.util.Collection;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.InternalEList;

interface XMLEncodedHandler {

  XMLEncodedHandler startElement(int id);

  void attribute(int id, String value, RichTextType richTextType);

  XMLEncodedHandler endElement();

  /**
   * Base of every handler. It keeps the parent link that endElement returns and that resource and
   * model lookups climb. The private constructor limits subclasses to the nested classes here.
   */
  abstract class AbstractHandler implements XMLEncodedHandler {

    private final AbstractHandler parent;

    private AbstractHandler(AbstractHandler parent) {
      this.parent = parent;
    }

    final AbstractHandler getParent() {
      return parent;
    }

    @Override
    public XMLEncodedHandler endElement() {
      return parent;
    }

    @Override
    public void attribute(int id, String value, RichTextType richTextType) {
      // by default: nothing
    }

    /**
     * Without an object of its own, this handler asks its parent, so a chain without any resource
     * yields null.
     */
    OnDemandResourceImpl getResource() {
      if (parent != null) {
        return parent.getResource();
      }
      return null;
    }

    Model getModel() {
      if (parent != null) {
        return parent.getModel();
      }
      return null;
    }

  }

  /**
   * Swallows an element that maps to no usable feature or class, including its whole subtree:
   * every child is again an UnresolveHandler, and attributes fall to the no-op default.
   */
  class UnresolveHandler extends AbstractHandler {

    private UnresolveHandler(AbstractHandler parent) {
      super(parent);
    }

    @Override
    public XMLEncodedHandler startElement(int id) {
      return new UnresolveHandler(this);
    }

  }

  abstract class AbstractEObjectHandler extends AbstractHandler {

    private EObject object;

    private AbstractEObjectHandler(AbstractEObjectHandler parent, EObject object) {
      super(parent);
      this.object = object;
    }

    @Override
    OnDemandResourceImpl getResource() {
      // An object already in a resource decides by itself, and only an OnDemandResourceImpl
      // counts. A detached object, such as a freshly created child, defers to the parent chain.
      Resource resource = object.eResource();
      if (resource != null) {
        if (resource instanceof OnDemandResourceImpl) {
          return (OnDemandResourceImpl) resource;
        }
        // object lives in another kind of resource, do not get resource from parent
        return null;
      }
      return super.getResource();
    }

    @Override
    Model getModel() {
      // A model found on the object wins; otherwise the parents are asked.
      if (object instanceof MDWObject) {
        Model model = ((MDWObject) object).eModel();
        if (model != null) {
          return model;
        }
      }
      return super.getModel();
    }

    final EObject getEObject() {
      return object;
    }

    final void setEObject(EObject object) {
      this.object = object;
    }

    final void addReference(EReference reference, EObject referencedObject) {
      // Many-valued references append to the live list, while single-valued ones replace the
      // current value.
      if (reference.isMany()) {
        @SuppressWarnings("unchecked")
        Collection<EObject> collection = (Collection<EObject>) getEObject().eGet(reference);
        if (canAddUnique(reference, collection, referencedObject)) {
          ((InternalEList<EObject>) collection).addUnique(referencedObject);
        } else {
          collection.add(referencedObject);
        }
      } else {
        getEObject().eSet(reference, referencedObject);
      }
    }

    /**
     * The addUnique path, which skips the list's duplicate check, is taken only for internal lists
     * whose reference is containment or has no opposite. Every other case uses plain add.
     */
    private boolean canAddUnique(EReference reference, Collection<EObject> collection, EObject referencedObject) {
      if (collection instanceof InternalEList<?>) {
        if (reference.isContainment() || (reference.getEOpposite() == null)) {
          return true;
        }
      }
      return false;
    }

  }

  /**
   * Applies attribute events to the bound object. Ids of changeable EAttributes are parsed from
   * strings, and ids of changeable EReferences are resolved to objects or proxies. A few extra ids
   * outside the metamodel carry the XML id, the link end URLs and the environment data; any other
   * id is ignored.
   */
  abstract class AbstractEAttributeHandler extends AbstractEObjectHandler {

    private AbstractEAttributeHandler(EContainmentHandler parent, EObject object) {
      super(parent, object);
    }

    @Override
    public void attribute(int id, String value, RichTextType richTextType) {
      EStructuralFeature feature = MetamodelConstantsFragment.getInstance().getEStructuralFeature(id);
      if (feature instanceof EAttribute) {
        if (feature.isChangeable()) { // ignore non-changeable features
          handleAttribute((EAttribute) feature, value, richTextType);
        }
      } else if (feature instanceof EReference) {
        if (feature.isChangeable()) { // ignore non-changeable features
          handleReference((EReference) feature, value);
        }
      } else if (id == XMLEncodedLibrary.ATTR_XML_ID) {
        // Registers the explicit id so that later references using it, looked up in
        // handleReference, find this object.
        OnDemandResourceImpl resource = getResource();
        if (resource != null) {
          resource.setID(getEObject(), value);
        }
      } else if (id == XMLEncodedLibrary.ATTR_EXTRA_LINK_SOURCE_URL) {
        setLinkProxyObjectUrl(DoorsPackage.Literals.LINK__SOURCE, value);
      } else if (id == XMLEncodedLibrary.ATTR_EXTRA_LINK_TARGET_URL) {
        setLinkProxyObjectUrl(DoorsPackage.Literals.LINK__TARGET, value);
      } else if (id == XMLEncodedLibrary.ATTR_EXTRA_ENV_DOORSDATA) {
        OnDemandResourceImpl resource = getResource();
        if (resource != null) {
          resource.setEnvDoorsData(value);
        }
      }
    }

    private void setLinkProxyObjectUrl(EStructuralFeature feature, String url) {
      // Reads the link end without resolving, so a proxy created earlier by handleReference is
      // still seen as a proxy and receives the URL.
      Object object = getEObject().eGet(feature, false);
      if (object instanceof com.dorlenex.mdw.metamodel.doors.Object) {
        // only set the URL on an unresolved proxy
        if (((EObject) object).eIsProxy()) {
          ((com.dorlenex.mdw.metamodel.doors.Object) object).setURL(url);
        }
      }
    }

    private void handleAttribute(EAttribute attribute, String value, RichTextType richTextType) {
      EDataType type = attribute.getEAttributeType();
      OnDemandResourceImpl resource = getResource();
      // For Image attributes, a value of "true" means the picture exists in storage, and nothing
      // is set on the object. Any other value is treated as a file path whose image is imported.
      if (type.getName().equals("Image")) {
        if (Boolean.parseBoolean(value)) { // true or false
          if (resource != null) {
            resource.getStorage().setPictureAvailable(getEObject(), true);
          }
          return;

        } else {
          value = formatImage(value);
          if (resource != null) {
            resource.getStorage().setPictureAvailable(getEObject(), false);
          }
        }
      }
      try {
        // Interning applies to the raw string, and Doors real notation is converted before the
        // factory parses it. A parse failure is logged when a resource is known, and the attribute
        // keeps its previous value.
        if (resource != null && MetamodelConstantsFragment.getInstance().isStringIntern(attribute)) {
          value = resource.getIntern().intern(value);
        }
        if (MetamodelConstantsFragment.getInstance().canContainReal(attribute)) {
          value = ConversionUtils.fromDoorsReal(value);
        }
        Object desializedValue = type.getEPackage().getEFactoryInstance().createFromString(type, value);
        getEObject().eSet(attribute, formatDeserializedValue(attribute, desializedValue, richTextType));
      } catch (IllegalArgumentException e) {
        if (resource != null) {
          resource.getLogger().illegalValue(getEObject(), attribute, value);
        }
      }
    }

    /**
     * Runs a deserialized value through fixed steps: force the event's rich-text type,
     * post-process non-plain rich text, reformat hyperlinks when the resource reads XHTML, let the
     * attachment manager rewrite the text, and map URLs to legacy form. Each step rechecks
     * instanceof because the previous one may have replaced the value. Steps that need a resource
     * are skipped when none is found.
     */
    private Object formatDeserializedValue(EAttribute attribute, Object value, RichTextType richTextType) {
      // apply richTextType if different than the one in the value
      if (value instanceof RichText) {
        RichText text = (RichText) value;
        if (text.getType() != richTextType) {
          value = RichText.valueOf(text.getValue(), richTextType);
        }
      }
      // let the rich text processor post-process non plain text values
      if (value instanceof RichText) {
        RichText text = (RichText) value;
        if (text.getType() != RichTextType.PLAIN_TEXT_LITERAL) {
          OnDemandResourceImpl resource = getResource();
          if (resource != null) {
            value = resource.getRichTextProcessor().postprocess(text);
          }
        }
      }
      // reformat hyperlinks when reading XHTML
      if (value instanceof RichText) {
        RichText text = (RichText) value;
        if (HyperlinkUtils.containsHyperlinks(text)) {
          OnDemandResourceImpl resource = getResource();
          if (resource != null && resource.getPropertySet().getRichTextType() == RichTextType.XHTML_LITERAL) {
            value = HyperlinkUtils.format(text);
          }
        }
      }
      // let the attachment manager format the value
      if (value instanceof RichText) {
        OnDemandResourceImpl resource = getResource();
        if (resource != null) {
          // the container is looked up through the parent handlers when there are any
          EObject container = getParent() != null ? ((AbstractEObjectHandler) getParent()).getEObject() : getEObject().eContainer();
          value = resource.getAttachmentManager().format(container, getEObject(), (RichText) value);
        }
      }
      // reformat URL if required
      if (attribute == DoorsPackage.eINSTANCE.getSituatedElement_URL()) {
        OnDemandResourceImpl resource = getResource();
        if (resource != null) {
          String resourceUrl = (String) resource.getProperties().getProperty("doors.resourceURL");
          if ("legacy".equals(resourceUrl)) {
            value = resource.getLegacyURL((String) value);
          }
        }
      }
      return value;
    }

    /**
     * Returns null when the file is missing or cannot be imported. Whenever the file existed, the
     * finally block deletes it, whether or not the import succeeded.
     */
    private static String formatImage(String value) {
      File file = new File(value);
      if (!file.exists()) {
        return null;
      }
      try {
        ImportedImage image = ImportedImage.importFile(file, null);
        return image.toString();

      } catch (CoreException e) {
        return null;

      } finally {
        IOUtils.deleteFile(file);
      }
    }

    /**
     * With a resource, a reference that has an opposite always becomes a proxy. Other references
     * take the object already registered under that id, falling back to a proxy when none has been
     * read yet. Without a resource, nothing is set.
     */
    private void handleReference(EReference reference, String value) {
      if ((value == null) || (value.length() == 0)) {
        // no value: only touch the reference
        getEObject().eGet(reference);
        return;
      }
      OnDemandResourceImpl resource = getResource();
      if (resource != null) {
        if (isProxyReference(reference)) {
          handleProxyReference(resource, reference, value);
          return;
        }
        EObject referencedObject = resource.getEObjectByID(value);
        if (referencedObject != null) {
          try {
            // A failure while adding is logged as an illegal value instead of aborting the read.
            addReference(reference, referencedObject);
          } catch (Exception e) {
            getResource().getLogger().illegalValue(getEObject(), reference, referencedObject);
          }
        } else {
          handleProxyReference(resource, reference, value);
        }
      }
    }

    private boolean isProxyReference(EReference reference) {
      if (reference.getEOpposite() != null) {
        return true;
      }
      return false;
    }

    private void handleProxyReference(OnDemandResourceImpl resource, EReference reference, String value) {
      // Creates an empty instance of the reference type and gives it a proxy URI built from the
      // id, so EMF can resolve it on access.
      EObject proxy = reference.getEType().getEPackage().getEFactoryInstance().create(reference.getEReferenceType());
      ((InternalEObject) proxy).eSetProxyURI(DoorsURIUtils.createObjectURI(value));
      addReference(reference, proxy);
      resource.getLogger().proxyCreated(getEObject(), reference, proxy);
    }

  }

  /**
   * Handler for one object element. It also serves XMLIdFactory as a container provider, so ids
   * can be derived from the chain of enclosing objects.
   */
  class EObjectHandler extends AbstractEAttributeHandler implements XMLIdFactory.EContainerProvider {

    public static XMLEncodedHandler create(EObject object) {
      return new EObjectHandler(null, object);
    }

    private EObjectHandler(EContainmentHandler parent, EObject object) {
      super(parent, object);
    }

    @Override
    public XMLIdFactory.EContainerProvider getParentEContainerProvider() {
      // Skips handlers that are not providers, such as the containment handler between two
      // objects, and returns the nearest enclosing object handler, or null at the top.
      AbstractHandler parent = getParent();
      while (parent != null) {
        if (parent instanceof XMLIdFactory.EContainerProvider) {
          return (XMLIdFactory.EContainerProvider) parent;
        }
        parent = parent.getParent();
      }
      return null;
    }

    @Override
    public EObject getEContainer() {
      return getEObject();
    }

    @Override
    public XMLEncodedHandler startElement(int id) {
      // Inside an object, a child element names a reference and gets an EContainmentHandler on
      // this object. Attribute ids or unknown ids are ignored through UnresolveHandler.
      EStructuralFeature feature = MetamodelConstantsFragment.getInstance().getEStructuralFeature(id);
      if (feature instanceof EReference) {
        return new EContainmentHandler(this, getEObject(), (EReference) feature);
      }
      return new UnresolveHandler(this);
    }

    @Override
    public XMLEncodedHandler endElement() {
      // The object is attached to its containing reference first. The id and model registration
      // then use the resource and model found from the attached object or its parents. A root made
      // by create has no containment parent and is only registered.
      XMLEncodedHandler parent = super.endElement();
      if (parent instanceof EContainmentHandler) {
        ((EContainmentHandler) parent).eSet(getEObject());
      }
      String id = XMLIdFactory.getID(getEObject(), getParentEContainerProvider());
      if (id != null) {
        OnDemandResourceImpl resource = getResource();
        if (resource != null) {
          resource.setID(getEObject(), id);
        }
      }
      Model model = getModel();
      if (model != null) {
        // Any object that reaches this point with a model found must be an MDWObject, or the cast
        // fails.
        model.add((MDWObject) getEObject());
      }
      return parent;
    }

  }

  /**
   * Applies attribute events to an existing object without element nesting. Starting or ending an
   * element is an IllegalStateException.
   */
  class EAttributeHandler extends AbstractEAttributeHandler {

    public static XMLEncodedHandler create(EObject object) {
      return new EAttributeHandler(object);
    }

    private EAttributeHandler(EObject object) {
      super(null, object);
    }

    @Override
    public XMLEncodedHandler startElement(int id) {
      throw new IllegalStateException();
    }

    @Override
    public XMLEncodedHandler endElement() {
      throw new IllegalStateException();
    }

  }

  /**
   * Handler for one reference element of an object. Each child element id names a class, and the
   * new instance is read by an EObjectHandler, which hands it back through eSet when it closes.
   */
  class EContainmentHandler extends AbstractEObjectHandler {

    private final EReference reference;
    /**
     * Set once any child has been added. endElement uses it to tell whether the reference element
     * was empty.
     */
    private boolean hasValues;

    static EContainmentHandler create(EObject object, EReference reference) {
      return new EContainmentHandler(null, object, reference);
    }

    private EContainmentHandler(EObjectHandler parent, EObject object, EReference reference) {
      super(parent, object);
      this.reference = reference;
    }

    @Override
    public XMLEncodedHandler startElement(int id) {
      EClass eClass = MetamodelConstantsFragment.getInstance().getEClass(id);
      if (eClass != null) {
        EObject child = eClass.getEPackage().getEFactoryInstance().create(eClass);
        return new EObjectHandler(this, child);
      }
      return new UnresolveHandler(this);
    }

    @Override
    public XMLEncodedHandler endElement() {
      if (!hasValues) { // no child read: touch the collection
        if (reference.isMany()) {
          getEObject().eGet(reference);
        } else { // or unset the single value
          getEObject().eUnset(reference);
        }
      }
      if (reference == DoorsPackage.Literals.AGGREGATED_ELEMENT__OWNED_ITEMS) {
        // sort owned items by type and name
        sortOwnedItems();
      }
      return super.endElement();
    }

    /**
     * Called by a closing child EObjectHandler, which makes the reference count as having values.
     */
    private void eSet(EObject child) {
      hasValues = true;
      addReference(reference, child);
    }

    /**
     * Folders come before other items, and names within each group are compared with the
     * default-locale Collator. For example, Folder "b", a non-folder "a" and Folder "a" end up as
     * Folder "a", Folder "b", then "a". Every owned item must be an Item for the name cast to
     * succeed.
     */
    private void sortOwnedItems() {
      EList<?> items = (EList<?>) getEObject().eGet(reference);
      ECollections.sort(items, (item1, item2) -> {
        // folders first
        if (item1 instanceof Folder) {
          if (!(item2 instanceof Folder)) {
            return -1;
          }
        } else {
          if (item2 instanceof Folder) {
            return 1;
          }
        }
        // then sort by name
        String name1 = ((Item) item1).getName();
        String name2 = ((Item) item2).getName();
        return Collator.getInstance().compare(name1, name2);
      });
    }

  }

}
