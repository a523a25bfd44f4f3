/*
 * Supplies the icon, text, status-line message and foreground color for MethodDescriptor elements
 * in a viewer. Text and status messages both build a signature from the return type and
 * parameters, which getParametersAsString, getParameterAsString and typeDescriptorToString render,
 * recursing into wrapped generic types. Elements of any other kind get null text and the default
 * image and colors. The image registry belongs to this provider and is released in dispose.
 */
package com.dorlenex.mdw.metamodel.ecore.html.editor;

import com.dorlenex.mdw.metamodel.ecore.html.method.MethodDescriptor;
import com.dorlenex.mdw.metamodel.ecore.html.method.ParameterDescriptor;
import com.dorlenex.mdw.metamodel.ecore.html.method.TypeDescriptor;
import com.dorlenex.mdw.platform.ui.viewsupport.StatusLineMessageProvider;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

public class MethodLabelProvider extends LabelProvider implements StatusLineMessageProvider, IColorProvider {

	private static final String METHOD_KEY = "method"; //$NON-NLS-1$
	
	private final ImageRegistry registry;
	
    /**
     * Initialized once when the class loads, from Display.getCurrent(), which returns null off the
     * UI thread; the class must therefore first be loaded on a display thread.
     */
    private static Color COLOR_FOREGROUND_INHERITED= Display.getCurrent().getSystemColor(SWT.COLOR_DARK_BLUE);
    
	
	public MethodLabelProvider() {
		// The method icon is read from that bundle and registered as a descriptor, so the registry
		// creates the Image on first get and disposes it along with the registry.
		final Bundle bundle = Platform.getBundle("com.dorlenex.mdw.platform.model.html.ecore"); //$NON-NLS-1$
		this.registry = new ImageRegistry();
		
		registry.put(METHOD_KEY, ImageDescriptor.createFromURL(bundle.getEntry("/icons/obj16/method_obj.gif"))); //$NON-NLS-1$
	}

	public String getStatusLineMessage(Object element) {
		if (element instanceof MethodDescriptor) {
			MethodDescriptor methodDescriptor = (MethodDescriptor) element;
			return getStringStatusMethodDescriptor(methodDescriptor);
		}
		return null;
	}

	public void dispose() {
		if (registry != null) {
			registry.dispose();
		}
		super.dispose();
	}
	
	/**
	 * Every MethodDescriptor shares the single registered method image.
	 */
	public Image getImage(Object element) {
        if (element instanceof MethodDescriptor) {
            return registry.get(METHOD_KEY);
        }
        return super.getImage(element);
    }

	public String getText(Object element) {
		if (element instanceof MethodDescriptor) {
			MethodDescriptor methodDescriptor = (MethodDescriptor) element;
			return getStringMethodDescriptor(methodDescriptor);
		}

		return null;
	}

	public Color getBackground(Object element) {
		return null;
	}

    /**
     * Descriptors whose inherited flag is true get the dark blue color. All other elements use
     * the default color.
     */
    public Color getForeground(Object element) {
		if (element instanceof MethodDescriptor 
				&& isInheritedMethod(element))
			return COLOR_FOREGROUND_INHERITED;
		return null;
	}

	private boolean isInheritedMethod(Object element) {
		if (element instanceof MethodDescriptor) {
			MethodDescriptor methodDescriptor = (MethodDescriptor) element;
			return methodDescriptor.isInherited();
		}
		return false;
	}

	/**
	 * The return type is rendered once to test for void; void methods drop the suffix. For foo
	 * taking String s and returning List of String, the result is "foo(String s) : List<String>",
	 * and with a void return it is "foo(String s)".
	 */
	private String getStringMethodDescriptor(MethodDescriptor method) {
		String returnTypeString = getStringTypeDescriptor(method.getReturnType(), false);
		if ("void".equals(returnTypeString)) { //$NON-NLS-1$
			return method.getName() + "(" + getParametersAsString(method, false) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			return method.getName() + "(" + getParametersAsString(method, false) + ") : " + getStringTypeDescriptor(method.getReturnType(), false); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Unlike the label text, the return type always leads, even for void, and parameters are
	 * rendered with typeDescDisplayed set, e.g. "void foo(String s)".
	 */
	private String getStringStatusMethodDescriptor(MethodDescriptor method) {
		return getStringTypeDescriptor(method.getReturnType(), false) + " " + method.getName() + "(" + getParametersAsString(method, true) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private String getParametersAsString(MethodDescriptor method, boolean typeDescDisplayed) {
		final StringBuilder result = new StringBuilder();

		int size = method.getParameters().size();
		// Parameters are joined with ", ", and no separator follows the last one.
		for (int i = 0; i < size; i++) {
			ParameterDescriptor parameterDescriptor = method.getParameter(i);
			result.append(getParameterAsString(parameterDescriptor, typeDescDisplayed));
			if (i + 1 < size) {
				result.append(", "); //$NON-NLS-1$
			}
		}

		return result.toString();
	}

	private String getParameterAsString(ParameterDescriptor parameterDescriptor, boolean typeDescDisplayed) {
		final StringBuilder result = new StringBuilder();
		// A parameter whose type is null renders as an empty string, even when it has a name; the
		// name is added after a space only when it is non-empty.
		if (parameterDescriptor.getType() != null) {
			result.append(typeDescriptorToString(parameterDescriptor.getType(), "<", ">", ",", typeDescDisplayed)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			String name = parameterDescriptor.getName();
			if (name != null && name.length() != 0) {
				result.append(" "); //$NON-NLS-1$
				result.append(name);
			}
		}

		return result.toString();
	}

	/**
	 * Null delimiters fall back to "<" and ">". A generic type renders as raw name plus its
	 * wrapped types in brackets, e.g. "List<String>"; with typeDescDisplayed it is prefixed by a
	 * declaration clause, e.g. "<String> List<String>". A non-generic type variable with no
	 * container is bracketed, e.g. "<T>", or "<T> T" with typeDescDisplayed; any other type is
	 * just its raw name.
	 */
	private String typeDescriptorToString(TypeDescriptor type, String genericDelimiterOpen, String genericDelimiterClose, String delimiterTypes, boolean typeDescDisplayed) {
		String delimiterOpen = "<"; //$NON-NLS-1$
		String delimiterClose = ">"; //$NON-NLS-1$
		if (genericDelimiterOpen != null) {
			delimiterOpen = genericDelimiterOpen;
		}
		if (genericDelimiterClose != null) {
			delimiterClose = genericDelimiterClose;
		}

		if (type.isGeneric()) {
			if (type.isTypeVariable()) {
				if (typeDescDisplayed) {
					return delimiterOpen + wrappedTypesToString(type, delimiterOpen, delimiterClose, delimiterTypes, typeDescDisplayed) + delimiterClose + " " + type.getRawName() + delimiterOpen + wrappedTypesToString(type, delimiterOpen, delimiterClose, delimiterTypes, typeDescDisplayed) + delimiterClose; //$NON-NLS-1$
				} else {
					return type.getRawName() + delimiterOpen + wrappedTypesToString(type, delimiterOpen, delimiterClose, delimiterTypes, typeDescDisplayed) + delimiterClose;
				}
			} else {
				if (typeDescDisplayed) {
					// For a generic that is not a type variable, the leading clause lists only the
					// raw names of the wrapped types, not their recursive rendering.
					String pureGenericsChildren = getPureGenericsChildren(type, genericDelimiterOpen, genericDelimiterClose, delimiterTypes);
					return delimiterOpen + pureGenericsChildren + delimiterClose + " " + type.getRawName() + delimiterOpen + wrappedTypesToString(type, delimiterOpen, delimiterClose, delimiterTypes, typeDescDisplayed) + delimiterClose; //$NON-NLS-1$
				} else {
					return type.getRawName() + delimiterOpen + wrappedTypesToString(type, delimiterOpen, delimiterClose, delimiterTypes, typeDescDisplayed) + delimiterClose;
				}
			}
		} else {
			if (type.isTypeVariable() && !type.hasContainer()) {
				if (typeDescDisplayed) {
					return delimiterOpen + type.getRawName() + delimiterClose + " " + type.getRawName(); //$NON-NLS-1$
				} else {
					return delimiterOpen + type.getRawName() + delimiterClose;
				}
			} else {
				return type.getRawName();
			}
		}
	}

	/**
	 * Joins the raw names of the direct wrapped types without recursion, using " " plus the
	 * delimiter between them, so String and Integer with "," give "String ,Integer".
	 */
	private String getPureGenericsChildren(TypeDescriptor type, String genericDelimiterOpen, String genericDelimiterClose, String delimiterTypes) {
		final StringBuilder result = new StringBuilder();

		String delimiter = ","; //$NON-NLS-1$
		if (delimiterTypes != null) {
			delimiter = delimiterTypes;
		}

		int wrappedTypesNumber = type.getWrappedTypes().size();
		for (int i = 0; i < wrappedTypesNumber; i++) {
			TypeDescriptor wrappedType = type.getWrappedType(i);

			result.append(wrappedType.getRawName());
			if (i + 1 < wrappedTypesNumber) {
				result.append(" " + delimiter); //$NON-NLS-1$
			}
		}

		return result.toString();
	}

	/**
	 * Each wrapped type is rendered recursively through typeDescriptorToString with the same
	 * delimiter arguments, so nested generics such as List<Map<K ,V>> expand at every level.
	 */
	private String wrappedTypesToString(TypeDescriptor type, String genericDelimiterOpen, String genericDelimiterClose, String delimiterTypes, boolean typeDescDisplayed) {
		final StringBuilder result = new StringBuilder();

		String delimiter = ","; //$NON-NLS-1$
		if (delimiterTypes != null) {
			delimiter = delimiterTypes;
		}

		int wrappedTypesNumber = type.getWrappedTypes().size();
		for (int i = 0; i < wrappedTypesNumber; i++) {
			TypeDescriptor wrappedType = type.getWrappedType(i);

			result.append(typeDescriptorToString(wrappedType, genericDelimiterOpen, genericDelimiterClose, delimiterTypes, typeDescDisplayed));

			if (i + 1 < wrappedTypesNumber) {
				result.append(" " + delimiter); //$NON-NLS-1$
			}
		}

		return result.toString();
	}

	/**
	 * Always passes the default "<", ">" and "," delimiters.
	 */
	private String getStringTypeDescriptor(TypeDescriptor type, boolean typeDescDisplayed) {
		return typeDescriptorToString(type, "<", ">", ",", typeDescDisplayed); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

}
