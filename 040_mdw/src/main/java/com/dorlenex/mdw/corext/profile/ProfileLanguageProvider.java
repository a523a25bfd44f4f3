/*
 * Registers .profile files as a language whose loadInvocable streams the source through
 * ProfileFactory.readProfile into a FragmentBuilder. The builder resolves the metamodel when the
 * profile opens and adds an element, with its resolved base class, for each element tag. It
 * attaches stereotypes and parents to the current element and passes the finished fragment to the
 * requestor when the profile closes.
 */
package com.dorlenex.mdw.corext.profile;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.corext.lang.InvocableLanguage;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.corext.lang.InvocableRequestor;
import com.dorlenex.mdw.corext.lang.InvocableSource;
import com.dorlenex.mdw.corext.lang.ProfileElement;
import com.dorlenex.mdw.corext.lang.ProfileFragment;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.SAXException;

/**
 * Provides the language of profile sources (".profile" files, see {@link ProfileFactory}): each
 * one adds a profile fragment of a metamodel to the project.
 */
public class ProfileLanguageProvider implements InvocableLanguageProvider {

	private static final String[] BINARY_EXTENSIONS = { "profile" }; //$NON-NLS-1$

	@Override
	public InvocableLanguage createLanguage(MDWorkbench workbench) {
		return new InvocableLanguage() {

			@Override
			public String[] getBinaryExtensions() {
				return BINARY_EXTENSIONS;
			}

			@Override
			public boolean isIgnorable(String sourceName) {
				// No profile source is ever ignored.
				return false;
			}

			@Override
			public void loadInvocable(InvocableSource source, InvocableRequestor requestor) throws CoreException {
				InputStream is = source.createInputStream();
				try {
					ProfileFactory.readProfile(new FragmentBuilder(requestor), is);
				} finally {
					try {
						// The stream is closed even when reading fails; an error on close is
						// ignored, since the content has already been consumed.
						is.close();
					} catch (IOException e) {
						// already read
					}
				}
			}
		};
	}

	/**
	 * Builds the profile fragment of the source and hands it to the requestor at its end.
	 */
	private static final class FragmentBuilder extends ProfileContentHandler {

		private final InvocableRequestor requestor;
		private ProfileFragment fragment;
		private ProfileElement element;

		FragmentBuilder(InvocableRequestor requestor) {
			this.requestor = requestor;
		}

		@Override
		public void enterProfile(String metamodelID) throws SAXException {
			try {
				// SAX callbacks cannot throw CoreException, so it is wrapped in a SAXException.
				fragment = requestor.createProfile(requestor.getWorkbench().getMetamodelManager().getMetamodel(metamodelID));
			} catch (CoreException e) {
				throw new SAXException(e);
			}
		}

		@Override
		public void exitProfile() throws SAXException {
			try {
				requestor.acceptProfile(fragment);
			} catch (CoreException e) {
				throw new SAXException(e);
			}
		}

		@Override
		public void enterElement(String name, String baseClassName) throws SAXException {
			try {
				element = fragment.addElement(name, requestor.getClassResolver().resolveClass(baseClassName));
			} catch (ClassNotFoundException e) {
				throw new SAXException("Unknown base class " + baseClassName + " of profile element " + name + " (line " + getLineNumber() + ')', e); //$NON-NLS-2$ //$NON-NLS-3$
			}
		}

		@Override
		public void exitElement() {
			// Cleared so that stereotypes and parents are attached only to the element that
			// encloses them.
			element = null;
		}

		@Override
		public void acceptStereotype(String name) {
			element.addStereotypeName(name);
		}

		@Override
		public void acceptParent(String name) {
			element.addParentName(name);
		}
	}

}
