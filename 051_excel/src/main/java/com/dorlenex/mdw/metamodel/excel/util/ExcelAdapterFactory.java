package com.dorlenex.mdw.metamodel.excel.util;

import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellRegion;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.Color;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Font;
import com.dorlenex.mdw.metamodel.excel.Hyperlink;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;
import com.dorlenex.mdw.metamodel.excel.Workbook;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model.
 * <!-- end-user-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.excel.ExcelPackage
 */
public class ExcelAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected static ExcelPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    public ExcelAdapterFactory() {
        // The package is cached in a static field shared by all instances; only the first factory
        // constructed assigns it.
        if (modelPackage == null) {
            modelPackage = ExcelPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This
     * implementation returns <code>true</code> if the object is either the model's package or is an instance object of
     * the model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // This is an identity check: the package object itself counts as adaptable.
        if (object == modelPackage) {
            return true;
        }
        // An EObject qualifies only when its EClass belongs to this exact package. Objects from
        // other packages, and anything that is not an EObject, return false.
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
     */
    protected ExcelSwitch<Adapter> modelSwitch = new ExcelSwitch<Adapter>() {
        // Each case only forwards to its createXXX method, so subclasses customize adapters by
        // overriding those methods, not this switch. As the createXXX docs note, a null result
        // lets a case for a supertype handle the object instead.
        @Override
        public Adapter caseCell(Cell object) {
            return createCellAdapter();
        }

        @Override
        public Adapter caseSheet(Sheet object) {
            return createSheetAdapter();
        }

        @Override
        public Adapter caseRow(Row object) {
            return createRowAdapter();
        }

        @Override
        public Adapter caseComment(Comment object) {
            return createCommentAdapter();
        }

        @Override
        public Adapter caseCellStyle(CellStyle object) {
            return createCellStyleAdapter();
        }

        @Override
        public Adapter caseCellRegion(CellRegion object) {
            return createCellRegionAdapter();
        }

        @Override
        public Adapter caseWorkbook(Workbook object) {
            return createWorkbookAdapter();
        }

        @Override
        public Adapter caseFont(Font object) {
            return createFontAdapter();
        }

        @Override
        public Adapter caseColumn(Column object) {
            return createColumnAdapter();
        }

        @Override
        public Adapter caseColor(Color object) {
            return createColorAdapter();
        }

        @Override
        public Adapter caseHyperlink(Hyperlink object) {
            return createHyperlinkAdapter();
        }

        // This covers objects typed as EModelElement, including any model class that extends it.
        @Override
        public Adapter caseEModelElement(EModelElement object) {
            return createEModelElementAdapter();
        }

        // This is the fallback when no more specific case yields a non-null adapter.
        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        // The cast assumes the target is an EObject; any other Notifier fails with
        // ClassCastException. The result may be null, meaning no adapter for this target.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Cell <em>Cell</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Cell
     */
    public Adapter createCellAdapter() {
        // Every createXXX here returns null, so an unmodified factory creates no adapter for any
        // target. Subclasses override only the types they care about.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Sheet <em>Sheet</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Sheet
     */
    public Adapter createSheetAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Row <em>Row</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Row
     */
    public Adapter createRowAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Comment <em>Comment</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Comment
     */
    public Adapter createCommentAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.CellStyle <em>Cell Style</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.CellStyle
     */
    public Adapter createCellStyleAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.CellRegion <em>Cell Region</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.CellRegion
     */
    public Adapter createCellRegionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Workbook <em>Workbook</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Workbook
     */
    public Adapter createWorkbookAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Font <em>Font</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Font
     */
    public Adapter createFontAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Column <em>Column</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful
     * to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Column
     */
    public Adapter createColumnAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Color <em>Color</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Color
     */
    public Adapter createColorAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.excel.Hyperlink <em>Hyperlink</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.excel.Hyperlink
     */
    public Adapter createHyperlinkAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @see org.eclipse.emf.ecore.EModelElement
     */
    public Adapter createEModelElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
     * <!-- end-user-doc -->
     *
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // While the other createXXX methods still return null, overriding this one alone gives the
        // same adapter type to every object reaching the switch.
        return null;
    }

} // ExcelAdapterFactory
