package com.dorlenex.mdw.platform.model.diagrams.pages.note;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.dorlenex.mdw.platform.model.diagrams.gef.commands.CreateConnectionCommand;
import com.dorlenex.mdw.platform.model.diagrams.gef.layout.LayoutAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.junit.jupiter.api.Test;

/**
 * Notes are stored in the diagram store by an id starting with "Note:", which is how the store
 * tells them apart from model elements when it reads them back.
 */
class NoteTest {

    @Test
    void newNotesGetDistinctStoreIds() {
        Note a = Note.create("hello");
        Note b = new Note();
        assertTrue(a.getID().startsWith("Note:"));
        assertTrue(b.getID().startsWith("Note:"));
        assertNotEquals(a.getID(), b.getID());
        assertEquals("hello", a.getText());
        assertEquals("", b.getText());

        Note read = new Note(a.getID(), "");
        read.setText("edited");
        assertEquals(a.getID(), read.getID());
        assertEquals("edited", read.getText());
    }

    /**
     * Undoing the attachment of a note to an element removes from the layout the relation that
     * the attachment added, and leaves it to redo.
     */
    @Test
    void undoingAnAttachmentRemovesTheRelationItAdded() {
        EditingDomain domain = new AdapterFactoryEditingDomain(new AdapterFactoryImpl(), new BasicCommandStack());
        List<Object> added = new ArrayList<Object>();
        List<Object> removed = new ArrayList<Object>();
        LayoutAdapter layout = proxy(LayoutAdapter.class, (proxy, method, args) -> {
            if (method.getName().equals("objectsAdded") || method.getName().equals("objectsRemoved")) {
                (method.getName().equals("objectsAdded") ? added : removed).add(((Object[]) args[0])[0]);
            }
            return method.getName().equals("getEditingDomain") ? domain : null;
        });
        Note note = Note.create("n");
        CreateConnectionCommand command = new CreateConnectionCommand(layout, proxy(EditPart.class, (proxy, method, args) -> note));
        command.setTarget(proxy(EditPart.class, (proxy, method, args) -> "element"));
        command.execute();
        domain.getCommandStack().undo();
        assertEquals(1, added.size());
        assertEquals(added, removed);
        assertTrue(domain.getCommandStack().canRedo());
    }

    /** Undoing a direct edit of a note brings back the text the note had before the edit. */
    @Test
    void undoingADirectEditRestoresTheOldText() {
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        Note note = new Note();
        NoteFigure noteFigure = new NoteFigure(note);
        noteFigure.setProperty(NoteFigure.TEXT_PROPERTY, "old");
        EditPartViewer viewer = (EditPartViewer) Proxy.newProxyInstance(NoteTest.class.getClassLoader(),
                new Class<?>[] { EditPartViewer.class, IAdaptable.class }, (proxy, method, args) -> null);
        NoteEditPart part = new NoteEditPart(note) {
            @Override
            protected IFigure createFigure() {
                return noteFigure;
            }

            @Override
            public EditPartViewer getViewer() {
                return viewer;
            }

            @Override
            public void refresh() {
                // no viewer contents to refresh
            }
        };
        NoteDirectEditPolicy policy = new NoteDirectEditPolicy();
        policy.setHost(part);
        DirectEditRequest request = new DirectEditRequest();
        CellEditor editor = new CellEditor() {
            private Object value;

            @Override
            protected Control createControl(Composite parent) {
                return null;
            }

            @Override
            protected Object doGetValue() {
                return value;
            }

            @Override
            protected void doSetFocus() {
            }

            @Override
            protected void doSetValue(Object value) {
                this.value = value;
            }
        };
        editor.setValue("new");
        request.setCellEditor(editor);
        policy.showSourceFeedback(request);
        policy.eraseSourceFeedback(request);
        Command command = policy.getCommand(request);
        command.execute();
        assertEquals("new", note.getText());
        command.undo();
        assertEquals("old", note.getText());
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(NoteTest.class.getClassLoader(), new Class<?>[] { type }, handler));
    }
}
