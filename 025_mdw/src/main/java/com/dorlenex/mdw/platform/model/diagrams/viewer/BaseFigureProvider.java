/*
 * Builds draw2d figures for model elements shown in a figure viewer. createFigures picks a
 * construction path from the element's runtime type and returns zero, one or several figures.
 * Class-like boxes get a bold header from the viewer's label provider and a compartment filled
 * from the content provider's children. Holders and references are wrapped in relation figures
 * unless relations are hidden. Graph relations become connections between figures the viewer
 * already holds, so their endpoints must be created first. inputChanged captures the viewer, input
 * and property registry, and it must run before any figure is built because every label lookup
 * goes through the viewer.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFMetaObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderInstance;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolderInstance;
import com.dorlenex.mdw.platform.model.adapter.ValueHolder;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.Note;
import com.dorlenex.mdw.platform.model.diagrams.pages.note.NoteFigure;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.Ellipse;
import org.eclipse.draw2d.EllipseAnchor;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.MidpointLocator;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Base {@link FigureProvider} implementation. Provides a few methods that can be overridden to customize the figures.
 * Typical customization includes styling figures (for instance, adding fonts, colors, etc.).<br>
 * <br>
 * Supported graphic types are:
 * <li>{@link EEnum},
 * <li>{@link EMFMetaObject},
 * <li>{@link GroupedMetaObject},
 * <li>MDWObject element,
 * <li>{@link EObject} adaptable element) ,
 * <li>ValueHolder element) ,
 * <li>{@link EReference},
 * <li>{@link N2Item} (draw2d),
 * <li>{@link GraphRelation} (draw2d).
 * 
 */
public class BaseFigureProvider implements FigureProvider {

	/**
	 * Shared by every class header built here, so changing it restyles all headers at once.
	 */
	private static final Font BOLD_HEADER = new Font(null, "", 8, SWT.BOLD); //$NON-NLS-1$
	/**
	 * Set only in inputChanged; getLabelProvider reads through it, so any figure creation before
	 * inputChanged has no viewer to ask.
	 */
	private StructuredViewer viewer;
	private Object input;

	private IStructuredContentProvider contentProvider;

	private PropertyRegistry propertyRegistry;

	/**
	 * When true, createRelation returns the child figure without a relation header, and graph
	 * relation connections get no label.
	 */
	private boolean hideRelations;

	@Override
	public void contentProviderChanged(IStructuredContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	public boolean isHideRelations() {
		return hideRelations;
	}

	public void setHideRelations(boolean hideRelations) {
		this.hideRelations = hideRelations;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Only StructuredViewer instances are accepted; the cast fails for any other viewer.
		this.viewer = (StructuredViewer) viewer;
		this.input = newInput;
		// The previous registry is disposed before it is replaced, so each new input starts with
		// an empty registry; getPropertyRegistry returns null until the first call.
		if (propertyRegistry != null) {
			propertyRegistry.dispose();
		}
		propertyRegistry = new PropertyRegistry();
	}

	protected final ILabelProvider getLabelProvider() {
		return (ILabelProvider) viewer.getLabelProvider();
	}

	protected final StructuredViewer getViewer() {
		return viewer;
	}

	protected final IStructuredContentProvider getContentProvider() {
		return contentProvider;
	}

	protected final Object getInput() {
		return input;
	}

	/**
	 * Utility to get only one line of the text. This method stops at the line separator and return the substring from
	 * begin of string to the line separator. In case of there is no line separator, return the whole string.
	 * 
	 * @param text
	 *            the whole text that may contain many lines
	 * @return the substring from the begin of the string to the first line separator. In case of there is no line
	 *         separator, return the whole string
	 */
	protected String getStrippedText(String text) {
		// CR is searched first, and LF only when no CR exists; for the text "ab", CR, LF, "cd" the
		// CR is found at index 2 and "ab" is returned.
		int index = text.indexOf('\r');
		if (index < 0) {
			index = text.indexOf('\n');
		}
		if (index < 0) {
			return text;
		}
		return text.substring(0, index);
	}

	/**
	 * Branches are tested in order and the first match wins, so an object that is both an
	 * MDWObject and instance-adaptable takes the MDWObject path; unsupported objects yield an
	 * empty array, not null.
	 */
	@Override
	public IFigure[] createFigures(Object object) {
		if (object instanceof EEnum) {
			return new IFigure[] { createEnumeration((EEnum) object) };
		} else if (object instanceof EMFMetaObject) {
			return new IFigure[] { createMetaObject((EMFMetaObject) object) };
		} else if (object instanceof GroupedMetaObject) {
			// Grouped meta objects are unwrapped and dispatched again on their inner meta object.
			return createFigures(((GroupedMetaObject) object).getMetaObject());

		} else if (object instanceof EReference) {
			// metaobject relation
			EMFMetaObject metaObject = null;
			// The owning meta object is taken from the viewer input, either directly or from
			// inside a grouped meta object; any other input yields no figure for the reference.
			if (getInput() instanceof EMFMetaObject) {
				metaObject = (EMFMetaObject) getInput();
			} else if (getInput() instanceof GroupedMetaObject) {
				if (((GroupedMetaObject) getInput()).getMetaObject() instanceof EMFMetaObject) {
					metaObject = (EMFMetaObject) ((GroupedMetaObject) getInput()).getMetaObject();
				}
			}
			if (metaObject != null) {
				InternalMetamodel metamodel = (InternalMetamodel) metaObject.getMetamodel();
				try {
					EReference reference = (EReference) object;
					// The reference's target type is resolved through the metamodel and drawn as a
					// full class figure inside the relation.
					EMFMetaObject type = (EMFMetaObject) metamodel.getMetaObject(reference.getEReferenceType());
					return new IFigure[] { createRelation(object, createMetaObject(type)) };
				} catch (NoSuchTypeException e) {
					// the referenced type is unknown: no figure for this relation
				}
			}
			// Reached when the input is not a meta object or the target type is unknown to the
			// metamodel.
			return new IFigure[0];

		} else if (object instanceof MDWObject) {
			return new IFigure[] { createMDWObject((MDWObject) object) };

		} else if (EObjectUtils.isInstanceAdaptable(object)) {
			return new IFigure[] { createEObject(EObjectUtils.getAdapterInstance(object)) };

		} else if (object instanceof ValueHolder) {
			ArrayList<IFigure> result = new ArrayList<IFigure>();
			// Each matching child becomes its own relation figure, so a holder with three matching
			// children returns three figures and one with none returns an empty array; children
			// that are neither MDWObject nor adaptable are skipped.
			Object[] children = getContentProvider().getElements(object);
			for (Object element : children) {
				if (element instanceof MDWObject) {
					IFigure childFigure = createMDWObject((MDWObject) element);
					Object relationObject = object;
					if (object instanceof EMFFeatureHolder) {
						// create a relation figure that represents a specific object belonging to the holder
						relationObject = new EMFFeatureHolderInstance((EMFFeatureHolder) object, (MDWEObject) element);
					}
					result.add(createRelation(relationObject, childFigure));

				} else if (EObjectUtils.isInstanceAdaptable(element)) {
					IFigure childFigure = createEObject(EObjectUtils.getAdapterInstance(element));
					Object relationObject = object;
					if (object instanceof EStructuralFeatureHolder) {
						// create a relation figure that represents a specific object belonging to the holder
						relationObject = new EStructuralFeatureHolderInstance((EStructuralFeatureHolder) object,
								EObjectUtils.getAdapterInstance(element));
					}
					result.add(createRelation(relationObject, childFigure));
				}
			}
			return result.toArray(new IFigure[result.size()]);

		} else if (object instanceof N2Item) {
			return new IFigure[] { createN2Item((N2Item) object) };

		} else if (object instanceof GraphRelation) {
			GraphRelation relation = (GraphRelation) object;
			// Connections attach to figures the viewer already holds, so if the viewer is not a
			// GraphicalFigureViewer or either endpoint figure is missing, no figure is returned.
			if (viewer instanceof GraphicalFigureViewer) {
				IFigure sourceFigure = ((GraphicalFigureViewer) viewer).getFigure(relation.getSource());
				if (sourceFigure != null) {
					IFigure targetFigure = ((GraphicalFigureViewer) viewer).getFigure(relation.getTarget());
					if (targetFigure != null) {
						return new IFigure[] { createGraphRelation(relation, sourceFigure, targetFigure) };
					}
				}
			}
			return new IFigure[] {};

		} else if (object instanceof Note) {
			return new IFigure[] { new NoteFigure((Note) object) };

		} else {
			return new IFigure[] {};
		}
	}

	protected IFigure createEnumeration(EEnum object) {
		ClassFigure figure = new ClassFigure(object, createClassHeader(object));
		// Only enumeration literals among the content provider's children are listed, one label
		// line each in the attribute compartment.
		Object[] children = getContentProvider().getElements(object);
		for (Object element : children) {
			if (element instanceof EEnumLiteral) {
				EEnumLiteral literal = (EEnumLiteral) element;
				figure.getAttributesCompartement().add(createEnumerationLiteral(literal));
			}
		}
		return figure;
	}

	protected IFigure createMetaObject(EMFMetaObject object) {
		ClassFigure figure = new ClassFigure(object, createClassHeader(object));
		// Only EAttribute children are listed in the compartment; other children are not drawn
		// inside the box.
		Object[] children = getContentProvider().getElements(object);
		for (Object element : children) {
			if (element instanceof EAttribute) {
				EAttribute attribute = (EAttribute) element;
				figure.getAttributesCompartement().add(createEAttribute(attribute));
			}
		}
		return figure;
	}

	protected IFigure createEAttribute(EAttribute attribute) {
		return new Label(getStrippedText(getLabelProvider().getText(attribute)), getLabelProvider().getImage(attribute));
	}

	protected IFigure createEnumerationLiteral(EEnumLiteral literal) {
		return new Label(getStrippedText(getLabelProvider().getText(literal)), getLabelProvider().getImage(literal));
	}

	/**
	 * Overridable hook; by default the object is drawn like any other EObject.
	 */
	protected IFigure createMDWObject(MDWObject object) {
		return createEObject(object);
	}

	private IFigure createEObject(EObject object) {
		ClassFigure figure = new ClassFigure(object, createClassHeader(object));
		Object[] children = getContentProvider().getElements(object);
		for (Object element : children) {
			// Only holders whose feature is an attribute appear. EMFFeatureHolder instances go
			// through the overridable createAttributeHolder, and other holders go straight to the
			// default attribute line.
			if (element instanceof EStructuralFeatureHolder) {
				EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
				if (holder.getFeature() instanceof EAttribute) {
					if (holder instanceof EMFFeatureHolder) {
						figure.getAttributesCompartement().add(createAttributeHolder((EMFFeatureHolder) holder));
					} else {
						figure.getAttributesCompartement().add(createEAttributeHolder(holder));
					}
				}
			}
		}
		return figure;
	}

	/**
	 * By default this builds the same "name = value" line as any other attribute holder.
	 */
	protected IFigure createAttributeHolder(EMFFeatureHolder holder) {
		return createEAttributeHolder(holder);
	}

	private IFigure createEAttributeHolder(EStructuralFeatureHolder holder) {
		EAttribute attribute = (EAttribute) holder.getFeature();
		Object value = null;
		// Any failure while reading the value is caught, and its text is shown as the value, so
		// one failing attribute still yields a line instead of aborting the whole figure.
		try {
			value = holder.getEObject().eGet(attribute);
		} catch (Throwable e) {
			value = e.toString();
		}
		String valueText = getTranslatedValue(attribute, value);
		// For an attribute labelled size holding 3 the line reads "size = 3"; only the first line
		// of a multi-line value is kept.
		String text = getStrippedText(getLabelProvider().getText(attribute) + " = " + valueText); //$NON-NLS-1$
		return new Label(text, getLabelProvider().getImage(attribute));

	}

	private String getTranslatedValue(EAttribute attribute, Object value) {
		// A null value gives an empty string, so the line ends with " = ".
		if (value == null) {
			return ""; //$NON-NLS-1$

		} else if (attribute.getEType() instanceof EEnum && value instanceof Enumerator) {
			Enumerator enumerator = (Enumerator) value;
			EEnumLiteral literal = ((EEnum) attribute.getEType()).getEEnumLiteral(enumerator.getValue());
			return TranslationUtils.getText(literal);

		} else if (value instanceof Boolean) {
			// Booleans are shown with the localized message texts rather than as true or false.
			if (Boolean.TRUE.equals(value)) {
				return Messages.BaseFigureProvider_valueTrue;
			} else {
				return Messages.BaseFigureProvider_valueFalse;
			}

		} else {
			return value.toString();
		}
	}

	protected IFigure createRelation(Object object, IFigure classFigure) {
		// With relations hidden, the child figure is returned on its own, with no relation header
		// around it.
		if (isHideRelations()) {
			return classFigure;
		}
		return new RelationFigure(createRelationHeader(object), classFigure);
	}

	protected IFigure createGraphRelation(GraphRelation relation, IFigure sourceFigure, IFigure targetFigure) {
		PolylineConnection connection = new PolylineConnection() {
			@Override
			public void paintFigure(Graphics graphics) {
				// The dash pattern is applied just before the superclass paints, and only for the
				// custom line style; its values are alternating drawn and skipped segment lengths.
				if (getLineStyle() == Graphics.LINE_CUSTOM) {
					graphics.setLineDash(new int[] { 10, 2, 1, 3 });
				}
				super.paintFigure(graphics);
			}
		};
		// all graph relations are by default buttonDarkest
		connection.setForegroundColor(ColorConstants.buttonDarkest);

		// Anchors are chosen per endpoint shape so the line meets the outline of each figure.
		connection.setSourceAnchor(createConnectionAnchor(sourceFigure));
		connection.setTargetAnchor(createConnectionAnchor(targetFigure));

		// Note attachments get no decorations and no label; they are only drawn dotted.
		if (!relation.isNoteAttachment()) {
			// use default decorators
			RotatableDecoration sourceDecoration = createGraphRelationSourceDecoration(relation);
			if (sourceDecoration != null) {
				connection.setSourceDecoration(sourceDecoration);
			}
			RotatableDecoration targetDecoration = createGraphRelationTargetDecoration(relation);
			if (targetDecoration != null) {
				connection.setTargetDecoration(targetDecoration);
			}
			// A label is added only when relations are shown and the relation has a model object
			// to label; MidpointLocator with index 0 centers it on the first segment.
			if (!isHideRelations() && relation.getRelation() != null) {
				IFigure connectionLabel = createGraphRelationLabel(relation);
				if (connectionLabel != null) {
					connection.add(connectionLabel, new MidpointLocator(connection, 0));
				}
			}

		} else {
			// special graph relation to attach the note to it's owner
			connection.setLineStyle(Graphics.LINE_DOT);
		}

		return connection;
	}

	protected ConnectionAnchor createConnectionAnchor(IFigure figure) {
		// Ellipse-shaped figures use an EllipseAnchor so the line ends on the curve; everything
		// else is clipped to its bounding box by a ChopboxAnchor.
		if (figure instanceof Ellipse) {
			return new EllipseAnchor(figure);
		} else if (figure instanceof EllipseTextFigure) {
			return new EllipseAnchor(figure);
		} else {
			return new ChopboxAnchor(figure);
		}
	}

	protected IFigure createGraphRelationLabel(GraphRelation relation) {
		String text = getLabelProvider().getText(relation.getRelation());
		// Empty label text returns null, and createGraphRelation then adds no label.
		if (text.length() != 0) {
			ModelLabelFigure label = new ModelLabelFigure(relation.getRelation(), getStrippedText(text));
			// Opaque, so the connection line does not show through behind the text.
			label.setOpaque(true);
			label.setBorder(new LineBorder());
			Image image = getLabelProvider().getImage(relation.getRelation());
			if (image != null) {
				label.setIcon(image);
			}
			return label;
		} else {
			return null;
		}
	}

	/**
	 * Create the source decorator of the relation labeled 'relation'.<br>
	 * Call by default returns null and can be override by subclass to add a decorator.
	 * 
	 * @param relation the model object used to display the relation
	 * @return the decorator figure (encapsulated in {@link RotatableDecoration}) or null
	 */
	protected RotatableDecoration createGraphRelationSourceDecoration(GraphRelation relation) {
		return null;
	}

	/**
	 * Create the target decorator of the relation labeled 'relation'.<br>
	 * Call by default returns null and can be override by subclass to add a decorator.
	 * 
	 * @param relation the model object used to display the relation
	 * @return the decorator figure (encapsulated in {@link RotatableDecoration}) or null
	 */
	protected RotatableDecoration createGraphRelationTargetDecoration(GraphRelation relation) {
		return null;
	}

	private IFigure createClassHeader(Object object) {
		ILabelProvider labelProvider = getLabelProvider();
		Label header = new Label(getStrippedText(labelProvider.getText(object)), labelProvider.getImage(object));
		header.setFont(BOLD_HEADER);
		// Margins are 3 pixels at the top and bottom and 5 at the left and right.
		header.setBorder(new MarginBorder(3, 5, 3, 5));
		return header;
	}

	private IFigure createRelationHeader(Object object) {
		Object objectHeader = object;
		// For holders, the header shows the feature's text and icon, but the figure's data stays
		// the original object, so selecting the header selects the holder or holder instance.
		if (object instanceof EMFFeatureHolder) {
			objectHeader = ((EMFFeatureHolder) object).getFeature();
		} else if (object instanceof EStructuralFeatureHolderInstance) {
			objectHeader = ((EStructuralFeatureHolderInstance) object).getFeatureHolder().getFeature();
		}

		ILabelProvider labelProvider = getLabelProvider();
		ModelLabelFigure header = new ModelLabelFigure(object, getStrippedText(labelProvider.getText(objectHeader)),
				labelProvider.getImage(objectHeader));
		header.setBorder(new LineBorder(ColorConstants.lightGray));
		return header;
	}

	protected IFigure createN2Item(N2Item n2Item) {
		List<Object> items = n2Item.getElements();
		StringBuffer buffer = new StringBuffer();
		for (Object item : items) {
			// Lines are joined with newlines, and a dash prefix is added only when there are
			// several items: items A and B give "- A", newline, "- B", while a single item A gives
			// "A".
			if (buffer.length() != 0) {
				buffer.append('\n');
			}
			String text = getLabelProvider().getText(item);
			if (items.size() > 1) {
				text = "- " + text; //$NON-NLS-1$
			}
			buffer.append(text);
		}
		Object data = n2Item;
		// With exactly one item, the figure carries that item as its data, so selection reports
		// the element rather than the wrapper; an empty list gives empty text and keeps the N2Item
		// as data.
		if (items.size() == 1) {
			data = items.get(0);
		}
		return new RoundedRectangleTextFigure(data, buffer.toString());
	}

	@Override
	public PropertyRegistry getPropertyRegistry() {
		return propertyRegistry;
	}
}
