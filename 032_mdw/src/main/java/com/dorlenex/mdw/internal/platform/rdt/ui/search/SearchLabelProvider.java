package com.dorlenex.mdw.internal.platform.rdt.ui.search;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Label provider for search UI.
 */
class SearchLabelProvider extends MDWElementLabelProvider implements IColorProvider {

	private static final String EMPHASIZE_POTENTIAL_MATCHES = "org.eclipse.search.potentialMatch.emphasize";
	private static final String POTENTIAL_MATCH_FG_COLOR = "org.eclipse.search.potentialMatch.fgColor";

	private final InternalSearchResultPage resultPage;
	private final ScopedPreferenceStore searchPreferences;
	private final IPropertyChangeListener searchPropertyListener;
	private Color potentialMatchFgColor;

	/**
	 * Create a new label provider for the given page.
	 * 
	 * @param resultPage
	 *            the view's result page.
	 */
	SearchLabelProvider(InternalSearchResultPage resultPage) {
		this.resultPage = resultPage;
		// Potential-match emphasis and color follow the preferences of the Eclipse Search plug-in.
		searchPreferences = new ScopedPreferenceStore(new InstanceScope(), "org.eclipse.search"); //$NON-NLS-1$
		searchPropertyListener = new IPropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				doSearchPropertyChange(event);
			}
		};
		// This listener must be removed in dispose, or the preference store keeps this provider
		// reachable.
		searchPreferences.addPropertyChangeListener(searchPropertyListener);
	}

	/**
	 * Handle the property change event for the search preferences.
	 */
	final void doSearchPropertyChange(PropertyChangeEvent event) {
		// If no color has been created yet, there is nothing to invalidate. The first
		// getForeground call reads the current preferences.
		if (potentialMatchFgColor == null) { // not initialized
			return;
		}
		if (POTENTIAL_MATCH_FG_COLOR.equals(event.getProperty()) || EMPHASIZE_POTENTIAL_MATCHES.equals(event.getProperty())) {
			// Drop the cached color so the next getForeground rebuilds it from the new preference.
			// The null element list in the event asks the viewer to refresh every label.
			potentialMatchFgColor.dispose();
			potentialMatchFgColor = null;
			fireLabelProviderChanged(new LabelProviderChangedEvent(this, null));
		}
	}

	/*
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		// The color is an SWT resource created by this provider, so it has to be released here.
		if (potentialMatchFgColor != null) {
			potentialMatchFgColor.dispose();
			potentialMatchFgColor = null;
		}
		searchPreferences.removePropertyChangeListener(searchPropertyListener);
		super.dispose();
	}

	/*
	 * @see org.eclipse.jface.viewers.IColorProvider#getForeground(java.lang.Object)
	 */
	@Override
	public Color getForeground(Object element) {
		// Only elements with at least one inexact match are colored. Returning null keeps the
		// viewer's default color.
		if (searchPreferences.getBoolean(EMPHASIZE_POTENTIAL_MATCHES) && getNumberOfPotentialMatches(element) > 0) {
			return getForegroundColor();
		}
		return null;
	}

	/**
	 * Counts matches against potential matches
	 *
	 * @param element
	 *            the element to count the potential matches for
	 * @return the number of potential matches for element
	 */
	protected final int getNumberOfPotentialMatches(Object element) {
		int res = 0;
		AbstractTextSearchResult result = resultPage.getInput();
		if (result != null) {
			Match[] matches = result.getMatches(element);
			for (Match match : matches) {
				// Only MDWMatch carries an accuracy flag; any other Match type counts as exact.
				if (match instanceof MDWMatch && !((MDWMatch) match).isAccurate()) {
					res++;
				}
			}
		}
		return res;
	}

	private Color getForegroundColor() {
		if (potentialMatchFgColor == null) {
			RGB rgb = PreferenceConverter.getColor(searchPreferences, POTENTIAL_MATCH_FG_COLOR);
			// Created lazily on the workbench display and owned by this provider until dispose or
			// a preference change.
			potentialMatchFgColor = new Color(PlatformUI.getWorkbench().getDisplay(), rgb);
		}
		return potentialMatchFgColor;
	}

	/*
	 * @see org.eclipse.jface.viewers.IColorProvider#getBackground(java.lang.Object)
	 */
	@Override
	public Color getBackground(Object element) {
		return null;
	}

	@Override
	public String getText(Object element) {
		return super.getText(element) + getCounts(element);
	}

	/**
	 * Gets the counts for the given element, formatted.
	 *
	 * @param element
	 *            the element to get the counts for
	 * @return the formatted counts
	 */
	protected final String getCounts(Object element) {
		// Examples: 5 displayed matches with 2 potential give labelMatches bound to 5, 3 and 2. 5
		// matches that are all potential give labelManyMatchPotential(5). A single exact match on
		// a leaf shows no count, but on an element with children it shows labelOneMatch.
		int matchCount = resultPage.getDisplayedMatchCount(element);
		int potentialCount = getNumberOfPotentialMatches(element);
		if (matchCount < 2) {
			if (matchCount == 1 && hasChildren(element)) {
				if (potentialCount > 0)
					return " " + Messages.SearchLabelProvider_labelOneMatchPotential; //$NON-NLS-1$
				else
					return " " + Messages.SearchLabelProvider_labelOneMatch; //$NON-NLS-1$
			} else {
				if (potentialCount > 0)
					return " " + Messages.SearchLabelProvider_labelOneMatchPotential; //$NON-NLS-1$
				else
					return ""; //$NON-NLS-1$
			}
		} else {
			int exactCount = matchCount - potentialCount;
			if (potentialCount > 0 && exactCount > 0)
				return " " + NLS.bind(Messages.SearchLabelProvider_labelMatches, new Object[] { String.valueOf(matchCount), String.valueOf(exactCount), String.valueOf(potentialCount) }); //$NON-NLS-1$
			else {
				if (exactCount == 0)
					return " " + NLS.bind(Messages.SearchLabelProvider_labelManyMatchPotential, String.valueOf(matchCount)); //$NON-NLS-1$
				else
					return " " //$NON-NLS-1$
							+ NLS.bind(Messages.SearchLabelProvider_labelManyMatch, String.valueOf(matchCount));
			}
		}
	}

	/**
	 * Tells whether the given element has children.
	 *
	 * @param element
	 *            the element to be tested
	 * @return <code>true</code> iff the given element has children
	 */
	private boolean hasChildren(Object element) {
		// This assumes the page's viewer uses a tree content provider; any other provider fails
		// the cast.
		ITreeContentProvider contentProvider = (ITreeContentProvider) resultPage.getViewer().getContentProvider();
		return contentProvider.hasChildren(element);
	}
}
