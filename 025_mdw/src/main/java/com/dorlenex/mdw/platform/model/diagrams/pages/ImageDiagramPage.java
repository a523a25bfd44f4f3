/*
 * Shows a scaled image, taken either from an ImportedImage given as input or from the string value
 * of an image attribute on a selected model object. selectionChanged resolves the input, stores it
 * in the input fields and calls viewer.refresh, which imports or clears the image. Imports and
 * clears write the result back to the attribute through the editing domain's command stack. Parent
 * resizes schedule a delayed UI job that resizes the viewer inside a scrolled composite.
 * Selections are never published, and the DiagramProvider adapter returns the image currently
 * shown.
 */
package com.dorlenex.mdw.platform.model.diagrams.pages;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.diagram.DiagramImage;
import com.dorlenex.mdw.core.model.diagram.DiagramOptions;
import com.dorlenex.mdw.core.model.diagram.DiagramProvider;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.corext.model.ImportedImage;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.internal.platform.model.diagrams.actions.BasicDiagramImage;
import com.dorlenex.mdw.platform.model.adapter.MetamodelContentAdapter;
import com.dorlenex.mdw.platform.model.diagrams.actions.ScalableViewerActionGroup;
import com.dorlenex.mdw.platform.model.diagrams.viewer.ScalableViewer;
import com.dorlenex.mdw.platform.model.parts.viewer.ImportedImageViewer;
import com.dorlenex.mdw.platform.model.parts.viewer.ScaleKind;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.IInputSelectionProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionGroup;
import org.eclipse.ui.progress.UIJob;

/**
 * Page providing image contents. Edit capabilities are similar to an {@link com.dorlenex.mdw.platform.model.parts.general.ImagePart} except
 * that image is displayed scaled by default.
 */
public class ImageDiagramPage extends DiagramPage {

	private ImageDiagramViewer viewer;
	/**
	 * inputImage, input and attribute are set together by selectionChanged; refresh gives
	 * inputImage precedence over input and attribute.
	 */
	private ImportedImage inputImage;
	private MDWEObject input;
	private EAttribute attribute;
	private ActionGroup actionGroup;
	/**
	 * Created on the first resize and reused for every later one.
	 */
	private UIJob resizeJob;

	/**
	 * Null selection provider
	 */
	private static class NullSelectionProvider implements ISelectionProvider {

		/**
		 * Holds no state, so a single shared instance serves every page.
		 */
		private static final NullSelectionProvider INSTANCE = new NullSelectionProvider();

		public void addSelectionChangedListener(ISelectionChangedListener listener) {
			// ignore (inactive)
		}

		public ISelection getSelection() {
			return StructuredSelection.EMPTY;
		}

		public void removeSelectionChangedListener(ISelectionChangedListener listener) {
			// ignore (inactive)
		}

		public void setSelection(ISelection selection) {
			// ignore (inactive)
		}
	}

	/**
	 * Provides access to the displayed image
	 */
	private class ImageDiagramProvider implements DiagramProvider {

		public DiagramImage getDiagram(MDWObject modelObject, DiagramOptions options, ConnectorContext context) throws CoreException {
			ImportedImage image = viewer.getImportedImage();
			if (image != null) {
				return image;
			} else {
				// With nothing loaded, an empty image of 25 by 25 is returned so callers always
				// receive a DiagramImage.
				return new BasicDiagramImage(new byte[0], 25, 25); // arbitrary size for empty image
			}
		}
	}

	/**
	 * Software viewer that can display the enclosed image
	 */
	private class ImageDiagramViewer extends ImportedImageViewer implements ScalableViewer {

		ImageDiagramViewer(Composite parent, int style) {
			super(parent, style);
		}

		@Override
		public void setImage(Image image) {
			super.setImage(image);
			// Resizing after each new image keeps the control's size in step with the current
			// scale.
			resize();
		}

		protected Rectangle getDrawingBounds() {
			// Scales the image bounds against the page control, the scrolled composite, so the FIT
			// scales are measured against the visible area.
			return getScale().getScaledBounds(getImage().getBounds(), ImageDiagramPage.this.getControl().getBounds());
		}

		private void resize() {
			if (getImage() != null) {
				// Redraw is suspended so the size change is applied without intermediate repaints.
				super.getControl().setRedraw(false);
				Rectangle bounds = getDrawingBounds();
				super.getControl().setSize(bounds.width, bounds.height);
				super.getControl().setRedraw(true);
			} else {
				// A fixed 200 by 50 area is used when there is no image.
				super.getControl().setSize(200, 50);
			}
		}

		// override to save the value in the model after import:
		
		@Override
		public void importImage(File file, boolean threaded) throws CoreException {
			super.importImage(file, threaded);
			// Persists the imported image in the model attribute; saveValue does nothing when no
			// model input is set.
			saveValue();
		}

		@Override
		public void clear() {
			super.clear();
			saveValue();
		}

		public void refresh() {
			// Imports run threaded only in a workbench context.
			boolean threaded = getModelSite().getWorkbenchSite() != null;
			if (inputImage != null) {
				// use provided image
				importImage(inputImage, threaded);
			} else if (input != null && attribute != null) {
				// get image from current model element
				Object value = input.eGet(attribute);
				// A null, non-string or empty value clears the viewer; clear then calls saveValue,
				// which adds no command when the old value is null.
				if (value instanceof String && ((String) value).length() != 0) {
					importImage((String) value, threaded);
				} else {
					clear();
				}
			} else {
				clear();
			}
		}

		// implement ScalableViewer capacities, even if ImportedImageViewer already implements it (no conflict)

		public void setScale(ScaleKind scale) {
			super.setScale(scale);
			resize();
			// Skips the repaint when the control is hidden.
			if (super.getControl().isVisible()) {
				super.getControl().redraw();
			}
		}

		public ScaleKind[] getAvailableScales() {
			// Fixed zoom factors from 0.25 to 2.0, followed by the three fit modes.
			return new ScaleKind[] { ScaleKind.valueOf(0.25), ScaleKind.valueOf(0.5), ScaleKind.valueOf(0.75), ScaleKind.valueOf(0.85),
					ScaleKind.valueOf(1.0), ScaleKind.valueOf(1.5), ScaleKind.valueOf(2.0), ScaleKind.FIT_WIDTH, ScaleKind.FIT_HEIGHT,
					ScaleKind.FIT_BOTH };
		}

		public ScaleKind getDefaultScale() {
			return ScaleKind.FIT_BOTH;
		}

	}

	@Override
	public ISelectionProvider getSelectionProvider() {
		// ignore selections
		return NullSelectionProvider.INSTANCE;
	}

	public void createControl(Composite parent) {
		// The viewer control's parent is this scrolled composite, which getControl returns.
		ScrolledComposite scroll = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scroll.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		scroll.setLayoutData(new GridData(GridData.FILL_BOTH));

		viewer = new ImageDiagramViewer(scroll, SWT.NONE);
		scroll.setContent(viewer.getControl());

		// Only the parent's resize is observed; the resize itself is delayed through resizeViewer.
		parent.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				resizeViewer();
			}
		});

		// Without a workbench site actionGroup stays null, so setActionBars and dispose do nothing
		// for it.
		if (this.getModelSite().getWorkbenchSite() != null) {
			// menu and actions are only available in a workbench context
			scroll.setMenu(viewer.getControl().getMenu());

			actionGroup = new ScalableViewerActionGroup(viewer);
			this.getModelSite().registerModelViewer(viewer);
		}
	}

	private void resizeViewer() {
		// resize in a delayed UI job
		if (resizeJob == null) {
			// The job runs on the UI thread, as the resize touches SWT widgets.
			resizeJob = new UIJob(getControl().getDisplay(), "Resize Image") {
				@Override
				public IStatus runInUIThread(IProgressMonitor monitor) {
					// By the time the job runs, the page may be disposed, so the resize is
					// skipped.
					if (getControl() == null || getControl().isDisposed()) {
						return Status.OK_STATUS;
					} else {
						viewer.resize();
						return Status.OK_STATUS;
					}
				}
			};
			resizeJob.setSystem(true);
		}
		// Runs the resize 200 ms after the resize event.
		resizeJob.schedule(200);
	}

	@Override
	public Control getControl() {
		if (viewer != null && !viewer.getControl().isDisposed()) {
			// Null before createControl and after the viewer control is disposed.
			return viewer.getControl().getParent();
		}
		return null;
	}

	@Override
	public void setActionBars(IActionBars actionBars) {
		if (actionGroup != null) {
			actionGroup.fillActionBars(actionBars);
			actionBars.updateActionBars();
		}
	}

	@Override
	public void dispose() {
		if (actionGroup != null) {
			actionGroup.dispose();
		}
		super.dispose();
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == DiagramProvider.class) {
			// Each call returns a new provider that reads the viewer's image at the time
			// getDiagram is called.
			return (T) new ImageDiagramProvider();
		}
		return super.getAdapter(adapter);
	}

	
	/**
	 * Returns the first attribute, in getEAllAttributes order, whose editor kind is IMAGE or whose
	 * type kind is IMAGE_TYPE; editor kind is checked first, and the result is null if none
	 * matches.
	 */
	private EAttribute getImageAttribute(MDWEObject object) {
		MetamodelContentAdapter adapter = InternalModelPlugin.getDefaultInternal().getPluginAdapter().getMetamodelAdapter(object.eMetamodel());
		
		// detect image attributes automatically
		for (EAttribute attribute : object.eClass().getEAllAttributes()) {
			// compute the editor kind of attribute
			MetamodelContentAdapter.AttributeEditorKind kind = adapter.getAttributeEditorKind(attribute);
			if (kind == MetamodelContentAdapter.AttributeEditorKind.IMAGE) {
				return attribute;
			}

			// compute the type kind
			MetamodelContentAdapter.TypeKind type = adapter.getTypeKind(attribute.getEType());
			if (type == MetamodelContentAdapter.TypeKind.IMAGE_TYPE) {
				return attribute;
			}
		}
		return null;
	}

	public boolean isEnabled(IWorkbenchPart part, ISelection selection) {
		Object object = getInput(selection);
		if (object instanceof ImportedImage) {
			return true;
		} else if (object instanceof MDWEObject) {
			// A model object enables the page only if it has a detectable image attribute.
			return getImageAttribute((MDWEObject) object) != null;
		} else {
			return false;
		}
	}

	@Override
	protected IInputSelectionProvider createInputProvider() {
		return new BaseInputProvider() {
			@Override
			protected Object getInput(Object object) {
				// An ImportedImage adapter takes priority over the base input resolution.
				ImportedImage image = (ImportedImage) AdapterUtils.getAdapter(object, ImportedImage.class);
				if (image != null) {
					return image;
				} else {
					return super.getInput(object);
				}
			}
		};
	}
	
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		Object object = getInput(selection);
		if (object instanceof MDWEObject) {
			MDWEObject mdweObject = (MDWEObject) object;
			EAttribute attribute = getImageAttribute(mdweObject);
			// The attribute may be null here, and refresh then clears the viewer.
			selectionChanged(null, mdweObject, attribute);
		} else if (object instanceof ImportedImage) {
			selectionChanged((ImportedImage) object, null, null);
		} else {
			selectionChanged(null, null, null);
		}
	}

	private void selectionChanged(ImportedImage image, MDWEObject obj, EAttribute attr) {
		inputImage = image;
		input = obj;
		attribute = attr;
		// The fields must be set before refresh, because the import or clear it triggers calls
		// saveValue, which reads them.
		viewer.refresh();
	}

	private void saveValue() {
		// A direct ImportedImage input has no attribute to write back to.
		if (input == null || attribute == null) {
			return;
		}

		EditingDomain domain = getModelSite().getEditingDomain();
		if (domain == null) {
			return;
		}

		// A cleared viewer is stored as an empty string.
		String newValue = viewer.getImportedImage() != null ? viewer.getImportedImage().toString() : "";
		Object oldValue = input.eGet(attribute);
		// Reloading an unchanged value yields an equal string, so refreshing from the model adds
		// no command.
		if (newValue.equals(oldValue)) {
			return;
		}
		// A cleared image over a null value is also treated as unchanged.
		if (oldValue == null && "".equals(newValue)) {
			return;
		}

		// Runs the change through the domain's command stack so it can be undone there.
		Command cmd = SetCommand.create(domain, input, attribute, newValue);
		domain.getCommandStack().execute(cmd);
	}

}
