/*
 * Builds a read-only property form for a selected metamodel element: an entity, grouped entity,
 * enumeration, data type, enumeration literal or structural feature. On each selection change the
 * page disposes its previous composite, creates a fresh two-column composite inside a page book
 * and hands it to a new Factory. The Factory works out which kind of element it has and fills the
 * grid with label/value pairs. Values appear as non-editable text fields, disabled check boxes and
 * radio buttons, or hyperlinks whose HyperlinkAdapter opens the linked element through
 * OpenModelActionUtil. The Factory's label provider is created on first use and disposed once the
 * content is built.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.actions.OpenModelActionUtil;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.PageBook;

/**
 * A feature page that can show metamodel elements.
 */
public class MetamodelFeaturePage extends FeaturesFormPage {

  /**
   * Builds the widgets for one element into a parent whose grid has two columns. Every add method
   * except the title section contributes a label followed by one value control, so the rows stay
   * paired.
   */
  static class Factory {

    private final FormToolkit toolkit;
    /**
     * When false, addTitleSection adds nothing and the content starts directly with the first
     * label/value row.
     */
    private final boolean createSection;
    /**
     * Stays null until a hyperlink needs text or an image; getLabelProvider creates it and create
     * disposes it.
     */
    private ModelLabelProvider labelProvider;

    Factory(FormToolkit toolkit, boolean createSection) {
      this.toolkit = toolkit;
      this.createSection = createSection;
    }

    private ModelLabelProvider getLabelProvider() {
      if (labelProvider == null) {
        labelProvider = new ModelLabelProvider();
      }
      return labelProvider;
    }

    /**
     * Runs doCreate and then disposes the label provider in a finally block, so it is released
     * even if building the widgets throws. If no hyperlink was added, the provider was never
     * created and nothing is disposed.
     */
    void create(Composite parent, Object o) {
      try {
        doCreate(parent, o);
      } finally {
        if (labelProvider != null) {
          labelProvider.dispose();
        }
      }
    }

    /**
     * Create content for a given element.
     */
    private void doCreate(Composite parent, Object o) {
      // The EEnum test must come before the EDataType test because every EEnum is also an
      // EDataType; if reversed, enumerations would get the data type layout without their default
      // value row. A GroupedMetaObject is unwrapped to its MetaObject, and any other object leaves
      // the parent empty.
      if (o instanceof MetaObject) {
        createContent(parent, (MetaObject) o);
      } else if (o instanceof GroupedMetaObject) {
        createContent(parent, ((GroupedMetaObject) o).getMetaObject());
      } else if (o instanceof EEnum) {
        createContent(parent, (EEnum) o);
      } else if (o instanceof EDataType) {
        createContent(parent, (EDataType) o);
      } else if (o instanceof EEnumLiteral) {
        createContent(parent, (EEnumLiteral) o);
      } else if (o instanceof EStructuralFeature) {
        createContent(parent, (EStructuralFeature) o);
      }
    }

    /**
     * Create content for an entity.
     */
    private void createContent(Composite parent, MetaObject entity) {
      EClass eClass = entity.getEClass();
      addTitleSection(parent);
      // The name row is a hyperlink to the entity itself, so activating it opens the entity
      // through OpenModelActionUtil.
      addHyperlink(parent, getLabel(EcorePackage.eINSTANCE.getENamedElement_Name()), new HyperlinkAdapter(entity));
      addDocumentationArea(parent, entity.getEClass());
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEClassifier_InstanceClass()), eClass.getInstanceClassName());
      addCheckBox(parent, getLabel(EcorePackage.eINSTANCE.getEClass_Abstract()), eClass.isAbstract());
      // Placed last, so that when the entity has no super types the lone label ends the grid.
      addTypeHyperlinks(parent, Messages.MetamodelFeaturePage_docSuperTypes, entity.getSuperTypes());
    }

    /**
     * Create content for an enumeration.
     */
    private void createContent(Composite parent, EEnum enumeration) {
      addTitleSection(parent);
      addHyperlink(parent, getLabel(EcorePackage.eINSTANCE.getENamedElement_Name()), new HyperlinkAdapter(enumeration));
      addDocumentationArea(parent, enumeration);
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEClassifier_InstanceClass()), enumeration.getInstanceClassName());
      // A null default value is shown as an empty field rather than the text "null".
      Object defaultValue = enumeration.getDefaultValue();
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEClassifier_DefaultValue()), defaultValue != null ? defaultValue.toString() : ""); //$NON-NLS-1$
    }

    /**
     * Create content for a datatype.
     */
    private void createContent(Composite parent, EDataType datatype) {
      addTitleSection(parent);
      addHyperlink(parent, getLabel(EcorePackage.eINSTANCE.getENamedElement_Name()), new HyperlinkAdapter(datatype));
      addDocumentationArea(parent, datatype);
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEClassifier_InstanceClass()), datatype.getInstanceClassName());
    }

    /**
     * Create content for an enumeration literal.
     */
    private void createContent(Composite parent, EEnumLiteral literal) {
      addTitleSection(parent);
      // Unlike the other element kinds, the literal's name is plain text. HyperlinkAdapter accepts
      // only entities, classifiers and features, so the link row below points to the owning
      // enumeration instead.
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getENamedElement_Name()), literal.getName());
      addDocumentationArea(parent, literal);
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEEnumLiteral_Literal()), TranslatedLabelProvider.getInstance().getText(literal));
      addHyperlink(parent, Messages.MetamodelFeaturePage_docEnumeration, new HyperlinkAdapter(literal.getEEnum()));
      // The integer value is rendered with String.valueOf; for example, 3 becomes "3".
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEEnumLiteral_Value()), String.valueOf(literal.getValue()));
    }

    /**
     * Create content for a structural feature (attribute or reference).
     */
    private void createContent(Composite parent, EStructuralFeature feature) {
      addTitleSection(parent);
      addHyperlink(parent, getLabel(EcorePackage.eINSTANCE.getENamedElement_Name()), new HyperlinkAdapter(feature));
      addDocumentationArea(parent, feature);
      // The type link holds the feature's EType, a classifier, so activating it opens the data
      // type, enumeration or class the feature is typed with.
      addHyperlink(parent, Messages.MetamodelFeaturePage_docType, new HyperlinkAdapter(feature.getEType()));
      addTextField(parent, Messages.MetamodelFeaturePage_docMultiplicity, getMultiplicity(feature));
      Object defaultValue = feature.getDefaultValue();
      addTextField(parent, getLabel(EcorePackage.eINSTANCE.getEStructuralFeature_DefaultValue()), defaultValue != null ? defaultValue.toString() : ""); //$NON-NLS-1$
      addCheckBox(parent, getLabel(EcorePackage.eINSTANCE.getEStructuralFeature_Derived()), feature.isDerived());
      addCheckBox(parent, getLabel(EcorePackage.eINSTANCE.getEStructuralFeature_Changeable()), feature.isChangeable());
      addCheckBox(parent, getLabel(EcorePackage.eINSTANCE.getETypedElement_Ordered()), feature.isOrdered());
      // Only references get the containment radio row and the opposite link; attributes skip both.
      if (feature instanceof EReference) {
        EReference reference = (EReference) feature;
        addContainmentArea(parent, reference);
        // When the reference has no opposite, the adapter holds null, which matches no branch in
        // linkActivated, so activating the link opens nothing.
        addHyperlink(parent, Messages.MetamodelFeaturePage_docOpposite, new HyperlinkAdapter(reference.getEOpposite()));
      }
      EClass containerClass = EMFUtils.getEContainingClass(feature);
      addHyperlink(parent, Messages.MetamodelFeaturePage_docContainingType, new HyperlinkAdapter(containerClass));
    }

    /**
     * Returns the GenModel annotation's documentation detail. It returns null when the annotation
     * is missing, when the detail is not a String, or when it is empty.
     */
    private String getComment(EModelElement object) {
      EAnnotation annotation = object.getEAnnotation("http://www.eclipse.org/emf/2002/GenModel"); //$NON-NLS-1$
      if (annotation != null) {
        Object value = annotation.getDetails().get("documentation"); //$NON-NLS-1$
        if (value instanceof String) {
          if (((String) value).length() != 0) {
            return (String) value;
          }
        }
      }
      return null;
    }

    /**
     * Adds a documentation area when the element has a comment.
     */
    private void addDocumentationArea(Composite parent, EModelElement object) {
      // Adds either both the label and the text or neither, which keeps the two-column grid
      // paired; elements without documentation simply have no such row.
      String doc = getComment(object);
      if ((doc != null) && (doc.length() != 0)) {
        addTextFieldMulti(parent, Messages.MetamodelFeaturePage_propertyDocumentation, doc);
      }
    }

    /**
     * Create containment related area for a reference.
     */
    private void addContainmentArea(Composite parent, EReference reference) {
      addLabel(parent, Messages.MetamodelFeaturePage_docContainment);
      // The three buttons sit in their own three-column composite, so together they fill one value
      // cell of the outer grid.
      Composite c = toolkit.createComposite(parent);
      SWTUtils.setGridLayout(c, 3, false, false);

      Button noContainment = toolkit.createButton(c, Messages.MetamodelFeaturePage_docContainmentNone, SWT.RADIO);
      noContainment.setEnabled(false);

      Button isContainment = toolkit.createButton(c, Messages.MetamodelFeaturePage_docContainmentContainment, SWT.RADIO);
      isContainment.setEnabled(false);

      Button isContainer = toolkit.createButton(c, Messages.MetamodelFeaturePage_docContainmentContainer, SWT.RADIO);
      isContainer.setEnabled(false);

      // Exactly one disabled radio is selected. Container is tested first, then containment, and a
      // reference with neither shows "none".
      if (reference.isContainer()) {
        isContainer.setSelection(true);
      } else if (reference.isContainment()) {
        isContainment.setSelection(true);
      } else {
        noContainment.setSelection(true);
      }
    }

    /**
     * Returns one number when both bounds are equal and "lower..upper" otherwise. For example,
     * bounds 1 and 1 give "1", bounds 0 and -1 give "0..*", and bounds 2 and 5 give "2..5".
     */
    private static String getMultiplicity(EStructuralFeature feature) {
      int lower = feature.getLowerBound();
      int upper = feature.getUpperBound();
      if (lower == upper) {
        return getMultiplicity(upper);
      }
      return getMultiplicity(lower) + ".." + getMultiplicity(upper); //$NON-NLS-1$
    }

    /**
     * Any negative bound prints as "*". EMF uses -1 for unbounded and -2 for unspecified, so both
     * show as a star.
     */
    private static String getMultiplicity(int bound) {
      if (bound < 0) {
        return "*"; //$NON-NLS-1$
      }
      return String.valueOf(bound);
    }

    /**
     * Wraps the read-only single-line text in a composite with 2-pixel margins so
     * toolkit.paintBordersFor can draw a border around it; a null text leaves the field empty. The
     * width hint of 150 fixes the preferred width regardless of the text's length, while FILL with
     * horizontal grab lets the field grow with the column.
     */
    private void addTextField(Composite parent, String label, String text) {
      addLabel(parent, label);

      Composite c = toolkit.createComposite(parent);
      c.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      GridLayout layout = SWTUtils.setGridLayout(c, 1, false, false);
      layout.marginHeight = 2;
      layout.marginWidth = 2;
      toolkit.paintBordersFor(c);

      Text t = FormUtils.createTextSingle(this.toolkit, c);
      if (text != null) {
        t.setText(text);
      }
      t.setEditable(false);
      GridData gd = new GridData(SWT.FILL, SWT.NONE, true, false);
      gd.widthHint = 150;
      t.setLayoutData(gd);
    }

    /**
     * Follows the same structure as addTextField, but uses a wrapping multi-line text 60 pixels
     * high. Its label is top-aligned so it lines up with the first line of text instead of the
     * middle of the box.
     */
    private void addTextFieldMulti(Composite parent, String label, String text) {
      Label l = toolkit.createLabel(parent, label + ":"); //$NON-NLS-1$
      l.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, false, false));

      Composite c = toolkit.createComposite(parent);
      c.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      GridLayout layout = SWTUtils.setGridLayout(c, 1, false, false);
      layout.marginHeight = 2;
      layout.marginWidth = 2;
      toolkit.paintBordersFor(c);

      Text t = FormUtils.createTextMulti(this.toolkit, c, SWT.WRAP);
      if (text != null) {
        t.setText(text);
      }
      t.setEditable(false);
      GridData gd = new GridData(SWT.FILL, SWT.NONE, true, false);
      gd.widthHint = 150;
      gd.heightHint = 60;
      t.setLayoutData(gd);
    }

    /**
     * The single link goes into a framed composite from createHyperlinkComposite, matching the
     * look of the super type list.
     */
    private void addHyperlink(Composite parent, String label, HyperlinkAdapter la) {
      addLabel(parent, label);
      Composite c = createHyperlinkComposite(parent);
      addHyperlink(c, la);
    }

    /**
     * With more than one type, the collection is copied and sorted with the translation
     * comparator, leaving the caller's collection untouched. The label is then top-aligned with a
     * 4-pixel indent to line up with the first of the stacked links. With one type the original
     * collection is used as is; with none, only the label is added.
     */
    private void addTypeHyperlinks(Composite parent, String label, Collection<MetaObject> types) {
      Label l = toolkit.createLabel(parent, label + ":"); //$NON-NLS-1$
      if (types.size() > 1) {
        GridData data = new GridData();
        data.verticalIndent = 4;
        data.verticalAlignment = SWT.TOP;
        l.setLayoutData(data);
        List<MetaObject> sortedTypes = new ArrayList<MetaObject>(types);
        types = sortedTypes;
        Collections.sort(sortedTypes, TranslationUtils.createComparator());
      }
      if (!types.isEmpty()) {
        Composite c = createHyperlinkComposite(parent);
        for (MetaObject entity : types) {
          addHyperlink(c, new HyperlinkAdapter(entity));
        }
      }
    }

    /**
     * Returns the inner composite. The outer one is painted in the form border color, and its
     * 1-pixel margins leave that color visible as a frame around the inner toolkit composite.
     * Links added to the inner composite stack vertically, 3 pixels apart.
     */
    private Composite createHyperlinkComposite(Composite parent) {
      Composite bgComposite = new Composite(parent, SWT.NONE);
      bgComposite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      bgComposite.setBackground(toolkit.getColors().getColor(IFormColors.BORDER));
      GridLayout bgLayout = SWTUtils.setGridLayout(bgComposite, 1, false, false);
      bgLayout.marginTop = 1;
      bgLayout.marginBottom = 1;
      bgLayout.marginLeft = 1;
      bgLayout.marginRight = 1;
      Composite c = toolkit.createComposite(bgComposite);
      c.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
      GridLayout cLayout = SWTUtils.setGridLayout(c, 1, false, false);
      cLayout.verticalSpacing = 3;
      return c;
    }

    /**
     * The link copies its parent's background so it blends into the inner composite. It takes its
     * text and image from the shared label provider, which brings that provider into existence on
     * first use.
     */
    private void addHyperlink(Composite parent, HyperlinkAdapter la) {
      ImageHyperlink hl = new ImageHyperlink(parent, SWT.NONE);
      hl.setBackground(parent.getBackground());
      hl.setUnderlined(true);
      hl.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
      hl.setText(getLabelProvider().getText(la.object));
      hl.setImage(getLabelProvider().getImage(la.object));
      hl.addHyperlinkListener(la);
    }

    /**
     * The check box is disabled, so it only reports the flag and the user cannot toggle it.
     */
    private void addCheckBox(Composite parent, String label, boolean checked) {
      addLabel(parent, label);
      Button checkBox = toolkit.createButton(parent, "", SWT.CHECK); //$NON-NLS-1$
      checkBox.setSelection(checked);
      checkBox.setEnabled(false);
    }

    private void addLabel(Composite parent, String label) {
      toolkit.createLabel(parent, label + ":"); //$NON-NLS-1$
    }

    /**
     * Adds the properties title bar spanning both grid columns, so the label/value pairs start on
     * the next row.
     */
    private void addTitleSection(Composite parent) {
      if (!this.createSection) {
        return;
      }
      Section section = toolkit.createSection(parent, Section.TITLE_BAR);
      section.setText(Messages.MetamodelFeaturePage_sectionProperties);
      GridData sectionData = new GridData(SWT.FILL, SWT.NONE, true, false);
      sectionData.horizontalSpan = 2;
      section.setLayoutData(sectionData);
    }

    /**
     * Captions come from TranslatedLabelProvider's text for the Ecore feature that describes the
     * field, such as the name or abstract feature.
     */
    private String getLabel(EStructuralFeature f) {
      return TranslatedLabelProvider.getInstance().getText(f);
    }

  }

  /**
   * Listener attached to each link that remembers the element to open. Its three constructors
   * limit what can be stored to entities, classifiers and structural features, or null.
   */
  private static class HyperlinkAdapter implements IHyperlinkListener {
    private final Object object;

    private HyperlinkAdapter(MetaObject entity) {
      object = entity;
    }

    private HyperlinkAdapter(EClassifier type) {
      object = type;
    }

    private HyperlinkAdapter(EStructuralFeature f) {
      object = f;
    }

    /**
     * Entering and leaving a link need no reaction; only activation does anything.
     */
    public void linkExited(HyperlinkEvent e) {
    }

    public void linkEntered(HyperlinkEvent e) {
    }

    /**
     * Opens the stored element through the OpenModelActionUtil overload for its type. A
     * CoreException raised while opening is shown in an error dialog on the current display's
     * active shell, using the exception's status.
     */
    public void linkActivated(HyperlinkEvent e) {
      try {
        if (object instanceof MetaObject) {
          OpenModelActionUtil.open((MetaObject) object);
        } else if (object instanceof EClassifier) {
          OpenModelActionUtil.open((EClassifier) object);
        } else if (object instanceof EStructuralFeature) {
          OpenModelActionUtil.open((EStructuralFeature) object);
        }
      } catch (CoreException ce) {
        ErrorDialog.openError(Display.getCurrent().getActiveShell(), null, null, ce.getStatus());
      }
    }
  }

  /**
   * Holds the single page built for the current selection; it is replaced on every selection
   * change.
   */
  private PageBook book;
  private Composite currentPage;

  @Override
  protected void createFormContent(IManagedForm managedForm) {
    // The page book fills the whole form body, so each rebuilt page can take all of the available
    // space.
    book = new PageBook(managedForm.getForm().getBody(), SWT.NONE);
    book.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
  }

  @Override
  public boolean isEnabled(ISelection selection) {
    // Enables the page only for a structured selection whose selected element is one of the kinds
    // the Factory can render. Enumerations pass through the EDataType test.
    if (selection instanceof IStructuredSelection) {
      Object selectedElement = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
      if ((selectedElement != null) && //
          (selectedElement instanceof MetaObject || //
              selectedElement instanceof GroupedMetaObject || //
              selectedElement instanceof EDataType || //
              selectedElement instanceof EEnumLiteral || //
              selectedElement instanceof EStructuralFeature)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection selection) {
    // The previous page is disposed before a new one is created, so the book holds only one page
    // and the old widgets and listeners are released.
    if (this.currentPage != null) {
      this.currentPage.dispose();
    }

    this.currentPage = new Composite(this.book, SWT.NONE);
    this.currentPage.setBackground(getManagedForm().getToolkit().getColors().getBackground());
    // Two columns match the label/value pairs that the Factory adds.
    SWTUtils.setGridLayout(this.currentPage, 2, false, false);

    // A non-structured selection, or one with no selected element, still shows the new blank page.
    if (selection instanceof IStructuredSelection) {
      Object o = WorkbenchUtils.getSelectedElement((IStructuredSelection) selection);
      if (o != null) {
        // A new Factory is made for each selection, so it starts with a fresh label provider,
        // since create disposes the previous one when it finishes.
        Factory factory = new Factory(getManagedForm().getToolkit(), true);
        factory.create(this.currentPage, o);
      }
    }

    // The page is shown only after its content is complete.
    this.book.showPage(this.currentPage);
  }

}
