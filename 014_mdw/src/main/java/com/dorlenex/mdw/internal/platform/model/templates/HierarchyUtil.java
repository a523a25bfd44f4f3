package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.corext.model.MetaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class to compute the lowest common type given two types
 * This is done based on the types specialization hierarchy
 */
class HierarchyUtil {
    /**
     * Temporary class used internally to hold some information about types contained into the hierarchy
     * of another type. 
     */
    private static class TypeInfo implements Comparable {

        /** The type for which this info class give hierarchy information */
        private final MetaObject type;

        /** The level of this type in the owner hierarchy
         * The lower the level is, the closer it is of the owner type.
         */
        private final int level;

        /**
         * Constructor:
         * 
         * @param type super type
         * @param level level (the lower the closer)
         */
        TypeInfo(MetaObject type, int level) {
            this.type = type;
            this.level = level;
        }

        @Override
        public int hashCode() {
            // Equality and hashing use only the type, so a map holds one entry per type whatever
            // its level. Ordering uses only the level, so it is not consistent with equals.
            return type.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TypeInfo) {
                return type.equals(((TypeInfo) obj).type);
            }
            return false;
        }

        @Override
        public int compareTo(Object o) {
            return Integer.compare(level, ((TypeInfo) o).level);
        }

        @Override
        public String toString() {
            return new StringBuilder(String.valueOf(type.getName())).append('=').append(level).toString();
        }
    }

    /**
     * Get the lowest common super type of two types.
     * 
     * @param t1 the first type
     * @param t2 the second type
     * @return the lowest common type, or null if no common type is found
     */
    static MetaObject getLowestCommonType(final MetaObject t1, final MetaObject t2) {
        // Returns null when the two hierarchies share no type.
        List h1 = createHierarchy(t1);
        List h2 = createHierarchy(t2);
        return getLowestCommonType(h1, h2);
    }

    /**
     * Create the super type hierarchy of a type
     * 
     * @param type a type
     * @return the hierarchy sorted by level (the type itself first)
     */
    private static List createHierarchy(MetaObject type) {
        // Maps each TypeInfo key to the level it was reached at. Sorting the keys puts the type
        // itself first, at level 0.
        Map map = new HashMap();
        computeHierarchy(type, 0, map);
        List hierarchy = new ArrayList(map.keySet());
        Collections.sort(hierarchy);
        return hierarchy;
    }

    /**
     * This is the core method for the creation of the super type hierarchy of a type.
     */
    private static void computeHierarchy(MetaObject type, int level, Map hierarchy) {
        TypeInfo info = new TypeInfo(type, level);
        if (shouldComputeHierarchy(info, hierarchy)) {
            // For a type already present, the existing key is removed first so that the stored
            // key object carries the new level as well.
            hierarchy.remove(info);
            hierarchy.put(info, level);

            for (Object element : type.getSuperTypes()) {
                MetaObject superType = (MetaObject) element;
                computeHierarchy(superType, level + 1, hierarchy);
            }
        }
    }

    /**
     * This method check if this node should be processed or not.
     */
    private static boolean shouldComputeHierarchy(TypeInfo type, Map hierarchy) {
        if (hierarchy.containsKey(type)) {
            // current type is already known
            int oldLevel = (Integer) hierarchy.get(type);
            if (oldLevel < type.level) {
                // the type is reached again at a higher level, its level needs to be updated
                return true;
            } else {
                // the type was already visited at the same or a higher level
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Get the lowest common type given two hierarchy of levels
     * 
     * @param h1 hierarchies of first type
     * @param h2 hierarchies of second type
     * @return the common type or null if no match is found
     */
    private static MetaObject getLowestCommonType(List h1, List h2) {

        // this is the current lowest common type being processed
        // the lower the level the best (more precise) match
        TypeInfo currentInfo = null;

        // iterate on first list and try to find each element of that list into the second list
        for (int i = 0; i < h1.size(); i++) {
            TypeInfo t1 = (TypeInfo) h1.get(i);
            // The position in h2, which is in level order, stands for the distance on that side.
            // The combined distance is the larger of the two.
            int h2Level = h2.indexOf(t1);
            if (h2Level >= 0) {
                // a common type between h1 and h2 has been found
                int level = Math.max(t1.level, h2Level);
                // Strict comparison keeps the first match in h1 order on a tie. Example: A and B
                // each extend C directly, so h1 = [A, C] and h2 = [B, C]. C is found at position 1
                // with level 1, and C is returned. If t1 equals t2, the type itself is returned
                // with level 0.
                if (currentInfo == null || (level < currentInfo.level)) {
                    // the common type is more adequate than previous one, keep it
                    currentInfo = new TypeInfo(t1.type, level);
                }
            }
        }

        if (currentInfo != null) {
            return currentInfo.type;
        } else {
            return null;
        }
    }
}
