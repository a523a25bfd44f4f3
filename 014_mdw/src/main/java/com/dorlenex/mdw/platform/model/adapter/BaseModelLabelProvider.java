/*
 * Builds the labels, icons, colors, fonts, status-line text and HTML documentation that the model
 * views show for metamodels, model references, connectors, types, feature holders, groups, working
 * sets and plain EMF objects. Each public method picks a case by testing the element's type in a
 * fixed order, and the first match wins. Counts from getCount feed both the label suffixes and the
 * foreground color. The input from the IInputProvider decides whether counts come from an
 * InternalModel or a ResourceSetModel. Any other EObject falls back to a lazily built EMF label
 * provider that dispose releases.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.OnDemandUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.Reference;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject2;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;
import com.dorlenex.mdw.platform.ui.viewsupport.StatusLineMessageProvider;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.provider.EcoreItemProviderAdapterFactory;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class BaseModelLabelProvider extends LabelProvider implements IColorProvider, IFontProvider, StatusLineMessageProvider, DocumentationProvider {

	/**
	 * Display.getCurrent() is null on a thread without a Display, so this class must first be
	 * loaded on the UI thread. These colors are system colors and are never disposed here.
	 */
	private static final Color COLOR_FOREGROUND_EMPTY = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
	private static final Color COLOR_FOREGROUND_INHERITED = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_BLUE);

	/**
	 * Supplies the view input that counts and feature coloring depend on; it is set to null on
	 * dispose, after which getInput returns null.
	 */
	private IInputProvider inputProvider;

	// EMF support: lazy instantiated
	private AdapterFactoryLabelProvider emfLabelProvider;
	/**
	 * Created together with emfLabelProvider on the first getEMFLabelProvider call, and disposed
	 * and cleared in dispose.
	 */
	private ComposedAdapterFactory adapterFactory;

	/**
	 * A null inputProvider is allowed: getInput then returns null, so getCount reports no counts
	 * and no feature is treated as local.
	 */
	protected BaseModelLabelProvider(IInputProvider inputProvider) {
		this.inputProvider = inputProvider;
	}

	/**
	 * The input is read on every call rather than cached, so counts follow whatever the viewer
	 * currently shows.
	 */
	protected final Object getInput() {
		return inputProvider != null ? inputProvider.getInput() : null;
	}

	/**
	 * Returns null when there is no input or the input is not an InternalModel, for example a
	 * ResourceSetModel.
	 */
	protected final InternalModel getModel() {
		Object input = getInput();
		return input instanceof InternalModel ? (InternalModel) input : null;
	}

	/**
	 * Builds the EMF fallback only on first use; after dispose both fields are null, so a later
	 * call builds a fresh pair.
	 */
	protected ILabelProvider getEMFLabelProvider() {
		if (emfLabelProvider == null) {
			// When the global registry has no factory for the requested types, the composed
			// factory falls back to one shared DefaultAdapterFactory, so every EObject still gets
			// an item provider.
			adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE) {

				private DefaultAdapterFactory defaultFactory;

				// The default factory is created once per composed factory and reused for every
				// unmatched type.
				protected AdapterFactory delegatedGetFactoryForTypes(Collection<?> types) {
					if (this.defaultFactory == null) {
						this.defaultFactory = new DefaultAdapterFactory();
					}
					return this.defaultFactory;
				}

			};
			// The label provider wraps the composed factory; dispose releases both of them.
			emfLabelProvider = new AdapterFactoryLabelProvider(adapterFactory);
		}
		return emfLabelProvider;
	}

	/**
	 * Releases the input reference and both EMF helpers before the superclass clears its
	 * listeners.
	 */
	@Override
	public void dispose() {
		inputProvider = null;
		if (adapterFactory != null) {
			adapterFactory.dispose();
			adapterFactory = null;
		}
		if (emfLabelProvider != null) {
			emfLabelProvider.dispose();
			emfLabelProvider = null;
		}
		super.dispose();
	}

	/**
	 * True only when the input is a MetaObject and the feature is declared directly by that
	 * MetaObject's EClass; for any other input this returns false.
	 */
	private boolean isLocalFeature(Object element) {
		Object input = getInput();
		if ((input != null) && (element instanceof EStructuralFeature)) {
			EStructuralFeature feature = (EStructuralFeature) element;
			if (input instanceof MetaObject) {
				MetaObject metaObject = (MetaObject) input;
				// feature of the current element
				return metaObject.getEClass().equals(EMFUtils.getEContainingClass(feature));
			}
		}
		return false;
	}

	/**
	 * Features declared on the current input type are drawn dark blue, elements whose count is
	 * exactly 0 are drawn dark gray, and everything else, including a count of -1, uses the viewer
	 * default.
	 */
	@Override
	public Color getForeground(Object element) {
		// The local-feature test runs first, so a local feature with an empty value is blue, not
		// gray.
		if (isLocalFeature(element)) {
			return COLOR_FOREGROUND_INHERITED;
		} else if (getCount(element) == 0) {
			return COLOR_FOREGROUND_EMPTY;
		} else {
			return null;
		}
	}

	@Override
	public Color getBackground(Object element) {
		return null;
	}

	/**
	 * A count of 0 or -1 leaves the text as is; only positive counts are shown, so ("Types", 3)
	 * gives "Types [3]".
	 */
	protected String getText(String text, int count) {
		if (count > 0) {
			return text + " [" + count + "]"; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} else {
			return text;
		}
	}

	/**
	 * Shows a part of a total, so ("Class", 2, 5) gives "Class [2/5]"; the text is left unchanged
	 * when count is 0 or less, whatever max is.
	 */
	private String getText(String text, int count, int max) {
		if (count > 0) {
			return text + " [" + count + '/' + max + "]"; // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		} else {
			return text;
		}
	}

	/**
	 * Returns the number of values or instances behind an element, 0 for an empty one, or -1 when
	 * no count applies. Callers rely on these meanings: getText hides the suffix for 0 and below,
	 * and getForeground grays out only 0.
	 */
	protected int getCount(Object element) {
		// feature value
		if (element instanceof EStructuralFeatureHolder) {
			EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
			// Attribute values and on-demand references that are not yet loaded are never counted,
			// so loading is never triggered just to paint a label.
			if (holder.getFeature() instanceof EAttribute || OnDemandUtils.isUninitializedOnDemand(holder)) {
				// attribute or on-demand reference
				return -1;
			} else {
				// reference or containment
				try {
					// Passing false to eGet avoids resolving proxies. A null value counts as 0, a
					// list as its size, and any single value as 1.
					Object value = holder.getEObject().eGet(holder.getFeature(), false);
					if (value == null) {
						return 0;
					} else if (value instanceof Collection<?>) {
						Collection<?> collection = (Collection<?>) value;
						return collection.size();
					} else {
						return 1;
					}
				} catch (Throwable e) {
					// exception while computing size
				}
				// When reading the value throws, the element is reported as holding one value, so
				// it is neither grayed out nor given a misleading zero.
				return 1;
			}
		} else {
			// other cases
			Object input = getInput();
			// Without an input, groups, types and every other element that is not a feature holder
			// fall through to -1.
			if (input != null) {
				// group : check whether any element is not empty
				if (element instanceof Group) {
					// A group is 0 only when every child counts exactly 0, and an empty group is
					// also 0. Any child with -1 or a positive count makes the whole group -1, so
					// groups never show a number.
					Group group = (Group) element;
					Collection<?> children = group.getElements(input);
					for (Object child : children) {
						int countChild = getCount(child);
						if (countChild != 0) {
							return -1;
						}
					}
					return 0;
				}
				// An InternalModel input takes priority; the ResourceSetModel branch is reached
				// only when getModel returns null.
				InternalModel model = getModel();
				if (model != null) {
					// type : count the instances in the model
					if (element instanceof MetaObject) {
						MetaObject metaObject = (MetaObject) element;
						// The count is the number of model instances of the type, so a type with
						// no instances reads 0 and is drawn gray.
						Collection<MDWObject> instances = model.getInstances(metaObject);
						return instances.size();
					}
					// grouped type : count the instances in the model
					if (element instanceof GroupedMetaObject) {
						GroupedMetaObject proxy = (GroupedMetaObject) element;
						// Counts only the instances that fall into this group, which getText shows
						// against the full type count as "[part/total]".
						return proxy.getInstances(getModel()).size();
					}
					// primitive value
					if (element instanceof EDataType) {
						return 0;
					}
				} else if (getInput() instanceof ResourceSetModel) {
					ResourceSetModel resourceSetModel = (ResourceSetModel) getInput();
					if (resourceSetModel != null) {
						if (element instanceof MetaObject) {
							MetaObject metaObject = (MetaObject) element;
							EClass type = metaObject.getEClass();
							Collection<EObject> instances = resourceSetModel.getInstances(type);
							return instances.size();
						}
						// grouped type : count the instances in the model
						if (element instanceof GroupedMetaObject2) {
							GroupedMetaObject2 proxy = (GroupedMetaObject2) element;
							return proxy.getInstances((ResourceSetModel) getInput()).size();
						}
					}
				}
			}
		}
		// Anything not matched above, such as a plain EObject or an unrelated object, gets no
		// count.
		return -1;
	}

	/**
	 * Italic marks elements that cannot be shown normally: unresolved proxies, objects whose
	 * toString is empty or throws, and error entries. Every other element keeps the default font.
	 */
	@Override
	public Font getFont(Object element) {
		if (element instanceof MDWObject) {
			try {
				MDWObject object = (MDWObject) element;
				// The proxy test comes before toString, so an unresolved reference is italic even
				// when it has a name.
				if (object.eIsProxy()) {
					return JFaceResources.getFontRegistry().getItalic(JFaceResources.DIALOG_FONT);
				}
				String str = element.toString();
				if (StringUtils.isEmpty(str)) {
					return JFaceResources.getFontRegistry().getItalic(JFaceResources.DIALOG_FONT);
				}
			} catch (Throwable e) {
				// exception
				return JFaceResources.getFontRegistry().getItalic(JFaceResources.DIALOG_FONT);
			}
		} else if (element instanceof Throwable) {
			return JFaceResources.getFontRegistry().getItalic(JFaceResources.DIALOG_FONT);
		}
		return null;
	}

	/**
	 * Each element type has its own label rule. The order matters: an element matching several of
	 * these types is labeled by the first branch it matches, so moving a branch can change the
	 * labels shown.
	 */
	@Override
	public String getText(Object element) {
		// Any Reference, including a metamodel or model reference, is labeled by its presentation
		// name before the Model and MetaObject branches are tried.
		if (element instanceof Reference) {
			Reference reference = (Reference) element;
			return reference.getPresentationName();
		} else if (element instanceof Metamodel) {
			Metamodel metamodel = (Metamodel) element;
			return metamodel.getPresentationName();
		} else if (element instanceof MetamodelExtension) {
			MetamodelExtension extension = (MetamodelExtension) element;
			return extension.getName();
		} else if (element instanceof ConnectorDescriptor) {
			ConnectorDescriptor connectorDesc = (ConnectorDescriptor) element;
			return connectorDesc.getName();
		} else if (element instanceof Model) {
			Model model = (Model) element;
			// The reader is preferred over the writer; a model with neither falls back to its
			// toString.
			if (model.getReader() != null) {
				return getModelConnectorText(model.getReader(), model.getReadURI());
			} else if (model.getWriter() != null) {
				return getModelConnectorText(model.getWriter(), model.getWriteURI());
			}
			return model.toString();
		} else if (element instanceof ResourceSet) {
			return "Model"; // $NON-NLS-1$
		} else if (element instanceof ResourceSetModel) {
			return "Model"; // $NON-NLS-1$
		} else if (element instanceof MetaObject) {
			// A type is labeled with its translated name followed by its instance count from
			// getCount, e.g. "Person [12]".
			return getText(TranslatedLabelProvider.getInstance().getText(element),
					getCount(element));
		} else if (element instanceof GroupedMetaObject) {
			GroupedMetaObject proxy = (GroupedMetaObject) element;
			// The part is the grouped instance count and the total is the instance count of the
			// underlying type, so 2 of 5 gives "Person [2/5]".
			return getText(TranslatedLabelProvider.getInstance().getText(proxy.getMetaObject()),
					getCount(proxy), getCount(proxy.getMetaObject()));
		} else if (element instanceof MDWObject) {
			try {
				MDWObject object = (MDWObject) element;
				String str = element.toString();
				// For proxies the label keeps any known name and appends the proxy URI, e.g. "Car
				// <unresolved reference: x.model#//Car>".
				if (object.eIsProxy()) {
					StringBuffer buffer = new StringBuffer();
					if (!StringUtils.isEmpty(str)) {
						buffer.append(toSingleLine(str)).append(' ');
					}
					// The angle brackets are literal in this plain-text label;
					// getDocumentationInstance escapes them for HTML.
					buffer.append('<').append("unresolved reference: "); //$NON-NLS-1$
					InternalEObject internaleObject = (InternalEObject) element;
					buffer.append(internaleObject.eProxyURI());
					buffer.append('>');
					return buffer.toString();
				} else {
					// An empty label is replaced by the anonymous message, which
					// appendQualifiedPath then recognizes and replaces with the class name.
					if (StringUtils.isEmpty(str)) {
						str = Messages.BaseModelLabelProvider_anonymous;
					}
					// Rich text markup is stripped before joining lines, so labels show plain text
					// on one line.
					str = RichText.valueOf(str).toPlainText();
					return toSingleLine(str);
				}
			} catch (Throwable e) {
				// Failures while labeling are logged as errors against the model plugin, and the
				// exception text becomes the label, so the viewer still has something to show.
				IStatus status = new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e); //$NON-NLS-1$
				ModelPlugin.getDefault().getLog().log(status);
				return e.toString();
			}
		} else if (element instanceof Throwable) {
			return ((Throwable) element).toString();
		} else if (element instanceof Group) {
			Group group = (Group) element;
			return group.getName();
		} else if (element instanceof WorkingSet) {
			WorkingSet workingSet = (WorkingSet) element;
			return workingSet.getName();
		} else if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
			// Feature holders are tested before plain features, so a holder shows the feature
			// label plus its value count, e.g. "children [3]".
			EStructuralFeatureHolder proxy = (EStructuralFeatureHolder) AdapterUtils.getAdapter(element, EStructuralFeatureHolder.class);
			return getText(getText(proxy.getFeature()), getCount(element));
		} else if (AdapterUtils.isAdaptable(element, EMFFeatureHolder.class)) {
			EMFFeatureHolder holder = (EMFFeatureHolder) AdapterUtils.getAdapter(element, EMFFeatureHolder.class);
			return getText(getText(holder.getFeature()), getCount(element));
		} else if (element instanceof EStructuralFeature) {
			String feature = TranslatedLabelProvider.getInstance().getText(element);
			// Derived features get a leading slash, e.g. "/fullName".
			if (((EStructuralFeature) element).isDerived()) {
				feature = '/' + feature;
			}
			return feature;
		} else if (element instanceof EEnumLiteral) {
			EEnumLiteral literal = (EEnumLiteral) element;
			// Shows the translated literal name and its integer value, e.g. "RED= 2".
			return TranslatedLabelProvider.getInstance().getText(literal) + "= " + literal.getValue();
		} else if (element instanceof EAnnotation) {
			EAnnotation annot = (EAnnotation) element;
			return annot.getSource();
		} else if (element instanceof ENamedElement) {
			return TranslatedLabelProvider.getInstance().getText(element);

		} else if (element instanceof EObject) {
			return getEMFLabelProvider().getText(element);
		} else {
			return super.getText(element);
		}
	}

	/**
	 * Text without a newline is returned as is, tabs included. Otherwise newlines and tabs become
	 * spaces and carriage returns are dropped, so "a\r\nb\tc" becomes "a b c".
	 */
	private static String toSingleLine(String str) {
		if (str.indexOf('\n') < 0) {
			return str;
		}
		StringBuilder result = new StringBuilder();
		for (char c : str.toCharArray()) {
			switch (c) {
			case '\n':
			case '\t':
				result.append(' ');
				break;
			case '\r':
				// drop
				break;
			default:
				result.append(c);
				break;
			}
		}
		return result.toString();
	}

	/**
	 * Labels a model by its connector name plus the URI, e.g. "XML - model.xml", or the connector
	 * name alone when the URI is null or empty.
	 */
	private String getModelConnectorText(ConnectorDescriptor reader, String readURI) {
		if (readURI != null) {
			// For file and directory connectors only the last path segment is kept, so
			// "dir/model.xml" shows as "model.xml"; other URIs are shown in full.
			if (readURI.length() != 0 && (reader.getKind().isFile() || reader.getKind().isDirectory())) {
				readURI = new File(readURI).getName();
			}
		}
		if (readURI == null || readURI.length() == 0) {
			return reader.getName();
		} else {
			return reader.getName() + " - " + readURI; // $NON-NLS-1$
		}
	}

	/**
	 * Icons follow the same first-match order as getText. MetamodelReference is tested before
	 * BaseModelReference so it gets the metamodel icon instead of a read or write icon.
	 */
	@Override
	public Image getImage(Object element) {
		// The read or write icon for a model reference comes from isRead, and for a connector from
		// isWriter.
		if (element instanceof MetamodelReference) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
		} else if (element instanceof Metamodel) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL);
		} else if (element instanceof MetamodelExtension) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_METAMODEL_EXTENSION);
		} else if (element instanceof BaseModelReference) {
			BaseModelReference reference = (BaseModelReference) element;
			if (reference.isRead()) {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL_REFERENCE_READ);
			} else {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL_REFERENCE_WRITE);
			}
		} else if (element instanceof Model) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
		} else if (element instanceof ResourceSet) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
		} else if (element instanceof ResourceSetModel) {
			return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
		} else if (element instanceof ConnectorDescriptor) {
			ConnectorDescriptor connector = (ConnectorDescriptor) element;
			if (connector.isWriter()) {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_WRITE);
			} else {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_CONNECTOR_READ);
			}
		} else if (element instanceof MetaObject) {
			MetaObject metaObject = (MetaObject) element;
			if (metaObject.isAbstract()) {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE_ABSTRACT);
			} else {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE);
			}
		} else if (element instanceof GroupedMetaObject) {
			GroupedMetaObject proxy = (GroupedMetaObject) element;
			// A grouped type reuses its type's icon, so abstract and concrete types keep their
			// distinct icons inside groups.
			return getImage(proxy.getMetaObject());
		} else if (element instanceof Group) {
			Group group = (Group) element;
			return group.getImage();
		} else if (element instanceof WorkingSet) {
			WorkingSet workingSet = (WorkingSet) element;
			return workingSet.getImage();
		} else if (element instanceof Throwable) {
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		} else if (element instanceof EObject) {
			// Any other EObject, and the feature of a feature holder through the recursive call
			// below, is drawn by the EMF item providers.
			return getEMFLabelProvider().getImage(element);
		} else if (element instanceof EStructuralFeatureHolder) {
			EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
			return getImage(holder.getFeature());
		} else {
			return super.getImage(element);
		}
	}

	/**
	 * Status text is more qualified than the label: types and features include their owner, and
	 * anything not matched here falls back to getText.
	 */
	@Override
	public String getStatusLineMessage(Object element) {
		if (element instanceof BaseModelReference) {
			BaseModelReference reference = (BaseModelReference) element;
			return reference.getResolvedPresentationName();
		} else if (element instanceof MetaObject) {
			MetaObject type = (MetaObject) element;
			StringBuffer buffer = new StringBuffer();
			// Qualifies the type by its metamodel's unique ID, e.g. "uml.Class".
			buffer.append(type.getMetamodel().getUniqueID());
			buffer.append('.');
			buffer.append(TranslationUtils.getText(type));
			return buffer.toString();
		} else if (element instanceof GroupedMetaObject) {
			GroupedMetaObject proxy = (GroupedMetaObject) element;
			return getStatusLineMessage(proxy.getMetaObject());
		} else if (element instanceof EStructuralFeature) {
			EStructuralFeature feature = (EStructuralFeature) element;
			// Builds "Owner.feature: Type", e.g. "Person.age: EInt", from translated names.
			StringBuffer buffer = new StringBuffer();
			buffer.append(TranslatedLabelProvider.getInstance().getText(EMFUtils.getEContainingClass(feature)));
			buffer.append('.');
			buffer.append(TranslatedLabelProvider.getInstance().getText(feature));
			buffer.append(": "); //$NON-NLS-1$
			buffer.append(TranslatedLabelProvider.getInstance().getText(feature.getEType()));
			return buffer.toString();
		} else if (element instanceof ENamedElement) {
			return TranslatedLabelProvider.getInstance().getText(element);
		} else if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
			EStructuralFeatureHolder proxy = (EStructuralFeatureHolder) AdapterUtils.getAdapter(element, EStructuralFeatureHolder.class);
			return getStatusLineMessage(proxy.getFeature());
		} else if (element instanceof ComposedElement) {
			StringBuffer buffer = new StringBuffer();
			// Joins the status text of each part with ", "; an empty composed element gives an
			// empty string.
			for (Iterator<?> iter = ((ComposedElement) element).getElements().iterator(); iter.hasNext();) {
				Object child = iter.next();
				buffer.append(getStatusLineMessage(child));
				if (iter.hasNext()) {
					buffer.append(", ");
				}
			}
			return buffer.toString();
		} else {
			return getText(element);
		}
	}

	/**
	 * Returns an HTML fragment for the documentation view, or an empty string when nothing
	 * applies. Instances are tested first, so an adaptable instance never falls through to the
	 * type or feature branches.
	 */
	@Override
	public String getDocumentation(Object element) {
		// Anything that adapts to an instance EObject is documented as that instance.
		if (EObjectUtils.isInstanceAdaptable(element)) {
			EObject eObject = EObjectUtils.getAdapterInstance(element);
			return getDocumentationInstance(eObject);

		} else if (element instanceof MetaObject) {
			MetaObject type = (MetaObject) element;
			return getDocumentationType(type);

		} else if (element instanceof GroupedMetaObject) {
			GroupedMetaObject proxy = (GroupedMetaObject) element;
			return getDocumentation(proxy.getMetaObject());

		} else if (element instanceof EStructuralFeature) {
			EStructuralFeature feature = (EStructuralFeature) element;
			return getDocumentationFeature(feature);

		} else if (AdapterUtils.isAdaptable(element, EStructuralFeatureHolder.class)) {
			EStructuralFeatureHolder proxy = (EStructuralFeatureHolder) AdapterUtils.getAdapter(element, EStructuralFeatureHolder.class);
			return getDocumentation(proxy.getFeature());

		} else if (element instanceof ComposedElement) {
			return getDocumentationComposedElement((ComposedElement) element);

		} else {
			return ""; // no documentation
		}
	}

	/**
	 * Reads the "documentation" detail of the GenModel annotation and returns an empty string, not
	 * null, when it is missing, empty or not a String.
	 */
	protected String getComment(EModelElement object) {
		EAnnotation genModelAnnot = object.getEAnnotation("http://www.eclipse.org/emf/2002/GenModel"); //$NON-NLS-1$
		if (genModelAnnot != null) {
			Object documentation = genModelAnnot.getDetails().get("documentation"); //$NON-NLS-1$
			if (documentation instanceof String && ((String) documentation).length() != 0) {
				return (String) documentation;
			}
		}
		return "";
	}

	/**
	 * Layout: a heading "Owner.feature: Type", a paragraph with the GenModel comment (possibly
	 * empty), then a properties heading and a list.
	 */
	private String getDocumentationFeature(EStructuralFeature feature) {
		StringBuffer buffer = new StringBuffer();

		// title documentation
		buffer.append("<h5>").append(TranslatedLabelProvider.getInstance().getText(EMFUtils.getEContainingClass(feature)));
		buffer.append('.').append(TranslatedLabelProvider.getInstance().getText(feature)).append(": ");
		buffer.append(TranslatedLabelProvider.getInstance().getText(feature.getEType())).append("</h5>");

		// description
		buffer.append("<p>");
		String description = getComment(feature);
		if (!StringUtils.isEmpty(description)) {
			buffer.append(description);
		}
		buffer.append("</p>");

		// constraints
		buffer.append("<h5>").append(Messages.BaseModelLabelProvider_docProperties).append("</h5>");
		buffer.append("<ul>");
		appendProperties(buffer, feature);
		buffer.append("</ul>");

		return buffer.toString();
	}

	/**
	 * Lists the multiplicity, then each flag that is set, then for references the containment,
	 * container and opposite entries.
	 */
	private void appendProperties(StringBuffer buffer, EStructuralFeature feature) {
		int lower = feature.getLowerBound();
		int upper = feature.getUpperBound();

		// multiplicity
		buffer.append("<li>").append(Messages.BaseModelLabelProvider_docMultiplicity);
		// Equal bounds are shown once, so 1..1 appears as "1". Unequal bounds are shown as a
		// range, e.g. 0 and -1 give "0..*".
		if (lower == upper) {
			appendMultiplicity(buffer, upper);
		} else {
			appendMultiplicity(buffer, lower);
			buffer.append("..");
			appendMultiplicity(buffer, upper);
		}
		buffer.append("</li>");

		// derived
		if (feature.isDerived()) {
			buffer.append("<li>").append("derived").append("</li>");
		}

		// changeable
		if (feature.isChangeable()) {
			buffer.append("<li>").append(Messages.BaseModelLabelProvider_docChangeable).append("</li>");
		}

		// ordered
		if (feature.isOrdered()) {
			buffer.append("<li>").append(Messages.BaseModelLabelProvider_docOrdered).append("</li>");
		}

		if (feature instanceof EReference) {
			EReference reference = (EReference) feature;

			// containment
			if (reference.isContainment()) {
				buffer.append("<li>");
				buffer.append(Messages.BaseModelLabelProvider_docContainment);
				buffer.append("</li>");
			}

			// container
			if (reference.isContainer()) {
				buffer.append("<li>");
				buffer.append(Messages.BaseModelLabelProvider_docContainer);
				buffer.append("</li>");
			}

			// opposite
			EReference opposite = reference.getEOpposite();
			if (opposite != null) {
				buffer.append("<li>");
				buffer.append(Messages.BaseModelLabelProvider_docOpposite);
				buffer.append(TranslatedLabelProvider.getInstance().getText(opposite)).append("</li>");
			}
		}
	}

	/**
	 * Any negative bound, such as EMF's unbounded -1, is written as "*".
	 */
	private void appendMultiplicity(StringBuffer buffer, int mult) {
		if (mult < 0) {
			buffer.append('*');
		} else {
			buffer.append(mult);
		}
	}

	/**
	 * Layout: a heading "metamodelID.Type", the EClass's GenModel comment, then the supertypes as
	 * a sorted list when there are any.
	 */
	private String getDocumentationType(MetaObject type) {
		StringBuffer buffer = new StringBuffer();

		// title documentation
		buffer.append("<h5>").append(type.getMetamodel().getUniqueID());
		buffer.append('.').append(TranslationUtils.getText(type)).append("</h5>");

		// description
		buffer.append("<p>");
		String description = getComment(type.getEClass());
		if (!StringUtils.isEmpty(description)) {
			buffer.append(description);
		}
		buffer.append("</p>");

		// super types
		Collection<MetaObject> superTypes = type.getSuperTypes();
		// With no supertypes the whole section, including its heading, is left out.
		if (!superTypes.isEmpty()) {
			if (superTypes.size() > 1) {
				// Sorting works on a new list, so the collection returned by getSuperTypes is
				// never reordered; a single supertype needs no sort.
				superTypes = new ArrayList<MetaObject>(superTypes);
				Collections.sort((List<MetaObject>) superTypes, TranslationUtils.createComparator());
			}
			buffer.append("<h5>");
			buffer.append(Messages.BaseModelLabelProvider_docSuperTypes);
			buffer.append("</h5>");
			buffer.append("<ul>");
			for (MetaObject superType : superTypes) {
				buffer.append("<li>").append(TranslationUtils.getText(superType)).append("</li>");
			}
			buffer.append("</ul>");
		}

		return buffer.toString();
	}

	/**
	 * Layout: a heading with the class name and the instance label, a proxy note when unresolved,
	 * the metamodel's own documentation, then the containment path.
	 */
	private String getDocumentationInstance(EObject object) {
		StringBuffer buffer = new StringBuffer();

		// title documentation
		buffer.append("<h5>").append(TranslationUtils.getText(object.eClass())).append(' ');

		try {
			buffer.append(getText(object));
		} catch (Throwable e) {
			// A failing label is shown in italics inside the heading instead of aborting the whole
			// page.
			buffer.append("<i>").append(e.toString()).append("</i>");
		}

		buffer.append("</h5>");

		// reference not resolved
		if (object.eIsProxy()) {
			buffer.append("<p>");
			buffer.append("&lt;").append("unresolved reference: "); //$NON-NLS-1$
			// The brackets are written as &lt; and &gt; because this text is HTML.
			InternalEObject internaleObject = (InternalEObject) object;
			buffer.append(internaleObject.eProxyURI());
			buffer.append("&gt;</p>");
		}

		// description
		buffer.append("<p>");
		// The description comes from the metamodel's adapter and documentation provider; a null or
		// empty result leaves an empty paragraph.
		MetamodelContentAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getMetamodelAdapter(EObjectUtils.getMetamodel(object));
		String description = adapter.getDocumentationProvider().getDocumentation(object);
		if (description != null && description.length() != 0) {
			buffer.append(description);
		}
		buffer.append("</p>");

		// qualified path
		buffer.append("<h5>");
		buffer.append(Messages.BaseModelLabelProvider_docQualifiedPath);
		buffer.append("</h5>");
		appendQualifiedPath(buffer, object);

		return buffer.toString();
	}

	/**
	 * Recurses to the root container first, so segments appear root first and joined by "::", e.g.
	 * "Model::Package::(Class)" when the last object is anonymous.
	 */
	private void appendQualifiedPath(StringBuffer buffer, EObject object) {
		try {
			EObject parent = object.eContainer();
			if (parent != null) {
				// The separator is written only after an existing parent, so the root has no
				// leading "::".
				appendQualifiedPath(buffer, parent);
				buffer.append("::");
			}
			String label = getText(object);
			// Null, empty or anonymous labels are replaced by the translated class name in
			// parentheses so every segment is readable.
			if (label == null || label.length() == 0 || label.equals(Messages.BaseModelLabelProvider_anonymous)) {
				buffer.append('(').append(TranslatedLabelProvider.getInstance().getText(object.eClass())).append(')');
			} else {
				buffer.append(label);
			}
		} catch (Throwable e) {
			// When labeling fails, only this segment falls back to the class name; parent segments
			// already written are kept.
			buffer.append('(').append(TranslatedLabelProvider.getInstance().getText(object.eClass())).append(')');
		}
	}

	/**
	 * Builds an HTML list with one item per part, using the plain label of each part.
	 */
	private String getDocumentationComposedElement(ComposedElement element) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<ul>");
		for (Object child : element.getElements()) {
			buffer.append("<li>");
			buffer.append(getText(child));
			buffer.append("</li>");
		}
		buffer.append("</ul>");
		return buffer.toString();
	}

	/**
	 * The fallback item provider factory used by getEMFLabelProvider when the registry has no
	 * better factory.
	 */
	private static class DefaultAdapterFactory extends EcoreItemProviderAdapterFactory {

		/**
		 * Claims support for any EObject type key so the composed factory can adapt objects from
		 * any package; every other key is decided by the Ecore factory.
		 */
		@Override
		public boolean isFactoryForType(Object type) {
			if (type instanceof EObject) {
				// EMF element: all types are supported
				return true;
			}
			return super.isFactoryForType(type);
		}

	}

}
