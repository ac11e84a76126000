/*
 * Wraps a list of GraphItem objects as a CalcBase. getItems returns the constructor's list, while
 * getBase and getDefault always throw UnsupportedOperationException, so callers can only use the
 * items.
 */
package app.stats.regression;

import app.calc.result.CalcBase;
import app.graph.model.GraphItem;
import app.matrix.ExpressionList;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.nio.BufferOverflowException;
import java.util.List;

public class FormulaBundle extends CalcBase {
   public CharConversionException conversionError;
   protected Runnable callback;
   protected BufferOverflowException overflowError;
   private ByteArrayInputStream buffer;
   private List<GraphItem> items;

   /**
    * Keeps the caller's list reference as given, with no copy and no null check.
    */
   public FormulaBundle(List<GraphItem> items) {
      this.items = items;
   }

   public List<GraphItem> getItems() {
      return this.items;
   }

   protected UnsupportedOperationException getFallbackError() {
      return null;
   }

   @Override
   public ExpressionList getBase() {
      throw new UnsupportedOperationException();
   }

   @Override
   public ExpressionList getDefault() {
      throw new UnsupportedOperationException();
   }
}
