/*
 * Supplies display labels for Ecore model elements, translated through the resource bundles of the
 * plug-ins that register EMF item provider adapter factories. The single shared instance maps each
 * factory's package namespace URI to the resources of its contributing bundle. A label lookup
 * builds an EMF-style key for the element and reads it from the bundle of the element's package.
 * If that fails, it falls back to a word-split form of the element name. A preference switches
 * translation on or off; when it changes, the cached flag is re-read and listeners are told to
 * refresh their labels.
 */
package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.EMFEditPlugin;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.osgi.framework.Bundle;

public class TranslatedLabelProvider extends LabelProvider {

	/**
	 * Created lazily by getInstance, which is synchronized so that only one instance, and one
	 * preference listener, gets registered.
	 */
	private static TranslatedLabelProvider INSTANCE;

	public static synchronized TranslatedLabelProvider getInstance() {
		if (INSTANCE == null) {
			IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(EMFEditPlugin.INSTANCE.getSymbolicName(), "itemProviderAdapterFactories");
			Map<String, ResourceBundle> resourceBundles = new HashMap<String, ResourceBundle>();
			for (IConfigurationElement element : elements) {
				// Factories without a uri are skipped; if two register the same uri, the later one
				// replaces the earlier in the map.
				String packageURI = element.getAttribute("uri");
				if ((packageURI != null) && (packageURI.length() != 0)) {
					Bundle bundle = Platform.getBundle(element.getContributor().getName());
					try {
						ResourceBundle resourceBundle = Platform.getResourceBundle(bundle);
						resourceBundles.put(packageURI, resourceBundle);
					} catch (MissingResourceException e) {
						// do nothing, the bundle can't be used for translation
					}
				}
			}
			INSTANCE = new TranslatedLabelProvider(resourceBundles);
		}
		return INSTANCE;
	}

	private final Map<String, ResourceBundle> resourceBundles;
	private boolean translationEnabled;
	private final Preferences.IPropertyChangeListener propertyListener;

	private TranslatedLabelProvider(Map<String, ResourceBundle> resourceBundles) {
		this.resourceBundles = resourceBundles;
		this.resetTranslationState();
		// Reacts only to the formatLabels key; other preference changes neither re-read the flag
		// nor notify listeners.
		this.propertyListener = new Preferences.IPropertyChangeListener() {
			@Override
			public void propertyChange(Preferences.PropertyChangeEvent event) {
				if ("com.dorlenex.mdw.platform.model.formatLabels".equals(event.getProperty())) {
					resetTranslationState();
					fireLabelProviderChanged(new LabelProviderChangedEvent(TranslatedLabelProvider.this));
				}
			}
		};
		ModelPlugin.getDefault().getPluginPreferences().addPropertyChangeListener(propertyListener);
	}

	private void resetTranslationState() {
		this.translationEnabled = ModelPlugin.getDefault().getPluginPreferences().getBoolean("com.dorlenex.mdw.platform.model.formatLabels");
	}

	private boolean isTranslationEnabled() {
		return this.translationEnabled;
	}

	/**
	 * Branch order matters. EDataType is tested before EClassifier because a data type is also a
	 * classifier and would otherwise get the "_type" key instead of "_datatype". The plain
	 * ENamedElement case comes last and returns the raw name even when translation is on.
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof EStructuralFeature) {
			EStructuralFeature feature = (EStructuralFeature) element;
			return getText(feature.getEContainingClass().getEPackage(), feature);
		} else if (element instanceof EStructuralFeatureHolder) {
			// A holder is unwrapped and labelled as its feature, through the first branch.
			return getText(((EStructuralFeatureHolder) element).getFeature());
		} else if (element instanceof EDataType) {
			EDataType dataType = (EDataType) element;
			return getText(dataType.getEPackage(), dataType);
		} else if (element instanceof EClassifier) {
			EClassifier classifier = (EClassifier) element;
			return getText(classifier.getEPackage(), classifier);
		} else if (element instanceof MetaObject) {
			EClassifier classifier = ((MetaObject) element).getEClass();
			return getText(classifier.getEPackage(), classifier);
		} else if (element instanceof EEnumLiteral) {
			EEnumLiteral literal = (EEnumLiteral) element;
			return getText(literal.getEEnum().getEPackage(), literal);
		} else if (element instanceof ENamedElement) {
			return ((ENamedElement) element).getName();
		} else {
			return super.getText(element);
		}
	}

	/**
	 * With translation on, the key is looked up in the bundle of the element's package, and a
	 * missing key or bundle falls back to formatName. With it off, the raw name is used, or the
	 * literal string for enum literals.
	 */
	private String getText(EPackage _package, ENamedElement element, String key) {
		if (isTranslationEnabled()) {
			ResourceBundle bundle = getBundle(_package);
			if (bundle != null) {
				try {
					return bundle.getString(key);
				} catch (MissingResourceException e) {
				}
			}
			return formatName(element.getName());
		} else {
			if (element instanceof EEnumLiteral) {
				return ((EEnumLiteral) element).getLiteral();
			}
			return element.getName();
		}
	}

	private String getText(EPackage _package, EEnumLiteral literal) {
		// For example, literal RED of enum Color gives "_UI_Color_RED_literal".
		String key = "_UI_" + literal.getEEnum().getName() + "_" + literal.getName() + "_literal";
		return getText(_package, literal, key);
	}

	private String getText(EPackage _package, EStructuralFeature feature) {
		// For example, feature name of class Person gives "_UI_Person_name_feature".
		String key = "_UI_" + feature.getEContainingClass().getName() + "_" + feature.getName() + "_feature";
		return getText(_package, feature, key);
	}

	private String getText(EPackage _package, EClassifier classifier) {
		String key = "_UI_" + classifier.getName() + "_type";
		return getText(_package, classifier, key);
	}

	private String getText(EPackage _package, EDataType dataType) {
		String key = "_UI_" + dataType.getName() + "_datatype";
		return getText(_package, dataType, key);
	}

	/**
	 * Returns null for packages whose namespace URI had no factory or no loadable resource bundle.
	 */
	private ResourceBundle getBundle(EPackage _package) {
		return this.resourceBundles.get(_package.getNsURI());
	}

	@SuppressWarnings("deprecation")
	private static String formatName(String name) {
		if (name.length() == 0) {
			return name;
		}

		// 1st, capitalize the 1st letter
		name = StringUtils.capitalize(name);

		// 2nd, parse the name
		List<String> parsedName = parseName(name, '_');

		// 3rd, concatenate the name
		StringBuffer result = new StringBuffer();
		for (Iterator<String> i = parsedName.iterator(); i.hasNext();) {
			String nameComponent = i.next();
			result.append(nameComponent);
			if (i.hasNext() && (nameComponent.length() > 1)) {
				result.append(' ');
			}
		}
		return result.toString();
	}

	// splits a name into words at case changes and at the separator
	private static List<String> parseName(String sourceName, char separator) {
		List<String> result = new ArrayList<String>();

		if (sourceName != null) {
			StringBuffer currentWord = new StringBuffer();
			boolean lastIsLower = false;
			int length = sourceName.length();
			for (int index = 0; index < length; ++index) {
				char curChar = sourceName.charAt(index);
				// A lowercase letter, or a digit following a lowercase letter, continues the
				// current word. Uppercase letters, the separator, and digits after a non-lowercase
				// character go to the else branch.
				if (!Character.isUpperCase(curChar) && (lastIsLower || !Character.isDigit(curChar)) && (curChar != separator)) {
					if (!lastIsLower) {
						int currentWordLength = currentWord.length();
						// Closing an uppercase run: its last capital belongs to the new word, so
						// "XMLFile" splits into XML and File rather than XMLF and ile.
						if (currentWordLength > 1) {
							--currentWordLength;
							char lastChar = currentWord.charAt(currentWordLength);
							currentWord.setLength(currentWordLength);
							result.add(currentWord.toString());
							currentWord = new StringBuffer();
							currentWord.append(lastChar);
						}
					}
					lastIsLower = true;
				}
				else {
					// A capital after a lowercase letter starts a new word once the current one
					// has two or more characters, so "FirstName" gives First and Name. A separator
					// ends any non-empty word and is never appended itself, so "max_value" gives
					// max and value.
					if ((lastIsLower && currentWord.length() > 1) || ((curChar == separator) && (currentWord.length() > 0))) {
						result.add(currentWord.toString());
						currentWord = new StringBuffer();
					}
					lastIsLower = false;
				}

				if (curChar != separator) {
					currentWord.append(curChar);
				}
			}

			// The last word is always added, even when empty (as for "max_"), so the list is never
			// empty for a non-null name.
			result.add(currentWord.toString());
		}

		return result;
	}



}
