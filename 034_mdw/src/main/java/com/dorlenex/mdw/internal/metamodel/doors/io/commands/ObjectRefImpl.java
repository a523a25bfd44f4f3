/*
 * Defines the kinds of reference that locate a DOORS object in generated DXL: by absolute number,
 * by an object created earlier in the same script, by table cell, by URL, or as the parent of
 * another reference. Each kind renders a DXL expression through getObjectAccessor, which
 * appendGetObject writes into a builder. appendGetTargetObject writes a variant that looks the
 * object up relative to a given source module. collectSharedObjects tells a requestor what this
 * reference needs shared. The cell and parent kinds wrap another reference and recurse into it,
 * casting it to ObjectRefImpl.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

import org.eclipse.core.runtime.CoreException;

public abstract class ObjectRefImpl extends ObjectRef {

    /**
     * Final, so every kind reaches the builder the same way: through appendObjectRef with its
     * accessor string.
     */
    final void appendGetObject(DXLBuilderFragment buffer) {
        buffer.appendObjectRef(getObjectAccessor());
    }

    /**
     * Kinds report different things here: an accessor string, the wrapped reference itself, or
     * nothing.
     */
    abstract void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException;

    abstract String getObjectAccessor();
    
    /**
     * sourceModule is spliced in as a DXL expression, not quoted, so it must already be valid DXL
     * text.
     */
    abstract void appendGetTargetObject(DXLBuilderFragment buffer, String sourceModule);
    
    abstract String getDebugDescription();

    /**
     * Final, so nested descriptions such as "cell(...)" and "parent(...)" always show the wrapped
     * reference's debug description.
     */
    @Override
    public final String toString() {
        return getDebugDescription();
    }

    public static class ObjectRefByAbsoluteNumber extends ObjectRefImpl {
    
        private final int absno;
        
        public ObjectRefByAbsoluteNumber(int absno) {
            this.absno = absno;
        }
        
        @Override
        String getObjectAccessor() {
            // For example, absno 42 gives "dorlenex_findObject(42)".
            return new StringBuilder("dorlenex_findObject(").append(absno).append(')').toString();
        }

        @Override
        void appendGetTargetObject(DXLBuilderFragment buffer, String sourceModule) {
            // For example, sourceModule "m" and absno 42 give "dorlenex_findTargetObject(m, 42)".
            buffer.append("dorlenex_findTargetObject(").append(sourceModule).append(", ").append(absno).append(')');
        }

        @Override
        void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException {
            requestor.accept(getObjectAccessor());
        }

        @Override
        String getDebugDescription() {
            return String.valueOf(absno);
        }
        
    }
    
    /**
     * Refers to an object that a CreateObjectFragmentImpl creates in the same script, and finds it
     * through that fragment's request id.
     */
    public static class ObjectRefByCreation extends ObjectRefImpl {

        private final CreateObjectFragmentImpl fragment;

        public ObjectRefByCreation(CreateObjectFragmentImpl fragment) {
            this.fragment = fragment;
        }
        
        @Override
        String getObjectAccessor() {
            // The id is read when the accessor is built. For example, request id 3 gives
            // "dorlenex_getCreatedObject(3)".
            return new StringBuilder("dorlenex_getCreatedObject(").append(fragment.getRequestId()).append(')').toString();
        }

        @Override
        void appendGetTargetObject(DXLBuilderFragment buffer, String sourceModule) {
            // Always throws, so a cell or parent reference wrapping this kind fails in the same
            // way when a target expression is built.
            throw new IllegalStateException("Cannot reference an object in a target module using ObjectRef.created()");
        }

        @Override
        void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException {
            // if we reference an object stored in a DXL global variable, there no need to collect it, it is already in the generated script
        }

        @Override
        String getDebugDescription() {
            StringBuilder buffer = new StringBuilder();
            // A number of 0 or less shows as "<not-created>". For example, 12 with description
            // "Intro" gives "12 (Intro)".
            if (fragment.getAbsoluteNumber() > 0) {
                buffer.append(fragment.getAbsoluteNumber());
            } else {
                buffer.append("<not-created>");
            }
            if (!StringUtils.isEmpty(fragment.getDebugDescription())) {
                buffer.append(" (");
                buffer.append(fragment.getDebugDescription());
                buffer.append(')');
            }
            return buffer.toString();
        }

    }
    
    public static class CellRefImpl extends ObjectRefImpl {

        /**
         * Typed as ObjectRef but cast to ObjectRefImpl in each method, so other ObjectRef
         * subclasses raise ClassCastException.
         */
        private final ObjectRef table;
        private final int row;
        private final int column;

        public CellRefImpl(ObjectRef table, int row, int column) {
            this.table = table;
            this.row = row;
            this.column = column;
        }
        
        @Override
        String getObjectAccessor() {
            // Recursive on the table reference, which must be an ObjectRefImpl or the cast fails.
            // For example, table 7, row 2, column 3 gives
            // "dorlenex_getTableCell(dorlenex_findObject(7), 2, 3)".
            return new StringBuilder()
                    .append("dorlenex_getTableCell(")
                    .append(((ObjectRefImpl) table).getObjectAccessor())
                    .append(", ").append(row)
                    .append(", ").append(column)
                    .append(')')
                    .toString();
        }

        @Override
        void appendGetTargetObject(DXLBuilderFragment buffer, String sourceModule) {
            buffer.append("dorlenex_getTableCell(");
            ((ObjectRefImpl) table).appendGetTargetObject(buffer, sourceModule);
            buffer.append(", ").append(row);
            buffer.append(", ").append(column);
            buffer.append(')');
        }

        @Override
        void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException {
            // Passes the table reference itself rather than a string, so the cell is not reported
            // separately.
            requestor.accept(table);
        }

        @Override
        String getDebugDescription() {
            // Uses the table's toString. For example, a table with absno 7 gives "cell(7, 2, 3)".
            return new StringBuilder()
                    .append("cell(")
                    .append(table)
                    .append(", ").append(row)
                    .append(", ").append(column)
                    .append(")")
                    .toString();
        }

    }
    
    public static class ObjectRefByURL extends ObjectRefImpl {
        
        private final String url;
        
        public ObjectRefByURL(String url) {
            this.url = url;
        }
        
        @Override
        String getObjectAccessor() {
            // The url goes between double quotes as given. For example, "u" gives
            // dorlenex_findObjectByURL("u").
            return new StringBuilder("dorlenex_findObjectByURL(\"").append(url).append("\")").toString();
        }

        @Override
        void appendGetTargetObject(DXLBuilderFragment buffer, String sourceModule) {
            buffer.append("dorlenex_findTargetObjectByURL(").append(sourceModule).append(", \"").append(url).append("\")");
        }

        @Override
        void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException {
            requestor.accept(getObjectAccessor());
        }

        @Override
        String getDebugDescription() {
            return url;
        }
        
    }
    
    public static class ObjectRefParent extends ObjectRefImpl {
        
        private final ObjectRef child;

        public ObjectRefParent(ObjectRef child) {
            this.child = child;
        }

        ObjectRef getChild() {
            return child;
        }
        
        @Override
        String getObjectAccessor() {
            // Wraps the child's accessor, so parents of parents nest. For example,
            // "dorlenex_getParentObject(dorlenex_findObject(5))".
            return new StringBuilder("dorlenex_getParentObject(").append(((ObjectRefImpl) child).getObjectAccessor()).append(')').toString();
        }

        @Override
        void appendGetTargetObject(DXLBuilderFragment buffer, String sourceModule) {
            buffer.append("dorlenex_getParentObject(");
            ((ObjectRefImpl) child).appendGetTargetObject(buffer, sourceModule);
            buffer.append(')');
        }

        @Override
        void collectSharedObjects(ShareModuleFragmentImpl.SharedObjectsRequestor requestor) throws CoreException {
            // Reports the parent's full accessor, with the child's accessor inside it, not the
            // child reference.
            requestor.accept(getObjectAccessor());
        }

        @Override
        String getDebugDescription() {
            // For example, a child with absno 5 gives "parent(5)".
            return new StringBuilder("parent(").append(child).append(")").toString();
        }

    }
    
}
