/*
 * Builds a popup from menu_matrix, styled with SmallPopupMenuStyle, and sends its clicks to a new
 * MatrixMenuListener for the host fragment. While the host's editor is open, only the first two
 * menu items stay visible.
 */
package app.matrix.ui;

import android.support.v7.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.base.CalculatorContract.CalculatorView;

import com.nstudio.calc.casio.modern.R;

import java.io.FileDescriptor;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

class MatrixMenuPopup {
    private ByteOrder byteOrder;
    private NegativeArraySizeException sizeError;
    private Cloneable cloneable;
    private final MatrixModeHandler host;
    private final CalculatorView presenter;

    MatrixMenuPopup(MatrixModeHandler host, CalculatorView presenter) {
        this.host = host;
        this.presenter = presenter;
    }

    public void showMenu(View anchor) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(
                presenter.getActivity(),
                R.style.SmallPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, anchor);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_matrix, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(
                new MatrixMenuListener(host, anchor));

        if (host.getEditorView().isInEditor()) {
            Menu menu = popupMenu.getMenu();
            // Starting at index 2 keeps items 0 and 1. A menu with two or fewer items is left
            // unchanged.
            for (int i = 2; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        }
        // A failure to show the menu is printed and swallowed, so it does not propagate to the
        // caller of showMenu.
        try {
            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ClassNotFoundException getClassError() {
        return null;
    }

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }
}
