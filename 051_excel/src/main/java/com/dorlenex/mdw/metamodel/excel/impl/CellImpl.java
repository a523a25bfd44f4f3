/*
 * Keeps one spreadsheet cell as an EMF model object whose content is always a string tagged with a
 * CellType. Typed setters write the text and the type together, and typed getters parse the text
 * back. The cell sits in a Row through a two-way containment, and it holds its comment and
 * hyperlink as children that have no opposite reference. Its style is a plain reference that
 * resolves proxies, and its column is not stored but derived from the cell's position in the row
 * and the sheet's column list. Every setter can notify listeners, and the reflective eGet, eSet,
 * eUnset and eIsSet switches send feature IDs to these accessors.
 */
package com.dorlenex.mdw.metamodel.excel.impl;

import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.metamodel.excel.Cell;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.CellType;
import com.dorlenex.mdw.metamodel.excel.Column;
import com.dorlenex.mdw.metamodel.excel.Comment;
import com.dorlenex.mdw.metamodel.excel.ExcelPackage;
import com.dorlenex.mdw.metamodel.excel.Hyperlink;
import com.dorlenex.mdw.metamodel.excel.Row;
import com.dorlenex.mdw.metamodel.excel.Sheet;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Cell</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getRow <em>Row</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getStyle <em>Style</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getFormula <em>Formula</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.excel.impl.CellImpl#getHyperlink <em>Hyperlink</em>}</li>
 * </ul>
 *
 */
public class CellImpl extends DefaultMDWEObject implements Cell {
   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected static final String VALUE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    */
   protected String value = VALUE_EDEFAULT;

   /**
    * The cached value of the '{@link #getComment() <em>Comment</em>}' containment reference.
    * @see #getComment()
    */
   protected Comment comment;

   /**
    * The cached value of the '{@link #getStyle() <em>Style</em>}' reference.
    * @see #getStyle()
    */
   protected CellStyle style;

   /**
    * The default value of the '{@link #getType() <em>Type</em>}' attribute.
    * @see #getType()
    */
   protected static final CellType TYPE_EDEFAULT = CellType.STRING_LITERAL;

   /**
    * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
    * @see #getType()
    */
   protected CellType type = TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getFormula() <em>Formula</em>}' attribute.
    * @see #getFormula()
    */
   protected static final String FORMULA_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getFormula() <em>Formula</em>}' attribute.
    * @see #getFormula()
    */
   protected String formula = FORMULA_EDEFAULT;

   /**
    * The cached value of the '{@link #getHyperlink() <em>Hyperlink</em>}' containment reference.
    * @see #getHyperlink()
    */
   protected Hyperlink hyperlink;

   /**
    * Being protected, this constructor is reachable only from this package and subclasses; fields
    * start empty, with an empty value and formula, STRING_LITERAL type, and no comment, style or
    * hyperlink.
    */
   protected CellImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return ExcelPackage.Literals.CELL;
   }

   public Row getRow() {
      // A cell held by some other feature of its container is not reported as being in a row, so
      // null is returned instead of a failed cast.
      if (eContainerFeatureID() != ExcelPackage.CELL__ROW) {
         return null;
      }
      return (Row) eInternalContainer();
   }

   public NotificationChain basicSetRow(Row newRow, NotificationChain msgs) {
      // Records only the container and feature, not the row's cells list, so the other side must
      // already be updated, either by setRow or by the row calling eInverseAdd.
      msgs = eBasicSetContainer((InternalEObject) newRow, ExcelPackage.CELL__ROW, msgs);
      return msgs;
   }

   public void setRow(Row newRow) {
      // Work is done when the container object changes, or when it stays the same but is held
      // through another feature; otherwise only a SET notification with equal old and new values
      // is sent.
      if (newRow != eInternalContainer() || (eContainerFeatureID() != ExcelPackage.CELL__ROW && newRow != null)) {
         // Rejects a row that is itself inside this cell, which would form a containment cycle.
         if (EcoreUtil.isAncestor(this, newRow)) {
            throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
         }
         NotificationChain msgs = null;
         if (eInternalContainer() != null) {
            // Leaving the old row first means the cell never appears in two containers at once.
            msgs = eBasicRemoveFromContainer(msgs);
         }
         if (newRow != null) {
            // Asks the new row to add this cell on its ROW__CELLS side; notifications from both
            // ends gather in one chain and are dispatched together below.
            msgs = ((InternalEObject) newRow).eInverseAdd(this, ExcelPackage.ROW__CELLS, Row.class, msgs);
         }
         msgs = basicSetRow(newRow, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__ROW, newRow, newRow));
      }
   }

   public String getValue() {
      return value;
   }

   public boolean getValueBoolean() {
      // Boolean.valueOf gives true only for "true" in any letter case; any other text, including
      // null, gives false.
      return Boolean.valueOf(value);
   }

   public int getValueInt() {
      // Text that is not a plain integer, such as "3.5", an empty value or null, lands in the
      // catch, so a returned 0 may mean either zero or a failed parse.
      try {
         return Integer.parseInt(value);
      }
      catch (Exception e) {
         return 0;
      }
   }

   public double getValueDouble() {
      // Double.parseDouble accepts forms such as "1e3" and ignores surrounding whitespace; null or
      // non-numeric text returns 0.
      try {
         return Double.parseDouble(value);
      }
      catch (Exception e) {
         return 0;
      }
   }

   public String getValueFormula() {
      // The stored value is returned only for FORMULA_LITERAL; every other type gives an empty
      // string.
      if (this.type == CellType.FORMULA_LITERAL) {
         return value;
      }
      return "";
   }

   public int getValueError() {
      // Error codes are kept as the decimal text that setValueError writes; a type other than
      // ERROR_LITERAL or unparsable text both yield 0.
      if (this.type == CellType.ERROR_LITERAL) {
         try {
            return Integer.parseInt(value);
         }
         catch (Exception e) {
            return 0;
         }
      }
      return 0;
   }

   /**
    * The value is set before the type, so listeners get two separate SET notifications with the
    * value first, and a listener reacting to it still sees the old type.
    */
   private void setValue(String newValue, CellType type) {
      setValue(newValue);
      setType(type);
   }

   public void setValue(String newValue) {
      String oldValue = value;
      // No null check: a null value is stored as it is, and the typed getters then fall back to 0
      // or false.
      value = newValue;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__VALUE, oldValue, value));
      }
   }

   public void setValueString(String value) {
      // String.valueOf on a String turns null into the text "null" instead of storing null.
      setValue(String.valueOf(value), CellType.STRING_LITERAL);
   }

   public void setValueBoolean(boolean value) {
      setValue(String.valueOf(value), CellType.BOOLEAN_LITERAL);
   }

   public void setValueInt(int value) {
      // Int and double share NUMERIC_LITERAL, so only the text tells them apart: setValueDouble(2)
      // stores "2.0", which getValueInt cannot parse and reports as 0, while getValueDouble
      // returns 2.0.
      setValue(String.valueOf(value), CellType.NUMERIC_LITERAL);
   }

   public void setValueDouble(double value) {
      setValue(String.valueOf(value), CellType.NUMERIC_LITERAL);
   }

   public void setValueError(int value) {
      setValue(String.valueOf(value), CellType.ERROR_LITERAL);
   }

   public Comment getComment() {
      return comment;
   }

   /**
    * The new SET notification is added to the chain instead of being sent, so setComment can
    * dispatch it with those from detaching the old comment and attaching the new one.
    */
   public NotificationChain basicSetComment(Comment newComment, NotificationChain msgs) {
      Comment oldComment = comment;
      comment = newComment;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__COMMENT, oldComment, newComment);
         if (msgs == null) {
            msgs = notification;
         }
         else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setComment(Comment newComment) {
      // With no opposite reference, the child learns its container only through the negative
      // feature ID passed below; eInverseAdd also moves a new comment out of any earlier
      // container.
      if (newComment != comment) {
         NotificationChain msgs = null;
         // containment without an opposite reference
         if (comment != null) {
            msgs = ((InternalEObject) comment).eInverseRemove(this, -4, null, msgs);
         }
         if (newComment != null) {
            msgs = ((InternalEObject) newComment).eInverseAdd(this, -4, null, msgs);
         }
         msgs = basicSetComment(newComment, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__COMMENT, newComment, newComment));
      }
   }

   public CellStyle getStyle() {
      // A style from another resource may be an unresolved proxy; resolving replaces the field in
      // place, and a RESOLVE notification goes out only when a different object comes back.
      if (style != null && style.eIsProxy()) {
         InternalEObject oldStyle = (InternalEObject) style;
         style = (CellStyle) eResolveProxy(oldStyle);
         if (style != oldStyle) {
            if (eNotificationRequired()) {
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExcelPackage.CELL__STYLE, oldStyle, style));
            }
         }
      }
      return style;
   }

   /**
    * Gives the field without proxy resolution; eGet uses this when called with resolve false.
    */
   public CellStyle basicGetStyle() {
      return style;
   }

   public void setStyle(CellStyle newStyle) {
      // Style is a plain reference, so setting it neither moves the style nor touches any other
      // object; a SET notification is sent even when the style is unchanged.
      CellStyle oldStyle = style;
      style = newStyle;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__STYLE, oldStyle, style));
      }
   }

   public CellType getType() {
      return type;
   }

   public void setType(CellType newType) {
      CellType oldType = type;
      // A null type is replaced by STRING_LITERAL, so getType never returns null.
      type = newType == null ? TYPE_EDEFAULT : newType;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__TYPE, oldType, type));
      }
   }

   public Column getColumn() {
      // For example, the third cell of a row, at index 2, in a sheet with five columns gets
      // columns.get(2); with only two columns, or with no row or sheet, the result is null.
      Row row = getRow();
      if (row != null) {
         Sheet sheet = row.getSheet();
         if (sheet != null) {
            List<Column> columns = sheet.getColumns();
            if (!columns.isEmpty()) {
               // indexOf scans the row's list, so each call costs time in proportion to the row's
               // length.
               int index = row.getCells().indexOf(this);
               if (index >= 0 && index < columns.size()) {
                  return columns.get(index);
               }
            }
         }
      }
      return null;
   }

   public String getFormula() {
      return formula;
   }

   public void setFormula(String newFormula) {
      String oldFormula = formula;
      // The formula is held apart from the value, and setting it leaves the type unchanged.
      formula = newFormula;
      if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__FORMULA, oldFormula, formula));
      }
   }

   public Hyperlink getHyperlink() {
      return hyperlink;
   }

   public NotificationChain basicSetHyperlink(Hyperlink newHyperlink, NotificationChain msgs) {
      Hyperlink oldHyperlink = hyperlink;
      hyperlink = newHyperlink;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__HYPERLINK, oldHyperlink, newHyperlink);
         if (msgs == null) {
            msgs = notification;
         }
         else {
            msgs.add(notification);
         }
      }
      return msgs;
   }

   public void setHyperlink(Hyperlink newHyperlink) {
      // Same flow as setComment: release the old hyperlink, attach the new one with a negative ID,
      // then dispatch a single chain.
      if (newHyperlink != hyperlink) {
         NotificationChain msgs = null;
         // containment without an opposite reference
         if (hyperlink != null) {
            msgs = ((InternalEObject) hyperlink).eInverseRemove(this, -9, null, msgs);
         }
         if (newHyperlink != null) {
            msgs = ((InternalEObject) newHyperlink).eInverseAdd(this, -9, null, msgs);
         }
         msgs = basicSetHyperlink(newHyperlink, msgs);
         if (msgs != null) {
            msgs.dispatch();
         }
      }
      else if (eNotificationRequired()) {
         eNotify(new ENotificationImpl(this, Notification.SET, ExcelPackage.CELL__HYPERLINK, newHyperlink, newHyperlink));
      }
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case ExcelPackage.CELL__ROW:
            if (eInternalContainer() != null) {
               msgs = eBasicRemoveFromContainer(msgs);
            }
            return basicSetRow((Row) otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case ExcelPackage.CELL__ROW:
            return basicSetRow(null, msgs);
         case ExcelPackage.CELL__COMMENT:
            return basicSetComment(null, msgs);
         case ExcelPackage.CELL__HYPERLINK:
            return basicSetHyperlink(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
      // A cell leaving its row must also leave the row's cells list, so the removal is passed on
      // to the row's ROW__CELLS side.
      switch (eContainerFeatureID()) {
         case ExcelPackage.CELL__ROW:
            return eInternalContainer().eInverseRemove(this, ExcelPackage.ROW__CELLS, Row.class, msgs);
      }
      return super.eBasicRemoveFromContainerFeature(msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case ExcelPackage.CELL__ROW:
            return getRow();
         case ExcelPackage.CELL__VALUE:
            return getValue();
         case ExcelPackage.CELL__COMMENT:
            return getComment();
         case ExcelPackage.CELL__STYLE:
            // With resolve false the style comes back as it is and may still be a proxy.
            if (resolve) return getStyle();
            return basicGetStyle();
         case ExcelPackage.CELL__TYPE:
            return getType();
         case ExcelPackage.CELL__COLUMN:
            return getColumn();
         case ExcelPackage.CELL__FORMULA:
            return getFormula();
         case ExcelPackage.CELL__HYPERLINK:
            return getHyperlink();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case ExcelPackage.CELL__ROW:
            setRow((Row) newValue);
            return;
         case ExcelPackage.CELL__VALUE:
            setValue((String) newValue);
            return;
         case ExcelPackage.CELL__COMMENT:
            setComment((Comment) newValue);
            return;
         case ExcelPackage.CELL__STYLE:
            setStyle((CellStyle) newValue);
            return;
         case ExcelPackage.CELL__TYPE:
            setType((CellType) newValue);
            return;
         case ExcelPackage.CELL__FORMULA:
            setFormula((String) newValue);
            return;
         case ExcelPackage.CELL__HYPERLINK:
            setHyperlink((Hyperlink) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case ExcelPackage.CELL__ROW:
            setRow((Row) null);
            return;
         case ExcelPackage.CELL__VALUE:
            setValue(VALUE_EDEFAULT);
            return;
         case ExcelPackage.CELL__COMMENT:
            setComment((Comment) null);
            return;
         case ExcelPackage.CELL__STYLE:
            setStyle((CellStyle) null);
            return;
         case ExcelPackage.CELL__TYPE:
            setType(TYPE_EDEFAULT);
            return;
         case ExcelPackage.CELL__FORMULA:
            setFormula(FORMULA_EDEFAULT);
            return;
         case ExcelPackage.CELL__HYPERLINK:
            setHyperlink((Hyperlink) null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case ExcelPackage.CELL__ROW:
            return getRow() != null;
         case ExcelPackage.CELL__VALUE:
            // VALUE_EDEFAULT is not null, so the value counts as set whenever it differs from the
            // empty string, including when it is null.
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
         case ExcelPackage.CELL__COMMENT:
            return comment != null;
         case ExcelPackage.CELL__STYLE:
            return style != null;
         case ExcelPackage.CELL__TYPE:
            // Enum literals compare by identity, so a type explicitly set to STRING_LITERAL reads
            // as unset.
            return type != TYPE_EDEFAULT;
         case ExcelPackage.CELL__COLUMN:
            // Column reads as set whenever it can be derived, even though nothing is stored for
            // it.
            return getColumn() != null;
         case ExcelPackage.CELL__FORMULA:
            return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
         case ExcelPackage.CELL__HYPERLINK:
            return hyperlink != null;
      }
      return super.eIsSet(featureID);
   }

   @Override
   public String toString() {
      // Prints only the raw value text, with no type or position, so a cell with a null value
      // prints as null; setRow's containment error message uses this text too.
      return getValue();
   }

} // CellImpl
