/*
 * Supplies labels, images, colors, value details and editor input for the debugger's elements:
 * breakpoints, stack frames, targets, threads, variables and values. getText builds labels from
 * each debug interface an element implements. getImage decorates out-of-sync elements, caching
 * those images in a per-instance registry, and picks variable images by kind, EMF metadata or
 * visibility. The model label provider and the shared gray color are created lazily on the UI
 * thread by ensureImagesInitialized. dispose releases the image registry and the model label
 * provider. computeDetail works on a separate thread and reports through the listener.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.views;

import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.ext.platform.rdt.InternalScriptContainer;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionUtil;
import com.dorlenex.mdw.internal.platform.rdt.ui.editors.EditorUtil;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelLabelProvider;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;
import com.dorlenex.mdw.platform.rdt.debug.HCRElement;
import com.dorlenex.mdw.platform.rdt.debug.MDWBreakpoint;
import com.dorlenex.mdw.platform.rdt.debug.MDWLineBreakpoint;
import com.dorlenex.mdw.platform.rdt.debug.MDWStackFrame;
import com.dorlenex.mdw.platform.rdt.debug.MDWValue;
import com.dorlenex.mdw.platform.rdt.debug.MDWVariable;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.ITerminate;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.IDebugModelPresentation;
import org.eclipse.debug.ui.IValueDetailListener;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.jdt.ui.ISharedImages;
import org.eclipse.jdt.ui.JavaElementImageDescriptor;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

@SuppressWarnings("restriction")
public final class MDWDebugModelPresentation extends LabelProvider implements IDebugModelPresentation, IColorProvider {
	/**
	 * Static and shared by every instance; it stays null until ensureImagesInitialized first runs,
	 * so read it only after that call.
	 */
	private static Color COLOR_FOREGROUND_EMPTY;

	/**
	 * Created on first use by getMDWLabelProvider and used only for the element part of
	 * line-breakpoint labels.
	 */
	private MDWElementLabelProvider labelProvider;

	/**
	 * Cache for the out-of-synch images. Disposed with this presentation.
	 */
	private final ImageRegistry imageRegistry = new ImageRegistry(PlatformUI.getWorkbench().getDisplay());

	/**
	 * Label provider for model elements, created lazily.
	 */
	private ModelLabelProvider modelLabelProvider;

	@Override
	public void dispose() {
		imageRegistry.dispose();
		// The model label provider exists only once images were initialized, hence the null check;
		// resetting it to null lets a later ensureImagesInitialized create a fresh one.
		if (modelLabelProvider != null) {
			modelLabelProvider.dispose();
			modelLabelProvider = null;
		}
		super.dispose();
	}

	private MDWElementLabelProvider getMDWLabelProvider() {
		if (labelProvider == null) {
			labelProvider = new MDWElementLabelProvider();
		}
		return labelProvider;
	}

	/**
	 * Attributes set by the debug framework are ignored, so labels never depend on them.
	 */
	public void setAttribute(String attribute, Object value) {
		// none
	}

	/**
	 * null keeps the viewer's default background for every element.
	 */
	public Color getBackground(Object element) {
		return null;
	}

	/**
	 * Only a kind-3 variable whose isSet property is not the string "true" gets dark gray; for
	 * example a kind-3 variable with no isSet property turns gray, while one with isSet "true",
	 * any other kind, any non-variable or a DebugException gives null for the default color.
	 */
	public Color getForeground(Object element) {
		if (element instanceof MDWVariable) {
			MDWVariable variable = (MDWVariable) element;
			try {
				if (variable.getKind() != 3) {
					return null;
				}
				if (Boolean.TRUE.toString().equals(variable.getProperty("isSet"))) {
					return null;
				}
				// Must run before the return because the static color is assigned only inside the
				// initializer's UI runnable.
				ensureImagesInitialized();
				return COLOR_FOREGROUND_EMPTY;
			} catch (DebugException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof HCRElement && ((HCRElement) element).isOutOfSynch()) {
			// The key is the class name plus a suffix, so all out-of-sync elements of one class
			// share one decorated image.
			String key = element.getClass().getName() + "_outOfSynch";
			// Check registry
			Image image = imageRegistry.get(key);
			if (image == null) {
				// Create the problem descriptor
				JavaElementImageDescriptor problemDescriptor = new JavaElementImageDescriptor(DebugUITools.getDefaultImageDescriptor(element), JavaElementImageDescriptor.ERROR, new Point(16, 16));
				imageRegistry.put(key, problemDescriptor);
				// The registry holds the descriptor and builds the image on get, so the image is
				// read back rather than created here.
				image = imageRegistry.get(key);
			}
			return image;
		} else if (element instanceof MDWVariable) {
			return getVariableImage((MDWVariable) element);
		} else {
			return null;
		}
	}

	/**
	 * syncExec makes the creation happen on the display thread even when a background thread asks
	 * for labels or colors.
	 */
	private void ensureImagesInitialized() {
		if (modelLabelProvider == null) {
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				public void run() {
					modelLabelProvider = new ModelLabelProvider();
					// make sure images are loaded
					JavaUI.getSharedImages().getImage(null);
					// Called for the same side effect of making the EMF image registry instance
					// exist.
					ExtendedImageRegistry.getInstance();
					COLOR_FOREGROUND_EMPTY = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
				}
			});
		}
	}

	private ILabelProvider getModelLabelProvider() {
		ensureImagesInitialized();
		return modelLabelProvider;
	}

	/**
	 * Looks up the EPackage by the variable's package URI, then the EClass by name. With a feature
	 * name it returns that feature's image; without one it creates a throwaway instance of a
	 * concrete class to get its image. A missing property, unknown package, non-class classifier,
	 * unknown feature or abstract class gives null, so the caller falls back.
	 */
	private Image getEObjectImage(MDWVariable variable) throws DebugException {
		String ePackageUri = variable.getProperty(Variable.PROPERTY_EPACKAGE);
		if (ePackageUri != null) {
			EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(ePackageUri);
			if (ePackage != null) {
				String eClassName = variable.getProperty(Variable.PROPERTY_ECLASS);
				if (eClassName != null) {
					EClassifier classifier = ePackage.getEClassifier(eClassName);
					if (classifier instanceof EClass) {
						EClass eClass = (EClass) classifier;
						String featureName = variable.getProperty(Variable.PROPERTY_ESTRUCTURAL_FEATURE);
						if (featureName != null) {
							EStructuralFeature feature = eClass.getEStructuralFeature(featureName);
							if (feature != null) {
								return getModelLabelProvider().getImage(feature);
							}
						} else {
							// try to get an eobject instance
							if (!eClass.isAbstract()) {
								try {
									// Generated factory code may throw anything while creating the
									// instance, hence the Throwable catch.
									return getModelLabelProvider().getImage(ePackage.getEFactoryInstance().create(eClass));
								} catch (Throwable e) {
									// fall back to the generic object image
									return ModelImageRegistry.get(ModelImageRegistry.OBJ_MDW_OBJECT);
								}
							}
						}
					}
				}
			}
		}

		return null;
	}

	ISharedImages getJavaImages() {
		ensureImagesInitialized();
		return JavaUI.getSharedImages();
	}

	/**
	 * Kinds 2 and 3 try EMF metadata first; kind 1 gets the model image, 10 the workbench file
	 * image, 11 the generated-contents image. Anything else, including a kind 2 or 3 with no EMF
	 * image, goes by visibility: for example visibility 1 gives the protected method icon.
	 */
	private Image getVariableImage(MDWVariable variable) {
		try {
			if (variable.getKind() == 2 || variable.getKind() == 3) {
				Image result = getEObjectImage(variable);
				if (result != null) {
					return result;
				}
			}
			if (variable.getKind() == 1) {
				return ModelImageRegistry.get(ModelImageRegistry.OBJ_MODEL);
			}

			if (variable.getKind() == 10) {
				return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FILE");
			}

			if (variable.getKind() == 11) {
				return MDWImageRegistry.get(MDWImageRegistry.OBJ_GENERATED_CONTENTS);
			}

			// visibility: 0 public, 1 protected, 2 default, 3 private
			int visibility = variable.getVisibility();
			if (visibility == 0) {
				return getJavaImages().getImage("org.eclipse.jdt.ui.methpub_obj.gif");
			} else if (visibility == 1) {
				return getJavaImages().getImage("org.eclipse.jdt.ui.methpro_obj.gif");
			} else if (visibility == 2) {
				return getJavaImages().getImage("org.eclipse.jdt.ui.methdef_obj.gif");
			} else if (visibility == 3) {
				return getJavaImages().getImage("org.eclipse.jdt.ui.methpri_obj.gif");
			}

		} catch (DebugException e) {
			// nothing
		}

		// Reached for a visibility outside 0 to 3 or after a DebugException.
		return MDWImageRegistry.get("/icons/obj16/localvariable_obj.gif");
	}

	@Override
	public String getText(Object element) {
		// Other elements add a piece for each interface they implement, so one object can
		// contribute several parts; an empty result becomes null, and any CoreException replaces
		// the whole label with the not-responding message.
		try {
			if (element instanceof MDWBreakpoint) {
				return getBreakpointText((MDWBreakpoint) element);
			} else {
				StringBuffer buffer = new StringBuffer();
				if (element instanceof MDWStackFrame) {
					appendStackFrameText((MDWStackFrame) element, buffer);
				}
				if (element instanceof IDebugTarget) {
					IDebugTarget target = (IDebugTarget) element;
					buffer.append(target.getName());
					if (target.isSuspended()) {
						buffer.append(" ("); //$NON-NLS-1$
						buffer.append(Messages.MDWDebugModelPresentation_labelSuspended);
						buffer.append(")"); //$NON-NLS-1$
					}
				}
				if (element instanceof IThread) {
					IThread thread = (IThread) element;
					buffer.append(thread.getName());
					if (thread.isSuspended()) {
						buffer.append(" (").append(Messages.MDWDebugModelPresentation_labelSuspended).append(")"); //$NON-NLS-1$
					} else if (thread.isTerminated()) {
						buffer.append(" (").append(Messages.MDWDebugModelPresentation_labelTerminated).append(")"); //$NON-NLS-1$
					} else {
						buffer.append(" (").append(Messages.MDWDebugModelPresentation_labelRunning).append(")"); //$NON-NLS-1$
					}
				}
				if (element instanceof ITerminate && ((ITerminate) element).isTerminated()) {
					// Inserted at position 0 after the rest is built, so the terminated marker
					// prefixes everything above.
					buffer.insert(0, "<" + Messages.MDWDebugModelPresentation_labelTerminatedLowercased + ">"); //$NON-NLS-1$
				}
				if (element instanceof HCRElement && ((HCRElement) element).isOutOfSynch()) {
					buffer.append(" (").append(Messages.MDWDebugModelPresentation_labelOutOfSynch).append(")"); //$NON-NLS-1$
				}

				return buffer.length() > 0 ? buffer.toString() : null;
			}
		} catch (CoreException e) {
			return Messages.MDWDebugModelPresentation_errorDebuggerNotRespond;
		}
	}

	/**
	 * Only line breakpoints get text; any other breakpoint returns null.
	 */
	private String getBreakpointText(IBreakpoint breakpoint) throws CoreException {
		if (breakpoint instanceof MDWLineBreakpoint) {
			return getLineBreakpointText((MDWLineBreakpoint) breakpoint);
		}
		return null;
	}

	private String getLineBreakpointText(MDWLineBreakpoint breakpoint) throws CoreException {
		MDWElement element = breakpoint.getElement();
		if (element == null) {
			return null;
		}

		MDWPackageElement packageElement = OpenActionUtil.getPackageElement(element);
		StringBuffer buffer = new StringBuffer();
		appendPackageElement(buffer, packageElement);
		buffer.append(" [").append(Messages.MDWDebugModelPresentation_labelLine).append(' '); //$NON-NLS-1$
		buffer.append(breakpoint.getLineNumber()).append(']');

		if (!element.equals(packageElement)) {
			buffer.append(" - "); //$NON-NLS-1$
			buffer.append(getMDWLabelProvider().getText(element));
		}
		return buffer.toString();
	}

	/**
	 * A script container's non-empty type name is preferred; a null or empty type name or a
	 * CoreException falls back to the simple name.
	 */
	private void appendPackageElement(StringBuffer buffer, MDWPackageElement packageElement) {
		if (packageElement instanceof InternalScriptContainer) {
			try {
				String typeName = ((InternalScriptContainer) packageElement).getTypeName();
				if (typeName != null && typeName.length() != 0) {
					buffer.append(typeName);
					return;
				}
			} catch (CoreException e) {
				// use default simple name
			}
		}
		buffer.append(packageElement.getSimpleName());
	}

	private void appendStackFrameText(MDWStackFrame frame, StringBuffer buffer) throws CoreException {
		buffer.append(frame.getDeclaringElementName());
		String methodName = frame.getMethodName();
		if (methodName != null && methodName.length() != 0) {
			if (buffer.length() != 0) {
				buffer.append('.');
			}
			buffer.append(methodName);
		}
		buffer.append("()"); //$NON-NLS-1$
		buffer.append(' ').append(Messages.MDWDebugModelPresentation_labelLine).append(' ');
		int lineNumber = frame.getLineNumber();
		if (lineNumber < 0) {
			buffer.append(Messages.MDWDebugModelPresentation_labelNotAvailable);
		} else {
			buffer.append(lineNumber);
		}
	}

	/**
	 * Values that are not MDWValue never get a callback; for an MDWValue the details are fetched
	 * on a new thread so the caller is not blocked, and a DebugException means the listener is
	 * never called.
	 */
	public void computeDetail(final IValue value, final IValueDetailListener listener) {
		if (value instanceof MDWValue) {
			new Thread() {
				@Override
				public void run() {
					try {
						String details = ((MDWValue) value).getValueDetails();
						listener.detailComputed(value, details);
					} catch (DebugException e) {
						// nothing
					}
				}
			}.start();
		}
	}

	/**
	 * Unwraps a breakpoint to its marker, a marker to its resource, and a resource to the element
	 * RDTPlugin creates for it; only an MDWPackageElement at the end yields editor input, anything
	 * else null.
	 */
	public IEditorInput getEditorInput(Object element) {
		if (element instanceof IBreakpoint) {
			return getEditorInput(((IBreakpoint) element).getMarker());
		} else if (element instanceof IMarker) {
			return getEditorInput(((IMarker) element).getResource());
		} else if (element instanceof IResource) {
			return getEditorInput(RDTPlugin.getDefault().create((IResource) element));
		}

		if (element instanceof MDWPackageElement) {
			return EditorUtil.createEditorInput((MDWPackageElement) element);
		}

		return null;
	}

	public String getEditorId(IEditorInput input, Object element) {
		try {
			// The editor is chosen from the input's name alone; the element argument is not used,
			// and a PartInitException gives null.
			IEditorDescriptor descriptor = IDE.getEditorDescriptor(input.getName());
			return descriptor.getId();
		} catch (PartInitException e) {
			return null;
		}
	}

}
