/*
 * Generates a DXL block that rebuilds one View's columns and then applies the View's "use" display
 * settings through a ViewDef. As a DXLBufferRunnable, run appends its text to a shared DXLBuffer.
 * The emitted script uses a module variable m that this block does not declare.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.writer;

import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.View;

import org.eclipse.emf.ecore.EAttribute;

@SuppressWarnings("nls")
class ViewWriter implements DXLBufferRunnable {

    private final View view;

    ViewWriter(View view) {
        this.view = view;
    }

    @Override
    public void run(DXLBuffer buffer) {
        buffer.appendLine("{");

        // delete existing columns
        buffer.appendLine("deleteColumns(m);");
        buffer.append("View v = view(").escape(view.getName().trim()).appendLine(");");
        buffer.appendLine("Column c;");
        // Walks the columns from the last index down to 0, so a view with columns A, B, C hands C,
        // B, A to ColumnWriter in that order, all after deleteColumns and the declaration of c.
        for (int i=view.getColumns().size()-1; i>=0; i--) {
            Column column = view.getColumns().get(i);
            buffer.append(new ColumnWriter(column));
        }
        // refresh the module to keep added columns
        buffer.appendLine("refresh(m);");
        buffer.appendLine("save(v);");

        // writes view properties
        buffer.appendLine("ViewDef vDef = create();");
        for (Object element : view.eClass().getEAttributes()) {
            EAttribute attr = (EAttribute) element;
            // Only attributes of the View's EClass whose name starts with "use" become calls; for
            // example, an attribute useX with value true emits useX(vDef, true);.
            if (attr.getName().startsWith("use")) {
                buffer.append(attr.getName()).append("(vDef, ").append(view.eGet(attr)).appendLine(");");
            }
        }
        buffer.appendLine("save(v, vDef);");

        buffer.appendLine("}");
    }

}
