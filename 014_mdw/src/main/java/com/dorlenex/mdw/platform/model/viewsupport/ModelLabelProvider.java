/*
 * Answers label requests for model elements by asking a chain of label providers: the ones added
 * at run time, newest first, then a base provider taken from the plug-in adapter. Text and image
 * go through the chain and then through every decorator. Colours, font, status line message and
 * documentation take the first non-null answer from a provider that implements the matching
 * interface. Adding or removing a provider or decorator fires a label change event so viewers
 * relabel.
 */
package com.dorlenex.mdw.platform.model.viewsupport;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.ui.viewsupport.DocumentationProvider;
import com.dorlenex.mdw.platform.ui.viewsupport.StatusLineMessageProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.IInputProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Composite label provider for model elements.
 * <p>
 * The label providers added with {@link #addLabelProvider(ILabelProvider)} are consulted first, the
 * most recently added first, then the plug-in's base label provider. The first provider giving a
 * value wins; a text equal to the element's plain <code>toString()</code> (the answer of a
 * {@link LabelProvider} that does not handle the element) passes the element on. Label decorators
 * are then applied in the order they were added.
 * </p>
 */
public class ModelLabelProvider extends LabelProvider implements IColorProvider, IFontProvider, StatusLineMessageProvider, DocumentationProvider {

	private final ILabelProvider baseProvider;
	/**
	 * addLabelProvider inserts at index 0, so this list is newest first.
	 */
	private final List<ILabelProvider> providers = new ArrayList<ILabelProvider>(2);
	private final List<ILabelDecorator> decorators = new ArrayList<ILabelDecorator>(2);

	public ModelLabelProvider() {
		this(null);
	}

	/**
	 * @param inputProvider the provider of the viewer input (usually the viewer itself), may be null.
	 */
	public ModelLabelProvider(IInputProvider inputProvider) {
		// The input provider, possibly null, is only handed on to the base provider.
		this.baseProvider = InternalModelPlugin.getDefaultInternal().getPluginAdapter().createBaseLabelProvider(inputProvider);
	}

	public void addLabelProvider(ILabelProvider provider) {
		// Providers are compared with equals; adding one twice changes nothing and fires no event.
		if (!providers.contains(provider)) {
			providers.add(0, provider);
			fireLabelProviderChanged(new org.eclipse.jface.viewers.LabelProviderChangedEvent(this));
		}
	}

	public void removeLabelProvider(ILabelProvider provider) {
		if (providers.remove(provider)) {
			fireLabelProviderChanged(new org.eclipse.jface.viewers.LabelProviderChangedEvent(this));
		}
	}

	public void addLabelDecorator(ILabelDecorator decorator) {
		if (!decorators.contains(decorator)) {
			decorators.add(decorator);
			fireLabelProviderChanged(new org.eclipse.jface.viewers.LabelProviderChangedEvent(this));
		}
	}

	public void removeLabelDecorator(ILabelDecorator decorator) {
		if (decorators.remove(decorator)) {
			fireLabelProviderChanged(new org.eclipse.jface.viewers.LabelProviderChangedEvent(this));
		}
	}

	private List<ILabelProvider> getProviders() {
		// A fresh copy with the base provider appended, so the base provider is consulted last and
		// the loops are not affected by providers added or removed meanwhile.
		List<ILabelProvider> result = new ArrayList<ILabelProvider>(providers);
		result.add(baseProvider);
		return result;
	}

	@Override
	public String getText(Object element) {
		String text = null;
		for (ILabelProvider provider : getProviders()) {
			String value = provider.getText(element);
			if (value != null) {
				text = value;
				// The text is kept at once when it differs from element.toString(), when it comes
				// from the base provider, or when the element is null or a String, whose
				// toString() is itself. For example, if an element's toString() is "Node@1f", a
				// provider returning "Node@1f" is passed over and a later one returning "Motor"
				// wins. If no provider gives a different text, the last non-null text is kept.
				if (provider == baseProvider || element == null || !value.equals(element.toString()) || element instanceof String) {
					break;
				}
			}
		}
		for (ILabelDecorator decorator : decorators) {
			String decorated = decorator.decorateText(text, element);
			// A decorator returning null leaves the text as it was.
			if (decorated != null) {
				text = decorated;
			}
		}
		// An element with no text from any provider or decorator gets an empty string, never null.
		return (text != null) ? text : ""; //$NON-NLS-1$
	}

	@Override
	public Image getImage(Object element) {
		Image image = null;
		for (ILabelProvider provider : getProviders()) {
			// Unlike the text, the first non-null image wins outright; decorators may still
			// replace it, and the result can be null.
			image = provider.getImage(element);
			if (image != null) {
				break;
			}
		}
		for (ILabelDecorator decorator : decorators) {
			Image decorated = decorator.decorateImage(image, element);
			if (decorated != null) {
				image = decorated;
			}
		}
		return image;
	}

	public Color getForeground(Object element) {
		for (ILabelProvider provider : getProviders()) {
			// Providers that do not implement IColorProvider are skipped, so the base provider
			// supplies colours only if it implements that interface.
			if (provider instanceof IColorProvider) {
				Color color = ((IColorProvider) provider).getForeground(element);
				if (color != null) {
					return color;
				}
			}
		}
		return null;
	}

	public Color getBackground(Object element) {
		for (ILabelProvider provider : getProviders()) {
			if (provider instanceof IColorProvider) {
				Color color = ((IColorProvider) provider).getBackground(element);
				if (color != null) {
					return color;
				}
			}
		}
		return null;
	}

	public Font getFont(Object element) {
		for (ILabelProvider provider : getProviders()) {
			if (provider instanceof IFontProvider) {
				Font font = ((IFontProvider) provider).getFont(element);
				if (font != null) {
					return font;
				}
			}
		}
		return null;
	}

	public String getStatusLineMessage(Object element) {
		for (ILabelProvider provider : getProviders()) {
			if (provider instanceof StatusLineMessageProvider) {
				String message = ((StatusLineMessageProvider) provider).getStatusLineMessage(element);
				if (message != null) {
					return message;
				}
			}
		}
		return null;
	}

	public String getDocumentation(Object element) {
		for (ILabelProvider provider : getProviders()) {
			if (provider instanceof DocumentationProvider) {
				String documentation = ((DocumentationProvider) provider).getDocumentation(element);
				if (documentation != null) {
					return documentation;
				}
			}
		}
		return null;
	}

	/**
	 * Disposes the base provider and the decorators; added providers belong to their owners.
	 */
	@Override
	public void dispose() {
		// Only the base provider and the decorators are disposed; the added providers are just
		// forgotten.
		baseProvider.dispose();
		for (ILabelDecorator decorator : decorators) {
			decorator.dispose();
		}
		decorators.clear();
		providers.clear();
		super.dispose();
	}
}
