/*
 * Turns a click in the complex operations popup into a call on the host fragment. The item id
 * picks one of six operations, btn_one to btn_six, and each runs inside a try block. An exception
 * is shown through the host's showError instead of leaving the click callback. A call that
 * completes returns true; a failed call, or any other id, goes to ActionMenuListener's own
 * handling.
 */
package app.calc.input;

import android.view.MenuItem;
import android.view.View;


import com.nstudio.calc.casio.modern.R;

import java.math.BigInteger;

/**
 * A PopupMenu item click listener for the complex menu; runs the chosen operation on the host.
 */
public class OperationMenuListener extends ActionMenuListener {

    public IllegalArgumentException argumentError;

    public AbstractMethodError errorCause;

    public NoSuchMethodError lookupError;

    /**
     * Public constructor.
     *
     * @param presenter the host that performs the operations.
     */
    public OperationMenuListener(final BaseCalcFragment presenter, View view) {
        // The host and anchor view go to ActionMenuListener, and the cases below call the
        // presenter this class inherits from it.
        super(presenter, view);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // A case returns true only if its operation finishes without throwing. For example, if
        // onComplexFive throws, the error is shown and the click is still passed to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.btn_one:
                try {
                    presenter.onComplexOne();
                    return true;
                }
                catch(Exception e) {
                    presenter.showError(e);
                }
                return super.onMenuItemClick(item);
            case R.id.btn_two:
                try {
                    presenter.onComplexTwo();
                    return true;
                }
                catch(Exception e) {
                    presenter.showError(e);
                }
                return super.onMenuItemClick(item);
            case R.id.btn_three:
                try {
                    presenter.onComplexThree();
                    return true;
                }
                catch(Exception e) {
                    presenter.showError(e);
                }
                return super.onMenuItemClick(item);
            case R.id.btn_four:
                try {
                    presenter.onComplexFour();
                    return true;
                }
                catch(Exception e) {
                    presenter.showError(e);
                }
                return super.onMenuItemClick(item);
            case R.id.btn_five:
                try {
                    presenter.onComplexFive();
                    return true;
                }
                catch(Exception e) {
                    presenter.showError(e);
                }
                return super.onMenuItemClick(item);
            case R.id.btn_six:
                try {
                    presenter.onComplexSix();
                    return true;
                }
                catch(Exception e) {
                    presenter.showError(e);
                }
                return super.onMenuItemClick(item);
            // Ids other than the six go straight to the superclass, and no error is shown.
            default:
                return super.onMenuItemClick(item);
        }
    }

    protected BigInteger bigValue;
}
