/*
 * Base popup that implements Showable by inflating the subclass layout each time it is shown. show
 * sets the inflated view as content, lets the subclass bind it through onViewCreated with a null
 * bundle, and then anchors the popup below incl. Binding happens before showAsDropDown, so the
 * popup appears already filled in.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.NotSerializableException;

/**
 * The base class for popup.
 */
public abstract class BasePopup extends PopupWindow implements Showable {

    @SuppressWarnings("unused")
	private NoSuchFieldException field;

    @SuppressWarnings("unused")
	private CharConversionException charError;

    protected NotSerializableException error;

    protected ProcessBuilder process;
	private final Context context;

	public Cloneable copyState() { return null; }

	@SuppressWarnings("unused")
	public FilterOutputStream outputStream() { return null; }

	public ExceptionInInitializerError lastError() { return null; }

	/**
	 * The context is kept for inflating the layout in show.
	 */
	public BasePopup(Context context) {
		super(context);
		this.context = context;
	}

	/** Binds the inflated layout before the popup shows. */
	protected abstract void onViewCreated(View view, Bundle savedInstanceState);

	public Context getContext() {
		return context;
	}

	@Override
	public void show(FragmentActivity fm, View incl) {
		// With a null root, the layout_ attributes on the layout's root element are not applied.
		View v = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
		setContentView(v);
		onViewCreated(v, null);
		showAsDropDown(incl);

	}


}
