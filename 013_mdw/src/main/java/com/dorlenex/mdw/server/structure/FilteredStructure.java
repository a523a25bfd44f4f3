/*
 * Decides whether a structure hides an element, using comma-separated slash paths from the
 * "includes" and "excludes" properties. The filter is built once in the constructor. isFiltered
 * asks the subclass for the element's qualified name and splits it into segments. The element is
 * hidden when an exclude pattern matches, or when includes exist and none of them matches. With
 * neither property set, nothing is hidden.
 */
package com.dorlenex.mdw.server.structure;

import com.dorlenex.mdw.core.util.PropertySet;

import java.util.ArrayList;
import java.util.List;

public abstract class FilteredStructure extends Structure {

	private static class Pattern {

		/**
		 * Empty and blank segments are dropped, so "/a//b/" yields [a, b].
		 */
		private static List<String> toSegments(String pattern) {
			List<String> results = new ArrayList<String>();
			for (String rawSegment : pattern.split("/")) {
				String segment = rawSegment.trim();
				if (segment.length() != 0) {
					results.add(segment);
				}
			}
			return results;
		}

		private final List<String> segments;

		private final boolean matchPrefix;

		private Pattern(String pattern, boolean matchPrefix) {
			this.segments = toSegments(pattern);
			this.matchPrefix = matchPrefix;
		}

		/**
		 * Include patterns (matchPrefix true) compare only the common length: pattern a/b/c
		 * matches name a/b, and pattern a/b matches a/b/c/d. Exclude patterns need a name at least
		 * as long as the pattern: excludes a/b hides a/b and a/b/x but not a. A pattern with no
		 * segments matches every name.
		 */
		private boolean matches(List<String> values) {
			if (!matchPrefix && values.size() < segments.size()) {
				// values are too small, pattern can't apply
				return false;
			}
			int min = Math.min(segments.size(), values.size());
			return matches(segments.subList(0, min), values.subList(0, min));
		}

		private static boolean matches(String s1, String s2) {
			return s1.equals(s2);
		}

		/**
		 * Both lists have the same length here, since the caller cut them to min; segments are
		 * compared one by one with case-sensitive equality.
		 */
		private static boolean matches(List<String> s1, List<String> s2) {
			if (s1.isEmpty() && s2.isEmpty()) {
				return true;
			}

			if (!matches(s1.get(0), s2.get(0))) {
				return false;
			}

			return matches(s1.subList(1, s1.size()), s2.subList(1, s2.size()));
		}

	}

	private static class PatternFilter {

		private static PatternFilter create(PropertySet properties) {
			List<Pattern> includes = toPatterns(properties, "includes", true);
			List<Pattern> excludes = toPatterns(properties, "excludes", false);
			if (includes == null && excludes == null) {
				return null;
			}
			else {
				return new PatternFilter(includes, excludes);
			}
		}

		private static List<Pattern> toPatterns(PropertySet properties, String name, boolean matchPrefix) {
			String value = properties.getProperty(name, null);
			if (value != null && value.length() != 0) {
				List<Pattern> result = new ArrayList<Pattern>();
				for (String rawSegment : value.split(",")) {
					String segment = rawSegment.trim();
					if (segment.length() != 0) {
						result.add(new Pattern(segment, matchPrefix));
					}
				}
				// A value made only of commas and blanks counts as unset.
				return (result.isEmpty()) ? null : result;
			}
			else {
				return null;
			}
		}

		private final List<Pattern> includes;

		private final List<Pattern> excludes;

		private PatternFilter(List<Pattern> includes, List<Pattern> excludes) {
			this.includes = includes;
			this.excludes = excludes;
		}

		private boolean isIncluded(String qualifiedName) {
			return matches(qualifiedName, includes, true);
		}

		private boolean isExcluded(String qualifiedName) {
			return matches(qualifiedName, excludes, false);
		}

		/**
		 * defaultIsEmpty is the answer when there are no patterns or no usable name: true for
		 * includes (keep everything) and false for excludes (hide nothing). An empty or null name
		 * is therefore never filtered.
		 */
		private boolean matches(String qualifiedName, List<Pattern> patterns, boolean defaultIsEmpty) {
			if (patterns == null) {
				return defaultIsEmpty;
			}
			if (qualifiedName == null || qualifiedName.length() == 0) {
				return defaultIsEmpty;
			}

			List<String> names = Pattern.toSegments(qualifiedName);
			if (names.size() == 0) {
				return defaultIsEmpty;
			}

			for (Pattern pattern : patterns) {
				if (pattern.matches(names)) {
					// matches when contained in one of the patterns
					return true;
				}
			}
			return false;
		}

		private boolean isFiltered(String qualifiedName) {
			// Exclusion is checked first, so it wins when a name matches both lists.
			if (isExcluded(qualifiedName)) {
				return true;
			}
			if (isIncluded(qualifiedName)) {
				return false;
			}
			return true;
		}

	}

	private final PatternFilter filter;

	public FilteredStructure(PropertySet properties) {
		this.filter = PatternFilter.create(properties);
	}

	protected boolean isFiltered(Object element) {
		if (filter != null) {
			if (filter.isFiltered(getFilterQualifiedName(element))) {
				return true;
			}
		}
		return false;
	}

	protected abstract String getFilterQualifiedName(Object element);

}
