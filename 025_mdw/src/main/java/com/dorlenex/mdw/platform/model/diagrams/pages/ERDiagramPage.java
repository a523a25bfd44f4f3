/*
 * Builds an entity-relationship diagram page. It keeps the parts the parent page provides and
 * appends one default part, shown as a tree figure viewer. That part's template accepts model
 * objects, metaobjects and classifiers. Its content comes from a tree provider that walks from a
 * metaobject to its structural features, and from each reference to the metaobject of the
 * referenced type. Expanding the tree therefore unfolds related entities step by step. The default
 * part becomes the preferred part whenever the parent page names none.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.viewer.BaseFigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelContentProvider;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.Collection;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Diagram page dedicated to Entity-Relationship diagrams.
 */
public class ERDiagramPage extends MultiDiagramPage {

  public static final int DEFAULT_EXPAND_LEVEL = 1;

  /**
   * Supplies only children, never roots or parents. It keeps the metamodel of the latest input so
   * it can resolve the target types of references.
   */
  private static class FeatureContentProvider implements ITreeContentProvider {
    /**
     * Set by inputChanged and null for any other input kind, in which case references have no
     * children.
     */
    private InternalMetamodel metamodel;

    @Override
    public Object[] getChildren(Object parentElement) {
      if (parentElement instanceof MetaObject) {
        return ((MetaObject) parentElement).getEStructuralFeatures().toArray();
      }
      else if (parentElement instanceof GroupedMetaObject) {
        // A grouped wrapper is unwrapped and handled as its metaobject.
        return getChildren(((GroupedMetaObject) parentElement).getMetaObject());
      }
      else if (parentElement instanceof EReference) {
        // A reference has exactly one child, the metaobject of its target type. An unresolvable
        // type falls through to an empty array.
        try {
          if (metamodel != null) {
            return new Object[] { metamodel.getMetaObject(((EReference) parentElement).getEReferenceType()) };
          }
        }
        catch (NoSuchTypeException e) {
        }
      }
      // Any other element, such as an attribute, is a leaf.
      return new Object[0];
    }

    @Override
    public Object getParent(Object element) {
      return null;
    }

    @Override
    public boolean hasChildren(Object element) {
      if (element instanceof MetaObject) {
        return !((MetaObject) element).getEStructuralFeatures().isEmpty();
      }
      else if (element instanceof GroupedMetaObject) {
        return hasChildren(((GroupedMetaObject) element).getMetaObject());
      }
      else if (element instanceof EReference) {
        // Answers true without resolving the type, so a reference whose type lookup fails shows as
        // expandable yet yields no children.
        if (metamodel != null) {
          return true;
        }
      }
      return false;
    }

    @Override
    public Object[] getElements(Object inputElement) {
      // Roots are not contributed here; this provider only adds children beneath elements.
      return new Object[0];
    }

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
      // Reset first, so the previous input's metamodel is not kept when the new input is null or
      // of another kind.
      this.metamodel = null;
      if (newInput instanceof MetaObject) {
        this.metamodel = (InternalMetamodel) ((MetaObject) newInput).getMetamodel();
      }
      else if (newInput instanceof EObject) {
        this.metamodel = (InternalMetamodel) EObjectUtils.getMetamodel((EObject) newInput);
      }
    }
  }

  /**
   * Inner class, so getPageId can delegate to the enclosing page.
   */
  private class DefaultERTemplate implements DiagramTemplate {
    private final String id;

    private DefaultERTemplate(String id) {
      this.id = id;
    }

    @Override
    public String getName() {
      return Messages.ERDiagramPage_name;
    }

    @Override
    public String getID() {
      return id;
    }

    @Override
    public String getPageId() {
      return ERDiagramPage.this.getPageId();
    }

    @Override
    public boolean isEnabled(Object input) {
      // A grouped metaobject is accepted only when its wrapped metaobject passes this same test.
      return (input instanceof EObject) || (input instanceof MetaObject)
          || (input instanceof GroupedMetaObject && isEnabled(((GroupedMetaObject) input).getMetaObject()))
          || (input instanceof EClassifier);
    }

    @Override
    public IStructuredContentProvider createContentProvider() {
      // Each call builds a fresh composite provider with the feature provider at normal priority.
      ModelContentProvider contentProvider = new ModelContentProvider();
      contentProvider.addContentProvider(new FeatureContentProvider(), Priority.NORMAL);
      return contentProvider;
    }

    @Override
    public FigureProvider createFigureProvider() {
      return new BaseFigureProvider();
    }

    @Override
    public ViewerFilter createViewerFilter() {
      // Null means FigureViewerPart adds no extra filter.
      return null;
    }

    @Override
    public void setProperties(DiagramPartSite site) {
    }
  }

  @Override
  protected DiagramPart createDiagramPart(DiagramPartSite site) {
    // Vertical is set only when absent, so an orientation configured on the site wins.
    // FigureTreeViewerPart treats any other value, including null, as horizontal.
    if (site.getProperty(FigureTreeViewerPart.PROPERTY_ORIENTATION) == null) {
      site.setProperty(FigureTreeViewerPart.PROPERTY_ORIENTATION, "vertical"); //$NON-NLS-1$
    }
    return new FigureTreeViewerPart(site);
  }

  @Override
  protected void populateParts(Collection<DiagramPart> parts) {
    // The parent's parts come first, and the default ER part is appended last.
    super.populateParts(parts);

    // add a default ER diagram part
    DiagramPartSite site = new DiagramPartSite(this, new DefaultERTemplate(getDefaultERPartId()));
    // FigureViewerPart reads these two flags as booleans and passes them to its viewer adapter
    // actions.
    site.setProperty(FigureViewerPart.PROPERTY_ENABLE_FILTERS, Boolean.TRUE.toString()); // enables filters
    site.setProperty(FigureViewerPart.PROPERTY_ENABLE_DECORATORS, Boolean.TRUE.toString()); // enables decorators

    parts.add(createDiagramPart(site));
  }

  private String getDefaultERPartId() {
    // For example, page id "er" yields "er.default".
    return getPageId() + ".default"; //$NON-NLS-1$
  }

  @Override
  protected String getPreferredPartId() {
    String id = super.getPreferredPartId();
    // An empty id counts as unset, just like null.
    if (id == null || id.length() == 0) {
      // no explicitly preferred part set, use the default ER diagram part
      id = getDefaultERPartId();
    }
    return id;
  }

}
