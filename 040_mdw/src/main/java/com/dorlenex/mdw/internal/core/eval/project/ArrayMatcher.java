package com.dorlenex.mdw.internal.core.eval.project;

import java.util.Arrays;

/**
 * Service class used to matches two string arrays.
 * 
 */
public class ArrayMatcher {

	/**
	 * Constant returned when the source array and the target array do not match
	 * at all.
	 */
	public static final int MATCH_NONE = 0;
	/**
	 * Constant returned when a partial match is found between the source array
	 * and the target array.
	 */
	public static final int MATCH_PARTIAL = 1;
	/**
	 * Constant returned when the source array and the target array are fully
	 * matched.
	 */
	public static final int MATCH_FULL = 2;

	private ArrayMatcher() {
	}

	/**
	 * Checks if the first array contains elements defined in the second array.
	 * 
	 * @param source
	 *            the array that is reviewed.
	 * @param target
	 *            the array that contains elements searched in the source array.
	 * @return <li>MATCH_NONE, if all elements of the target array are not found
	 *         inside the source array,
	 * <li>MATCH_PARTIAL if some but not all elements of the target array are
	 *         found in the source array.
	 * <li>MATCH_FULL if all elements of the target array are contained inside
	 *         the source array.
	 */
	public static int matches(final String source[], final String target[]) {

		// Binary search requires the arrays to be sorted with String.CASE_INSENSITIVE_ORDER;
		// otherwise results are undefined. A single source element against several targets can
		// give at most MATCH_PARTIAL.
		if (source.length == 1) {
			if (target.length == 1) {
				return source[0].equalsIgnoreCase(target[0]) ? MATCH_FULL
						: MATCH_NONE;
			}
			final int resultSF = Arrays.binarySearch(target, source[0],
					String.CASE_INSENSITIVE_ORDER);
			return resultSF >= 0 ? MATCH_PARTIAL : MATCH_NONE;

		}

		// A single target found in a longer source counts as a full match.
		if (target.length == 1) {
			final int resultSF2 = Arrays.binarySearch(source, target[0],
					String.CASE_INSENSITIVE_ORDER);
			return resultSF2 >= 0 ? MATCH_FULL : MATCH_NONE;
		}

		// An empty target leaves noneFound true, so the result is MATCH_NONE.
		boolean allFound = true, noneFound = true;

		for (String element : target) {
			int result = Arrays.binarySearch(source, element,
					String.CASE_INSENSITIVE_ORDER);
			if (result >= 0) {
				noneFound = false;
			} else {
				allFound = false;
			}
		}

		if (noneFound)
			return MATCH_NONE;

		if (allFound)
			return MATCH_FULL;

		return MATCH_PARTIAL;
	}

}
