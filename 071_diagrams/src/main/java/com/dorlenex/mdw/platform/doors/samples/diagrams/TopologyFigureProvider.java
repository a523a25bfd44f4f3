/*
 * Turns topology viewer elements into draw2d figures. A DirectedGraphRelation becomes a
 * RelationFigure, which pairs a header label with a figure for the relation's target. The header
 * shows the relation name and an in or out icon. Formal modules are drawn as rounded rectangles.
 * DOORS objects are drawn as rectangles with the object number as header and the enclosing
 * module's name as footer. Other elements are left to the base provider. Icons are loaded lazily
 * into an image registry that is disposed with the provider.
 */
package com.dorlenex.mdw.platform.doors.samples.diagrams;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.platform.model.diagrams.viewer.BaseFigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.FigureProvider;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ModelLabelFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.RectangleTextFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.RelationFigure;
import com.dorlenex.mdw.platform.model.diagrams.viewer.RoundedRectangleTextFigure;

import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * A figure provider for the 'Topology' tab.
 */
public class TopologyFigureProvider extends BaseFigureProvider implements FigureProvider {

	/**
	 * Stays null until the first icon request in getImage(String), which is why dispose checks it
	 * before releasing it.
	 */
	private ImageRegistry imageRegistry;

	@Override
	public IFigure[] createFigures(Object object) {
		if (object instanceof DirectedGraphRelation) {
			DirectedGraphRelation relation = (DirectedGraphRelation) object;
			// The target is cast to MDWObject, so a relation whose target is not an MDWObject
			// fails here with a ClassCastException.
			return new IFigure[] { new RelationFigure(createRelationHeader(relation), createMDWObject((MDWObject) relation.getTarget())) };
		} else {
			return super.createFigures(object);
		}
	}

	@Override
	protected IFigure createMDWObject(MDWObject object) {
		if (object instanceof FormalModule) {
			FormalModule module = (FormalModule) object;
			return new RoundedRectangleTextFigure(module, module.getName());
		} else if (object instanceof com.dorlenex.mdw.metamodel.doors.Object) {
			com.dorlenex.mdw.metamodel.doors.Object theObject = (com.dorlenex.mdw.metamodel.doors.Object) object;
			RectangleTextFigure rectangleFigure = new RectangleTextFigure(object, getStrippedText(getObjectText(theObject)));
			rectangleFigure.setHeader(new Label(theObject.getObjectNumber()));
			FormalModule module = getFormalModule(theObject);
			// The module name is padded with spaces. When no enclosing module is found, the footer
			// is a single space, so the label never has empty text.
			rectangleFigure.setFooter(new Label(module != null ? " " + module.getName() + " " : " "));
			return rectangleFigure;
		} else {
			return super.createMDWObject(object);
		}
	}

	/**
	 * Takes the first non-empty value in a fixed order: object text, then heading, then short
	 * text, then the absolute number. For example, an object with empty text but a heading shows
	 * the heading as plain text.
	 */
	private String getObjectText(com.dorlenex.mdw.metamodel.doors.Object object) {
		if (!object.getObjectText().isEmpty()) {
			return object.getObjectText().toPlainText();
		} else if (!object.getObjectHeading().isEmpty()) {
			return object.getObjectHeading().toPlainText();
		} else if (!object.getObjectShortText().isEmpty()) {
			return object.getObjectShortText().toPlainText();
		} else {
			return String.valueOf(object.getAbsoluteNumber());
		}
	}

	/**
	 * Walks the eContainer chain upward and returns the nearest FormalModule ancestor. It returns
	 * null if the chain ends without reaching one.
	 */
	private FormalModule getFormalModule(com.dorlenex.mdw.metamodel.doors.Object object) {
		EObject container = object.eContainer();
		while (container != null) {
			if (container instanceof FormalModule) {
				return (FormalModule) container;
			}
			container = container.eContainer();
		}
		return null;
	}

	private IFigure createRelationHeader(DirectedGraphRelation relation) {
		ILabelProvider labelProvider = getLabelProvider();
		// The relation name goes through the label provider and is stripped the same way as object
		// text.
		ModelLabelFigure label = new ModelLabelFigure(relation, getStrippedText(labelProvider.getText(relation.getRelation())), getImage(relation.getDirection()));
		label.setBorder(new LineBorder(ColorConstants.lightGray));
		return label;
	}

	@Override
	public void dispose() {
		super.dispose();
		if (imageRegistry != null) {
			imageRegistry.dispose();
		}
	}

	private Image getImage(DirectionKind direction) {
		// Any direction for which isIn() is false gets the outgoing icon.
		if (direction.isIn()) {
			return getImage("link_in.gif");
		} else {
			return getImage("link_out.gif");
		}
	}

	/**
	 * Cached by file name, so each icon is read from the bundle's /icons/obj16 folder only once.
	 * Later calls return the registry's image. Creating the registry needs a running workbench
	 * display.
	 */
	private Image getImage(String name) {
		if (imageRegistry == null) {
			imageRegistry = new ImageRegistry(PlatformUI.getWorkbench().getDisplay());
		}
		Image image = imageRegistry.get(name);
		if (image != null) {
			return image;
		}

		Bundle bundle = Platform.getBundle("com.dorlenex.mdw.platform.doors.samples.diagrams");
		URL url = bundle.getEntry("/icons/obj16/" + name);
		imageRegistry.put(name, ImageDescriptor.createFromURL(url));
		return imageRegistry.get(name);
	}
}
