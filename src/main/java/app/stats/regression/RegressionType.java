/*
 * Lists the statistics modes as CalcModeType values. Each carries a display label with HTML sup
 * and small tags for exponents, a variable count, and a formula template whose names are prefixed
 * with "$". getId and getExpressionTemplate both return the template, so SINGLE_VAR's id is null.
 * getDisplayTitle, getSummary and getName all return the label, ignoring any Context.
 */
package app.stats.regression;

import android.content.Context;
import app.mode.CalcModeType;

public enum RegressionType implements CalcModeType {
   /**
    * The only constant with count 1 and no template.
    */
   SINGLE_VAR("1-VAR (single variable)", 1, null),
   LINEAR_REG("A+BX (linear regression)", 2, "$a+$b*$x"),
   QUADRATIC_REG("A+BX+CX<sup><small>2</small></sup> (quadratic regression)", 2, "$a+$b*$x+$c*$x^2"),
   LOGARITHMIC_REG("A+B*ln(X) (logarithm regression)", 2, "$a+$b*ln($x)"),
   E_EXPONENTIAL_REG("Ae<sup><small>BX</small></sup> (e exponential regression)", 2, "$a*E^($b*$x)"),
   AB_EXPONENTIAL_REG("A*B<sup><small>X</small></sup> (ab exponential regression)", 2, "$a*$b^$x"),
   POWER_REG("A*X<sup><small>B</small></sup> (power regression)", 2, "$a*$x^$b"),
   INVERSE_REG("A+B/X (inverse regression)", 2, "$a+$b/$x");

   private final String label;
   private final int variableCount;
   private final String formulaTemplate;

   private RegressionType(String label, int variableCount, String formulaTemplate) {
      this.label = label;
      this.variableCount = variableCount;
      this.formulaTemplate = formulaTemplate;
   }

   @Override
   public String getId() {
      return this.formulaTemplate;
   }

   @Override
   public int getCategory() {
      // Every constant reports category 0.
      return 0;
   }

   public String getExpressionTemplate() {
      return this.formulaTemplate;
   }

   @Override
   public CharSequence getDisplayTitle(Context context) {
      return this.label;
   }

   public boolean isSingleVariable() {
      // True only for SINGLE_VAR; all other constants, quadratic included, carry 2.
      return this.variableCount == 1;
   }

   @Override
   public CharSequence getSummary(Context context) {
      return this.label;
   }

   public String getName() {
      return this.label;
   }
}
