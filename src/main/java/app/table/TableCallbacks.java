/*
 * Pairs the view and presenter contracts for the table screen: the view shows hints, input and
 * output state, tabs and a computed table and holds the entered expressions, while the presenter
 * computes a table from them and reports it to a listener.
 */
package app.table;

import app.base.CalculatorContract;
import app.matrix.ExpressionList;
import app.table.model.TableInput;
import app.table.model.TableResult;
import app.base.table.model.TableResultListener;

public class TableCallbacks {
    /**
     * The methods necessary for your MVP View implementation
     */
    public interface TableView extends CalculatorContract.PanelView {
        void setSkin(TableResult data);

        void setState(boolean hasInput, boolean hasOutput);

        void showHint(ExpressionList expression);

        void selectTab(int i);

        TableInput getExpressions();

        /**
         * TableFragment's version stores fx and gx into its TableInput at rowIndex.
         */
        void setRow(int rowIndex, ExpressionList fx, ExpressionList gx);
    }


    /**
     * The methods necessary for your MVP Presenter implementation
     */
    public interface TablePresenter extends CalculatorContract.CalculatorView {
        void showFragment(TableResultListener showDecimal);
    }

}
